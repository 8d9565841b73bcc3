package com.qr.quizking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Numbers the code writes for resources reach the resources it means. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
    @Test
    public void literalIdsResolveToTheirResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // the given code read R.string.t801 / t503 as these numbers
        assertEquals(res.getString(R.string.t801), res.getString(2131886730));
        assertEquals(res.getString(R.string.t503), res.getString(2131886713));
        // a formatted string (LotteryInfoObserver) and the sign icon UserStatusBinding shows unsigned
        assertTrue(res.getString(2131886732, 3).contains("3"));
        assertEquals(R.mipmap.me_icon_sign, 2131689648);
        assertNotNull(res.getDrawable(2131689711, null));
        try (InputStream in = res.openRawResource(2131820549)) {
            assertTrue(in.read() >= 0);
        }
    }
}
