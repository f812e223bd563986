package app.di;

/**
 * The application's members injector in the generated graph; MyApplication gets no fields
 * injected.
 */
public interface ApplicationInjector {
}
