package tablayout;

/** Stand-in for a tab of the tab layout as the configuration callback sets its title; no job runs through it. */
public class TabItem {
    /**
     * The text is dropped, unlike TabLayout.Tab, which stores and shows it.
     */
    public TabItem setText(CharSequence text) {
        return this;
    }
}
