package managers;

import androidx.fragment.app.Fragment;

import app.di.ActivityComponent;
import app.di.ViewModelComponent;

import entry.EntryPointAccessor;

/**
 * Stand-in for Hilt's FragmentComponentManager: generatedComponent builds the fragment's component
 * once, under the component of the activity it is attached to.
 */
public class FragmentComponentManager {
    public final Object fragment;
    private final Object lock = new Object();
    private volatile Object component;

    public FragmentComponentManager(Object fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // No host check here; Hilt's manager first fails if the fragment is not
                    // attached.
                    ViewModelComponent activityComponent = (ViewModelComponent) EntryPointAccessor.get(ViewModelComponent.class, ((Fragment) fragment).getActivity());
                    component = new ActivityComponent(activityComponent.appComponent, activityComponent);
                }
            }
        }
        return component;
    }
}
