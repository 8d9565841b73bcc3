package com.qr.quizking.base;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.qr.quizking.R;
import com.qr.quizking.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.init.AdMobInitListener;
import app.init.AppLovinInitListener;
import app.init.RxErrorHandler;
import app.init.SdkInitFailListener;
import app.init.UnityAdsInitListener;
import app.quiz.core.ads.SdkManager;
import app.refresh.header.CompactRefreshHeader;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.qr.quizking.support.pangle.PAGAppOpenAdManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.unity3d.ads.UnityAds;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The application: holds the app-wide state that screens share.
 */
public class MyApplication extends Application {
    public static MyApplication instance;

    /** Set once the launcher has started; screens opened before it restart at the launcher. */
    public boolean initialized;
    /** The activities not yet destroyed, in the order they were created. */
    public List<Activity> activityStack = new ArrayList<>();
    public List<Activity> activities = activityStack;
    /** The signed-in user, refreshed after requests that change it. */
    public MutableLiveData<UserInfoBean> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> intLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> booleanLiveData = new MutableLiveData<>();
    /** The reward of a finished account sign-in (null when there is none). */
    public MutableLiveData<Integer> loginFinishEvent = new MutableLiveData<>();
    /** Pangle's opening ad, shown by the launcher. */
    public PAGAppOpenAdManager appOpenAdManager;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RxJavaPlugins.setErrorHandler(new RxErrorHandler(this));
        // every pull-to-refresh list shows the app's own header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new CompactRefreshHeader(context));
        // the ad SDKs
        MobileAds.initialize(this, new AdMobInitListener(this));
        AppLovinSdk.getInstance(this).initializeSdk(new AppLovinInitListener(this));
        UnityAds.initialize(this, getString(R.string.unity_game_id), false, new UnityAdsInitListener(this));
        SdkManager.init(this, new SdkInitFailListener(this));
        appOpenAdManager = new PAGAppOpenAdManager(this);
    }
}
