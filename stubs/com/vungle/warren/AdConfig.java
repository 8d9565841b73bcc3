// Stand-in for the Vungle SDK 6.x (com.vungle.warren): no network; an ad loads and plays at once and reports through its callbacks.
package com.vungle.warren;

public class AdConfig {
    public void setAdOrientation(int orientation) {
    }

    public void setMuted(boolean muted) {
    }
}
