package io;

/**
 * Stand-in for okio.BufferedSource as a bundled client reads a body; compile-level only.
 */
public interface ByteSource {
}
