package closeables;

import androidx.lifecycle.ViewModel;

import java.io.Closeable;
import java.io.IOException;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Adapter for androidx ViewModel's closeable registry as the view-model factory reads it:
 * of(viewModel) = the registry, closeables.add(c) = viewModel.addCloseable(c) (which closes c at
 * once when the model is already cleared), close(c) closes one.
 */
public final class ViewModelCloseableHolder {
    public final Object lock = new Object();
    public final Set<Closeable> closeables;
    /**
     * Stays false after the model is cleared, unlike the real registry.
     */
    public final boolean cleared = false;

    private ViewModelCloseableHolder(final ViewModel viewModel) {
        this.closeables = new AbstractSet<Closeable>() {
            @Override
            public boolean add(Closeable closeable) {
                viewModel.addCloseable(closeable);
                return true;
            }

            @Override
            public Iterator<Closeable> iterator() {
                // Reads as empty, size 0, whatever add passed to the model.
                return Collections.<Closeable>emptySet().iterator();
            }

            @Override
            public int size() {
                return 0;
            }
        };
    }

    public static ViewModelCloseableHolder of(ViewModel viewModel) {
        return new ViewModelCloseableHolder(viewModel);
    }

    public static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
