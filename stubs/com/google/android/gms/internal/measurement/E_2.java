package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement rule-engine command name; no job runs through it.
 */
public final class E_2 {
}
