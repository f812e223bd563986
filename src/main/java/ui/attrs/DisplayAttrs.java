/*
 * Reads a set of display attributes from the given Context once, at construction, into final
 * fields, together with the screen density from its display metrics.
 */
package ui.attrs;

import common.CacheKeys;

import resources.ResourceIntReader;

import android.content.Context;

public final class DisplayAttrs {
  public static final int defaultWidth;
  public final boolean enabled;
  public final int startPadding;
  public final int endPadding;
  public final int cornerRadius;
  public final float density;

  static {
    // Math.round of this constant gives 5.
    defaultWidth = (int) Math.round(5.1000000000000005);
  }

  public DisplayAttrs(Context context) {
    boolean enabled =
        CacheKeys.getBoolean(context, 2130969061, false);
    int startPadding =
        ResourceIntReader.getInt(context, 2130969060, 0);
    int endPadding =
        ResourceIntReader.getInt(context, 2130969059, 0);
    int arcWidth =
        ResourceIntReader.getInt(context, 2130968876, 0);
    float density = context.getResources().getDisplayMetrics().density;

    this.enabled = enabled;
    this.startPadding = startPadding;
    this.endPadding = endPadding;
    // cornerRadius takes the value read into arcWidth; the names differ, but it is the same
    // number.
    this.cornerRadius = arcWidth;
    this.density = density;
  }
}
