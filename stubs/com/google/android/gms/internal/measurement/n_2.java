package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a measurement rule-engine value; no job runs through it.
 */
public class n_2 {
}
