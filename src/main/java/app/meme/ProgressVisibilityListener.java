/*
 * An AdListener that shows or hides one view of its owning activity. Kind 0 toggles the editor's
 * toolbarContainer, and any other kind toggles MemesActivity's adContainer. showProgress makes the
 * view VISIBLE, and hideProgress makes it GONE, which also removes it from layout. onAdEvent does
 * nothing for either kind.
 */
package app.meme;

import android.view.View;
import android.widget.FrameLayout;

import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.activities.MemesActivity;

import ads.AdListener;
import ads.AdLoadEvent;

public final class ProgressVisibilityListener extends AdListener {
    public final int kind;
    /**
     * Must be an EditMemeActivity for kind 0 and a MemesActivity for any other kind, or the casts
     * throw ClassCastException.
     */
    public final BaseMemeActivity activity;

    public ProgressVisibilityListener(BaseMemeActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void showProgress() {
        switch (this.kind) {
            case 0:
                ((EditMemeActivity) this.activity).toolbarContainer.setVisibility(View.VISIBLE);
                return;
            default:
                FrameLayout adFrame = (FrameLayout) ((MemesActivity) this.activity).binding.adContainer;
                adFrame.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void hideProgress(AdLoadEvent event) {
        switch (this.kind) {
            case 0:
                ((EditMemeActivity) this.activity).toolbarContainer.setVisibility(View.GONE);
                return;
            default:
                FrameLayout adFrame = (FrameLayout) ((MemesActivity) this.activity).binding.adContainer;
                adFrame.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAdEvent() {
        switch (this.kind) {
            case 0:
                {
                    return;
                }
            default:
                {
                    return;
                }
        }
    }
}
