/*
 * Injects dependencies into one of four activity types, or runs AppCompat's create steps,
 * depending on the int chosen at construction. Each injection case checks and then sets a
 * per-activity flag before pulling objects from the application component, which it reaches
 * through the activity's generated component. Because of the flag, a second call on the same
 * activity does nothing. The owner must be the activity class that matches the kind, or the cast
 * throws ClassCastException.
 */
package app.meme;

import android.content.Context;

import util.AppHelpers;
import com.valmenix.maker.activities.CollageMemeActivity;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.activities.MemesActivity;
import com.valmenix.maker.activities.StickersActivity;
import com.valmenix.maker.application.MyApplication;

import app.dao.MemeQueryDao;
import app.di.ApplicationComponent;
import app.di.ViewModelComponent;
import compat.ActivityDelegate;
import compat.ComponentActivityHelper;
import contextaware.ActivityCallback;
import app.datastore.DataStorePreference;
import repository.ImageRepository;
import savedstate.StateRegistry;

public final class ActivityInjector implements ActivityCallback {
    /**
     * Picks the branch: 0 is CollageMemeActivity, 1 is EditMemeActivity, 2 is MemesActivity and 3
     * is StickersActivity. Any other value runs the AppCompat delegate setup.
     */
    public final int kind;
    public final ComponentActivityHelper owner;

    public ActivityInjector(ComponentActivityHelper componentActivity, int kind) {
        this.kind = kind;
        this.owner = componentActivity;
    }

    @Override
    public final void injectDependencies() {
        ComponentActivityHelper componentActivity;
        switch (this.kind) {
            case 0:
                componentActivity = this.owner;
                // The flag is set before the provider lookup, so injection is attempted at most
                // once per activity instance, even if the lookup throws.
                if (!((CollageMemeActivity) componentActivity).initialized) {
                    ((CollageMemeActivity) componentActivity).initialized = true;
                    ((CollageMemeActivity) componentActivity).adManager = (ImageRepository) ((ViewModelComponent) (CollageMemeInjector) ((CollageMemeActivity) componentActivity).generatedComponent()).appComponent.glideProvider.get();
                    return;
                }
                return;
            case 1:
                componentActivity = this.owner;
                if (!((EditMemeActivity) componentActivity).initialized) {
                    ((EditMemeActivity) componentActivity).initialized = true;
                    // One component lookup serves both fields, so glideProvider and
                    // memeDaoProvider come from the same component.
                    ApplicationComponent appComponent = ((ViewModelComponent) (EditMemeInjector) ((EditMemeActivity) componentActivity).generatedComponent()).appComponent;
                    ((EditMemeActivity) componentActivity).interstitialManager = (ImageRepository) appComponent.glideProvider.get();
                    ((EditMemeActivity) componentActivity).memeDao = (MemeQueryDao) appComponent.memeDaoProvider.get();
                    return;
                }
                return;
            case 2:
                componentActivity = this.owner;
                if (!((MemesActivity) componentActivity).injected) {
                    ((MemesActivity) componentActivity).injected = true;
                    ApplicationComponent appComponent = ((ViewModelComponent) (MemesInjector) ((MemesActivity) componentActivity).generatedComponent()).appComponent;
                    String text = (String) appComponent.stringProvider.get();
                    ((MemesActivity) componentActivity).helper = (DataStorePreference) appComponent.preferencesProvider.get();
                    ImageRepository repository = (ImageRepository) appComponent.glideProvider.get();
                    return;
                }
                return;
            case 3:
                componentActivity = this.owner;
                if (!((StickersActivity) componentActivity).injected) {
                    ((StickersActivity) componentActivity).injected = true;
                    Context context = ((ViewModelComponent) (StickersInjector) ((StickersActivity) componentActivity).generatedComponent()).appComponent.applicationModule.context;
                    // The context goes through AppHelpers.checkProvided before the cast. The cast
                    // throws ClassCastException if the module holds a Context that is not
                    // MyApplication.
                    AppHelpers.checkProvided(context);
                    MyApplication application = (MyApplication) context;
                    return;
                }
                return;
            default:
                componentActivity = this.owner;
                // The view factory is installed before the delegate's onCreate, matching
                // AppCompat's own setup order.
                ActivityDelegate delegate = componentActivity.delegate();
                delegate.installViewFactory();
                ((StateRegistry) componentActivity.savedStateController.registry).consumeRestoredState("androidx:appcompat");
                delegate.onCreate();
                return;
        }
    }
}
