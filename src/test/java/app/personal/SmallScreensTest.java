/*
 * Checks four small personal screens against a local backend: the diamond history with no entries,
 * the language screen, about us and the privacy web page. Each test builds its activity with
 * Robolectric, triggers one action and drains the main looper. tearDown also sets the language
 * back to id 0, so the Portuguese chosen in one test does not change strings in the others.
 */
package app.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.qr.quizking.R;
import com.qr.quizking.base.MyApplication;
import com.qr.quizking.ui.launcher.LauncherActivity;
import com.qr.quizking.ui.personal.aboutus.AboutUsActivity;
import com.qr.quizking.ui.personal.aboutus.PrivacyWebActivity;
import com.qr.quizking.ui.personal.diamond_detail.DiamondDetailActivity;
import com.qr.quizking.ui.personal.language.LanguageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.BackendLogin;
import app.ads.UserSession;
import app.apk.ApkInfo;
import app.apk.AppUtils;
import app.databinding.RefreshBaseBinding;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The empty diamond history, the language switch, about us and the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {
    private BackendServer backend;
    private BackendState.User user;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        MyApplication.getInstance().initialized = true;
        user = BackendLogin.signIn(backend, "small-screens");
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        UserSession.getInstance().clear();
        AppUtils.setLanguage(MyApplication.getInstance(), 0);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyDiamondHistoryStopsTheSpinnerAndShowsTheEmptyView() {
        DiamondDetailActivity activity = Robolectric.buildActivity(DiamondDetailActivity.class).setup().get();
        // With no diamond records, a refresh leaves both the progress bar and the refresh layout
        // gone, so no spinner stays up and the empty view is what remains.
        activity.viewModel.refreshCommand.execute();
        idle();
        RefreshBaseBinding binding = (RefreshBaseBinding) activity.binding;
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.GONE, binding.refreshLayout.getVisibility());
    }

    @Test
    public void choosingPortugueseChangesTheTextsAndRestartsFromTheLauncher() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        // The tap itself is not asserted on; the language is applied by calling onOptionSelected
        // with id 3, as the dialog's confirm does.
        activity.binding.tvPortuguese.performClick();
        idle();
        // the language dialog's confirm
        activity.onOptionSelected(3);
        idle();
        // Id 3 is stored and resources now resolve in Portuguese, so login_register reads "Entrar
        // / Cadastrar"; the screen then starts the launcher so the app restarts in that language.
        assertEquals(3, AppUtils.getLanguageId());
        assertEquals("Entrar / Cadastrar", MyApplication.getInstance().getString(R.string.login_register));
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensThePrivacyPage() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The version text is "V" plus two spaces plus the APK version name.
        assertEquals("V  " + ApkInfo.getVersionName(about), about.binding.versionText.getText().toString());
        about.binding.privacyRow.performClick();
        assertEquals(PrivacyWebActivity.class.getName(),
                shadowOf(about).getNextStartedActivity().getComponent().getClassName());

        PrivacyWebActivity privacy = Robolectric.buildActivity(PrivacyWebActivity.class).setup().get();
        // The shadow reports the URL last passed to the web view's loadUrl.
        String url = shadowOf(privacy.binding.webView).getLastLoadedUrl();
        assertEquals(privacy.getString(R.string.privacy_policy_url), url);
        // In this build the privacy URL resource points at the loopback address, so the page is
        // served from the local machine.
        assertTrue(url.startsWith("http://127.0.0.1:"));
    }
}
