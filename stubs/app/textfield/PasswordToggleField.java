package app.textfield;

import android.widget.EditText;

/** Stand-in for Material TextInputLayout's password-toggle end icon as its click case reads it; no job runs through it. */
public abstract class PasswordToggleField {
    public EditText editText;

    public abstract void refreshState();
}
