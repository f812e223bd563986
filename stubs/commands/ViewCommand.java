package commands;

import android.view.View;

/** Stand-in for androidx AccessibilityViewCommand as DrawerLayout's open command: openDrawerIfClosed(view) = perform. No job runs through it. */
public interface ViewCommand {
    /**
     * AccessibilityViewCommand.perform also takes a CommandArguments, which is absent here.
     */
    boolean openDrawerIfClosed(View view);
}
