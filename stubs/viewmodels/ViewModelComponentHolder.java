package viewmodels;

/**
 * Stand-in for Hilt's fragment-side entry point to the view-model factory.
 */
public interface ViewModelComponentHolder {
}
