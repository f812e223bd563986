package h;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for androidx AppCompatActivity as the activity a fragment reports (k0.s_2.t()); the
 * app's activity bases all derive from it.
 */
public abstract class i extends AppCompatActivity {
}
