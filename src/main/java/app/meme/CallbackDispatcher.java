/*
 * Adapts pager events to one of three targets, chosen by mode. In mode 0, a page selection sets
 * the StickersActivity action-bar title to the matching tab's title. In mode 1, selection and
 * scroll-state changes both call update(false) on a FragmentLifecycleEnforcer. Mode 2, made by the
 * no-argument constructor, relays every event to each callback in a list, in list order. If a
 * callback adds to or removes from that list during dispatch, the error is rethrown as
 * IllegalStateException.
 */
package app.meme;

import com.valmenix.maker.activities.StickersActivity;

import app.meme.ui.TabsAdapter;
import kotlin.jvm.internal.Intrinsics;
import fragments.FragmentLifecycleEnforcer;
import app.model.TabItem;
import pager.PageChangeCallback;
import androidx.appcompat.app.ActionBar;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class CallbackDispatcher extends PageChangeCallback {
    // 0: stickers tab selection, 1: fragment lifecycle update, 2: dispatch to a list of callbacks
    public final int mode;
    /**
     * Its runtime type must match mode (StickersActivity, FragmentLifecycleEnforcer or ArrayList
     * of PageChangeCallback). It is cast on every dispatch, so a mismatch surfaces as
     * ClassCastException only when an event arrives.
     */
    public final Object callback;

    public CallbackDispatcher(Object callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * Starts mode 2 with an empty list of capacity 3. Callbacks are added through the public
     * callback field.
     */
    public CallbackDispatcher() {
        this.mode = 2;
        this.callback = new ArrayList<PageChangeCallback>(3);
    }

    @Override // pager.PageChangeCallback
    public final void onPageSelected(int position) {
        switch (this.mode) {
            case 0:
                StickersActivity stickersActivity = (StickersActivity) this.callback;
                TabsAdapter tabsAdapter = stickersActivity.viewPagerAdapter;
                // A null adapter means it was read before being set. The Intrinsics helper always
                // throws, so the following throw is never reached.
                if (tabsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
                // The page position is used directly as the index into tabsAdapter.tabs, so the
                // tab list must be in the same order as the pages.
                TabItem tabItem = (TabItem) tabsAdapter.tabs.get(position);
                ActionBar actionHandler = stickersActivity.getSupportActionBar();
                // Without an action bar the selection is ignored and no title is set.
                if (actionHandler != null) {
                    actionHandler.setTitle(tabItem.title);
                    return;
                }
                return;
            case 1:
                ((FragmentLifecycleEnforcer) this.callback).update(false);
                return;
            // Any mode other than 0 and 1 lands here, so such a mode is dispatched as if it were
            // mode 2.
            default:
                try {
                    // Changing the list while iterating it makes ArrayList's iterator throw
                    // ConcurrentModificationException, which is wrapped below.
                    for (PageChangeCallback pageChangeCallback : (ArrayList<PageChangeCallback>) this.callback) {
                        pageChangeCallback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    @Override // pager.PageChangeCallback
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll offsets reach only mode 2; modes 0 and 1 ignore them.
        switch (this.mode) {
            case 2:
                try {
                    for (PageChangeCallback pageChangeCallback : (ArrayList<PageChangeCallback>) this.callback) {
                        pageChangeCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override // pager.PageChangeCallback
    public void onPageScrollStateChanged(int state) {
        // Mode 0 ignores scroll-state changes, and mode 1 treats them exactly like a selection.
        switch (this.mode) {
            case 1:
                ((FragmentLifecycleEnforcer) this.callback).update(false);
                return;
            case 2:
                try {
                    for (PageChangeCallback pageChangeCallback : (ArrayList<PageChangeCallback>) this.callback) {
                        pageChangeCallback.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }
}
