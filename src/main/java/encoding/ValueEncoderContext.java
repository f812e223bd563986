package encoding;

import java.io.IOException;

/**
 * Writes a single unnamed value; calls return a context for chaining.
 */
public interface ValueEncoderContext {
  ValueEncoderContext encodeBoolean(boolean z) throws IOException;

  ValueEncoderContext encodeString(String str) throws IOException;
}
