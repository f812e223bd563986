package app.bridge;

/** Stand-in for the owner of a copied view-state holder: holder.createSession(). No job runs through it. */
public final class ViewHolderOwner {
    public Holder holder;

    /** Makes the session the owner's views are attached with. */
    public interface Holder {
        Object createSession();
    }
}
