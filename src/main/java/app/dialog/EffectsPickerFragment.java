/*
 * A dialog fragment with two tabs, stickers and filters, in a ViewPager2 that cannot be swiped, so
 * pages change only through the tab strip. TabMediator takes each tab's label from the adapter's
 * TabItem list. OK applies pendingState to the meme background of the editor's image view and
 * redraws it; both buttons then dismiss the fragment. The fragment is not cancelable, so its
 * buttons are the only way to close it.
 */
package app.dialog;

import app.bridge.BaseDialogFragment;

import app.meme.EditMemeUriCallback;
import app.meme.ui.TabsAdapter;
import app.drawing.MemeImageView;

import app.effects.FilterTab;
import app.effects.StickerTab;
import app.editor.EditState;
import app.model.TabItem;
import app.tabs.TabMediator;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmenix.maker.R;

public final class EffectsPickerFragment extends BaseDialogFragment implements View.OnClickListener {

  public TabLayout tabLayout;
  public ViewPager2 viewPager;
  public Button cancelButton;
  public Button okButton;
  public EditMemeUriCallback editor;
  public TabsAdapter tabAdapter;
  /**
   * Applied to the background only on OK; it holds whatever state was stored before OK is pressed.
   */
  public EditState pendingState;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set on the fragment and, when the dialog already exists, on the dialog too, so back or an
    // outside tap does not close it.
    setCancelable(false);
    final Dialog dialog = this.dialog;
    if (dialog != null) {
      dialog.setCancelable(false);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.effects_picker_dialog_layout, container, false);
  }

  @Override
  public void onStart() {
    super.onStart();
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    tabLayout = view.findViewById(R.id.deformable_mode_tab_layout);
    viewPager = view.findViewById(R.id.tracking_mode_view_pager);
    cancelButton = view.findViewById(R.id.button_cancel);
    okButton = view.findViewById(R.id.button_ok);


    // Paging happens only through the tabs, so swipes cannot move between the sticker and filter
    // pages.
    viewPager.setUserInputEnabled(false);

    tabAdapter = new TabsAdapter(this);

    StickerTab stickerTab = new StickerTab();
    FilterTab filterTab = new FilterTab();


    TabItem stickerTabItem = new TabItem(stickerTab, resourceString(R.string.sticker));
    TabItem filterTabItem = new TabItem(filterTab, resourceString(R.string.filters));

    tabAdapter.addTab(stickerTabItem);
    tabAdapter.addTab(filterTabItem);

    viewPager.setAdapter(tabAdapter);
    // The offscreen limit equals the tab count, two here, so both pages stay created while the
    // user switches tabs.
    viewPager.setOffscreenPageLimit(tabAdapter.tabs.size());
    // The labels come from the same list the adapter pages over, so tab i always shows the title
    // of page i.
    new TabMediator(tabLayout, viewPager, (tab, position) -> {
      final TabItem data = tabAdapter.tabs.get(position);
      tab.setText(data.title);
    }).attach();

    cancelButton.setOnClickListener(this);
    okButton.setOnClickListener(this);

  }

  @Override
  public void onClick(View v) {
    final int i = v.getId();
    // OK changes the background only when an editor is attached; with no editor it just dismisses.
    if (i == R.id.button_ok) {
      if (editor != null) {
        MemeImageView bitmapView = editor.activity.memeView.getBitmapView();
        // requestLayout and invalidate follow so the view is measured and drawn again with the new
        // background.
        bitmapView.getMemeBackground().applyState(pendingState);
        bitmapView.requestLayout();
        bitmapView.invalidate();
      }
      // Both buttons pass false, false to dismissDialog.
      this.dismissDialog(false, false);
    } else if (i == R.id.button_cancel) {
      this.dismissDialog(false, false);
    }

  }


}
