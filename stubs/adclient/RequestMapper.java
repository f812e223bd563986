package adclient;

import android.content.Context;

/**
 * Stand-in for the ads library's request mapper; no job runs through it.
 */
public final class RequestMapper {
    public static AdRequestParcel map(Context context, AdRequestParcel request) {
        return request;
    }

    private RequestMapper() {
    }
}
