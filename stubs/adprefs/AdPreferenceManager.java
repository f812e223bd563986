package adprefs;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.rd;

import java.util.Set;

import org.json.JSONObject;

/**
 * Stand-in for the ads library's shared-preference settings; no job runs through it.
 */
public final class AdPreferenceManager {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public boolean contentUrlOptedOut;
    public String contentUrlHashes;
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public String contentVerticalHashes;
    public int versionCode;
    public rd appSettings = new rd("", 0L);
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount;
    public long firstAdRequestTimeMs;
    public Set neverPoolSlots;
    public String displayCutout;
    public int appMeasurementNpa;
    public int sdAppMeasureNpa;
    public long sdAppMeasureNpaTimestamp;
    public String inspectorInfo;
    public boolean linkedDevice;
    public String linkedAdUnit;
    public String inspectorUiStorage;
    public String tcString;
    public int hasConsentForCookies;
    public JSONObject nativeAdvancedSettings;

    /**
     * Empty in this stub, so no field here is filled from the stored preferences.
     */
    public final void onPreferencesLoaded() {
    }
}
