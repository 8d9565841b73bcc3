// Stand-in for the Unity Ads SDK: no network; an ad loads and shows at once and reports through its listeners.
package com.unity3d.ads.metadata;

import android.content.Context;

public class PlayerMetaData {
    public PlayerMetaData(Context context) {
    }

    public void setServerId(String serverId) {
    }

    public void commit() {
    }
}
