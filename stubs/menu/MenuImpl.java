package menu;

/** Stand-in for androidx MenuBuilder as a copied menu refresh pauses it: pause/resumeItemUpdates. No job runs through it. */
public abstract class MenuImpl implements android.view.Menu {
    public abstract void pauseItemUpdates();

    public abstract void resumeItemUpdates();
}
