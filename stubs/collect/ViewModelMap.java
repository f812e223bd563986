package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Hilt's view-model key maps: create(size, keysAndValues, unused) = a map of the
 * alternating keys and values; ASSISTED = the (empty) assisted-factory map.
 */
public final class ViewModelMap {
    public static final Map ASSISTED = Collections.emptyMap();

    private ViewModelMap() {
    }

    public static Map create(int size, Object[] keysAndValues, Object unused) {
        LinkedHashMap map = new LinkedHashMap(size);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
