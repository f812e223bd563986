package app.options;

/** Stand-in for the fragment host reference a copied holder keeps; no job runs through it. */
public final class OptionsBinding {
}
