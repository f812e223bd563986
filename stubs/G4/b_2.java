package G4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Gson's SerializedName under its short name: the JSON key of a field. Gson looks only
 * for its own annotation, so helpers.CollageModels maps this one through a field naming strategy.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b_2 {
    /**
     * Only value is declared here, unlike Gson's SerializedName, which also has alternate.
     */
    String value();
}
