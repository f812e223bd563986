package A2;

import android.os.Parcel;

/**
 * Stand-in for the Play services RootTelemetryConfiguration, written inside the telemetry
 * configuration (A2.g_2); no job runs through it.
 */
public final class m_2 extends B2.a_2 {
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
