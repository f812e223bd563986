package y2;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for a Play services API client; no job runs through it.
 */
public final class c_2 {
    public final boolean k() {
        return false;
    }

    public final void l(A2.j_2 accountAccessor, Set scopes) {
    }

    public final Set b() {
        return Collections.emptySet();
    }

    public final void c(String reason) {
    }
}
