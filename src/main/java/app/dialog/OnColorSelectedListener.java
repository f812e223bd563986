/*
 * Gets the color chosen when OK is pressed in ColorPickerDialog.
 */
package app.dialog;

public interface OnColorSelectedListener {
  void onColorSelected(int color);
}
