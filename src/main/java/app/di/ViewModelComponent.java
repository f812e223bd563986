package app.di;

import app.collect.PairMap;
import app.generated.GeneratedComponent;
import app.holder.TypedHolder;
import app.manager.ActivityComponentEntry;
import app.meme.ActivityBindings;
import app.meme.ActivityInjector;
import app.meme.ActivityMembersInjector;
import app.meme.Marker;
import app.provider.KeyMap;
import app.scope.ActivityScope;
import app.ui.support.ViewModelFactory;

/**
 * Ties the application component to an activity-retained component and, on request, builds a
 * ViewModelFactory keyed by the two view-model class names. The factory is handed both components
 * wrapped in a TypedHolder.
 */
public final class ViewModelComponent implements ActivityMembersInjector, ActivityBindings, Marker, ActivityScope, ActivityComponentEntry, GeneratedComponent {
    public final ApplicationComponent appComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ViewModelComponent self = this;

    public ViewModelComponent(
            ApplicationComponent appComponent,
            ActivityRetainedComponent activityRetainedComponent
            ) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Builds a new map and factory on every call, and nothing is stored on the component. The keys
     * are plain strings, so renaming either view-model class does not update them.
     */
    public final ViewModelFactory createViewModelFactory() {
        // The leading 2 is the pair count: the array holds exactly two key/value pairs, the names
        // of the two view-model classes, both mapped to true.
        PairMap pairs = PairMap.create(
                2, new Object[]{
                        "app.memes.data.MemePageViewModel", true,
                        "app.memes.data.StickerViewModel", true
                }, null);
        return new ViewModelFactory(
                new KeyMap(
                                pairs
                        ),
                16,
                new TypedHolder(appComponent, activityRetainedComponent)
        );
    }

}
