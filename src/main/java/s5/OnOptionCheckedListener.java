/*
 * Callback that carries the group and the id of its newly checked option.
 */
package s5;

import com.valmenix.maker.views.MyToggleGroup;

/** Told which option of a MyToggleGroup the user checked. */
public interface OnOptionCheckedListener {
    void onOptionChecked(MyToggleGroup group, int checkedId);
}
