package A0;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Adapter for androidx GridLayoutManager.SpanSizeLookup under its short name: subclasses override
 * m = getSpanSize. The int argument of the constructor is unused.
 */
public abstract class w_2 extends GridLayoutManager.SpanSizeLookup {
    public w_2(int unused) {
    }

    public abstract int m(int position);

    @Override
    public final int getSpanSize(int position) {
        return m(position);
    }
}
