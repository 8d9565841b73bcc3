/*
 * An eagerly created singleton that reads the Android id from secure settings through the given
 * ContentResolver.
 */
package app.apk;

import android.content.ContentResolver;
import android.provider.Settings;

/**
 * Device ids: the Android id.
 */
public class DeviceHelper {
    private static final DeviceHelper INSTANCE = new DeviceHelper();

    public static DeviceHelper getInstance() {
        return INSTANCE;
    }

    public String getAndroidId(ContentResolver contentResolver) {
        // The value is read fresh from Settings.Secure on each call; nothing is cached.
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
    }
}
