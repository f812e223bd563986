package z2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Play services API manager: E maps API keys to connections. No job runs through
 * it.
 */
public final class d_2 {
    public final Map E = new HashMap();
}
