package z2;

import java.util.Set;

/**
 * Stand-in for the Play services sign-in coordinator: C, its API connection manager; B, the
 * sign-in client; z, the scopes. No job runs through it.
 */
public final class t_2 {
    public V3.v_2 C;
    public Client B;
    public Set z;

    /** The sign-in client. */
    public static final class Client {
        public final void i() {
        }
    }
}
