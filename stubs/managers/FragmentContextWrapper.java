package managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper: the context a fragment's views
 * get, whose layout inflater is the fragment's own inflater cloned into this context.
 */
public class FragmentContextWrapper extends ContextWrapper {
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;

    /**
     * Ignores the fragment; Hilt's wrapper keeps it and drops it and its inflaters when it is
     * destroyed.
     */
    public FragmentContextWrapper(Context base, Object fragment) {
        super(base);
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Object fragment) {
        super(baseInflater.getContext());
        this.baseInflater = baseInflater;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
