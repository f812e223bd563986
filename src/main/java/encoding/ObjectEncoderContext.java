package encoding;

import java.io.IOException;

/**
 * Writes named fields. Each call returns a context, so calls can be chained, and any write may
 * throw IOException.
 */
public interface ObjectEncoderContext {
  ObjectEncoderContext encodeBoolean(FieldDescriptor field, boolean z) throws IOException;

  ObjectEncoderContext encodeDouble(FieldDescriptor field, double d) throws IOException;

  ObjectEncoderContext encodeInt(FieldDescriptor field, int i) throws IOException;

  ObjectEncoderContext encodeLong(FieldDescriptor field, long j) throws IOException;

  ObjectEncoderContext encodeObject(FieldDescriptor field, Object obj) throws IOException;
}
