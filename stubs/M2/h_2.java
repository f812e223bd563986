package M2;

import android.app.Application;

/**
 * Stand-in for the consent library's consent-information request handler: x is the executor that
 * update requests run on.
 */
public final class h_2 {
    public final u_2 x = v_2.b;

    public h_2(Application application, n_2 client, d_2 store, j_2 source, f1.q_2 loader) {
    }
}
