/*
 * Collects static helpers for the ads code: deep comparison of Bundles, loading the ads module
 * through ModuleLoader, and logging under the "Ads" tag. Every logging method first checks
 * isLoggable, so warnings and errors are always written while debug and info depend on the tag's
 * configured level. Messages longer than 4000 characters go through the shared chunker and are
 * written piece by piece. logException adds the caller's line number through withCallerLine and
 * then hands off to logWarning.
 */
package ads.util;

import app.theme.ColorUtils;

import common.ModuleLoader;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.internal.ads.Ut;
import com.google.android.gms.internal.ads.hq;
import com.google.android.gms.internal.ads.hr;

import java.lang.reflect.Array;
import java.util.Iterator;

public abstract class AdsUtils {
  /**
   * Built once in the static initializer and shared by the debug, error, info and warning paths
   * for messages longer than 4000 characters.
   */
  public static final hr chunker;

  static {
    chunker = new hr(new hq(6, (byte) 0), 3);
  }

  /**
   * Compares two Bundles by content: both null counts as equal, one null does not, and otherwise
   * sizes, keys and values must all match. Nested Bundles recurse and arrays are compared element
   * by element, so two bundles that each map "a" to a separate int[]{1, 2} are equal even though
   * the arrays are different objects.
   */
  public static boolean bundlesEqual(Bundle bundle, Bundle bundle2) {
    if (bundle != null && bundle2 != null) {
      if (bundle.size() != bundle2.size()) {
        return false;
      }
      for (String str : bundle.keySet()) {
        // With equal sizes, finding every key of the first bundle in the second means the key sets
        // are identical. containsKey is checked separately because get returns null both for a
        // missing key and for a key stored with a null value.
        if (!bundle2.containsKey(str)) {
          return false;
        }
        Object obj = bundle.get(str);
        Object obj2 = bundle2.get(str);
        if (obj == null || obj2 == null) {
          if (obj == null && obj2 == null) {
            continue;
          }
          return false;
        }
        if (obj instanceof Bundle) {
          if (!(obj2 instanceof Bundle) || !bundlesEqual((Bundle) obj, (Bundle) obj2)) {
            return false;
          }
        } else if (obj.getClass().isArray()) {
          int length = Array.getLength(obj);
          if (!obj2.getClass().isArray() || length != Array.getLength(obj2)) {
            return false;
          }
          for (int i = 0; i < length; ++i) {
            if (!ColorUtils.areEqual(Array.get(obj, i), Array.get(obj2, i))) {
              return false;
            }
          }
          continue;
        } else if (!obj.equals(obj2)) {
          return false;
        }
      }
      return true;
    }
    return bundle == null && bundle2 == null;
  }

  /**
   * Any failure from ModuleLoader.load, checked or not, comes back wrapped in zzr, so callers
   * handle a single exception type.
   */
  public static ModuleLoader loadAdsModule(Context context) throws zzr {
    try {
      return ModuleLoader.load(context, ModuleLoader.preferRemote, "com.google.android.gms.ads.dynamite");
    } catch (Exception exception) {
      throw new zzr(exception);
    }
  }

  // Appends the line number found at depth 3 of the current stack trace.
  public static String withCallerLine(String s) {
    StackTraceElement[] trace = Thread.currentThread().getStackTrace();
    // With fewer than four frames, s is returned unchanged; otherwise "failed" becomes something
    // like "failed @42".
    if (trace.length >= 4) {
      return s + " @" + trace[3].getLineNumber();
    }
    return s;
  }

  public static void logDebug(String message) {
    if (isLoggable(Log.DEBUG)) {
      // Messages of up to 4000 characters are written with a single Log.d call.
      if (message.length() > 4000) {
        // Long messages are split into chunks; chunks after the first use the "Ads-cont" tag.
        Iterator iterator = ((Ut) chunker.w).c(chunker, message);
        boolean first = true;
        while (iterator.hasNext()) {
          String content = (String) iterator.next();
          if (first) {
            Log.d("Ads", content);
          } else {
            Log.d("Ads-cont", content);
          }
          first = false;
        }
      } else {
        Log.d("Ads", message);
      }
    }
  }

  public static void logDebug(String s, Throwable e) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("Ads", s, e);
    }
  }

  public static void logError(String message) {
    if (isLoggable(Log.ERROR)) {
      // A null message skips chunking and is passed straight to Log.e.
      if (message != null && message.length() > 4000) {
        Iterator iterator = ((Ut) chunker.w).c(chunker, message);
        boolean first = true;
        while (iterator.hasNext()) {
          String content = (String) iterator.next();
          if (first) {
            Log.e("Ads", content);
          } else {
            Log.e("Ads-cont", content);
          }
          first = false;
        }
      } else {
        Log.e("Ads", message);
      }
    }
  }

  public static void logError(String s, Throwable e) {
    if (isLoggable(Log.ERROR)) {
      Log.e("Ads", s, e);
    }
  }

  public static void logInfo(String message) {
    if (isLoggable(Log.INFO)) {
      if (message != null && message.length() > 4000) {
        Iterator iterator = ((Ut) chunker.w).c(chunker, message);
        boolean first = true;
        while (iterator.hasNext()) {
          String content = (String) iterator.next();
          if (first) {
            Log.i("Ads", content);
          } else {
            Log.i("Ads-cont", content);
          }
          first = false;
        }
      } else {
        Log.i("Ads", message);
      }
    }
  }

  public static void logWarning(String message) {
    if (isLoggable(Log.WARN)) {
      if (message != null && message.length() > 4000) {
        Iterator iterator = ((Ut) chunker.w).c(chunker, message);
        boolean first = true;
        while (iterator.hasNext()) {
          String content = (String) iterator.next();
          if (first) {
            Log.w("Ads", content);
          } else {
            Log.w("Ads-cont", content);
          }
          first = false;
        }
      } else {
        Log.w("Ads", message);
      }
    }
  }

  public static void logWarning(String s, Throwable e) {
    if (isLoggable(Log.WARN)) {
      Log.w("Ads", s, e);
    }
  }

  /**
   * isLoggable always returns true for WARN, so this guard always passes. With a null exception,
   * the single-argument logWarning is used.
   */
  public static void logException(String s, Exception e) {
    if (isLoggable(Log.WARN)) {
      if (e != null) {
        logWarning(withCallerLine(s), e);
      } else {
        logWarning(withCallerLine(s));
      }
    }
  }

  /**
   * WARN and ERROR pass without asking Log. Lower levels depend on Log.isLoggable for the "Ads"
   * tag, which on Android defaults to INFO, so debug output stays off unless that tag's level is
   * lowered.
   */
  public static boolean isLoggable(int level) {
    return level >= Log.WARN || Log.isLoggable("Ads", level);
  }
}
