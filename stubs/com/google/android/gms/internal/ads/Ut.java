package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for the ads log splitter's strategy: c() cuts a message into pieces of at most 4000
 * characters.
 */
public abstract class Ut {
    public final Iterator c(hr splitter, CharSequence text) {
        List pieces = new ArrayList();
        for (int start = 0; start < text.length(); start += 4000) {
            pieces.add(text.subSequence(start, Math.min(text.length(), start + 4000)).toString());
        }
        return pieces.iterator();
    }
}
