package v1;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Stand-in for com.bumptech.glide.load.resource.bitmap.CenterCrop under its short name.
 */
public class h_2 extends CenterCrop {
}
