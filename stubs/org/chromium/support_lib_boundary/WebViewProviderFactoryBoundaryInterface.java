package org.chromium.support_lib_boundary;

import android.webkit.WebView;

/**
 * Stand-in for the WebView support library's provider factory boundary interface; compile-level
 * only.
 */
public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    Object getStatics();

    Object createWebView(WebView webView);
}
