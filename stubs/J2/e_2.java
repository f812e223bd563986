package J2;

import android.app.Application;

/**
 * Stand-in for a library class with two roles, both compile-level: a consent-library component
 * (kind 8) and a pool that hands out (k) and takes back (D) digest containers. No job runs through
 * it.
 */
public final class e_2 {
    public e_2(Application application, M2.d_2 dependency, M2.u_2 executor, int kind) {
    }

    public final Object k() {
        return null;
    }

    public final void D(Object item) {
    }
}
