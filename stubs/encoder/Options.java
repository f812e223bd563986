package encoder;

/**
 * Stand-in for the image loader's encoder options; compile-level only.
 */
public final class Options {
}
