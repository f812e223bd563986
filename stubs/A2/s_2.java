package A2;

import android.os.IBinder;

/**
 * Stand-in for the Play services ResolveAccountResponse: w, the account accessor binder; x, the
 * result. No job runs through it.
 */
public final class s_2 {
    public IBinder w;
    public x2.b_2 x;
}
