package app.scope;

import app.di.EntryPoint;

/**
 * Stand-in for Hilt's fragment-component marker; a fragment component is also the fragments'
 * view-model factory entry point.
 */
public interface FragmentScope extends EntryPoint {
}
