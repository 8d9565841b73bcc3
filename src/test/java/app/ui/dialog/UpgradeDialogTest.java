package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.UserSession;

/** The upgrade dialog's update button. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogTest {

    @Test
    public void updateOpensThisAppInThePlayStore() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        UpgradeDialog dialog = new UpgradeDialog();
        // commitNow attaches the dialog at once, so it is added to the activity before the
        // listener runs.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, "upgrade").commitNow();
        UserSession.getInstance().getUser().setUpdateSwitch(0);

        // Invoked directly with a null view instead of tapping a button.
        new UpdateLinkClickListener(dialog).onClick(null);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.qr.quizking", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }
}
