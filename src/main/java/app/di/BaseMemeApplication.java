package app.di;

import android.app.Application;

import app.generated.ComponentHolder;
import app.gesture.GestureDetectorWrapper;
import app.manager.ApplicationComponentManager;

import com.valmenix.maker.application.MyApplication;

import java.util.Objects;

/**
 * Base application that hands out its dependency container through component(), delegating to an
 * ApplicationComponentManager. On the first onCreate it casts that container to
 * ApplicationInjector and itself to MyApplication, then lets the platform onCreate run.
 */
public abstract class BaseMemeApplication extends Application implements ComponentHolder {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new GestureDetectorWrapper(this, 27));
    @Override
    public final Object component() {
        return componentManager.component();
    }

    @Override
    public void onCreate() {
        // The injected flag makes the cast and check run at most once per instance, even if
        // onCreate is called again.
        if (!injected) {
            injected = true;
            ApplicationInjector injector = (ApplicationInjector) component();
            // Throws ClassCastException unless the concrete subclass is MyApplication.
            MyApplication application = (MyApplication) this;
            // nothing is injected into the application; the component is only checked
            Objects.requireNonNull(injector);
        }
        super.onCreate();
    }
}
