/*
 * invoke ignores the task it receives and reads update_app_dialog_msg from the config's active
 * values through ConfigStore. Only a message that is neither null nor empty opens the update
 * dialog. Unit is returned to the Kotlin caller in every case.
 */
package memes;

import app.dialog.UpdateAppDialog;

import com.valmenix.maker.activities.MemesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import remote.AppConfigHolder;

import store.ConfigStore;

/**
 * Runs when the remote config fetch-and-activate is over: an update message among the activated
 * values is shown in the update dialog.
 */
public final class RemoteConfigCompleteListener implements Function1<Object, Unit> {
    public final MemesActivity activity;

    public RemoteConfigCompleteListener(MemesActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object task) {
        String message = ConfigStore.readString(AppConfigHolder.getInstance().config.activeSource, "update_app_dialog_msg");
        // An absent key and an empty string are treated alike: no dialog.
        if (message != null && !message.isEmpty()) {
            new UpdateAppDialog(activity).show();
        }
        return Unit.INSTANCE;
    }
}
