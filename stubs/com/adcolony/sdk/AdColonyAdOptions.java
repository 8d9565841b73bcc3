// Stand-in for the AdColony SDK (com.adcolony.sdk): no network; an interstitial fills and shows at once and reports through its listener.
package com.adcolony.sdk;

public class AdColonyAdOptions {
    public AdColonyAdOptions enableConfirmationDialog(boolean enable) {
        return this;
    }

    public AdColonyAdOptions enableResultsDialog(boolean enable) {
        return this;
    }
}
