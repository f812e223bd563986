package app.meme;

import com.valmenix.maker.activities.EditMemeActivity;

import java.util.concurrent.CopyOnWriteArrayList;

import fragment.FragmentHost;
import lambdas.ChangeCallback;

public final class ListenerHolder {
    public int ownerKind;
    public Object owner;
    public ChangeCallback handler;
    public boolean enabled;
    /**
     * Copy-on-write lets the list be iterated while listeners are added or removed, without
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;

    public ListenerHolder(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * The FragmentHost owner starts disabled with ownerKind 1. The EditMemeActivity owner starts
     * enabled with ownerKind 0.
     */
    public ListenerHolder(FragmentHost host) {
        this(false);
        this.ownerKind = 1;
        this.owner = host;
    }

    public ListenerHolder(EditMemeActivity activity) {
        this(true);
        this.ownerKind = 0;
        this.owner = activity;
    }
}
