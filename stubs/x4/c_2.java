package x4;

import org.json.JSONObject;

/**
 * Stand-in for Remote Config's config container: {@code b} holds the values by key.
 */
public final class c_2 {
    public final JSONObject b = new JSONObject();
}
