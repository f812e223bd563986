/*
 * Names an encoded field and carries a map of extra properties. Two descriptors are equal only
 * when both the name and the properties match, and hashCode combines the same two parts as 31
 * times the name hash plus the map hash. of gives a descriptor with an empty property map.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
    return name.equals(fieldDescriptor.name) && properties.equals(fieldDescriptor.properties);
  }

  @Override
  public final int hashCode() {
    return properties.hashCode() + (name.hashCode() * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
    sb.append(name);
    sb.append(", properties=");
    // Only the property values are printed, not their keys.
    sb.append(properties.values());
    sb.append("}");
    return sb.toString();
  }
}
