package launch;

import androidx.activity.result.ActivityResultLauncher;

/** Stand-in for androidx ActivityResultLauncher under the name the collage screen uses (see e.e_2). */
public class ResultLauncher extends e.e_2 {
    public ResultLauncher(ActivityResultLauncher launcher) {
        super(launcher);
    }
}
