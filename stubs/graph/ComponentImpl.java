package graph;

import app.di.ActivityComponent;

import javax.inject.Provider;

import viewmodels.ViewModelComponentHolder;

/**
 * Stand-in for a generated component seen through its entry point: activityComponentProvider
 * gives the fragment component. Compile-level only; no job runs through it.
 */
public class ComponentImpl implements ViewModelComponentHolder {
    public Provider<ActivityComponent> activityComponentProvider;
}
