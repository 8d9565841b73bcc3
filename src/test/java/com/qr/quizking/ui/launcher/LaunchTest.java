/*
 * Runs the app's start from the manifest's launch intent against a BackendServer that the tests
 * start themselves. setUp routes Rx io work to trampoline, clears the session, and gives the
 * device a sticky battery broadcast and an Android ID; tearDown stops any server and resets Rx.
 * startLauncher resolves and runs the launcher, and openMain builds MainActivity from the intent
 * the launcher started. The tests cover a cold start, a failed login with a retry, tab switching
 * and a double back, and release settings that show the upgrade dialog and sell energy. They also
 * cover push message handling.
 */
package com.qr.quizking.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.service.MyFirebaseMessagingService;
import com.qr.quizking.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import app.ads.UserSession;
import app.quiz.home.HomeFragment;
import app.ui.dialog.AnswerEnergyDialog;
import app.ui.dialog.UpgradeDialog;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The start as a user meets it: the launcher from the manifest, the device login, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        // Trampoline runs io work on the calling thread, so looper idling is enough for requests
        // to finish.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Each test starts logged out, so the launcher has to do the device login itself.
        UserSession.getInstance().clear();
        // a device always has the sticky battery broadcast
        MyApplication.getInstance().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 0));
        // and an Android ID, which the device id is made from
        Settings.Secure.putString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
    }

    @After
    public void tearDown() {
        if (backend != null) backend.stop();
        RxJavaPlugins.reset();
    }

    /**
     * Advances the main looper clock by the given seconds, letting delayed work run.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private LauncherActivity startLauncher() {
        Context context = MyApplication.getInstance();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Asserting the class shows the manifest names LauncherActivity as the launch entry.
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // Three seconds of looper time for the login and any delay before the launcher moves on.
        idle(3);
        return launcher;
    }

    private ActivityController<MainActivity> openMain(Intent intent) {
        // Only an intent aimed at MainActivity is accepted, so a launcher that went elsewhere
        // fails here.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void coldStartLogsInAndOpensTheQuizTab() throws Exception {
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        LauncherActivity launcher = startLauncher();

        // A nonempty token and a nonzero homeId show that the device login reached the backend.
        assertFalse(UserSession.getInstance().getToken().isEmpty());
        assertTrue(UserSession.getInstance().getUser().getHomeId() != 0);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertTrue(launcher.isFinishing());
        MainActivity main = openMain(next).get();
        // The home fragment is found by its tag, so the quiz tab was added at start.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("tag_HomeFragment"));
    }

    @Test
    public void failedLoginKeepsTheSplashAndATapRetries() throws Exception {
        // No server is running yet, so the login fails: no activity is started and the splash's
        // root frame stays visible.
        LauncherActivity launcher = startLauncher();
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertEquals(View.VISIBLE, launcher.binding.rootFrame.getVisibility());

        // With the server started, tapping the frame retries the login, which now starts the next
        // activity.
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        launcher.binding.rootFrame.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void tabsSwitchAndBackTwiceLeaves() throws Exception {
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        ActivityController<MainActivity> controller = openMain(shadowOf(startLauncher()).getNextStartedActivity());
        MainActivity main = controller.get();

        // A new intent with goToType 1 switches to the task tab, leaving home added but hidden.
        controller.newIntent(new Intent().putExtra("goToType", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_TaskFragment").isVisible());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_HomeFragment").isHidden());
        // Index 2 of the bottom nav is the personal tab.
        main.binding.bottomNav.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tag_PersonalFragment").isVisible());

        // The first back only shows the quit toast; the second back finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertEquals(main.getString(com.qr.quizking.R.string.quit_app), ShadowToast.getTextOfLatestToast());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void releaseSettingsShowTheUpgradeAndSellEnergy() throws Exception {
        // The extra settings turn on the version check with a required update and set the dialog's
        // text.
        backend = BackendServer.start(BackendServer.DEFAULT_PORT, "isCheckVersion=1", "MustUpdateVersionStatus=1", "VersionUpgradeDesc=Version 0.2 is out");
        LauncherActivity launcher = startLauncher();
        BackendState.User user = backend.state().byToken(UserSession.getInstance().getToken());
        // Gold is set on both the backend user and the session copy, so both read 1000 before the
        // energy dialog opens.
        user.gold = 1000;
        UserSession.getInstance().getUser().setGold(1000);
        MainActivity main = openMain(shadowOf(launcher).getNextStartedActivity()).get();
        UpgradeDialog upgrade = (UpgradeDialog) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UpgradeDialog).findFirst().get();
        assertEquals("Version 0.2 is out", upgrade.binding.title.getText().toString());
        // The logo tap dismisses the dialog; isAdded false confirms it is gone.
        upgrade.binding.imvMiniLogo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(upgrade.isAdded());

        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tag_HomeFragment");
        // Energy is noted before the buy so the change can be checked afterward.
        int energy = user.energy();
        home.binding.btnAddEnergy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AnswerEnergyDialog dialog = (AnswerEnergyDialog) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AnswerEnergyDialog).findFirst().get();
        assertEquals(View.VISIBLE, dialog.binding.llBuy.getVisibility());
        dialog.binding.clCoinBuy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The coin buy takes ENERGY_GOLD_PRICE from the 1000 and adds ENERGY_PER_PURCHASE to the
        // backend user's energy.
        assertEquals(1000 - BackendState.ENERGY_GOLD_PRICE, user.gold);
        assertEquals(energy + BackendState.ENERGY_PER_PURCHASE, user.energy());
    }

    @Test
    public void pushMessagesSetTheWithdrawTipOrNotify() {
        // setupService creates the service so that onMessageReceived can be called directly.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A data message with the #WithDrawFail key sets SP_KEY_WD_TIP in the shared preferences.
        service.onMessageReceived(new RemoteMessage("fcm", Collections.singletonMap("#WithDrawFail", "1"), null));
        assertTrue(MyApplication.getInstance().getSharedPreferences("ANDROID_COMMON_DATA", Context.MODE_PRIVATE)
                .getBoolean("SP_KEY_WD_TIP", false));

        // A message with only a notification part posts a notification whose content intent opens
        // the launcher.
        service.onMessageReceived(new RemoteMessage("fcm", Collections.emptyMap(), new RemoteMessage.Notification("Hello", "You won")));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted with id 0 and unwraps the intent saved in its
        // PendingIntent.
        Intent opens = shadowOf(shadowOf(manager).getNotification(0).contentIntent).getSavedIntent();
        assertEquals(LauncherActivity.class.getName(), opens.getComponent().getClassName());
    }
}
