/*
 * Drives the withdraw activity against a local backend. Each payout method has its own tab and
 * page, whose view model lists amounts. The withdraw button is enabled once an amount is picked
 * and opens an account dialog whose submit sends the withdrawal. Gold is set on the backend user
 * and in the session before the screen opens, so the two agree. Every action is followed by
 * draining the main looper so responses and dialog transactions complete. Further tests cover the
 * PIX form, a method with no bound account that leads to a binding web page, and a 4010 refusal
 * leading back to the quiz tab.
 */
package app.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.qr.quizking.base.MyApplication;
import com.qr.quizking.ui.main.MainActivity;
import com.qr.quizking.ui.web.BindWebActivity;
import com.qr.quizking.ui.withdraw.WithdrawActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.BackendLogin;
import app.ads.UserSession;
import app.databinding.HintBinding;
import app.ui.dialog.GuideEvaluateDialog;
import app.ui.dialog.TipsDialog;
import app.ui.dialog.WithdrawAccountDialog;
import app.ui.dialog.WithdrawClickListener;
import backend.BackendServer;
import backend.BackendState;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/** The withdraw screen: its tabs, picking an amount, the account dialog and its submit. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {
    private BackendServer backend;
    private BackendState.User user;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
        user = BackendLogin.signIn(backend, "withdraw-screen");
        MyApplication.getInstance().initialized = true;
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment of the type, or null. It looks only at that manager's own
     * fragments, so a dialog shown from another dialog needs that dialog's child manager.
     */
    private static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Opens the screen with the given gold (at the backend and in the session). */
    private WithdrawActivity open(int gold) {
        // Setting both keeps the backend and the session in agreement before the screen reads
        // them.
        user.gold = gold;
        UserSession.getInstance().getUser().setGold(gold);
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Shows the tab of the given method, picks its first amount and taps "withdraw". */
    private WithdrawAccountDialog openAccountDialog(WithdrawActivity activity, int tab) {
        activity.binding.pager.setCurrentItem(tab);
        idle();
        // Pages are indexed like the tabs, and the first amount of the chosen page is picked.
        activity.pages.get(tab).viewModel.getItems().get(0).getClickCommand().execute();
        idle();
        // The button is enabled only once an amount is picked on the current page.
        assertTrue(activity.binding.badgeView.isEnabled());
        activity.binding.badgeView.performClick();
        idle();
        WithdrawAccountDialog dialog = find(activity.getSupportFragmentManager(), WithdrawAccountDialog.class);
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void tabsLoadOnePerMethodAndFollowThePager() {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        idle();
        // Three methods give three tabs and pages. The first, PayPal, is selected and lists four
        // amounts.
        assertEquals(3, activity.tabTitles.size());
        assertEquals(3, activity.binding.pager.getAdapter().getCount());
        assertEquals("PayPal", activity.currentTitle);
        assertEquals(4, activity.pages.get(0).viewModel.getItems().size());
        activity.binding.pager.setCurrentItem(1);
        idle();
        assertEquals("PIX", activity.currentTitle);
        // Moving to page 1 shows PIX, and the button is disabled because nothing is picked on that
        // page yet.
        assertFalse(activity.binding.badgeView.isEnabled());
    }

    @Test
    public void anEmptyAccountIsRefusedThenTheWithdrawalIsSent() {
        WithdrawActivity activity = open(1500);
        WithdrawAccountDialog dialog = openAccountDialog(activity, 0);
        HintBinding binding = dialog.binding;
        // the submit button drops a second tap within 2 s (wall clock), so the refused try goes to its handler
        new WithdrawClickListener(dialog).onClick(binding.btnSubmit);
        idle();
        // An empty name and account are refused with this toast, and nothing is sent.
        assertEquals("Invalid Account and Name", ShadowToast.getTextOfLatestToast());

        binding.etName.setText("Ann");
        binding.etAccount.setText("ann@example.com");
        binding.btnSubmit.performClick();
        idle();
        // The first PayPal amount costs 1000 gold: 1500 drops to 500 at the backend and in the
        // session, and one withdrawal is stored. The screen still has three tabs afterwards.
        assertEquals(500, user.gold);
        assertEquals(500, UserSession.getInstance().getUser().getGold());
        assertEquals(1, user.withdrawals.size());
        assertEquals(3, activity.tabTitles.size());
        // the rate-us prompt, two seconds later
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNotNull(find(activity.getSupportFragmentManager(), GuideEvaluateDialog.class));
    }

    @Test
    public void afterAWithdrawalBothTabsSwitchAndSelectAmounts() {
        WithdrawActivity activity = open(2500);
        WithdrawAccountDialog dialog = openAccountDialog(activity, 0);
        dialog.binding.etName.setText("Ann");
        dialog.binding.etAccount.setText("ann@example.com");
        dialog.binding.btnSubmit.performClick();
        idle();
        assertEquals(1, user.withdrawals.size());

        // Going to tab 1 and then back to 0 checks switching both away and back. The tab layout's
        // title views are used, so the switch goes through the tabs rather than the pager.
        for (int tab : new int[] {1, 0}) {
            activity.binding.tabLayout.getTitleView(tab).performClick();
            idle();
            assertEquals(activity.tabTitles.get(tab), activity.currentTitle);
            activity.pages.get(tab).viewModel.getItems().get(0).getClickCommand().execute();
            idle();
            assertTrue(activity.binding.badgeView.isEnabled());
        }
    }

    @Test
    public void pagSmileWithoutAnAccountLeadsToItsBindingPage() {
        WithdrawActivity activity = open(1500);
        activity.binding.pager.setCurrentItem(2);
        idle();
        assertEquals("PagSmile", activity.currentTitle);
        activity.pages.get(2).viewModel.getItems().get(0).getClickCommand().execute();
        idle();
        // PagSmile is page 2. With no bound account, the withdraw tap shows a tips dialog instead
        // of the account dialog.
        assertTrue(activity.binding.badgeView.isEnabled());
        activity.binding.badgeView.performClick();
        idle();
        find(activity.getSupportFragmentManager(), TipsDialog.class).binding.subtitleText.performClick();
        idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindWebActivity.class.getName(), page.getComponent().getClassName());
        // The binding page gets the local bind URL with the user's home id, e.g. home id 42 gives
        // "...bind?home_id=42".
        assertEquals("http://127.0.0.1:18080/pagsmile/bind?home_id=" + user.homeId, page.getStringExtra("KEY_URL"));
        // Only one activity is started by the whole flow.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pixAsksForTheDocumentAndAnAccountTypeAndSendsThem() {
        WithdrawAccountDialog dialog = openAccountDialog(open(1500), 1);
        HintBinding binding = dialog.binding;
        // The PIX dialog shows the document row, and its account type defaults to "CPF:Tax ID".
        assertEquals(View.VISIBLE, binding.llDocument.getVisibility());
        assertEquals("CPF:Tax ID", binding.tvAccountType.getText().toString());
        binding.llAccountType.performClick();
        idle();
        assertEquals(View.VISIBLE, binding.accountTypeListLayout.getVisibility());
        // Picking the type at index 1 switches the label to "EMAIL:Email".
        dialog.viewModel.getAccountTypes().get(1).getClickCommand().execute();
        idle();
        assertEquals("EMAIL:Email", binding.tvAccountType.getText().toString());

        binding.etName.setText("Ana");
        binding.etAccount.setText("ana@example.com");
        binding.etDocumentId.setText("12345678909");
        binding.btnSubmit.performClick();
        idle();
        assertEquals(1, user.withdrawals.size());
        // The pay account stored under key 2 on the backend holds the chosen type and the document
        // number.
        assertEquals("EMAIL", user.payAccounts.get(2).get("account_type"));
        assertEquals("12345678909", user.payAccounts.get(2).get("document_id"));
    }

    @Test
    public void code4010ShowsItsDialogLeadingToTheQuizTab() {
        WithdrawActivity activity = open(1500);
        WithdrawAccountDialog dialog = openAccountDialog(activity, 0);
        // Gold is lowered at the backend only after the dialog opened, while the session still
        // holds 1500. The backend refuses the withdrawal, so gold stays 10 with no debit.
        user.gold = 10;
        dialog.binding.etName.setText("Ann");
        dialog.binding.etAccount.setText("ann@example.com");
        dialog.binding.btnSubmit.performClick();
        idle();
        // The tips dialog is a child of the account dialog, so it is looked up in that dialog's
        // child manager.
        TipsDialog tips = find(dialog.getChildFragmentManager(), TipsDialog.class);
        assertNotNull(tips);
        assertEquals(10, user.gold);

        tips.binding.subtitleText.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The quiz tab is asked for with goToType 0; the default of -1 tells a missing extra apart
        // from 0.
        assertEquals(0, next.getIntExtra("goToType", -1));
    }
}
