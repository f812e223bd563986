package app.json;

import app.filter.FieldFilter;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapterFactory;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for com.google.gson.Gson with its defaults: gson is the real instance built from the
 * settings given (naming, null and HTML handling, long and number policies, extra factories).
 */
public final class JsonMapper {
    public static final SerializationPolicy DEFAULT_SERIALIZATION = new SerializationPolicy(LongSerializationPolicy.DEFAULT);
    public static final NamingPolicy DEFAULT_NAMING = new NamingPolicy(FieldNamingPolicy.IDENTITY);
    public static final NumberPolicy DEFAULT_OBJECT_NUMBERS = new NumberPolicy(ToNumberPolicy.DOUBLE);
    public static final NumberPolicy DEFAULT_NUMBERS = new NumberPolicy(ToNumberPolicy.LAZILY_PARSED_NUMBER);

    public final Gson gson;

    public JsonMapper(FieldFilter fieldFilter, NamingPolicy namingPolicy, Map instanceCreators, boolean serializeNulls,
            boolean escapeHtml, SerializationPolicy longPolicy, boolean useJdkUnsafe, int dateStyle, List factories,
            NumberPolicy objectNumberPolicy, NumberPolicy numberPolicy, List reflectionFilters) {
        // Only these settings reach the builder; fieldFilter, instanceCreators, useJdkUnsafe,
        // dateStyle and reflectionFilters are ignored, unlike Gson, which applies them all.
        GsonBuilder builder = new GsonBuilder()
                .setFieldNamingStrategy(namingPolicy.real)
                .setLongSerializationPolicy(longPolicy.real)
                .setObjectToNumberStrategy(objectNumberPolicy.real)
                .setNumberToNumberStrategy(numberPolicy.real);
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (!escapeHtml) {
            builder.disableHtmlEscaping();
        }
        for (Object factory : factories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        this.gson = builder.create();
    }
}
