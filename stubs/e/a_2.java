package e;

import android.content.Intent;

/** Stand-in for androidx ActivityResult: v = result code, w = data. */
public class a_2 {
    public final int v;
    public final Intent w;

    public a_2(int resultCode, Intent data) {
        this.v = resultCode;
        this.w = data;
    }
}
