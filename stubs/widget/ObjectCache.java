package widget;

/** Stand-in for a small library object cache handed to a copied model-loader case; no job runs through it. */
public final class ObjectCache {
}
