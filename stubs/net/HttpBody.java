package net;

import io.ByteSource;

/**
 * Stand-in for okhttp3.ResponseBody as a bundled converter reads it; compile-level only, no job
 * runs through it.
 */
public abstract class HttpBody {
    public BodyReader reader;

    public abstract ByteSource source();

    public abstract ContentType contentType();

    public abstract void close();
}
