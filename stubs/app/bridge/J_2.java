package app.bridge;

/** Stand-in for a fragment-library object whose x(flag) a copied runnable calls; no job runs through it. */
public abstract class J_2 {
    public abstract void x(boolean flag);
}
