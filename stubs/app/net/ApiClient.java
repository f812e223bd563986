package app.net;

import retrofit2.Retrofit;

/**
 * Stand-in for retrofit2.Retrofit: create builds the real service implementation.
 */
public final class ApiClient {
    public final Retrofit real;

    public ApiClient(Retrofit real) {
        this.real = real;
    }

    public <T> T create(Class<T> service) {
        return real.create(service);
    }
}
