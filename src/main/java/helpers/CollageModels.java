/*
 * Parses the collage template list from the bundled JSON asset on every call to load. Nothing is
 * cached, so each caller gets and owns separate models.
 */
package helpers;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.valmenix.maker.my.collage.CollageModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import G4.b_2;

/**
 * The collage templates, read with Gson from assets/collage/collages.json. Each call reads fresh
 * models, since the collage editor changes its model's frame and layers in place.
 */
public final class CollageModels {
    private CollageModels() {
    }

    /** The flag is not read; both callers pass false. */
    public static List<CollageModel> load(Context context, boolean unused) {
        // try-with-resources closes the asset stream both on success and on failure.
        try (Reader reader = new InputStreamReader(context.getAssets().open("collage/collages.json"), StandardCharsets.UTF_8)) {
            // The models name their JSON keys with G4.b_2 (SerializedName under its short name).
            Gson gson = new GsonBuilder().setFieldNamingStrategy(field ->
                    field.isAnnotationPresent(b_2.class) ? field.getAnnotation(b_2.class).value() : field.getName()).create();
            // The anonymous TypeToken subclass keeps the List<CollageModel> type that a plain
            // List.class would lose. Fields without the annotation use their Java name as the key.
            return gson.fromJson(reader, new TypeToken<List<CollageModel>>() { }.getType());
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked IllegalStateException, so callers
            // need no try. Malformed JSON throws Gson's own exception instead.
            throw new IllegalStateException("collage templates unreadable", e);
        }
    }
}
