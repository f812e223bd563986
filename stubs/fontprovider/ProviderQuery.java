package fontprovider;

import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for androidx.core's FontProvider content query (FontsContractCompat's ContentQueryWrapper).
 */
public interface ProviderQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
