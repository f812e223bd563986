/*
 * Callbacks for the share, edit and delete rows of MemeOptionsDialog's mode 0.
 */
package app.dialog;

public interface MemeOptionsListener {

  void onEdit();

  void onDelete();

  void onShare();

}
