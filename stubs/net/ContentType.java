package net;

/**
 * Stand-in for okhttp3.MediaType as a bundled client reads it: charset is its charset name, if
 * any. Compile-level only.
 */
public final class ContentType {
    public String charset;
}
