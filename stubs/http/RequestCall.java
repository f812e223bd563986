package http;

/**
 * Stand-in for a bundled HTTP client's call (retrofit2.Call); compile-level only, no job runs
 * through it.
 */
public interface RequestCall {
}
