package org.chromium.support_lib_boundary;

/**
 * Stand-in for the WebView support library boundary interface StaticsBoundaryInterface; compile-level only.
 */
public interface StaticsBoundaryInterface {
}
