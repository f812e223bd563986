package app.util;

/**
 * Stand-in for the host activity type that fragments are attached to (androidx AppCompatActivity).
 * compat.ComponentActivityHelper holds the renamed members.
 */
public abstract class ComponentActivityHelper extends activity.BaseActivity {
}
