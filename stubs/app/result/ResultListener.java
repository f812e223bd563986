package app.result;

/** Stand-in for androidx ActivityResultCallback as the copied fragment manager implements it; no job runs through it. */
public interface ResultListener {
    void onResult(Object result);
}
