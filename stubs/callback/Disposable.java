package callback;

import kotlinx.coroutines.DisposableHandle;

/** Stand-in for kotlinx DisposableHandle under the name a copied callback implements: dispose(). */
public interface Disposable extends DisposableHandle {
}
