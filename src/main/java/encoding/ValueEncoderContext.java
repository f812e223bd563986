/*
 * Writes a single boolean or string value and returns a context for chaining.
 */
package encoding;

import java.io.IOException;

public interface ValueEncoderContext {
  ValueEncoderContext encodeBoolean(boolean value) throws IOException;

  ValueEncoderContext encodeString(String value) throws IOException;
}
