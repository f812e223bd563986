/*
 * Shows a title-less, cancelable dialog that fills the screen width, puts a remotely configured
 * message in its text view and attaches a click handler to its button. The message is looked up
 * under a single key in the shared config holder. Only a hit in the active source notifies the
 * store's listeners, and a value missing from both sources is logged.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valmenix.maker.R;

import remote.AppConfigHolder;

import settings.Defaults;

import store.ConfigSource;
import store.ConfigStore;

public final class UpdateAppDialog extends Dialog {

    public TextView textView;
    public Button updateBtn;

    public UpdateAppDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_update_app_dialog);
        setCancelable(true);

        Window window = getWindow();
        if (window != null) {
            // Sized after setContentView: full screen width, height wrapping the content; skipped
            // if the dialog has no window.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        textView = findViewById(R.id.updateApp);
        updateBtn = findViewById(R.id.updateBtn);

        int defaultsValue = Defaults.value;
        ConfigStore config = AppConfigHolder.getInstance().config;
        ConfigSource activeSource = config.activeSource;
        // Active value first, then the default value, then an empty string
        String message = ConfigStore.readString(activeSource, "update_app_dialog_msg");
        if (message != null) {
            // Passes the active source's current values to the store's listeners under the same
            // key.
            config.notifyListeners("update_app_dialog_msg", activeSource.currentValues());
        } else {
            message = ConfigStore.readString(config.defaultSource, "update_app_dialog_msg");
            if (message == null) {
                ConfigStore.logMissingValue("update_app_dialog_msg", "String");
                message = "";
            }
        }
        textView.setText(message);

        updateBtn.setOnClickListener(new DialogClickListener(this, 1));
    }
}
