/*
 * Holds the application-level and view-model-level components it is given as public final fields
 * and declares no methods of its own. Its behaviour comes only from the injector and scope
 * interfaces it implements.
 */
package app.di;

import app.generated.GeneratedComponent;
import app.memes.MemesInjector;
import app.scope.FragmentScope;
import app.sticker.StickerInjector;

/**
 * Component implementation class.
 */
public final class ActivityComponent implements MemesInjector,
        StickerInjector,
        FragmentScope,
        GeneratedComponent {
    public final ApplicationComponent appComponent;
    public final ViewModelComponent viewModelComponent;

    public ActivityComponent(
            ApplicationComponent appComponentImpl,
            ViewModelComponent viewModelComponentImpl) {
        this.appComponent = appComponentImpl;
        this.viewModelComponent = viewModelComponentImpl;
    }
}
