/*
 * Builds the application-wide object graph: each dependency is a provider made in the constructor
 * as CachedProvider.of around a SwitchingProvider that points back at this component. The second
 * SwitchingProvider argument picks the case that builds the object, and every provider here passes
 * 0 as the group, so none of these fields produce a view model. When a provider's get runs,
 * SwitchingProvider reads sibling provider fields and applicationModule from this component, which
 * is how repositories pull in their services, DAOs and mappers.
 */
package app.di;

import app.entry.SingletonEntry;
import app.generated.GeneratedComponent;
import app.manager.ApplicationComponentEntry;
import app.module.ContextModule;
import app.provider.CachedProvider;
import app.provider.Provider;

/**
 * Container of the Dependency Graph
 */
public final class ApplicationComponent implements ApplicationInjector,
        SingletonEntry,
        ApplicationComponentEntry, GeneratedComponent {
    public final ApplicationComponent self = this;
    /**
     * Source of the application Context that the image repository, database, preferences and HTTP
     * client cases read.
     */
    public final ContextModule applicationModule;
    public final Provider glideProvider;
    public final Provider memeDatabaseProvider;
    public final Provider memeDaoProvider;
    public final Provider stringProvider;
    public final Provider preferencesProvider;
    public final Provider retrofitProvider;
    public final Provider memeApiServiceProvider;
    public final Provider favouriteMemeDaoProvider;
    public final Provider memeDtoMapperProvider;
    public final Provider memeEntityMapperProvider;
    public final Provider memeRepositoryProvider;
    public final Provider favouriteMemeRepositoryProvider;
    public final Provider stickerApiServiceProvider;
    public final Provider stickerDtoMapperProvider;
    public final Provider stickerEntityMapperProvider;
    public final Provider stickerDaoProvider;
    public final Provider stickerRepositoryProvider;

    /**
     * A provider reads other fields only when its get runs, so no get may be called before this
     * constructor finishes; until then an unassigned field is still null. The case number is not
     * the field order: memeDaoProvider uses case 1 and reads memeDatabaseProvider, which uses case
     * 2.
     */
    public ApplicationComponent(
            ContextModule applicationModule
    ) {
        this.applicationModule = applicationModule;
        this.glideProvider =
                CachedProvider.of(new SwitchingProvider(this, 0, 0));
        this.memeDatabaseProvider =
                CachedProvider.of(new SwitchingProvider(this, 2, 0));
        this.memeDaoProvider =
                CachedProvider.of(new SwitchingProvider(this, 1, 0));
        this.stringProvider =
                CachedProvider.of(new SwitchingProvider(this, 3, 0));
        this.preferencesProvider =
                CachedProvider.of(new SwitchingProvider(this, 4, 0));
        this.retrofitProvider =
                CachedProvider.of(new SwitchingProvider(this, 7, 0));
        this.memeApiServiceProvider =
                CachedProvider.of(new SwitchingProvider(this, 6, 0));
        this.favouriteMemeDaoProvider =
                CachedProvider.of(new SwitchingProvider(this, 8, 0));
        this.memeDtoMapperProvider =
                CachedProvider.of(new SwitchingProvider(this, 9, 0));
        this.memeEntityMapperProvider =
                CachedProvider.of(new SwitchingProvider(this, 10, 0));
        this.memeRepositoryProvider =
                CachedProvider.of(new SwitchingProvider(this, 5, 0));
        this.favouriteMemeRepositoryProvider =
                CachedProvider.of(new SwitchingProvider(this, 11, 0));
        this.stickerApiServiceProvider =
                CachedProvider.of(new SwitchingProvider(this, 13, 0));
        this.stickerDtoMapperProvider =
                CachedProvider.of(new SwitchingProvider(this, 14, 0));
        this.stickerEntityMapperProvider =
                CachedProvider.of(new SwitchingProvider(this, 15, 0));
        this.stickerDaoProvider =
                CachedProvider.of(new SwitchingProvider(this, 16, 0));
        this.stickerRepositoryProvider =
                CachedProvider.of(new SwitchingProvider(this, 12, 0));
    }
}
