package net;

import io.ByteSource;

import java.nio.charset.Charset;

/**
 * Stand-in for okhttp3.ResponseBody.BomAwareReader; compile-level only, no job runs through it.
 */
public final class BodyReader {
    public final ByteSource source;
    public final Charset charset;

    public BodyReader(ByteSource source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }
}
