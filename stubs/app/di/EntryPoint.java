package app.di;

/**
 * Stand-in for Hilt's DefaultViewModelFactories.FragmentEntryPoint: a fragment component is one.
 */
public interface EntryPoint {
}
