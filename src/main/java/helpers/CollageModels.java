package helpers;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmenix.maker.my.collage.CollageModel;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The collage templates, read with Gson from assets/collage/collages.json. Each call reads fresh
 * models, since the collage editor changes its model's frame and layers in place.
 */
public final class CollageModels {
    private CollageModels() {
    }

    /** The flag is not read; both callers pass false. */
    public static List<CollageModel> load(Context context, boolean unused) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("collage/collages.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<List<CollageModel>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("collage templates unreadable", e);
        }
    }
}
