package paging;

/** Stand-in for ViewPager2's accessibility provider as a copied page command reads it: pager. No job runs through it. */
public final class PagerController {
    public Object pager;
}
