package widget;

import android.widget.PopupWindow;

/** Stand-in for androidx AppCompatPopupWindow: the popup whose overlap-anchor flag a compat helper sets. */
public class PopupWindowHost extends PopupWindow {
}
