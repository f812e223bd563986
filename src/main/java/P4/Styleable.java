/*
 * Re-exports three attribute index arrays from the generated R class, so the toggle views can read
 * their styled attributes by index.
 */
package P4;

import com.valmenix.maker.R;

/** The attribute sets of the toggle views, in the order they read them by index. */
public final class Styleable {
    public static final int[] toggleAbleButton = R.styleable.toggleAbleButton;
    public static final int[] toggleTextView = R.styleable.toggleTextView;
    public static final int[] toggleGroup = R.styleable.toggleGroup;

    private Styleable() {
    }
}
