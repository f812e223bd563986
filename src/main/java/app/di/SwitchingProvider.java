/*
 * Builds one dependency per get call, chosen by two numbers fixed at construction: providerId
 * picks a group and moduleId picks the object within it. Group 0 builds the application graph:
 * Context-based helpers, the meme database and its DAOs, the ApiClient and its two services,
 * mappers and three repositories. Any other providerId builds one of two view models. Cases fetch
 * their dependencies through the ApplicationComponent's provider fields, so building a repository
 * triggers the providers for its service, DAOs and mappers. Nothing in this class caches; every
 * get runs its case again.
 */
package app.di;

import android.content.Context;
import android.util.Base64;

import app.charset.TextCharsets;
import app.converter.JsonConverterFactory;
import app.dao.MemeCursorDao;
import app.dao.MemeQueryDao;
import app.dao.StickerQueryDao;
import app.database.DatabaseBuilder;
import app.database.DatabaseFactory;
import app.filter.FieldFilter;
import app.http.HttpClient;
import app.http.HttpClientBuilder;
import repository.ImageRepository;
import app.json.JsonMapper;
import app.json.NamingPolicy;
import app.json.NumberPolicy;
import app.json.SerializationPolicy;
import app.mapper.MemeEntityMapper;
import app.mapper.StickerEntityMapper;
import app.meme.repository.FavouriteMemeRepository;
import app.meme.repository.MemeRepository;
import app.meme.repository.StickerRepository;
import app.net.ApiClient;
import app.datastore.DataStorePreference;
import app.provider.Provider;
import kotlin.jvm.internal.Intrinsics;
import app.setup.ApiKeyInterceptor;
import app.setup.DatabaseSetup;

