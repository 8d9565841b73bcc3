// Stand-in for the AdColony SDK (com.adcolony.sdk): no network; an interstitial fills and shows at once and reports through its listener.
package com.adcolony.sdk;

public class AdColonyZone {
}
