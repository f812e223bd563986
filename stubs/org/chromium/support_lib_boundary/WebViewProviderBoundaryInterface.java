package org.chromium.support_lib_boundary;

/**
 * Stand-in for the WebView support library boundary interface WebViewProviderBoundaryInterface; compile-level only.
 */
public interface WebViewProviderBoundaryInterface {
}
