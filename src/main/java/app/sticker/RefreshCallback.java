/*
 * Serves as the callback for both sticker-list observers in StickerListFragment, with kind
 * choosing the behaviour. Every kind stops the pull-to-refresh spinner; kind 1 also swaps the
 * adapter's items for the delivered list and redraws the grid. It returns the unit value in both
 * cases.
 */
package app.sticker;

import app.meme.ui.StickerPackAdapter;

import app.ui.support.ListScreenBinding;

import core.UnitValue;

import app.functions.OneArgFunction;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RefreshCallback implements OneArgFunction {
    // 0: loading failed, otherwise: stickers loaded
    public final int kind;

    public final StickerListFragment fragment;

    public RefreshCallback(StickerListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 is the failure case; any other value, such as the 1 the fragment passes,
        // takes the default branch.
        switch (this.kind) {
            case 0:
                // The cast requires the delivered value to be an Exception; its contents are not
                // otherwise used here.
                Exception exception = (Exception) obj;
                ListScreenBinding binding = this.fragment.binding;
                // binding is set only in onCreateView, so a callback arriving before then throws
                // an uninitialized-property exception.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.refreshLayout.setRefreshing(false);
                break;
            default:
                List list = (List) obj;
                StickerListFragment fragment = this.fragment;
                ListScreenBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.refreshLayout.setRefreshing(false);
                StickerPackAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // A null list throws here rather than emptying the grid.
                Intrinsics.checkNotNull(list);
                adapter.items = list;
                // The whole list is replaced, so every visible item is redrawn rather than
                // individual positions.
                adapter.notifyDataSetChanged();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
