package W0;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.util.CursorUtil;

/**
 * Stand-in for two library helpers under one short name: h(root, id) = view binding's findChildViewById (the
 * view with that id under one of root's direct children) and l(cursor, column) = Room's
 * CursorUtil.getColumnIndex (generated DAOs).
 */
public final class C_2 {
    public static View h(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static int l(Cursor cursor, String columnName) {
        return CursorUtil.getColumnIndex(cursor, columnName);
    }
}
