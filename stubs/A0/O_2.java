package A0;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx RecyclerView's adapter-change observable as the code reaches it through
 * N_2.a: c(position, payload) = notifyItemChanged(position, payload), d(position) =
 * notifyItemChanged(position).
 */
public final class O_2 {
    public final RecyclerView.Adapter adapter;

    public O_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void c(int position, Object payload) {
        adapter.notifyItemChanged(position, payload);
    }

    public void d(int position) {
        adapter.notifyItemChanged(position);
    }
}
