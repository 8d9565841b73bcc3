package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.qr.quizking.bean.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rotation between configured networks, its position kept in preferences, and the Google block. */
@RunWith(RobolectricTestRunner.class)
public class AdSelectorTest {
    @After
    public void tearDown() {
        UserSession.getInstance().clear();
    }

    @Test
    public void rotatesThroughTheLoopAndSkipsGoogleWhileBlocked() {
        UserInfoBean user = new UserInfoBean();
        UserSession.getInstance().login(user);
        String candidates = "1|pangle-unit,2|admob-unit";
        // the stored position starts at 0, so the first pick is the loop's second entry ("1"), then its first ("2")
        assertEquals("pangle-unit", AdSelector.INSTANCE.getAdBeanBySeq(candidates, "2,1", "MyFeeds").getCodeId());
        assertEquals("admob-unit", AdSelector.INSTANCE.getAdBeanBySeq(candidates, "2,1", "MyFeeds").getCodeId());
        assertEquals("pangle-unit", AdSelector.INSTANCE.getAdBeanBySeq(candidates, "2,1", "MyFeeds").getCodeId());

        user.setGoogle_block_at(System.currentTimeMillis() / 1000 + 3600);
        assertNull(AdSelector.INSTANCE.getAdBeanBySeq(candidates, "2,1", "MyFeeds"));
    }
}
