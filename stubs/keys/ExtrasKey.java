package keys;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in for androidx CreationExtras.Key: a key of the creation-extras map. */
public final class ExtrasKey implements CreationExtras.Key {
}
