/*
 * Lists CollageItem entries in a recycler view and lets the user select and delete them. K
 * registers three result launchers, M inflates the view, enables the options menu and starts
 * RunnableTask kind 29 on a new thread, and X wires the select button. The delete menu exists only
 * while selectionMode is true; a delete removes each selected item's file and its adapter entry,
 * then leaves selection mode.
 */
package app.sticker;

import app.meme.ui.MultiTypeAdapter;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ImagePickCallback;

import com.valmenix.maker.R;

import tasks.Dispatcher;

import java.util.ArrayList;
import java.util.Iterator;

import app.bridge.s_2;

import items.CollageItem;

import app.runner.RunnableTask;

public class StickerPickerFragment extends s_2 {
    public MultiTypeAdapter adapter;
    public k0.l_2 cameraLauncher;
    public k0.l_2 imagePickerLauncher;
    public k0.l_2 stickerLauncher;
    public Button selectButton;
    public boolean selectionMode;
    /**
     * Holds the items chosen in selection mode; it is cleared after a delete.
     */
    public final ArrayList<CollageItem> selectedItems;
    public RecyclerView recyclerView;
    public Uri pendingUri = null;

    public StickerPickerFragment() {
        this.selectedItems = new ArrayList<>();
    }

    @Override
    public final void K(Bundle bundle) {
        super.K(bundle);
        this.imagePickerLauncher = (k0.l_2) a0(new ImagePickCallback(this, 23), new f.a_2(1));
        this.cameraLauncher = (k0.l_2) a0(new Dispatcher(this, 25), new f.a_2(3));
        this.stickerLauncher = (k0.l_2) a0(new StickerResultHandler(this), new f.a_2(1));
    }

    @Override
    public final void L(Menu menu, MenuInflater menuInflater) {
        // The menu is inflated only in selection mode, so invalidating the menu after leaving that
        // mode hides the delete action.
        if (this.selectionMode) {
            menuInflater.inflate(R.menu.menu_sticker_picker, menu);
        }
    }

    @Override
    public final View M(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View root = layoutInflater.inflate(R.layout.fragment_sticker_picker, viewGroup, false);
        // Turns the options menu on and refreshes it if the fragment is already shown
        if (!W) {
            W = true;
            if (D() && !E()) {
                N.z.invalidateOptionsMenu();
            }
        }
        this.selectButton = root.findViewById(R.id.selectButton);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        new Thread(new RunnableTask(this, 29)).start();
        return root;
    }

    @Override
    public final boolean R(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.delete_sticker) {
            Iterator<CollageItem> it = this.selectedItems.iterator();
            while (it.hasNext()) {
                // Files are deleted first, and the same objects are then removed from the
                // adapter's list before d() refreshes it.
                it.next().file.delete();
            }
            ((ArrayList) this.adapter.items).removeAll(this.selectedItems);
            this.selectedItems.clear();
            this.adapter.d();
            this.selectionMode = false;
            t().invalidateOptionsMenu();
            // Returns true only for the delete item; any other item returns false and is left to
            // other handlers.
            return true;
        }
        return false;
    }

    @Override
    public final void X(View view, Bundle bundle) {
        this.selectButton.setOnClickListener(new ImageSourceClickListener(this, 4));
    }
}
