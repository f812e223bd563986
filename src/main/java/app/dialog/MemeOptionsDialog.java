/*
 * One dialog class with two layouts chosen by mode. Mode 0 shows share, edit and delete rows and
 * forwards clicks to a MemeOptionsListener. Any other mode shows two rows that close the dialog
 * and start a result launcher on MemesActivity. Views are bound by hand: each required child is
 * looked up in turn, and the first one missing ends onCreate with an exception naming it. The
 * untyped binding and listener fields are cast by mode, so callers must set a listener whose type
 * matches the mode.
 */
package app.dialog;

import app.viewbinding.ViewLookup;

import app.binding.OptionsBinding;

import app.ui.support.MemeDialogHolder;
import app.ui.support.StorageDirs;

import app.util.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.measurement.I1_2;
import com.valmenix.maker.R;
import com.valmenix.maker.activities.MemesActivity;

import java.io.File;

/**
 * Mode 0 shows the meme options (share, edit, delete); any other mode shows
 * the choice between gallery and camera.
 */
public final class MemeOptionsDialog extends Dialog implements View.OnClickListener {


  /**
   * Holds an OptionsBinding in mode 0 and the other layout's binding in any other mode; it is set
   * only when every required view was found.
   */
  public Object binding;

  /**
   * Must be a MemeOptionsListener in mode 0 and a MemeDialogHolder otherwise; a null listener
   * makes clicks do nothing, and a wrong type fails the cast on click.
   */
  public Object listener;

  public final int mode;

  public MemeOptionsDialog(Context context, int mode) {
    super(context);
    this.mode = mode;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    switch (mode) {
      case 0: {
        // no title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.meme_options_dialog_layout, null, false);
        // missingId always names the view being looked up, so if the edit row is absent the
        // message reports editButton's resource name.
        int missingId = R.id.shareButton;
        LinearLayout shareButton = (LinearLayout) ViewLookup.findChildViewById(view, R.id.shareButton);
        if (shareButton != null) {
          missingId = R.id.editButton;
          LinearLayout editButton = (LinearLayout) ViewLookup.findChildViewById(view, R.id.editButton);
          if (editButton != null) {
            missingId = R.id.deleteButton;
            LinearLayout deleteButton = (LinearLayout) ViewLookup.findChildViewById(view, R.id.deleteButton);
            if (deleteButton != null) {
              LinearLayout root = (LinearLayout) view;
              binding = new OptionsBinding(root, shareButton, editButton, deleteButton);
              setContentView(root);

              final Window window = getWindow();
              if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
              }

              OptionsBinding optionsBinding = (OptionsBinding) binding;
              ((LinearLayout) optionsBinding.shareButton).setOnClickListener(this);
              ((LinearLayout) optionsBinding.editButton).setOnClickListener(this);
              ((LinearLayout) optionsBinding.deleteButton).setOnClickListener(this);
              return;
            }
          }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      default: {
        // no title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.image_source_dialog_layout, null, false);
        // This layout reuses the shareButton and deleteButton ids for its two rows, and onClick's
        // default branch matches them by those ids.
        int missingId = R.id.shareButton;
        LinearLayout galleryButton = (LinearLayout) ViewLookup.findChildViewById(view, R.id.shareButton);
        if (galleryButton != null) {
          missingId = R.id.deleteButton;
          LinearLayout cameraButton = (LinearLayout) ViewLookup.findChildViewById(view, R.id.deleteButton);
          if (cameraButton != null) {
            LinearLayout root = (LinearLayout) view;
            binding = new I1_2(root, galleryButton, cameraButton);
            setContentView(root);

            final Window window = getWindow();
            if (window != null) {
              window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            I1_2 sourceBinding = (I1_2) binding;
            ((LinearLayout) sourceBinding.v).setOnClickListener(this);
            ((LinearLayout) sourceBinding.w).setOnClickListener(this);
            return;
          }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
    }
  }

  @Override
  public void onClick(View v) {
    switch (mode) {
      case 0: {
        final int i = v.getId();
        // Mode 0 only forwards the click; closing the dialog is left to the listener.
        if (i == R.id.shareButton) {
          MemeOptionsListener optionsListener = (MemeOptionsListener) listener;
          if (optionsListener != null) {
            optionsListener.onShare();
          }

        } else if (i == R.id.editButton) {
          MemeOptionsListener optionsListener = (MemeOptionsListener) listener;
          if (optionsListener != null) {
            optionsListener.onEdit();
          }

        } else if (i == R.id.deleteButton) {
          MemeOptionsListener optionsListener = (MemeOptionsListener) listener;
          if (optionsListener != null) {
            optionsListener.onDelete();
          }

        }
        return;
      }
      default: {
        final int i = v.getId();
        if (i == R.id.shareButton) {
          // The dialog is dismissed before the launch so it is gone when the launched screen
          // returns.
          MemeDialogHolder holder = (MemeDialogHolder) listener;
          if (holder != null) {
            ((MemeOptionsDialog) holder.dialog).dismiss();
            ((MemesActivity) holder.activity).getResultLauncher().launch(AppUtils.pickImageRequest());
          }
        } else if (i == R.id.deleteButton) {
          MemeDialogHolder holder = (MemeDialogHolder) listener;
          if (holder != null) {
            ((MemeOptionsDialog) holder.dialog).dismiss();
            int counter = MemesActivity.DEFAULT_INDEX;
            MemesActivity activity = (MemesActivity) holder.activity;
            // The file name is the current time in milliseconds plus .jpg, for example
            // 1700000000000.jpg, inside the images directory from StorageDirs.
            File file = new File(StorageDirs.getImagesDir(activity.getApplicationContext()),
                System.currentTimeMillis() + ".jpg");
            // The content URI is stored on the activity before launching, so the activity still
            // has it when the result arrives; the authority is the package name plus .provider.
            Uri uri = activity.uri =
                FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            // If the launch throws, the stack trace is printed and a short toast is shown;
            // activity.uri keeps the new value.
            try {
              activity.getSecondaryResultLauncher().launch(uri);
            } catch (Exception e) {
              e.printStackTrace();
              Toast.makeText(activity.getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
          }
        }
        return;
      }
    }
  }
}
