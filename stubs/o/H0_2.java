package o;

import android.os.Handler;
import android.widget.PopupWindow;

/**
 * Stand-in for androidx ListPopupWindow as a copied touch listener reads it: U = the popup,
 * Q = its handler, M = the resize runnable. No job runs through it.
 */
public final class H0_2 {
    public PopupWindow U;
    public Handler Q;
    public Runnable M;
}
