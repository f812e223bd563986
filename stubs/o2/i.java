package o2;

import com.google.android.gms.internal.ads.Jq;

/**
 * Stand-in for an ads signal manager; A is its signal queue. No job runs through it.
 */
public final class i {
    public final Jq A = new Jq();
}
