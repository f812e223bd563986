/*
 * Writes values of several kinds under FieldDescriptor keys; each method returns a context so
 * calls can be chained, and any of them may throw IOException.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
  ObjectEncoderContext encodeBoolean(FieldDescriptor field, boolean value) throws IOException;

  ObjectEncoderContext encodeDouble(FieldDescriptor field, double value) throws IOException;

  ObjectEncoderContext encodeInt(FieldDescriptor field, int value) throws IOException;

  ObjectEncoderContext encodeLong(FieldDescriptor field, long value) throws IOException;

  ObjectEncoderContext encodeObject(FieldDescriptor field, Object value) throws IOException;
}
