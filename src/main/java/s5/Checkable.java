/*
 * Contract for a checkable option: read, set or flip its checked state.
 */
package s5;

/** An option view of a MyToggleGroup that can be checked. */
public interface Checkable {
    boolean isChecked();

    void setChecked(boolean checked);

    void toggle();
}
