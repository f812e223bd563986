package tablayout;

/** Stand-in for the tab layout mediator's tab configuration callback (onConfigureTab = populateItems); no job runs through it. */
public interface TabConfigurator {
    void populateItems(TabItem tab, int position);
}
