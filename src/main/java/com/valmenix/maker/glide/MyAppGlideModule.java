package com.valmenix.maker.glide;

import H3.b_2;

/**
 * Declares no members of its own; all behaviour is inherited from b_2.
 */
public final class MyAppGlideModule extends b_2 {
}
