package collage;

/**
 * Marks the collage screen's callbacks that CollageView and the template list hold; CollageView's
 * tap handling casts it back to CollageMemeCallbacks.
 */
public interface CollageListener {
}
