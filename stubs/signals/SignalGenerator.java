package signals;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** Compile-level stand-in for the ads SDK's signal generator read by library cases of DispatchAdapter; no job runs through it. */
public class SignalGenerator {
    public Object reporter;
    public final AtomicInteger attempts = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public void initializeWebView() {
    }
}
