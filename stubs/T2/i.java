package T2;

import adrequest.AdRequestParams;

/**
 * Stand-in for the ads library's AdRequest.Builder (made with kind 9): target holds the request
 * parameters.
 */
public final class i {
    public final AdRequestParams target = new AdRequestParams();

    public i(int kind) {
    }
}
