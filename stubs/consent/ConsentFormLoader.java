package consent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the consent library's form loader: formReference holds a loaded form and
 * pendingCallback the callback of a load in progress; both stay empty, as no form is required.
 */
public final class ConsentFormLoader {
    public final AtomicReference formReference = new AtomicReference();
    public final AtomicReference pendingCallback = new AtomicReference();
}
