/*
 * Stateless static helpers: a null guard for provided values, the country code LocationWorker
 * saved, a network check and a blocking download of a URL into a file. downloadFile does network
 * I/O and must therefore run off the main thread.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.valmenix.maker.workmanager.LocationWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * The app's helpers: the provider null check (checkProvided), the stored country code
 * (storedCountryCode), the network check (isNetworkConnected) and the download of an image file
 * (downloadFile).
 */
public final class AppHelpers {

    private AppHelpers() {
    }

    /** A binding of the graph must not give null. */
    public static Object checkProvided(Object value) {
        // The value is returned unchanged, so a call can wrap a provider's return expression.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** The country code that LocationWorker stored, or null before it has run. */
    public static String storedCountryCode(Context context) {
        // Reads the private preferences under LocationWorker's file name and key; the null default
        // is what callers get until the key is written.
        return context.getSharedPreferences(LocationWorker.PREFS, Context.MODE_PRIVATE).getString(LocationWorker.COUNTRY_CODE, null);
    }

    /** Whether the device has a connected network. */
    public static boolean isNetworkConnected(Context context) {
        // getActiveNetworkInfo gives null when no network is active, and that counts as not
        // connected.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Downloads url into file and gives the file's Uri. */
    public static Uri downloadFile(File file, String url) throws IOException {
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // below throws instead.
        file.getParentFile().mkdirs();
        // try-with-resources closes both streams even when a read or write throws; the file is not
        // removed then, so it can be left part written.
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 only at the end of the stream; each pass writes exactly the bytes
            // read, at most 8192.
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
        return Uri.fromFile(file);
    }
}
