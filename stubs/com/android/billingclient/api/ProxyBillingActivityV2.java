package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/**
 * Stand-in for the billing library's proxy activity; compile-level only, nothing starts it.
 */
public final class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver Q;
}
