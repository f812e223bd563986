package f1;

/**
 * Stand-in for the in-app review manager: w is the review client. The review flow it would launch
 * shows nothing here. The same short name is also the meme editor's text-style request (the app's
 * own role: activity and text entity, see TextEditRequest).
 */
public final class q_2 extends app.ui.support.TextEditRequest {
    public final Object w;

    public q_2(B3.f_2 client) {
        super(null, null);
        this.w = client;
    }

    public q_2(Object activity, Object entity, int kind, boolean unused) {
        super(activity, entity);
        this.w = null;
    }
}
