package d2;

import com.google.android.gms.internal.ads.I4_2;

/**
 * Stand-in for an ads view holder whose C handles touches; no job runs through it.
 */
public final class h_2 {
    public I4_2 C;
}
