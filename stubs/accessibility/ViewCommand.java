package accessibility;

import android.view.View;

/** Stand-in for androidx AccessibilityViewCommand (without its arguments) as a copied case implements it; no job runs through it. */
public interface ViewCommand {
    boolean perform(View view);
}
