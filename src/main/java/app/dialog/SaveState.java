/*
 * The three states of a save that SaveStatusDialog shows: in progress, done, or failed.
 */
package app.dialog;

public enum SaveState {
  SAVING,
  SAVED,
  SOMETHING_WENT_WRONG
}
