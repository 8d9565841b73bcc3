// Stand-in for the ironSource SDK (offerwall): no network; the offerwall is available once initialised, and opens and closes at once.
package com.ironsource.adapters.supersonicads;

import java.util.Map;

public class SupersonicConfig {
    private static final SupersonicConfig CONFIG = new SupersonicConfig();

    private SupersonicConfig() {
    }

    public static SupersonicConfig getConfigObj() {
        return CONFIG;
    }

    public void setOfferwallCustomParams(Map<String, String> params) {
    }
}
