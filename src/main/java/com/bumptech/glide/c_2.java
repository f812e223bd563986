package com.bumptech.glide;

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
 * The app's helpers that stand under this name: the provider null check (d), the stored country
 * code (j), the network check (l) and the download of an image file (h).
 */
public final class c_2 {

    private c_2() {
    }

    /** A binding of the graph must not give null. */
    public static Object d(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** The country code that LocationWorker stored, or null before it has run. */
    public static String j(Context context) {
        return context.getSharedPreferences(LocationWorker.PREFS, Context.MODE_PRIVATE).getString(LocationWorker.COUNTRY_CODE, null);
    }

    /** Whether the device has a connected network. */
    public static boolean l(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** Downloads url into file and gives the file's Uri. */
    public static Uri h(File file, String url) throws IOException {
        file.getParentFile().mkdirs();
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
        }
        return Uri.fromFile(file);
    }
}
