// Stand-in for the Unity Ads SDK: no network; an ad loads and shows at once and reports through its listeners.
package com.unity3d.ads.metadata;

import android.content.Context;

public class MediationMetaData {
    public MediationMetaData(Context context) {
    }

    public void setOrdinal(int ordinal) {
    }

    public void commit() {
    }
}
