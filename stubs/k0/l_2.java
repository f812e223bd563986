package k0;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Stand-in for androidx ActivityResultLauncher under the name fragments use (see e.e_2). Every
 * registration hands back one of these, so each of the launcher names fits it.
 */
public final class l_2 extends launch.ResultLauncher {
    public l_2(ActivityResultLauncher launcher) {
        super(launcher);
    }
}
