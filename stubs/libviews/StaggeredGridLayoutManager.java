package libviews;

/**
 * Stand-in for androidx StaggeredGridLayoutManager as its copied gap-check runnable calls it
 * (D0 = checkForGaps). No job runs through it.
 */
public class StaggeredGridLayoutManager {
    /**
     * Empty, unlike androidx checkForGaps, which may lay out children again.
     */
    public void D0() {
    }
}
