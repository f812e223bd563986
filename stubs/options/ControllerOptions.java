package options;

/** Stand-in for the options handed to a copied upload-controller task; no job runs through it. */
public final class ControllerOptions {
}
