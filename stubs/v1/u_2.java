package v1;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * Stand-in for com.bumptech.glide.load.resource.bitmap.FitCenter under its short name.
 */
public class u_2 extends FitCenter {
}
