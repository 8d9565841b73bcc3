/*
 * Drives the ad layer against a local BackendServer under Robolectric. Each test puts a profile
 * into the UserSession singleton, asks AdSceneController, AdLoader2, BannerManager, AdSceneManager
 * or NativeAdLoader for an ad, and idles the main looper so posted callbacks run. It then checks
 * the recorded close codes, the containers, or the session's user. setUp swaps the RxJava io
 * scheduler for a trampoline, starts the backend and builds a themed activity. tearDown undoes all
 * three and clears the session, so nothing carries into the next test.
 */
package app.ad.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.qr.quizking.R;
import com.qr.quizking.bean.AdBean;
import com.qr.quizking.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.BackendLogin;
import app.ad.callback.BaseBannerAd;
import app.ads.UserSession;
import app.ads.admob.NativeAdLoader;
import app.databinding.AdPageBinding;
import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/** The ad layer: a scene asked of the stand-in backend, shown by a stand-in network, its result handed back. */
@RunWith(RobolectricTestRunner.class)
public class AdSceneControllerTest {
    private BackendServer backend;
    private AppCompatActivity activity;
    /**
     * Close codes handed to record, in arrival order; assertions compare the whole list, so an
     * extra or a missing callback fails the test.
     */
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Runs io-scheduled work on the calling thread, so a request completes at once and only
        // its hand-off to the main thread waits for idle().
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Gives the activity an AppCompat theme, which AppCompat widgets inflated with it as
        // context require.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        // UserSession is a singleton shared by every test in the run; clearing it keeps one test's
        // profile or token from reaching the next.
        UserSession.getInstance().clear();
    }

    private void logIn() {
        BackendLogin.signIn(backend, "device-ads");
    }

    /**
     * Callback for the ad calls: it is a Kotlin function type returning Unit, so it must return
     * Unit.INSTANCE, and it records each close code it is given.
     */
    private Unit record(int code) {
        results.add(code);
        return Unit.INSTANCE;
    }

    private void idle() {
        // Runs every message already due on the main looper, including callbacks the ad code
        // posted, before the assertions read results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refusedAdSlotPlaysTheProfilesBottomInsert() {
        UserInfoBean user = new UserInfoBean();
        user.setBottomInsert(new AdBean("bottom-insert", 101));
        UserSession.getInstance().login(user);
        UserSession.getInstance().setToken("unknown");      // the backend refuses the ad slot (4004)
        // The QuizVideo scene is asked with the refused token, so the result comes from the
        // profile's bottom insert rather than the backend's slot; exactly one close code is
        // expected.
        AdSceneController.Companion.show(AdSceneController.AdScene.QuizVideo, activity, this::record);
        idle();
        // the Pangle interstitial fallback closes with 1
        assertEquals(List.of(1), results);
    }

    @Test
    public void unsupportedTypeWithoutAUsableGuaranteedVideoEndsOnTheDefaultVideo() {
        UserSession.getInstance().login(new UserInfoBean());   // no GuaranteedVideoID: an empty AdBean
        // First pass: the profile has no usable guaranteed video, yet the call must still end with
        // one close code of 1.
        AdLoader2.Companion.getInstance().loadAd(activity, AdSceneController.AdScene.QuizVideo, "x", 6, this::record);
        idle();
        assertEquals(List.of(1), results);

        // a GuaranteedVideoID of a type that no loader plays
        UserInfoBean user = new UserInfoBean();
        user.setGuaranteedVideoID(new AdBean("guaranteed-video", 6));
        UserSession.getInstance().login(user);
        AdLoader2.Companion.getInstance().loadAd(activity, AdSceneController.AdScene.QuizVideo, "x", 6, this::record);
        idle();
        // Each loadAd call yields exactly one close code, so two calls give [1, 1].
        assertEquals(List.of(1, 1), results);
    }

    @Test
    public void bannerAndNativeAdArePlacedInTheirContainers() {
        UserInfoBean user = new UserInfoBean();
        // Each slot gets a single candidate in the type|unit form plus a loop setting, for the
        // home banner and for the MyFeeds native feed.
        user.setHomeBanner("3|banner-unit");
        user.setHomeBannerLoop("1");
        user.setMyFeeds("1|native-unit");
        user.setMyFeedsLoop("1");
        UserSession.getInstance().login(user);

        FrameLayout bannerBox = new FrameLayout(activity);
        // Both containers start GONE, so the VISIBLE assertions prove the ad code itself showed
        // them.
        bannerBox.setVisibility(View.GONE);
        BaseBannerAd banner = BannerManager.Companion.getInstance()
                .createBanner(BannerManager.BannerType.HomeBanner, activity, bannerBox);

        // the native-ad page (base_ad) bound by hand: its ad panel holds the ad container
        AdPageBinding page = new AdPageBinding(null, LayoutInflater.from(activity).inflate(R.layout.base_ad, null));
        FrameLayout adContainer = page.adFrame;
        adContainer.setVisibility(View.GONE);
        // The scene gets the page's content panel, not the ad frame; finding tv_title inside
        // adFrame later shows the native layout was placed in the frame within that panel.
        AdSceneManager.Companion.getInstance().showScene(AdSceneManager.SceneType.MyFeeds, activity, page.contentPanel);
        idle();

        assertTrue(banner != null);
        assertEquals(1, bannerBox.getChildCount());
        assertEquals(View.VISIBLE, bannerBox.getVisibility());
        assertEquals(View.VISIBLE, adContainer.getVisibility());
        assertTrue(adContainer.findViewById(R.id.tv_title) != null);
    }

    @Test
    public void googleNativeClicksReportedUntilTheBackendBlocksGoogle() {
        // Signs a device in through the backend, so the click reports carry a token the backend
        // accepts.
        logIn();
        // The loader is set up directly for MyFeeds with a unit id, without going through the
        // selector.
        NativeAdLoader loader = new NativeAdLoader();
        loader.setup(activity, AdSceneManager.SceneType.MyFeeds, "native-unit", new FrameLayout(activity), "MyFeeds");
        idle();
        // Five clicks, each followed by idling, so its report is answered and handled before the
        // next click is made.
        for (int i = 0; i < 5; i++) {
            loader.onAdClick();
            idle();
        }
        // the reply to the fifth Google click carries the block time, which the user now holds
        assertTrue(UserSession.getInstance().getUser().getGoogle_block_at() * 1000 > System.currentTimeMillis());
    }
}
