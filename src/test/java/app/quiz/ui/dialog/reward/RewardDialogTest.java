/*
 * Shows the reward dialog in a small activity that implements its listener and records each
 * callback as a string, then checks which views a set of arguments shows and which callback each
 * button sends. The session user is logged in with fixed gold and exchange rate so the exchange
 * text is predictable.
 */
package app.quiz.ui.dialog.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ad.scene.AdSceneManager;
import app.ads.UserSession;
import com.qr.quizking.bean.UserInfoBean;

/** The reward dialog shown by a host that listens for its buttons. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogTest {
    /** A screen that ends a win with the reward dialog, as the game screens do. */
    public static class Host extends FragmentActivity implements RewardDialogFragment.RewardDialogListener {
        /**
         * Callbacks in arrival order, each as its name followed by its two ints.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onRewardClaimed(int a, int b) {
            calls.add("claimed " + a + " " + b);
        }

        @Override
        public void onRewardDoubled(int a, int b) {
            calls.add("doubled " + a + " " + b);
        }
    }

    private Host host;

    @Before
    public void setUp() {
        UserSession.getInstance().clear();
        UserInfoBean user = new UserInfoBean();
        // 20000 gold at a rate of 10000 gives the "20000≈" prefix the second test reads from the
        // exchange text.
        user.setGoldToDollars(10000);
        user.setGold(20000);
        UserSession.getInstance().login(user);
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    private RewardDialogFragment show(RewardDialogFragment dialog) {
        // Idling the main looper runs the pending show, so the dialog's binding views are
        // populated before the test reads them.
        dialog.show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void doubleButtonReportsMultiplierAndGoldAndClaimAppearsAfterFourSeconds() {
        // With multiplier 2 and gold 50 the dialog shows a single amount and an x2 double button,
        // and holds the claim button back until four seconds have passed.
        RewardDialogFragment dialog = show(RewardDialogFragment.Companion.newInstance(
                0, 50, AdSceneManager.SceneType.SignInFeeds, 2, "", 7));

        assertEquals("50", dialog.binding.singleAmount.getText().toString());
        assertEquals("x2", dialog.binding.doubleText.getText().toString());
        assertEquals(View.VISIBLE, dialog.binding.doubleButton.getVisibility());
        assertEquals(View.GONE, dialog.binding.payButton.getVisibility());
        assertFalse(dialog.binding.claimButton.getVisibility() == View.VISIBLE);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, dialog.binding.claimButton.getVisibility());

        // The double button reports through onRewardClaimed with the multiplier and gold, 2 and
        // 50, and dismisses the dialog, so looking up its tag returns null.
        dialog.binding.doubleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("claimed 2 50"), host.calls);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("RewardDialogFragment"));
    }

    @Test
    public void goldAndDiamondsWithoutDoubleClaimThroughThePayButton() {
        // Multiplier 0 hides the single row and the double button, shows gold 40 and diamonds 3
        // side by side, labels the pay button with the given text and shows claim at once.
        RewardDialogFragment dialog = show(RewardDialogFragment.Companion.newInstance(
                3, 40, AdSceneManager.SceneType.SignInFeeds, 0, "OK", 7));

        assertEquals(View.GONE, dialog.binding.singleLayout.getVisibility());
        assertEquals("40", dialog.binding.goldAmount.getText().toString());
        assertEquals("3", dialog.binding.diamondAmount.getText().toString());
        assertEquals(View.GONE, dialog.binding.doubleButton.getVisibility());
        assertEquals("OK", dialog.binding.payButton.getText().toString());
        assertTrue(dialog.binding.claimButton.getVisibility() == View.VISIBLE);
        assertTrue(dialog.binding.exchangeText.getText().toString().startsWith("20000≈"));

        // The pay button reports through onRewardDoubled with 7, the last argument, and 0.
        dialog.binding.payButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("doubled 7 0"), host.calls);
    }
}
