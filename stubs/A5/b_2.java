package A5;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.di.ActivityRetainedComponent;
import app.di.ApplicationComponent;
import app.di.ViewModelComponent;

import entry.EntryPointAccessor;

import viewmodels.RetainedComponentModel;

/**
 * Stand-in for Hilt's ActivityComponentManager under its short name: b builds the activity's
 * component once, from the retained component kept in a view model of the activity (so it
 * outlives configuration changes), and d gives the saved-state holder kept beside it.
 */
public class b_2 implements C5.b_2 {
    public final Activity activity;
    private final Object lock = new Object();
    private volatile Object component;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object b() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    // No check is made that the application is a Hilt application, which Hilt's
                    // ActivityComponentManager makes before building the component.
                    ActivityRetainedComponent retained = retainedModel().component;
                    component = new ViewModelComponent(retained.appComponent, retained);
                }
            }
        }
        return component;
    }

    public V0.j_2 d() {
        RetainedComponentModel model = retainedModel();
        if (model.holder == null) {
            model.holder = new V0.j_2();
        }
        return (V0.j_2) model.holder;
    }

    /** The view model that keeps the activity's retained component. */
    public final RetainedComponentModel retainedModel() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                ApplicationComponent app = (ApplicationComponent) EntryPointAccessor.get(ApplicationComponent.class, activity.getApplication());
                return (T) new RetainedComponentModel(new ActivityRetainedComponent(app), null);
            }
        };
        return new ViewModelProvider((ViewModelStoreOwner) activity, factory).get(RetainedComponentModel.class);
    }
}
