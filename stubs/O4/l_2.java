package O4;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jaredrummler.android.colorpicker.ColorPanelView;

import colorpicker.ColorSwatchAdapter;

/**
 * Stand-in for the colour-picker library's own dialog fragment (presets / custom panels), which the
 * library copies in colorpicker/* act on. Compile-level only: the app opens its own
 * app.dialog.ColorPickerDialog instead, so no job runs through it.
 */
public class l_2 extends DialogFragment {
    public TextView Q0;
    public ColorSwatchAdapter N0;
    public LinearLayout O0;
    public FrameLayout H0;
    public ColorPanelView S0;
    public EditText T0;
    public int J0;
    public int K0;
    public int V0;
    public int X0;
    public boolean L0;

    public static void m0(l_2 dialog, int color) {
    }

    public final void i0(boolean allowStateLoss, boolean fromOnDismiss) {
        // Both flags are ignored and dismiss is called, unlike DialogFragment's internal dismiss,
        // which acts on them.
        dismiss();
    }

    public final View o0() {
        return null;
    }

    public final View p0() {
        return null;
    }

    public final void n0(int color) {
    }

    public final Activity t() {
        return getActivity();
    }
}
