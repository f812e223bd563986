package com.google.android.datatransport.cct;

/**
 * Stand-in for the transport library's CCT backend factory; compile-level only.
 */
public class CctBackendFactory {
}
