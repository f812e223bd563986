package app.billing;

import com.google.android.gms.internal.play_billing.g0_2;
import com.google.android.gms.internal.play_billing.m_2;

/**
 * Passes the {@code com.android.vending.billing.*} action strings, each paired
 * with its action constant, to the billing helper when the interface is initialized.
 */
public interface PurchaseActions {
  /**
   * Not a compile-time constant, so reading it from BillingDefaults initializes this interface,
   * which also runs registerActions.
   */
  int INITIAL_CODE = initialCode();

  static int initialCode() {
    return 0;
  }

  boolean ACTIONS_REGISTERED = registerActions();

  static boolean registerActions() {
    // Strings and action constants alternate, each string directly before its constant.
    m_2.a(
        3,
        new Object[]{
            "com.android.vending.billing.PURCHASES_UPDATED", g0_2.PURCHASES_UPDATED_ACTION,
            "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED",
            g0_2.LOCAL_PURCHASES_UPDATED_ACTION,
            "com.android.vending.billing.ALTERNATIVE_BILLING",
            g0_2.ALTERNATIVE_BILLING_ACTION
        },
        null);
    return true;
  }
}
