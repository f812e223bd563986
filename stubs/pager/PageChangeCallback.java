package pager;

import androidx.viewpager2.widget.ViewPager2;

/** Stand-in for androidx ViewPager2.OnPageChangeCallback under the name the code extends. */
public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
