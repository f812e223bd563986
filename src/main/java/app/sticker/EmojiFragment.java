/*
 * Shows emoji in a grid: creating the view starts a background load whose result is attached to
 * emojiList later.
 */
package app.sticker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmenix.maker.R;

import app.bridge.s_2;

public class EmojiFragment extends s_2 {
    public RecyclerView emojiList;

    public EmojiFragment() {
    }

    @Override
    public final View M(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_emoji, viewGroup, false);
        this.emojiList = root.findViewById(R.id.recyclerView);
        // emojiList is assigned before the thread starts, because both DeferredAction and
        // DispatchTask read it.
        new Thread(new DeferredAction(this, 0)).start();
        return root;
    }
}
