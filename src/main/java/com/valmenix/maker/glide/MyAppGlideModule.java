package com.valmenix.maker.glide;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Declares no members of its own; all behaviour is inherited from AppGlideModule.
 */
public final class MyAppGlideModule extends AppGlideModule {
}
