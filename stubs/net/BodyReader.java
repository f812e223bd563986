package net;

import io.ByteSource;

import java.nio.charset.Charset;

/**
 * Stand-in for okhttp3.ResponseBody.BomAwareReader; compile-level only, no job runs through it.
 */
public final class BodyReader {
    /**
     * Both arguments are dropped and nothing can be read, unlike OkHttp's BomAwareReader, a Reader
     * over the source.
     */
    public BodyReader(ByteSource source, Charset charset) {
    }
}