import com.google.android.gms.internal.ads.Zc;
import com.valmenix.maker.application.MyApplication;
import com.valmenix.maker.db.MyDatabase;
import com.valmenix.maker.retrofit.api.MemeApiService;
import com.valmenix.maker.retrofit.api.StickerApiService;
import com.valmenix.maker.retrofit.model.MemeDtoMapper;
import com.valmenix.maker.retrofit.model.StickerDtoMapper;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SwitchingProvider implements Provider {
    /**
     * Every case reads dependencies through this component's provider fields and
     * applicationModule, so the component must be fully constructed before get runs.
     */
    public final ApplicationComponent appComponent;
    /**
     * 0 selects the application-graph group; any other value selects the view-model group, because
     * the outer switch has only case 0 and default.
     */
    public final int providerId;
    /**
     * Case number inside the chosen group: 0 to 16 in group 0, 0 or 1 otherwise; any other value
     * throws an AssertionError carrying the number.
     */
    public final int moduleId;

    public SwitchingProvider(
            ApplicationComponent appComponent,
            int moduleId,
            int providerId
    ) {
        // The argument order differs from the field order: moduleId comes before providerId. For
        // example, (this, 7, 0) selects case 7 of the providerId 0 group.
        this.providerId = providerId;
        this.appComponent = appComponent;
        this.moduleId = moduleId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {
        ApplicationComponent component = appComponent;
        switch (providerId) {
            case 0: {
                switch (moduleId) {
                    case 0: {
                        // The Context comes from the module and passes through checkProvided
                        // before use; case 0 hands it to a new ImageRepository.
                        Context context = component.applicationModule.context;
                        util.AppHelpers.checkProvided(context);
                        return new ImageRepository(context);
                    }
                    case 1: {
                        // Reads the database from memeDatabaseProvider (case 2) instead of
                        // building one, so the DAO comes from whatever database instance that
                        // provider returns.
                        MyDatabase database = (MyDatabase) component.memeDatabaseProvider.get();
                        // Fails fast, labelled db, if the database provider returned null.
                        Intrinsics.checkNotNullParameter(database, "db");
                        MemeQueryDao memeDao = database.memeDao();
                        util.AppHelpers.checkProvided(memeDao);
                        return memeDao;
                    }
                    case 2: {
                        Context context = component.applicationModule.context;
                        util.AppHelpers.checkProvided(context);
                        // Builds the MyDatabase named memes_db through DatabaseFactory, with
                        // DatabaseSetup.DEFAULT added before build; cases 1, 8 and 16 all take
                        // their DAOs from this provider's result.
                        DatabaseBuilder databaseBuilder = DatabaseFactory.builder(context, MyDatabase.class, "memes_db");
                        databaseBuilder.add(DatabaseSetup.DEFAULT);
                        return (MyDatabase) databaseBuilder.build();
                    }
                    case 3:
                        // Case 3 returns a fixed literal, not anything derived from the context.
                        return "random string";
                    case 4: {
                        Context context = component.applicationModule.context;
                        util.AppHelpers.checkProvided(context);
                        // Case 4 wraps the application Context in a DataStorePreference, which the
                        // meme-page view model receives through preferencesProvider.
                        return new DataStorePreference(context);
                    }
                    case 5: {
                        // All five collaborators are fetched first: the API service (case 6), the
                        // meme DAO (1), the favourite DAO (8) and the two mappers (9, 10). Only
                        // then is each null-checked under its parameter label, so a null from any
                        // provider fails here before the repository is built.
                        MemeApiService memeApiService = (MemeApiService) component.memeApiServiceProvider.get();
                        MemeQueryDao memeDao = (MemeQueryDao) component.memeDaoProvider.get();
                        MemeCursorDao favouriteMemeDao = (MemeCursorDao) component.favouriteMemeDaoProvider.get();
                        MemeDtoMapper memeDtoMapper = (MemeDtoMapper) component.memeDtoMapperProvider.get();
                        MemeEntityMapper memeEntityMapper = (MemeEntityMapper) component.memeEntityMapperProvider.get();
                        Intrinsics.checkNotNullParameter(memeApiService, "apiService");
                        Intrinsics.checkNotNullParameter(memeDao, "memeDao");
                        Intrinsics.checkNotNullParameter(favouriteMemeDao, "favouriteMemeDao");
                        Intrinsics.checkNotNullParameter(memeDtoMapper, "memeDtoMapper");
                        Intrinsics.checkNotNullParameter(memeEntityMapper, "memeEntityMapper");
                        return new MemeRepository(
                                memeApiService, memeDao,
                                favouriteMemeDao, memeDtoMapper, memeEntityMapper);
                    }
                    case 6: {
                        // Case 6 takes the ApiClient from retrofitProvider (case 7) and asks it
                        // for a MemeApiService implementation; checkNotNullExpressionValue rejects
                        // a null result from create.
                        ApiClient apiClient = (ApiClient) component.retrofitProvider.get();
                        Intrinsics.checkNotNullParameter(apiClient, "retrofit");
                        Object service = apiClient.create(MemeApiService.class);
                        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                        return (MemeApiService) service;
                    }
                    case 7: {
                        // Case 7 requires the Context to be the MyApplication instance, because
                        // the API key is read from its apiKeyFromJNI method.
                        Context context = component.applicationModule.context;
                        util.AppHelpers.checkProvided(context);

                        // The key text is Base64-decoded with flags 0, the platform's default
                        // mode, and then turned into a String with TextCharsets.DEFAULT.
                        byte[] bytes = Base64.decode(((MyApplication) context).apiKeyFromJNI(), 0);
                        Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
                        Charset UTF_8 = TextCharsets.DEFAULT;
                        String apiKey = new String(bytes, UTF_8);

                        // Wraps the decoded key in an ApiKeyInterceptor and adds it to the
                        // builder's interceptor list before the HttpClient is constructed from
                        // that builder.
                        HttpClientBuilder builder = new HttpClientBuilder();
                        ApiKeyInterceptor apiKeyInterceptor = new ApiKeyInterceptor(apiKey);
                        List interceptors = builder.interceptors;
                        interceptors.add(apiKeyInterceptor);

                        HttpClient client = new HttpClient(builder);

                        // The value returned at the end of this case is what the service cases
                        // read back from retrofitProvider and cast to ApiClient.
                        Zc apiBuilder = new Zc(2);
                        apiBuilder.b("https://api.example/api/v2/");

                        // The JSON mapper takes JsonMapper's default serialization, naming and
                        // number policies, the default field filter and empty instance-creator,
                        // factory and reflection-filter collections. The literal booleans and the
                        // 1 are matched by position, so check JsonMapper's constructor before
                        // reordering them.
                        SerializationPolicy longPolicy = JsonMapper.DEFAULT_SERIALIZATION;
                        FieldFilter fieldFilter = FieldFilter.DEFAULT;
                        NamingPolicy namingPolicy = JsonMapper.DEFAULT_NAMING;
                        Map instanceCreators = Collections.emptyMap();
                        List factories = Collections.emptyList();
                        NumberPolicy objectNumberPolicy = JsonMapper.DEFAULT_OBJECT_NUMBERS;
                        NumberPolicy numberPolicy = JsonMapper.DEFAULT_NUMBERS;
                        List reflectionFilters = Collections.emptyList();
                        JsonMapper jsonMapper = new JsonMapper(fieldFilter, namingPolicy, instanceCreators, false, true, longPolicy, true, 1,  factories, objectNumberPolicy, numberPolicy, reflectionFilters);
                        // The mapper is wrapped in a JsonConverterFactory, which is added to the
                        // builder's list field before the client is attached.
                        JsonConverterFactory converterFactory = new JsonConverterFactory(jsonMapper);
                        ((ArrayList) apiBuilder.y).add(converterFactory);

                        apiBuilder.w = client;
                        return apiBuilder.c();
                    }
                    case 8: {
                        // Case 8 uses the same database provider as case 1 but returns the
                        // favourite-meme DAO, typed as MemeCursorDao.
                        MyDatabase database = (MyDatabase) component.memeDatabaseProvider.get();
                        Intrinsics.checkNotNullParameter(database, "db");
                        MemeCursorDao favouriteMemeDao = database.favouriteMemeDao();
                        util.AppHelpers.checkProvided(favouriteMemeDao);
                        return favouriteMemeDao;
                    }
                    case 9: {
                        // Mapper cases 9, 10, 14 and 15 take no dependencies and construct a new
                        // mapper on each call.
                        return new MemeDtoMapper();
                    }
                    case 10: {
                        return new MemeEntityMapper();
                    }
                    case 11: {
                        // Case 11 uses the same favourite DAO (case 8) and entity mapper (case 10)
                        // providers as the meme repository, so both repositories get whatever
                        // instances those providers return.
                        MemeCursorDao favouriteMemeDao = (MemeCursorDao) component.favouriteMemeDaoProvider.get();
                        MemeEntityMapper memeEntityMapper = (MemeEntityMapper) component.memeEntityMapperProvider.get();
                        Intrinsics.checkNotNullParameter(favouriteMemeDao, "favouriteMemeDao");
                        Intrinsics.checkNotNullParameter(memeEntityMapper, "memeEntityMapper");
                        return new FavouriteMemeRepository(favouriteMemeDao, memeEntityMapper);
                    }
                    case 12: {
                        // Case 12 gathers the sticker service (13), DTO mapper (14), entity mapper
                        // (15) and sticker DAO (16), null-checks each under its parameter label,
                        // and passes them to StickerRepository in that order.
                        StickerApiService stickerApiService = (StickerApiService) component.stickerApiServiceProvider.get();
                        StickerDtoMapper stickerDtoMapper = (StickerDtoMapper) component.stickerDtoMapperProvider.get();
                        StickerEntityMapper stickerEntityMapper = (StickerEntityMapper) component.stickerEntityMapperProvider.get();
                        StickerQueryDao stickerDao = (StickerQueryDao) component.stickerDaoProvider.get();
                        Intrinsics.checkNotNullParameter(stickerApiService, "stickerApiService");
                        Intrinsics.checkNotNullParameter(stickerDtoMapper, "stickerDtoMapper");
                        Intrinsics.checkNotNullParameter(stickerEntityMapper, "stickerEntityMapper");
                        Intrinsics.checkNotNullParameter(stickerDao, "stickerDao");
                        return new StickerRepository(
                                stickerApiService, stickerDtoMapper,
                                stickerEntityMapper, stickerDao);
                    }
                    case 13: {
                        // Case 13 creates its service from the same retrofitProvider as case 6, so
                        // both services start from the client setup built in case 7.
                        ApiClient apiClient = (ApiClient) component.retrofitProvider.get();
                        Intrinsics.checkNotNullParameter(apiClient, "retrofit");
                        Object service = apiClient.create(StickerApiService.class);
                        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
                        return (StickerApiService) service;
                    }
                    case 14:
                        return new StickerDtoMapper();
                    case 15: {
                        return new StickerEntityMapper();
                    }
                    case 16: {
                        // Case 16 also draws from memeDatabaseProvider, so the sticker DAO comes
                        // from the same memes_db database provider as the meme DAOs.
                        MyDatabase database = (MyDatabase) component.memeDatabaseProvider.get();
                        Intrinsics.checkNotNullParameter(database, "db");

                        StickerQueryDao stickerDao = database.stickerDao();
                        util.AppHelpers.checkProvided(stickerDao);
                        return stickerDao;
                    }
                    default: {
                        // An unknown case number in group 0 fails loudly, with the number as the
                        // message, rather than returning null.
                        throw new AssertionError(moduleId);
                    }
                }
            }
            default: {
                switch (moduleId) {
                    // View-model group, reached for any providerId except 0. Case 0 builds
                    // MemePageViewModel from the meme and favourite repositories (cases 5 and 11),
                    // the preferences (case 4) and the Context cast to MyApplication, and that
                    // cast throws if the Context is anything else.
                    case 0: {
                        MemeRepository memeRepository = (MemeRepository) component.memeRepositoryProvider.get();
                        FavouriteMemeRepository favouriteRepo = (FavouriteMemeRepository) component.favouriteMemeRepositoryProvider.get();
                        DataStorePreference preferences = (DataStorePreference) component.preferencesProvider.get();
                        Context context = component.applicationModule.context;
                        util.AppHelpers.checkProvided(context);
                        MyApplication myApplication = (MyApplication) context;

                        return new app.memes.data.MemePageViewModel(memeRepository, favouriteRepo, preferences, myApplication);
                    }
                    case 1: {
                        // Case 1 needs only the sticker repository built by case 12.
                        StickerRepository stickerRepository = (StickerRepository) component.stickerRepositoryProvider.get();
                        return new app.memes.data.StickerViewModel(stickerRepository);
                    }
                    default: {
                        throw new AssertionError(moduleId);
                    }
                }
            }
        }
    }
}
