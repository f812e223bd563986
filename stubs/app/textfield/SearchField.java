package app.textfield;

import android.widget.EditText;

/** Stand-in for Material TextInputLayout's clear-text end icon as its click case reads it; no job runs through it. */
public abstract class SearchField {
    public EditText editText;

    public abstract void refreshState();
}
