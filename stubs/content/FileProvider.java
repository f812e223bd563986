package content;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** Adapter for androidx.core.content.FileProvider under its short member name: d = getUriForFile. */
public final class FileProvider {
    private FileProvider() {
    }

    public static Uri d(Context context, String authority, File file) {
        return androidx.core.content.FileProvider.getUriForFile(context, authority, file);
    }
}
