package P;

import android.view.View;

/** Stand-in for androidx OnApplyWindowInsetsListener: p(view, insets) = onApplyWindowInsets. */
public interface q_2 {
    v0_2 p(View view, v0_2 insets);
}
