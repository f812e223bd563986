package app.bridge;

import android.view.View;

/** Stand-in for the copied fragment library's view-state holder: prepare(), host.hostView. No job runs through it. */
public abstract class ViewHolder {
    public Host host;

    public abstract void prepare();

    /** The holder's host and its view. */
    public static final class Host {
        public View hostView;
    }
}
