package adrequest;

import android.os.Bundle;

import java.util.HashSet;

/**
 * Stand-in for the ads library's request parameters: test devices and network extras.
 */
public final class AdRequestParams {
    public final HashSet testDevices = new HashSet();
    public final Bundle networkExtras = new Bundle();
}
