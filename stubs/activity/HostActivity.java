package activity;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for androidx ComponentActivity as its back-press guard calls it:
 * callSuperBackPressed(activity) = the platform back press. No job runs through it.
 */
public abstract class HostActivity extends ComponentActivity {
    public static void callSuperBackPressed(HostActivity activity) {
        activity.onBackPressed();
    }
}
