/*
 * Prepares the holder when the watched view attaches, then applies insets built from the owner's
 * new session to the parent of the holder's host view; detaching does nothing.
 */
package app.bridge;

import android.view.View;
import android.view.ViewGroup;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final ViewHolderOwner owner;
    public final ViewHolder holder;


    public AttachListener(ViewHolderOwner viewHolderOwner, ViewHolder viewHolder) {
        this.owner = viewHolderOwner;
        this.holder = viewHolder;
    }


    @Override
    public final void onViewAttachedToWindow(View view) {
        holder.prepare();
        // The parent must be a ViewGroup or this cast throws.
        ViewUtils.attachInsets((ViewGroup) holder.host.hostView.getParent(),
                this.owner.holder.createSession()).apply();
    }


    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

}
