// Stands in for the Facebook SDK's login screen (com.facebook.android:facebook-core), not on Maven
// Central: there is no Facebook app to ask, so it returns at once as cancelled. A test hands over an
// account by delivering the RESULT_OK intent itself (see LoginManager.EXTRA_ACCESS_TOKEN).
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
