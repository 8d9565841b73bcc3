// Stand-in for the Unity Ads SDK: no network; an ad loads and shows at once and reports through its listeners.
package com.unity3d.ads;

public class UnityAdsShowOptions {
}
