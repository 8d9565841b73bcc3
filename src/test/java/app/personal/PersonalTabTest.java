/*
 * Hosts HomeFragment in a plain AppCompatActivity and checks the personal tab against a local
 * backend. It covers the gold balance and its refresh when the tab is shown again, two entries
 * that start screens, the gold box reward, review mode, and native ads from two networks. Backend
 * user fields are changed directly, and refetchUser copies them into the session as the app does
 * after a change. idle advances the looper clock two seconds so delayed posts run as well.
 */
package app.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.bean.UserInfoBean;
import com.qr.quizking.ui.personal.aboutus.AboutUsActivity;
import com.qr.quizking.ui.personal.coin_detail.CoinDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.BackendLogin;
import app.ads.UserSession;
import app.api.LoginApi;
import app.home.HomeFragment;
import app.quiz.ui.dialog.reward.RewardDialogFragment;
import backend.BackendServer;
import backend.BackendState;
import base.network.retrofit.RetrofitHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The personal tab: balances and their refresh, two entries, the gold box, review mode, its native ad. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {
    private BackendServer backend;
    private BackendState.User user;
    private AppCompatActivity host;
    private HomeFragment tab;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        MyApplication.getInstance().initialized = true;
        user = BackendLogin.signIn(backend, "personal-tab");
        // The session holds 123456 gold before the tab is ever created.
        user.gold = 123456;
        refetchUser();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        UserSession.getInstance().clear();
    }

    /** What the app does after a change (the main screen's user re-fetch). */
    private void refetchUser() {
        LoginApi api = RetrofitHolder.getInstance().getRetrofit().create(LoginApi.class);
        // A blocking call on the test thread; the response's data becomes the session user,
        // replacing the previous bean.
        UserSession.getInstance().login(api.fetchUser().blockingFirst().getData());
    }

    private void showTab() {
        tab = new HomeFragment();
        // commitNow adds the tab into the activity's content view at once; idle then lets its
        // requests and delayed posts finish.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
    }

    private void idle() {
        // idleFor runs every task due within the next two seconds of fake time, not only those due
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void balanceIsShownAndRefreshedWhenTheTabIsShownAgain() {
        showTab();
        // Thousands are shown with two decimals cut rather than rounded: 123456 gives 123.456,
        // shown as "123.45k".
        assertEquals("123.45k", tab.binding.goldBalance.getText().toString());

        user.gold = 234567;
        refetchUser();
        // The refetch has already put the new gold in the session; hiding and showing the tab
        // makes it show "234.56k" for 234567, again cut rather than rounded.
        host.getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        idle();
        assertEquals("234.56k", tab.binding.goldBalance.getText().toString());
    }

    @Test
    public void coinHistoryAndAboutUsEntriesOpenTheirScreens() {
        showTab();
        tab.binding.coinDetailText.performClick();
        assertEquals(CoinDetailActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        tab.binding.aboutUsButton.performClick();
        assertEquals(AboutUsActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void goldBoxVideoOpensTheBoxAndShowsTheGold() {
        user.boxNum = 1;
        refetchUser();
        showTab();
        // Calls the claim callback directly rather than playing a video. With one box on the
        // backend, the claim uses it up, raises the session gold and adds a reward dialog as a
        // child fragment.
        tab.onCoinClaimed();
        idle();
        assertEquals(0, user.boxNum);
        assertTrue(UserSession.getInstance().getUser().getGold() > 123456);
        assertTrue(tab.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof RewardDialogFragment));
    }

    @Test
    public void reviewModeHidesTheEarningViews() {
        // A check version of 1 on the session user, set before the tab is shown, hides the earning
        // views. The box button becomes invisible rather than gone, so it keeps its space.
        UserSession.getInstance().getUser().setCheckVersion(1);
        showTab();
        assertEquals(View.GONE, tab.binding.inventButton.getVisibility());
        assertEquals(View.GONE, tab.binding.wealthLayout.getVisibility());
        assertEquals(View.INVISIBLE, tab.binding.boxButton.getVisibility());
    }

    /** Shows the tab with its MyFeeds scene served as the user's ad settings give it. */
    private void showTabWithMyFeeds(String feeds, String loop) {
        UserInfoBean info = UserSession.getInstance().getUser();
        // Set on the session user before showTab; the number before the bar picks the ad network.
        info.setMyFeeds(feeds);
        info.setMyFeedsLoop(loop);
        showTab();
    }

    @Test
    public void admobNativeAdIsShownInTheTabsAdContainer() {
        // the MyFeeds scene served by AdMob (network 2)
        showTabWithMyFeeds("2|admob-native", "2");
        FrameLayout template = tab.binding.rlAdView.findViewById(R.id.myTemplate);
        assertEquals(View.VISIBLE, template.getVisibility());
        // The AdMob template is visible and its first child is a text view reading "Ad".
        assertEquals("Ad", ((TextView) template.getChildAt(0)).getText().toString());
    }

    @Test
    public void facebookNativeAdFillsTheTabsAdContainer() {
        // the MyFeeds scene served by Facebook (network 5), whose loader takes ad_container as its NativeAdLayout
        showTabWithMyFeeds("5|fb-native", "5");
        TextView title = tab.binding.rlAdView.findViewById(R.id.ad_choices_text);
        assertEquals(View.VISIBLE, tab.binding.rlAdView.getVisibility());
        // A non-empty ad choices text shows the Facebook loader filled the container.
        assertTrue(title.getText().length() > 0);
    }
}
