package holder;

import android.app.Activity;

import state.GestureDetectorWrapper;

import viewmodels.RetainedComponentModel;

/**
 * Stand-in for Hilt's ActivityComponentManager as the collage screen names it: component and
 * stateHolder.
 */
public final class ActivityComponentHolder extends A5.b_2 {

    public ActivityComponentHolder(Activity activity) {
        super(activity);
    }

    public Object component() {
        return b();
    }

    public GestureDetectorWrapper stateHolder() {
        RetainedComponentModel model = retainedModel();
        if (model.holder == null) {
            model.holder = new GestureDetectorWrapper();
        }
        return (GestureDetectorWrapper) model.holder;
    }
}
