package B3;

/**
 * Stand-in for the review-info callback: a() completes the review request, with no review info to
 * show.
 */
public final class d_2 {
    public final T2.g_2 resultSource;

    public d_2(f_2 client, T2.g_2 source, T2.g_2 resultSource) {
        this.resultSource = resultSource;
    }

    public final void a() {
        resultSource.a.trySetResult(null);
    }
}
