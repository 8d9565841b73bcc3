// Stand-in for Facebook Audience Network (com.facebook.ads): no network; an ad loads and shows at once and reports through its listeners.
package com.facebook.ads;

public class RewardData {
    private final String userID;
    private final String currency;

    public RewardData(String userID, String currency) {
        this.userID = userID;
        this.currency = currency;
    }
}
