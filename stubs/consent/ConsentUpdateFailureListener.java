package consent;

/**
 * Stand-in for the callback run when the consent information update fails; the stand-in update
 * never fails.
 */
public final class ConsentUpdateFailureListener {
    public ConsentUpdateFailureListener(Object extra) {
    }
}
