// Stand-in for the Google Mobile Ads SDK (AdMob): no network; an ad loads and shows at once and reports through its callbacks.
package com.google.ads.mediation.admob;

/** Only named as the key of network extras. */
public class AdMobAdapter {
}
