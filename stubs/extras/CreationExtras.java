package extras;

import java.util.LinkedHashMap;

/**
 * Adapter for androidx CreationExtras: the same entries, also readable as the map `entries`
 * (keys are CreationExtras.Key, e.g. keys.ExtrasKey).
 */
public class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {
    public final LinkedHashMap entries;

    public CreationExtras(androidx.lifecycle.viewmodel.CreationExtras source) {
        this.entries = new LinkedHashMap(source.getExtras$lifecycle_viewmodel());
        // The base map too: ViewModelProvider copies extras from it (MutableCreationExtras(this)).
        getExtras$lifecycle_viewmodel().putAll(entries);
    }

    @Override
    public <T> T get(Key<T> key) {
        return (T) entries.get(key);
    }

    public static CreationExtras of(androidx.lifecycle.viewmodel.CreationExtras source) {
        return source instanceof CreationExtras ? (CreationExtras) source : new CreationExtras(source);
    }
}
