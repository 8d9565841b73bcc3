package app.init;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

/**
 * A screen start asked for from outside any screen ("CLASS" and "FLAGS", as the view models'
 * startActivityEvent); the visible activity carries it out.
 */
public class NavigationEvents {
    public static final MutableLiveData<Map<String, Object>> navigateLiveData = new MutableLiveData<>();
}
