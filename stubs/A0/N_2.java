package A0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for androidx RecyclerView.Adapter under its short name: subclasses override a =
 * getItemCount, g = onCreateViewHolder, f = onBindViewHolder, c = getItemViewType; d() =
 * notifyDataSetChanged; field a = the change notifier (O_2).
 */
public abstract class N_2 extends RecyclerView.Adapter<n0_2> {
    public final O_2 a = new O_2(this);

    public abstract int a();

    public abstract n0_2 g(ViewGroup parent, int viewType);

    public abstract void f(n0_2 holder, int position);

    public int c(int position) {
        return super.getItemViewType(position);
    }

    public final void d() {
        notifyDataSetChanged();
    }

    /**
     * These overrides are final here, unlike in RecyclerView.Adapter, so subclasses override a, g,
     * f and c instead.
     */
    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final n0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(n0_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }
}
