package ads;

import adrequest.AdRequestParams;

/**
 * Stand-in for the ads library's AdRequest: requestData holds its parameters.
 */
public class AdRequest {
    public final AdRequestParams requestData;

    public AdRequest(AdRequestParams requestData) {
        this.requestData = requestData;
    }
}
