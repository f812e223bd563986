package o;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for an appcompat view whose pending drawable-state runnable is G; a copied runnable
 * clears it and refreshes the drawable state. No job runs through it.
 */
public class v0_2 extends View {
    public Object G;

    public v0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
