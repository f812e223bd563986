package androidx.lifecycle;

/** Stand-in for a small library value chosen by kind that a copied crash-report case passes on; no job runs through it. */
public final class W_2 {
    public W_2(int kind) {
    }
}
