package G4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for com.google.gson.annotations.SerializedName under its short name: value is the JSON
 * key of the field. Gson itself reads only the real annotation, so whoever parses these models with
 * Gson hands Gson a FieldNamingStrategy that returns this value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b_2 {
    String value();
}
