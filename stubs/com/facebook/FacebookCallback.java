// Stands in for the Facebook SDK (com.facebook.android:facebook-core), not on Maven Central.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
