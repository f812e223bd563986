/*
 * WorkManager job that calls the location service synchronously and stores the returned country
 * code in the "location" preferences under "country_code". The Retrofit client comes from the
 * application's component, so the application context must be the BaseMemeApplication. The outcome
 * decides WorkManager's next step: success stores the code, a bad answer fails for good, and a
 * network error asks for another run.
 */
package com.valmenix.maker.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.di.ApplicationComponent;
import app.di.BaseMemeApplication;
import app.net.ApiClient;

import com.valmenix.maker.retrofit.api.LocationApiService;
import com.valmenix.maker.retrofit.model.LocationDto;

import java.io.IOException;
import java.util.Locale;

import retrofit2.Response;

/**
 * Looks up the device's country by its address and keeps the code (lower case, as the app's
 * country codes are) for the sticker and font code (util.AppHelpers.storedCountryCode).
 */
public final class LocationWorker extends Worker {
    public static final String PREFS = "location";
    public static final String COUNTRY_CODE = "country_code";

    public LocationWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        ApplicationComponent component = (ApplicationComponent) ((BaseMemeApplication) context).component();
        LocationApiService service = (LocationApiService) ((ApiClient) component.retrofitProvider.get()).create(LocationApiService.class);
        try {
            // execute blocks, which is allowed because WorkManager runs doWork on a background
            // thread.
            Response<LocationDto> response = service.getLocation().execute();
            LocationDto location = response.body();
            // An HTTP error, an empty body or a missing code all end in failure, so WorkManager
            // does not run them again.
            if (!response.isSuccessful() || location == null || location.getCountryCode() == null) {
                return Result.failure();
            }
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString(COUNTRY_CODE, location.getCountryCode().toLowerCase(Locale.ROOT)).apply();
            return Result.success();
        } catch (IOException e) {
            // Only an IOException, such as no connection or a timeout, asks WorkManager to run the
            // job again. Other exceptions propagate.
            return Result.retry();
        }
    }
}
