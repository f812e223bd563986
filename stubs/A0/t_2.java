package A0;

import java.util.Iterator;

/**
 * Stand-in for two shared helpers under one short name: i(iterator) = the
 * exception for an unexpected element of an empty map, y(state) = the name of a work state.
 * No job runs through them.
 */
public final class t_2 {
    public static RuntimeException i(Iterator iterator) {
        return new IllegalStateException("Unexpected element " + iterator.next());
    }

    public static String y(int state) {
        return String.valueOf(state);
    }
}
