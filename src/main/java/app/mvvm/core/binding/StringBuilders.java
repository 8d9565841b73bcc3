/*
 * Small helpers for building bundles, one-entry maps and observable text. bundleOf stores each
 * value under its key with the matching typed putter, and setStatusText and setStringRes look up a
 * string resource through the application instance and put it into a field.
 */
package app.mvvm.core.binding;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.qr.quizking.base.MyApplication;

import java.util.HashMap;

/** Small builders the code shares: argument bundles, one-entry maps, a string resource into a field. */
public class StringBuilders {
    public static Bundle bundleOf(String key1, Object value1, String key2, Object value2) {
        Bundle bundle = new Bundle();
        put(bundle, key1, value1);
        put(bundle, key2, value2);
        return bundle;
    }

    public static Bundle bundleOfInts(String key1, int value1, String key2, int value2) {
        Bundle bundle = new Bundle();
        bundle.putInt(key1, value1);
        bundle.putInt(key2, value2);
        return bundle;
    }

    /**
     * Types other than Integer, Long, Boolean or Double are stored as their toString and null as a
     * null string. For example, 1.5f is stored as the string "1.5".
     */
    private static void put(Bundle bundle, String key, Object value) {
        if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else {
            bundle.putString(key, value == null ? null : value.toString());
        }
    }

    public static HashMap<String, Object> hashMapOf(String key, Object value) {
        // A new mutable map on each call, so callers may add entries.
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public static void setStatusText(int resId, ObservableField<String> field) {
        // The field must not be null here; setStringRes skips a null field instead.
        field.set(MyApplication.getInstance().getString(resId));
    }

    public static void setStringRes(int resId, ObservableField<String> field) {
        if (field != null) {
            field.set(MyApplication.getInstance().getString(resId));
        }
    }
}
