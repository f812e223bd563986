package H3;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Stand-in for com.bumptech.glide.module.AppGlideModule under its short name.
 */
public abstract class b_2 extends AppGlideModule {
}
