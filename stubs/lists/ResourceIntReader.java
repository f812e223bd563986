package lists;

import java.util.Collections;
import java.util.List;

/** Stand-in for the library's one-element-list helper: singletonList(item). */
public final class ResourceIntReader {
    private ResourceIntReader() {
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }
}
