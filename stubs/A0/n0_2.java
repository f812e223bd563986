package A0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter for androidx RecyclerView.ViewHolder under its short name: field a = itemView. */
public class n0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public n0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
