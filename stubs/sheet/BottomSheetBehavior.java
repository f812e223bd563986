package sheet;

import drag.DragHelper;

/**
 * Stand-in for Material BottomSheetBehavior's internals under their short names (the real fields are
 * private): inset flags and sizes read by ActionHandler2's insets case, the drag helper and state read by
 * RunnableTask's settle case. No job runs through it.
 */
public class BottomSheetBehavior {
    public int R;
    public boolean J;
    public boolean K;
    public boolean L;
    public boolean N;
    public boolean O;
    public boolean P_3;
    public int Q_3;
    public int H;
    public DragHelper h0;
    public int g0;

    public void N() {
    }

    public void H(int state) {
    }
}
