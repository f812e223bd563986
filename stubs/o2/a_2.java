package o2;

import com.google.android.gms.internal.ads.Cq;

/**
 * Stand-in for the ads click-signal bridge; no job runs through it.
 */
public final class a_2 {
    public Object a;
    public Object b;
    public Cq c;
    public Cq d;
    public Cq i_2;
}
