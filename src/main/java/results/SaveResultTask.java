/*
 * run picks SaveState.SAVED when saved is true and SOMETHING_WENT_WRONG otherwise, and hands it to
 * previewDialog.updateState on the worker's activity. The dialog must still exist when the posted
 * task runs.
 */
package results;

import app.dialog.SaveState;
import app.meme.EditMemeWorker;

/**
 * UI-thread step of EditMemeWorker mode 0 (kind 3): moves the save status dialog to saved or to
 * the error state.
 */
public final class SaveResultTask implements Runnable {
    public final EditMemeWorker worker;
    public final boolean saved;

    public SaveResultTask(EditMemeWorker worker, boolean saved, int kind) {
        this.worker = worker;
        this.saved = saved;
    }

    @Override
    public final void run() {
        worker.activity.previewDialog.updateState(saved ? SaveState.SAVED : SaveState.SOMETHING_WENT_WRONG);
    }
}
