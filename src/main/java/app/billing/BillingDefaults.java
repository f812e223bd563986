package app.billing;

/** Holds a constant whose initialization also initializes {@link PurchaseActions}. */
public abstract class BillingDefaults {
  /**
   * Assigned in the static block, just before the read below triggers PurchaseActions.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
    // Reading the field forces PurchaseActions to initialize.
    int initialCode = PurchaseActions.INITIAL_CODE;
  }
}
