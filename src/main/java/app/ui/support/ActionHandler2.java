/*
 * Bundles many unrelated callbacks into one class: each constructor sets `kind` and fills the
 * untyped `first` and `second` fields, and most methods cast those fields to the types they
 * expect, so a method works only on an instance built for it. The option-dialog methods dismiss
 * the dialog and start a picker, gallery or camera launch on either a collage activity or a
 * sticker fragment. The record methods keep per-holder bit flags and stored infos in a map and
 * return records to a pool. Other methods hash keys to hex through a pooled digest and a cache,
 * look up transport backends from service meta-data, trim long stack traces, and apply window
 * insets to a bottom sheet's padding and margins.
 */
package app.ui.support;

import A0.T_2;
import A0.n0_2;
import A0.y0_2;

import M2.I_2;
import M2.J_2;
import M2.K;
import M2.u_2;
import M2.v_2;
import M2.w_2;

import P.t0;
import P.v0_2;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.valmenix.maker.R;

import content.FileProvider;
import androidx.lifecycle.W_2;
import androidx.lifecycle.X_2;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.s_2;
import sheet.BottomSheetBehavior;
import com.valmenix.maker.activities.CollageMemeActivity;
import com.valmenix.maker.activities.MemesActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.dialog.MemeOptionsDialog;
import app.dialog.MemeOptionsListener;
import app.meme.CollageMemeCallbacks;
import app.sticker.ImageSourceClickListener;
import app.sticker.StickerPickerFragment;

import l3.B_2;

import v1.x_2;

public final class ActionHandler2 implements D6.h_2, J_2, MemeOptionsListener, e4.a_2, P.q_2, v1.o_2 {
   /**
    * Picks the branch in onEdit, onDelete and onShare (6 for the collage activity, anything else
    * for the sticker fragment) and picks the field setup in the int-only constructor.
    */
   public final int kind;
   public Object first;
   public Object second;

   /**
    * Leaves second null so that createBackend builds and caches its backend map on its first call.
    */
   public ActionHandler2(Context context, int kind) {
      this.kind = kind;
      this.second = null;
      this.first = context;
   }

   @Override
   public void onEdit() {
      // The dialog is dismissed before the launch in both branches; the non-6 branch expects
      // second to be an ImageSourceClickListener whose fragment is a StickerPickerFragment.
      switch (this.kind) {
         case 6: {
            ((MemeOptionsDialog)this.first).dismiss();
            CollageMemeCallbacks callbacks = (CollageMemeCallbacks)this.second;
            Intent intent = new Intent(callbacks.activity, MemesActivity.class);
            callbacks.activity.pickLauncher.a(intent);
            break;
         }
         default: {
            ((MemeOptionsDialog)this.first).dismiss();
            ImageSourceClickListener holder = (ImageSourceClickListener)this.second;
            Intent intent = new Intent(((StickerPickerFragment)holder.fragment).v(), MemesActivity.class);
            ((StickerPickerFragment)holder.fragment).stickerLauncher.a(intent);
         }
      }

   }

   /**
    * Forwards the failure onto the executor of second, wrapping first as the target callback; the
    * last argument is 1 here and 0 in h, which forwards a response instead.
    */
   @Override
   public void c(D6.e_2 call, Throwable error) {
      ((D6.p_2)this.second).v.execute(new D6.o_2(this, (D6.h_2)this.first, error, 1));
   }

