package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

/**
 * Stand-in for a measurement rule-engine command handler: a lists its commands. No job runs
 * through it.
 */
public class s_2 {
    public final ArrayList a = new ArrayList();

    public n_2 b(String name, Object context, ArrayList arguments) {
        return null;
    }
}
