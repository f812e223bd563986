package app.dialog2;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/** Handles touches outside the dialog to decide whether to cancel. */
public final class OutsideTouchListener implements View.OnTouchListener {
  public final Dialog dialog;
  public final int left;
  public final int top;
  public final int touchSlop;

  public OutsideTouchListener(Dialog dialog, Rect outsideInsets) {
    this.dialog = dialog;
    left = outsideInsets.left;
    top = outsideInsets.top;
    touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    // Get the dialog coordinates in the window. Metrics in the dialog coordinates system.
    View viewRoot = view.findViewById(android.R.id.content);
    // Bounds are the content view's frame shifted by the outside insets, e.g. left 24, content
    // left 0, width 300 gives 24..324.
    int dialogLeft = left + viewRoot.getLeft();
    int dialogRight = left + viewRoot.getLeft() + viewRoot.getWidth();
    int dialogTop = top + viewRoot.getTop();
    int dialogBottom = top + viewRoot.getTop() + viewRoot.getHeight();

    float x = event.getX();
    float y = event.getY();
    RectF dialogBounds = new RectF(dialogLeft, dialogTop, dialogRight, dialogBottom);
    // Touches inside the dialog are left for the view to handle normally.
    if (dialogBounds.contains(x, y)) {
      return false;
    }

    // Copy the event for the dialog; an up event is reported as an outside touch.
    MotionEvent outsideEvent = MotionEvent.obtain(event);
    if (event.getAction() == MotionEvent.ACTION_UP) {
      outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
    }

    // Before API 28, send a down event placed beyond the touch slop.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      outsideEvent.setAction(MotionEvent.ACTION_DOWN);
      // A point beyond the scaled window touch slop falls outside the dialog's bounds check, so
      // the dialog handles it as an outside touch.
      outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
    }
    view.performClick();

    return dialog.onTouchEvent(outsideEvent);
  }
}
