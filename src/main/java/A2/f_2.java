/*
 * Serves as one class that takes one of several roles, chosen by the constructor through `kind`,
 * and keeps role-specific data in six Object fields that each method casts to the type it expects.
 * Kind 4 holds drawable id arrays that `getTintList` scans to pick tint colours. Kind 5 is the
 * font registry, which `getInstance` creates lazily and which resolves names to bundled asset
 * fonts or downloaded files and caches the typefaces. Kinds 1 and 0/3 wire providers into
 * components through `a_4`, hold an unmodifiable id set, or build a package-version label. A
 * method called on an instance of a different role fails on its casts.
 */
package A2;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.sticker.DeferredAction;
import o.P0;
import o.U0_2;

public final class f_2 extends app.theme.ThemeResources
implements M2.J_2 {
	/**
	 * The six fields change meaning by kind: for kind 5 primary is the typeface cache, secondary
	 * the bundled fonts, tertiary the downloadable fonts, resources the app Resources, fontDir the
	 * download folder and provider the bundled names; for kind 4 all six hold drawable id arrays.
	 */
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;
	public Object fontDir;
	public Object provider;
	public Object resources;
	// Selects which of the merged roles this instance plays.
	public final int kind;

	/**
	 * Stores the holders and providers positionally; `a_4` later casts them back, so the order of
	 * arguments must match the casts there and in `buildComponent`.
	 */
	public f_2(M2.K appHolder, M2.I_2 provider, M2.I_2 provider2, M2.L_2 componentSource, M2.J_2 factory, M2.L_2 componentSource2, int kind) {
		this.kind = kind;
		this.primary = appHolder;
		this.secondary = provider;
		this.tertiary = provider2;
		this.resources = componentSource;
		this.provider = factory;
		this.fontDir = componentSource2;
	}

	public f_2() {
		this.kind = 4;
		this.primary = new int[]{2131230837, 2131230835, 2131230761};
		this.secondary = new int[]{2131230785, 2131230820, 2131230792, 2131230787, 2131230788, 2131230791, 2131230790};
		this.tertiary = new int[]{2131230834, 2131230836, 2131230778, 2131230830, 2131230831, 2131230832, 2131230833};
		this.resources = new int[]{2131230810, 2131230776, 2131230809};
		this.provider = new int[]{2131230828, 2131230838};
		this.fontDir = new int[]{2131230764, 2131230770, 2131230765, 2131230771};
	}

	public f_2(Context context) {
		this.kind = 5;
		this.secondary = new LinkedHashMap();
		this.tertiary = new LinkedHashMap();
		this.resources = context.getResources();
		// Downloaded fonts live under the app's private files folder; `mkdirs` makes sure the
		// folder exists before `getTypeface` builds paths in it.
		File file = new File(context.getFilesDir(), "/downloaded_fonts");
		file.mkdirs();
		this.fontDir = file;
		this.primary = new HashMap();
		((LinkedHashMap)this.secondary).put("Helvetica", "helvetica.ttf");
		((LinkedHashMap)this.secondary).put("Impact", "anton_impact.ttf");
		((LinkedHashMap)this.secondary).put("Comic Sans", "ldf_comic_sans.ttf");
		((LinkedHashMap)this.tertiary).put("Aileron Light", "aileron_light.otf");
		((LinkedHashMap)this.tertiary).put("Aileron Regular", "aileron_regular.otf");
		((LinkedHashMap)this.tertiary).put("Aileron Black", "aileron_black.otf");
		((LinkedHashMap)this.tertiary).put("Aileron Bold", "aileron_bold.otf");
		((LinkedHashMap)this.tertiary).put("Roboto", "roboto.ttf");
		((LinkedHashMap)this.tertiary).put("Roboto Thin", "roboto_thin.ttf");
		((LinkedHashMap)this.tertiary).put("Roboto Light", "roboto_light.ttf");
		((LinkedHashMap)this.tertiary).put("Roboto Italic", "roboto_italic.ttf");
		((LinkedHashMap)this.tertiary).put("Harry P", "harry_p.ttf");
		((LinkedHashMap)this.tertiary).put("Eraser", "eraser_regular.ttf");
		((LinkedHashMap)this.tertiary).put("Karate", "karate.ttf");
		((LinkedHashMap)this.tertiary).put("Freshman", "freshman.ttf");
		((LinkedHashMap)this.tertiary).put("Time Stop", "time_stop.ttf");
		((LinkedHashMap)this.tertiary).put("Liberation Sans", "liberation_sans.ttf");
		((LinkedHashMap)this.tertiary).put("Liberation Serif Regular", "liberation_serif_regular.ttf");
		((LinkedHashMap)this.tertiary).put("Liberation Mono Regular", "liberation_mono_regular.ttf");
		((LinkedHashMap)this.tertiary).put("Montserrat Regular", "montserrat_regular.otf");
		((LinkedHashMap)this.tertiary).put("Montserrat Medium", "montserrat_medium.otf");
		// Two extra downloadable fonts are offered only when the stored country code equals "pk",
		// ignoring case.
		if ("pk".equalsIgnoreCase(util.AppHelpers.storedCountryCode(context))) {
			((LinkedHashMap)this.tertiary).put("Nastaleeq Regular (Urdu)", "jameel_noori_nastaleeq_regular.ttf");
			((LinkedHashMap)this.tertiary).put("Nastaleeq Kasheeda (Urdu)", "jameel_noori_nastaleeq_kasheeda.ttf");
		}
		// The public list of bundled font names keeps insertion order because the source map is a
		// LinkedHashMap.
		this.provider = new ArrayList(((LinkedHashMap)this.secondary).keySet());
		// Starts a background thread with this freshly built registry, so the maps above must be
		// filled before it runs.
		new Thread(new DeferredAction(this, 10)).start();
	}

	public f_2(Set set, String first, String second) {
		this.kind = 0;
		R2.a_2 defaults = R2.a_2.b;
		// A null set becomes an empty set, so later reads never see null.
		this.primary = set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
		Map map = Collections.emptyMap();
		this.tertiary = first;
		this.resources = second;
		this.provider = defaults;
		HashSet hashSet = new HashSet((Collection)((Set)this.primary));
		// The map is always empty here, so the loop body never runs and nothing is thrown.
		Iterator iterator = map.values().iterator();
		if (iterator.hasNext()) {
			throw A0.t_2.i(iterator);
		}
		// The copy is taken from the unmodifiable view, so later changes to the caller's set do
		// not reach `secondary`.
		this.secondary = Collections.unmodifiableSet(hashSet);
	}

	public f_2(Context context, String name) {
		this.kind = 3;
		this.primary = context.getApplicationContext();
		this.tertiary = name;
		this.secondary = new TreeMap();
		String packageName = context.getPackageName();
		String versionLabel = null;
		try {
			F2.c_2 packageManager = F2.c_2.a(context);
			String ownPackage = context.getPackageName();
			String versionName = packageManager.e(ownPackage, 0).versionName;
			// For package "a.b" with version "1.0" the label is "a.b-1.0"; the capacity adds one
			// for the dash.
			versionLabel = new StringBuilder(1 + String.valueOf(packageName).length() + String.valueOf(versionName).length()).append(packageName).append("-").append(versionName).toString();
		}
		catch (PackageManager.NameNotFoundException nameNotFoundException) {
			i2.j_2.g("Unable to get package version name for reporting", nameNotFoundException);
			// When the package cannot be looked up the label ends in "-missing" instead of a
			// version.
			versionLabel = String.valueOf(packageName).concat("-missing");
		}
		this.fontDir = versionLabel;
	}

	/**
	 * Linear scan; returns false for an empty array.
	 */
	public static boolean containsId(int[] ids, int id) {
		for (int value : ids) {
			if (value != id) continue;
			return true;
		}
		return false;
	}

	/**
	 * Builds a four-state list: the first state takes a themed colour, the middle two take the
	 * overlay composited over `baseColor`, and the last takes `baseColor` unchanged.
	 */
	public static ColorStateList createColorStateList(Context context, int baseColor) {
		int overlayColor = U0_2.c(context, 2130968835);
		int[] colors = new int[]{U0_2.b(context, 2130968832), ColorUtils.compositeColors(overlayColor, baseColor), ColorUtils.compositeColors(overlayColor, baseColor), baseColor};
		return new ColorStateList(new int[][]{U0_2.b, U0_2.d, U0_2.c, U0_2.f}, colors);
	}

	public static void downloadFont(File file, String fileName) {
		try {
			// The address is a fixed base followed by the file name, so the name must already be
			// URL-safe.
			String address = new StringBuilder(String.valueOf("https://fonts.example/static/fonts/").length() + String.valueOf(fileName).length()).append("https://fonts.example/static/fonts/").append(fileName).toString();
			URL uRL = new URL(address);
			URLConnection uRLConnection = uRL.openConnection();
			// Sets a 10-second read timeout.
			uRLConnection.setReadTimeout(10000);
			uRLConnection.connect();
			// Both streams close on success and on error.
			try (InputStream inputStream = uRLConnection.getInputStream();
					FileOutputStream fileOutputStream = new FileOutputStream(file)) {
				// Copies in 1 KB chunks until `read` returns -1 at end of stream.
				byte[] buffer = new byte[1024];
				do {
					int n = inputStream.read(buffer);
					if (n == -1) {
						break;
					}
					fileOutputStream.write(buffer, 0, n);
				} while (true);
				fileOutputStream.flush();
			}
		}
		catch (Throwable throwable) {
			// Any failure, checked or not, leaves this method unchecked through `rethrow`.
			throw f_2.rethrow(throwable);
		}
	}

	/**
	 * Lazily creates the shared font registry from the application context, so it does not hold on
	 * to an activity.
	 */
	public static f_2 getInstance(Context context) {
		if (instance == null) {
			instance = new f_2(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Builds a three-layer progress drawable whose layers are square bitmaps of the given
	 * dimension in pixels.
	 */
	public static LayerDrawable createProgressDrawable(P0 resources, Context context, int sizeResId) {
		int size = context.getResources().getDimensionPixelSize(sizeResId);
		Drawable rawBackground = resources.f(context, 2131230824);
		Drawable rawFill = resources.f(context, 2131230825);
		BitmapDrawable backgroundBitmap;
		BitmapDrawable fillBitmap;
		// A source bitmap is reused only when it already measures exactly size by size; for
		// example a 24×24 bitmap is reused when size is 24, and otherwise it is rasterized into a
		// new ARGB_8888 bitmap.
		if (rawBackground instanceof BitmapDrawable && rawBackground.getIntrinsicWidth() == size && rawBackground.getIntrinsicHeight() == size) {
			backgroundBitmap = (BitmapDrawable)rawBackground;
			// The fill layer wraps the same bitmap as the background but is a separate drawable,
			// so its own tile mode does not change the background.
			fillBitmap = new BitmapDrawable(((BitmapDrawable)rawBackground).getBitmap());
		} else {
			Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			rawBackground.setBounds(0, 0, size, size);
			rawBackground.draw(canvas);
			backgroundBitmap = new BitmapDrawable(bitmap);
			fillBitmap = new BitmapDrawable(bitmap);
		}
		// Repeating on X lets the progress layer tile its square bitmap across any width.
		fillBitmap.setTileModeX(Shader.TileMode.REPEAT);
		BitmapDrawable progressBitmap;
		if (rawFill instanceof BitmapDrawable && rawFill.getIntrinsicWidth() == size && rawFill.getIntrinsicHeight() == size) {
			progressBitmap = (BitmapDrawable)rawFill;
		} else {
			Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			rawFill.setBounds(0, 0, size, size);
			rawFill.draw(canvas);
			progressBitmap = new BitmapDrawable(bitmap);
		}
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{backgroundBitmap, progressBitmap, fillBitmap});
		// The ids let a progress bar find its background, secondary and primary layers.
		layerDrawable.setId(0, android.R.id.background);
		layerDrawable.setId(1, android.R.id.secondaryProgress);
		layerDrawable.setId(2, android.R.id.progress);
		return layerDrawable;
	}

	public static void tintDrawable(Drawable drawable, int color, PorterDuff.Mode mode) {
		// A null mode falls back to the shared default mode.
		if (mode == null) {
			mode = o.s_2.b;
		}
		// `mutate` gives this drawable its own state, so the colour filter does not spread to
		// other drawables that share the same constant state.
		drawable.mutate().setColorFilter(o.s_2.c(color, mode));
	}

	@Override
	public Object a_4() {
		// Kind 1 falls out of the switch and builds the `M2.h_2` below; every other kind delegates
		// to `buildComponent`.
		switch (this.kind) {
			default: {
				return this.buildComponent();
			}
			case 1: 
		}
		Application application = (Application)((M2.K)this.primary).v;
		// This provider is resolved but its result is not used.
		((M2.I_2)this.secondary).a_4();
		return new M2.h_2(application, (M2.n_2)((M2.I_2)this.tertiary).a_4(), (M2.d_2)((M2.I_2)this.resources).a_4(), (M2.j_2)((M2.K)this.provider).v, (f1.q_2)this.fontDir);
	}

	/**
	 * Checks single ids first and then the id arrays; the first match wins, and null means no tint
	 * is defined for the id.
	 */
	public final ColorStateList getTintList(Context context, int resId) {
		if (resId == 2131230781) {
			return ContextCompat.getColorStateList(context, 2131099669);
		}
		if (resId == 2131230827) {
			return ContextCompat.getColorStateList(context, 2131099672);
		}
		if (resId == 2131230826) {
			int[][] states = new int[3][];
			int[] colors = new int[3];
			ColorStateList colorStateList = U0_2.d(context, 2130968886);
			// A stateful themed list supplies the first and last colours directly; otherwise the
			// same states take single themed colours.
			if (colorStateList != null && colorStateList.isStateful()) {
				states[0] = U0_2.b;
				colors[0] = colorStateList.getColorForState(states[0], 0);
				states[1] = U0_2.e;
				colors[1] = U0_2.c(context, 2130968834);
				states[2] = U0_2.f;
				colors[2] = colorStateList.getDefaultColor();
			} else {
				states[0] = U0_2.b;
				colors[0] = U0_2.b(context, 2130968886);
				states[1] = U0_2.e;
				colors[1] = U0_2.c(context, 2130968834);
				states[2] = U0_2.f;
				colors[2] = U0_2.c(context, 2130968886);
			}
			return new ColorStateList(states, colors);
		}
		if (resId == 2131230769) {
			return f_2.createColorStateList(context, U0_2.c(context, 2130968832));
		}
		if (resId == 2131230763) {
			// With a base of 0, which is fully transparent, compositing returns the overlay colour
			// itself, so the middle states show only the overlay.
			return f_2.createColorStateList(context, 0);
		}
		if (resId == 2131230768) {
			return f_2.createColorStateList(context, U0_2.c(context, 2130968830));
		}
		if (resId == 2131230822 || resId == 2131230823) {
			return ContextCompat.getColorStateList(context, 2131099671);
		}
		// These three checks need the kind 4 arrays.
		if (f_2.containsId((int[])this.secondary, resId)) {
			return U0_2.d(context, 2130968836);
		}
		if (f_2.containsId((int[])this.provider, resId)) {
			return ContextCompat.getColorStateList(context, 2131099668);
		}
		if (f_2.containsId((int[])this.fontDir, resId)) {
			return ContextCompat.getColorStateList(context, 2131099667);
		}
		if (resId == 2131230819) {
			return ContextCompat.getColorStateList(context, 2131099670);
		}
		return null;
	}

	/**
	 * Returns `Typeface.DEFAULT` for a null or empty name, and otherwise looks in the cache before
	 * loading.
	 */
	public final Typeface getTypeface(String fontName) {
		if (TextUtils.isEmpty(fontName)) {
			return Typeface.DEFAULT;
		}
		Typeface typeface = (Typeface)((HashMap)this.primary).get(fontName);
		if (typeface == null) {
			// Names in the downloadable map are read from the download folder; every other name is
			// treated as a bundled asset under "fonts/".
			if (((LinkedHashMap)this.tertiary).containsKey(fontName)) {
				File file = new File((File)this.fontDir, (String)((LinkedHashMap)this.tertiary).get(fontName));
				// A downloadable font that is not on disk yet falls back without being cached.
				if (!file.exists()) {
					return Typeface.DEFAULT;
				}
				typeface = Typeface.createFromFile(file);
			} else {
				String fileName = (String)((LinkedHashMap)this.secondary).get(fontName);
				AssetManager assetManager = ((Resources)this.resources).getAssets();
				typeface = Typeface.createFromAsset(assetManager, "fonts/" + fileName);
			}
			((HashMap)this.primary).put(fontName, typeface);
		}
		return typeface;
	}

	/**
	 * Resolves each provider in turn and passes the results, with the shared handler and executor,
	 * into one `M2.b_2`.
	 */
	public M2.b_2 buildComponent() {
		Application application = (Application)((M2.K)this.primary).v;
		M2.n_2 httpClient = (M2.n_2)((M2.I_2)this.secondary).a_4();
		Handler handler = M2.v_2.a;
		M2.w_2.c(handler);
		M2.u_2 executor = M2.v_2.b;
		M2.w_2.c(executor);
		M2.M_2 scheduler = (M2.M_2)((M2.I_2)this.tertiary).a_4();
		J2.e_2 optionsBinding = ((f1.j_2)this.resources).a_4();
		return new M2.b_2(application, httpClient, handler, executor, scheduler, optionsBinding, (M2.h_2)((v4.c_2)this.provider).a_4(), (M2.d_2)((M2.I_2)this.fontDir).a_4());
	}

	// Rethrows any throwable without declaring checked exceptions.
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// At the call site T is inferred as an unchecked type, so checked exceptions pass without
		// a throws clause; the RuntimeException return type lets callers write `throw
		// rethrow(...)`.
		throw (T) throwable;
	}

	public static f_2 instance;

}
