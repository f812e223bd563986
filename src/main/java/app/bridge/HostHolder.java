/*
 * Wraps one OptionsBinding, fixed at construction, so it travels as a single value.
 */
package app.bridge;

import app.options.OptionsBinding;

/** Holds an {@link OptionsBinding}. */
public final class HostHolder {
  public final OptionsBinding hostRef;

  public HostHolder(OptionsBinding hostRef) {
    this.hostRef = hostRef;
  }
}
