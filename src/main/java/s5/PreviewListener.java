package s5;

/** Listener a TextPreview keeps; the text style dialog's Callback (kind 6) is the one in use. */
public interface PreviewListener {
}
