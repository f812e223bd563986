package app.bridge;

/** Stand-in for a holder whose host is stopped by a copied callback: host.stop(). No job runs through it. */
public final class ViewModelHolder {
    public Host host;

    /** The stoppable host. */
    public interface Host {
        void stop();
    }
}
