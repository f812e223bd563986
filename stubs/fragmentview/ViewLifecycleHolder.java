package fragmentview;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in for the androidx fragment's view LifecycleOwner: the same lifecycle, under this name. */
public final class ViewLifecycleHolder implements LifecycleOwner {
    public final LifecycleOwner owner;

    public ViewLifecycleHolder(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
