/*
 * A dialog fragment for editing a text layer's style on a working TextModel, textLayer, shown live
 * in a TextPreview. Three unswipeable tabs host the color, color picker and outline settings
 * pages. OK copies every edited field from textLayer into the selected entity's own model,
 * rebuilds its paints, and asks for relayout and redraw. Cancel dismisses without copying, so the
 * edits are dropped. Both buttons act only when an editor request is attached.
 */
package app.dialog;

import app.ui.support.TextEditRequest;

import app.meme.ui.TabsAdapter;

import app.drawing.BackgroundStyle;
import app.drawing.OutlineStyle;
import app.drawing.TextEntity;
import app.drawing.TextModel;
import app.drawing.TransformState;

import app.bridge.BaseDialogFragment;

import app.callback.Callback;

import ui.textsettings.ColorPickerFragment;
import ui.textsettings.ColorTab;
import ui.textsettings.OutlineSettingsFragment;

import app.model.TabItem;
import app.tabs.TabMediator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmenix.maker.R;
import com.valmenix.maker.activities.EditMemeActivity;
import com.valmenix.maker.views.TextPreview;

public final class TextEditorFragment extends BaseDialogFragment implements View.OnClickListener {
  public TextPreview textPreview;
  public TabLayout tabLayout;
  public ViewPager2 viewPager;
  public Button cancelButton;
  public Button okButton;
  public TextEditRequest editor;
  /**
   * The working model the tabs and preview edit; the entity's own model changes only when OK
   * copies from it.
   */
  public TextModel textLayer;
  public ScrollView scrollView;
  public TabsAdapter tabAdapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.text_editor_dialog_layout, container, false);
  }

  @Override
  public void onStart() {
    super.onStart();
    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    textPreview = view.findViewById(R.id.text_preview_view);

    tabLayout = view.findViewById(R.id.deformable_mode_tab_layout);
    viewPager = view.findViewById(R.id.tracking_mode_view_pager);
    cancelButton = view.findViewById(R.id.button_cancel);
    okButton = view.findViewById(R.id.button_ok);
    scrollView = view.findViewById(R.id.scroll_view);
    HorizontalScrollView hsv = view.findViewById(R.id.view_prev);


    // Pages change only through the tab strip.
    viewPager.setUserInputEnabled(false);

    textPreview.setListener(new Callback(this, 6));

    tabAdapter = new TabsAdapter(this);

    ColorTab colorTab = new ColorTab();
    ColorPickerFragment colorPickerTab = new ColorPickerFragment();
    OutlineSettingsFragment outlineColorTab = new OutlineSettingsFragment();


    TabItem stickerTabItem = new TabItem(colorTab, resourceString(R.string.color));
    TabItem filterTabItem = new TabItem(colorPickerTab, resourceString(R.string.filters));
    TabItem outlineTabItem = new TabItem(outlineColorTab, resourceString(R.string.outline));

    tabAdapter.addTab(stickerTabItem);
    tabAdapter.addTab(filterTabItem);
    tabAdapter.addTab(outlineTabItem);

    viewPager.setAdapter(tabAdapter);
    // All three pages stay created, so their state survives switching tabs.
    viewPager.setOffscreenPageLimit(tabAdapter.tabs.size());
    new TabMediator(tabLayout, viewPager, (tab, position) -> {
      final TabItem data = tabAdapter.tabs.get(position);
      tab.setText(data.title);
    }).attach();

    // The preview is given the working model after the tabs are set up.
    textPreview.setTextLayer(textLayer);

    cancelButton.setOnClickListener(this);
    okButton.setOnClickListener(this);

  }

  @Override
  public void onClick(View v) {
    final int i = v.getId();
    // OK does nothing without an editor; the dialog then stays open.
    if (i == okButton.getId()) {
      if (editor != null) {
        TextEntity layer = (TextEntity) editor.entity;
        TransformState state = layer.state;

        TextModel textState = (TextModel) state;

        // Fields are copied into the entity's existing style objects instead of replacing them, so
        // anything else holding those objects sees the new values.
        textState.maxLines = textLayer.maxLines;
        BackgroundStyle background = textState.background;

        // Background color, enabled flag, corner radius and padding are copied one by one; the
        // outline copy below does the same for color, width and visibility.
        background.color = textLayer.background.color;
        background.enabled = textLayer.background.enabled;
        background.cornerRadius = textLayer.background.cornerRadius;
        background.padding = textLayer.background.padding;

        OutlineStyle outline = textState.outline;
        outline.color = textLayer.outline.color;
        outline.width = textLayer.outline.width;
        outline.visible = textLayer.outline.visible;

        // Font is copied with copyFrom and text with setText, not by direct field assignment.
        textState.font.copyFrom(textLayer.font);
        textState.setText(textLayer.text);
        textState.isPlaceholder = textLayer.isPlaceholder;

        // Runs after every field is copied, so the text and outline paints and the background
        // paint color are built from the new values.
        TextEntity.applyTextStyle(layer.textPaint, textState);
        TextEntity.applyOutline(layer.outlinePaint, textState);
        int backgroundColor = textState.background.color;
        layer.backgroundPaint.setColor(backgroundColor);
        // Both a relayout request and the needsRelayout flag are set before the motion view
        // redraws, so the next draw uses the new text size.
        layer.layoutHolder.requestRelayout();
        layer.needsRelayout = true;
        EditMemeActivity act = (EditMemeActivity) editor.activity;
        act.memeView.getMotionView().invalidate();
        act.updateEntityPanel(layer);
        this.dismissDialog(false, false);
      }
    } else if (i == cancelButton.getId() && editor != null) {
      dismissDialog(false, false);
    }
  }


}
