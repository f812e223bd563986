package editor;

/** Receives content (images) the keyboard commits into a RichContentEditText. */
public interface EditorListener {
}
