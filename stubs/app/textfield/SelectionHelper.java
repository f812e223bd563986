package app.textfield;

/** Stand-in for Material TextInputLayout's dropdown end icon as its click case calls it; no job runs through it. */
public interface SelectionHelper {
    void onIconClick();
}
