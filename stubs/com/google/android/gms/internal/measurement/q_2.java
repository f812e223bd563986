package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

/**
 * Stand-in for a measurement rule-engine call: v, the name; w, the arguments. No job runs through
 * it.
 */
public final class q_2 extends n_2 {
    public String v;
    public ArrayList w = new ArrayList();
}
