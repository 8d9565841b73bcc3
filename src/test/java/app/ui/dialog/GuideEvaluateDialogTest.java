package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.qr.quizking.ui.personal.feedback.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rate-us prompt: four stars or more open the store page, fewer open feedback; it shows once. */
@RunWith(RobolectricTestRunner.class)
public class GuideEvaluateDialogTest {

    private AppCompatActivity rate(int stars) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        GuideEvaluateDialog dialog = new GuideEvaluateDialog();
        dialog.showDialog(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        // Stars count from one and child views from zero, so five stars taps child 4.
        dialog.binding.ratingBar.getChildAt(stars - 1).performClick();
        dialog.binding.titleView.performClick();
        // The looper is idled after the title tap, before the host's next started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void fiveStarsOpenTheStorePage() {
        AppCompatActivity activity = rate(5);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.qr.quizking", next.getDataString());
        assertEquals("com.android.vending", next.getPackage());
        // Read with a default of true, so false shows the dialog wrote the flag rather than it
        // being absent.
        assertFalse(activity.getSharedPreferences("ANDROID_COMMON_DATA", Context.MODE_PRIVATE).getBoolean("isGotoGoogle", true));
    }

    @Test
    public void twoStarsOpenFeedback() {
        Intent next = shadowOf(rate(2)).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
    }
}
