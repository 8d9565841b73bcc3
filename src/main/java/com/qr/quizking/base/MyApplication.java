package com.qr.quizking.base;

import android.app.Application;

/**
 * The application: holds the app-wide state that screens share.
 */
public class MyApplication extends Application {
    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
