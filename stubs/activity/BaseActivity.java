package activity;

/**
 * Stand-in for androidx ComponentActivity under its short name: near the top of the activity
 * bases, so every screen is one (the view-model factory casts its activity to it).
 */
public abstract class BaseActivity extends h.i {
}
