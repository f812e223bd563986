package managers;

import android.app.Activity;

import state.GestureDetectorWrapper;

import viewmodels.RetainedComponentModel;

/**
 * Stand-in for Hilt's ActivityComponentManager as the sticker screen names it: generatedComponent
 * and getSavedStateHandleHolder.
 */
public final class ActivityComponentManager extends A5.b_2 {

    public ActivityComponentManager(Activity activity) {
        super(activity);
    }

    public Object generatedComponent() {
        return b();
    }

    public GestureDetectorWrapper getSavedStateHandleHolder() {
        RetainedComponentModel model = retainedModel();
        if (model.holder == null) {
            model.holder = new GestureDetectorWrapper();
        }
        return (GestureDetectorWrapper) model.holder;
    }
}
