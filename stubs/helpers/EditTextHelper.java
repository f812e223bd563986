package helpers;

import android.widget.EditText;

/** Stand-in for the emoji support library's EditText helper that Dispatcher kind 22 holds; no job runs through it. */
public final class EditTextHelper {
    public EditTextHelper(EditText editText) {
    }
}