   /**
    * Does nothing when second holds no IOException; otherwise it returns the bitmap to the pool,
    * so it is not lost, and then rethrows the stored exception.
    */
   @Override
   public void d(Bitmap bitmap, p1.a_2 pool) {
      try {
         IOException exception = ((I1.f_2)this.second).w;
         if (exception != null) {
            // hand the decoded bitmap back to the pool before failing
            if (bitmap != null) {
               pool.f(bitmap);
            }

            throw exception;
         }
      } catch (Throwable thrown) {
         // sneakyThrow lets the checked IOException leave a method whose signature does not
         // declare it.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Gets or creates a pooled record for the holder, stores the info in c and sets bit 8, which
    * consumeCallback(holder, 8) later reads and clears.
    */
   public void setPostAction(n0_2 holder, T_2 info) {
      s.j_2 records = (s.j_2)this.first;
      y0_2 record = (y0_2)records.getOrDefault(holder, null);
      if (record == null) {
         record = y0_2.a();
         records.put(holder, record);
      }

      record.c = info;
      record.a |= 8;
   }

   /**
    * Writes to a new file in the image directory named by the current millis plus ".jpg", using
    * the FileProvider authority packageName + ".provider", and stores the uri on the activity or
    * fragment before launching the camera.
    */
   @Override
   public void onDelete() {
      switch (this.kind) {
         case 6: {
            ((MemeOptionsDialog)this.first).dismiss();
            CollageMemeActivity activity = ((CollageMemeCallbacks)this.second).activity;
            File file = new File(ActionHandler.getImageDir(activity.getApplicationContext()), System.currentTimeMillis() + ".jpg");
            Uri uri = activity.imageUri = FileProvider.d(activity, activity.getPackageName() + ".provider", file);

            try {
               activity.cameraLauncher.a(uri);
            } catch (Exception e) {
               e.printStackTrace();
               Toast.makeText(activity.getApplicationContext(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
            break;
         }
         default: {
            ((MemeOptionsDialog)this.first).dismiss();
            StickerPickerFragment fragment = (StickerPickerFragment)((ImageSourceClickListener)this.second).fragment;
            File file = new File(ActionHandler.getImageDir(fragment.v()), System.currentTimeMillis() + ".jpg");
            Uri uri = fragment.pendingUri = FileProvider.d(fragment.v(), fragment.v().getPackageName() + ".provider", file);

            try {
               fragment.cameraLauncher.a(uri);
            } catch (Exception e) {
               e.printStackTrace();
               Toast.makeText(fragment.v(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
         }
      }

   }

   /**
    * Borrows a container from the pool in second, feeds the key into its MessageDigest, and
    * hex-encodes the bytes; the finally block returns the container even when hashing throws.
    */
   public String toHexDigest(m1.e_2 key) {
      q1.f_2 container = (q1.f_2)((J2.e_2)this.second).k();

      String digest;
      try {
         key.a(container.v);
         byte[] bytes = container.v.digest();
         // shared hex buffer, guarded by its own lock
         char[] hexBuffer = I1.p_2.b;
         // The lock covers both the writes and the String copy, so another thread cannot overwrite
         // the shared buffer mid-copy; the String spans the whole buffer, not only the 2 *
         // bytes.length chars written.
         synchronized (hexBuffer) {
            for (int i = 0; i < bytes.length; i++) {
               byte value = bytes[i];
               int index = i * 2;
               char[] hexChars = I1.p_2.a;
               // Masking with 0xff stops sign extension: byte -1 gives 255 >>> 4 = 15 rather than
               // a negative index, and 0x3C gives indices 3 and 12.
               hexBuffer[index] = hexChars[(value & 0xff) >>> 4];
               hexBuffer[index + 1] = hexChars[value & 0xf];
            }
            digest = new String(hexBuffer);
         }
      } finally {
         ((J2.e_2)this.second).D(container);
      }

      return digest;
   }

   @Override
   public void h(D6.e_2 call, D6.T_2 response) {
      ((D6.p_2)this.second).v.execute(new D6.o_2(this, (D6.h_2)this.first, response, 0));
   }

   @Override
   public void onShare() {
      switch (this.kind) {
         case 6:
            ((MemeOptionsDialog)this.first).dismiss();
            ((CollageMemeCallbacks)this.second).activity.galleryLauncher.a(f.a_2.j());
            break;
         default:
            ((MemeOptionsDialog)this.first).dismiss();
            ((StickerPickerFragment)((ImageSourceClickListener)this.second).fragment).imagePickerLauncher.a(f.a_2.j());
      }

   }

   /**
    * Builds the name-to-class map once and caches it in second, so later calls reuse it even when
    * it is empty.
    */
   public CctBackendFactory createBackend(String name) {
      if (this.second == null) {
         Context context = (Context)this.first;
         BaseBundle bundle;
         try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
               Log.w("BackendRegistry", "Context has no PackageManager.");
               bundle = null;
            } else {
               // GET_META_DATA asks PackageManager for the service's meta-data bundle.
               ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
               if (serviceInfo != null) {
                  bundle = serviceInfo.metaData;
               } else {
                  Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                  bundle = null;
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            Log.w("BackendRegistry", "Application info not found.");
            bundle = null;
         }

         Map backends;
         if (bundle == null) {
            Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
            backends = Collections.emptyMap();
         } else {
            HashMap found = new HashMap<>();

            for (String key : bundle.keySet()) {
               Object value = bundle.get(key);
               // Only String values under keys beginning "backend:" count; for example, key
               // "backend:a.B" with value " cct, ,gdt" maps "cct" and "gdt" to "a.B" and skips the
               // blank entry, and a later key reusing a name overwrites it.
               if (value instanceof String && key.startsWith("backend:")) {
                  for (String entry : ((String)value).split(",", -1)) {
                     String backendName = entry.trim();
                     if (!backendName.isEmpty()) {
                        found.put(backendName, key.substring(8));
                     }
                  }
               }
            }

            backends = found;
         }

         this.second = backends;
      }

      // An unknown name returns null; the class needs an accessible no-argument constructor, and
      // every reflection failure is logged and also gives null.
      String className = (String)((Map)this.second).get(name);
      CctBackendFactory factory = null;
      if (className == null) {
         return null;
      } else {
         try {
            factory = Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
            return factory;
         } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
         } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
         } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
         } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
         } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
         }

         return factory;
      }
   }

   /**
    * Traces of up to 1024 frames pass through unchanged.
    */
   @Override
   public StackTraceElement[] k(StackTraceElement[] stackTrace) {
      if (stackTrace.length <= 1024) {
         return stackTrace;
      }

      e4.a_2[] strategies = (e4.a_2[])this.first;
      StackTraceElement[] trimmed = stackTrace;
      // The loop bound lets only strategies[0] run, applied to the original trace; for example,
      // 3000 frames cut to 1500 still exceed the limit and go on to the X_2 built with 4 in the
      // constructor.
      for (int i = 0; i < 1; i++) {
         e4.a_2 strategy = strategies[i];
         if (trimmed.length <= 1024) {
            break;
         }

         trimmed = strategy.k(stackTrace);
      }

      // fall back to the middle-out trimmer when still too long
      return trimmed.length > 1024 ? ((X_2)this.second).k(trimmed) : trimmed;
   }

   /**
    * Reads the cache under its lock, hashes outside the lock so other threads are not blocked,
    * then stores the result even on a hit; two threads missing the same key both hash and both
    * store.
    */
   public String getCachedDigest(m1.e_2 key) {
      String digest;
      synchronized ((I1.l_2)this.first) {
         digest = (String)((I1.l_2)this.first).b(key);
      }

      if (digest == null) {
         digest = this.toHexDigest(key);
      }

      synchronized ((I1.l_2)this.first) {
         ((I1.l_2)this.first).f(key, digest);
         return digest;
      }
   }

   /**
    * Flag 4 reads b and flag 8 reads c; any other flag whose bit is set throws, after that bit has
    * already been cleared.
    */
   public T_2 consumeCallback(n0_2 holder, int flag) {
      s.j_2 records = (s.j_2)this.first;
      int index = records.e(holder);
      if (index < 0) {
         return null;
      } else {
         y0_2 record = (y0_2)records.l(index);
         if (record != null && (record.a & flag) != 0) {
            int remaining = record.a & ~flag;
            record.a = remaining;
            T_2 info;
            if (flag == 4) {
               info = record.b;
            } else {
               if (flag != 8) {
                  throw new IllegalArgumentException("Must provide flag PRE or POST");
               }

               info = record.c;
            }

            // Only bits 4 and 8 decide removal: for example, a = 12 with flag 4 leaves 8 and keeps
            // the record, while a = 9 with flag 8 leaves 1 and still removes, resets and recycles
            // it.
            if ((remaining & 12) == 0) {
               records.j(index);
               record.a = 0;
               record.b = null;
               record.c = null;
               y0_2.d.c(record);
            }

            return info;
         } else {
            return null;
         }
      }
   }

   /**
    * -2 clears only bit 1 and keeps the others; a holder with no record is ignored.
    */
   public void clearPending(n0_2 holder) {
      y0_2 record = (y0_2)((s.j_2)this.first).getOrDefault(holder, null);
      if (record != null) {
         record.a &= -2;
      }
   }

   /**
    * Scans second from the last index down, compares by identity, writes the sentinel z into only
    * the first match found and sets v only when the slot changes; the map record is then removed
    * and recycled.
    */
   public void removeCallback(n0_2 holder) {
      s.e_2 holders = (s.e_2)this.second;
      int index = holders.n();

      while(true) {
         --index;
         if (index < 0) {
            break;
         }

         if (holder == holders.o(index)) {
            Object[] values = holders.x;
            if (values[index] != s.e_2.z) {
               values[index] = s.e_2.z;
               holders.v = true;
            }
            break;
         }
      }

      y0_2 record = (y0_2)((s.j_2)this.first).remove(holder);
      if (record != null) {
         record.a = 0;
         record.b = null;
         record.c = null;
         y0_2.d.c(record);
      }

   }

   /**
    * second holds the initial padding (a start, b end, c bottom) and first holds the behavior and
    * a gesture flag; top padding is kept as it is, and the insets are returned unconsumed.
    */
   @Override
   public v0_2 p(View view, v0_2 insets) {
      H2.c_2 initialPadding = (H2.c_2)this.second;
      int start = initialPadding.a;
      N.i callbackState = (N.i)this.first;
      t0 impl = insets.a;
      H.c_2 systemBars = impl.f(WindowInsetsCompat.Type.systemBars());
      H.c_2 gestures = impl.f(WindowInsetsCompat.Type.mandatorySystemGestures());
      int top = systemBars.b;
      BottomSheetBehavior behavior = (BottomSheetBehavior)callbackState.w;
      behavior.R = top;
      boolean rtl = B_2.f(view);
      int paddingBottom = view.getPaddingBottom();
      int paddingLeft = view.getPaddingLeft();
      int paddingRight = view.getPaddingRight();
      boolean bottomPadding = behavior.J;
      if (bottomPadding) {
         paddingBottom = (behavior.Q_3 = insets.a()) + initialPadding.c;
      }

      int end = initialPadding.b;
      boolean leftPadding = behavior.K;
      int left = systemBars.a;
      if (leftPadding) {
         // start and end swap sides on the rtl flag: with start 16, end 8, left inset 0 and right
         // inset 24, left-to-right gives padding 16 and 32, while rtl gives 8 and 40.
         paddingLeft = (rtl ? end : start) + left;
      }

      boolean rightPadding = behavior.L;
      int right = systemBars.c;
      if (rightPadding) {
         paddingRight = (!rtl ? end : start) + right;
      }

      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
      boolean leftMargin = behavior.N;
      // setLayoutParams runs only when a margin actually changed, so unchanged insets do not
      // request a new layout.
      int paramsChanged = 1;
      int marginChanged;
      if (leftMargin && layoutParams.leftMargin != left) {
         layoutParams.leftMargin = left;
         marginChanged = 1;
      } else {
         marginChanged = 0;
      }

      if (behavior.O && layoutParams.rightMargin != right) {
         layoutParams.rightMargin = right;
         marginChanged = 1;
      }

      if (behavior.P_3) {
         int topMargin = layoutParams.topMargin;
         int insetTop = systemBars.b;
         if (topMargin != insetTop) {
            layoutParams.topMargin = insetTop;
         } else {
            paramsChanged = marginChanged;
         }
      } else {
         paramsChanged = marginChanged;
      }

      if (paramsChanged != 0) {
         view.setLayoutParams(layoutParams);
      }

      view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
      boolean gestureInsets = callbackState.v;
      if (gestureInsets) {
         behavior.H = gestures.d;
      }

      // The behavior is refreshed through N() only after it has received a new bottom or gesture
      // value.
      if (bottomPadding || gestureInsets) {
         behavior.N();
      }

      return insets;
   }

   @Override
   public void q() {
      // Sets x to the buffer length under the stream's own lock.
      x_2 stream = (x_2)this.first;
      synchronized (stream) {
         stream.x = stream.v.length;
      }
   }

   /**
    * Call values are dispatched by name to a handler that registerAll added, with second as the
    * fallback; any other value comes back unchanged.
    */
   public com.google.android.gms.internal.measurement.n_2 resolveValue(WorkContext context, com.google.android.gms.internal.measurement.n_2 value) {
      A1_2.j(context);
      if (value instanceof com.google.android.gms.internal.measurement.q_2) {
         com.google.android.gms.internal.measurement.q_2 call = (com.google.android.gms.internal.measurement.q_2)value;
         ArrayList arguments = call.w;
         HashMap handlers = (HashMap)this.first;
         String name = call.v;
         s_2 handler;
         if (handlers.containsKey(name)) {
            handler = (s_2)handlers.get(name);
         } else {
            handler = (s_2)this.second;
         }

         return handler.b(name, context, arguments);
      } else {
         return value;
      }
   }

   /**
    * Keys each command by its toString, so a later handler with the same name replaces the earlier
    * one.
    */
   public void registerAll(s_2 handler) {
      for (E_2 command : (ArrayList<E_2>)handler.a) {
         String name = command.toString();
         ((HashMap)this.first).put(name, handler);
      }

   }

   /**
    * Builds a new J2.e_2 on each call from the application in first, the dependency supplied by
    * second and v_2.b after it is passed to w_2.c.
    */
   @Override
   public J2.e_2 a_4() {
      Application application = (Application)((K)this.first).v;
      M2.d_2 dependency = (M2.d_2)((I_2)this.second).a_4();
      u_2 instance = v_2.b;
      w_2.c(instance);
      return new J2.e_2(application, dependency, instance, 8);
   }

   /**
    * Takes second before first, unlike the four-argument constructor.
    */
   public ActionHandler2(Object second, int kind, Object first) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   public ActionHandler2(Object first, Object second, int kind, boolean flag) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Starts with an empty handler map for registerAll and uses the argument as resolveValue's
    * fallback.
    */
   public ActionHandler2(n4.e_2 fallback) {
      this.kind = 2;
      this.first = new HashMap<>();
      this.second = fallback;
   }

   public ActionHandler2(WorkDatabase_Impl database) {
      this.kind = 0;
      this.first = database;
      this.second = new V4.d_2(database, 5);
   }

   /**
    * The array feeds k's first pass; X_2(4) is its last-resort trimmer.
    */
   public ActionHandler2(e4.a_2[] strategies) {
      this.kind = 10;
      this.first = strategies;
      this.second = new X_2(4);
   }

   /**
    * Kind 8 makes two counters, 9 leaves both fields null, 13 sets first to the cache that
    * getCachedDigest locks, and any other kind builds the map and array that the record methods
    * use.
    */
   public ActionHandler2(int kind) {
      this.kind = kind;
      switch (kind) {
         case 8:
            this.first = new AtomicInteger();
            this.second = new AtomicInteger();
            break;
         case 9:
            break;
         case 13:
            this.first = new I1.l_2(0, 1000L);
            this.second = J1.c_2.a(10, new W_2(21));
            break;
         default:
            this.first = new s.j_2();
            this.second = new s.e_2();
      }

   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates; the declared
      // RuntimeException is never returned, which lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
