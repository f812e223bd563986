package compat;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Stand-in for the WebView support library's provider factory; compile-level only.
 */
public interface WebViewFactory {
    String[] getSupportedFeatures2();

    StaticsBoundaryInterface getStatics();

    WebViewProviderBoundaryInterface createWebView(WebView webView);
}
