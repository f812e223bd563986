package widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Stand-in for androidx SearchView.SearchAutoComplete as a copied runnable reads it: A = a
 * keyboard request is pending (a private field of the real view). No job runs through it.
 */
public class SearchView$SearchAutoComplete extends AppCompatAutoCompleteTextView {
    public boolean A;

    public SearchView$SearchAutoComplete(Context context) {
        super(context);
    }
}
