/*
 * Draws each font name in its own typeface inside an ArrayAdapter, looking the typeface up in
 * typefaces by the row's text. The constructor does not set typefaces, so it must be assigned
 * before any row is drawn, or getView fails on null.
 */
package app.meme.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.theme.ThemeResources;

import java.util.List;

public final class FontAdapter extends ArrayAdapter {
    /**
     * Maps a displayed font name to its Typeface; it is read on every getView and getDropDownView
     * call.
     */
    public ThemeResources typefaces;

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTypeface(this.typefaces.getTypeface(textView.getText().toString()));
        return textView;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows are built with super.getView, so they use the same layout as the closed
        // view rather than a separate drop-down resource.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        textView.setTypeface(this.typefaces.getTypeface(textView.getText().toString()));
        return textView;
    }

    public FontAdapter(Context context, int resource, List list) {
        super(context, resource, list);
    }
}
