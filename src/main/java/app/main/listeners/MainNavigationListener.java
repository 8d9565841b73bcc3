/*
 * Switches the main screen's bottom-navigation tabs. In one transaction it hides all three cached
 * fragments, then shows or adds the one for the selected item. Each tab reuses a fragment found by
 * its tag in the fragment manager; only the first time is a fragment created and added under that
 * tag in content_frame, so later switches reuse the same instance. Selecting a tab also sets one
 * Config flag to true. The activity's fragmentA, fragmentB and fragmentC fields hold the home,
 * task and personal tab fragments between calls.
 */
package app.main.listeners;

import com.qr.quizking.R;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qr.quizking.ui.main.MainActivity;

import app.mvvm.core.base.BaseFragment;
import app.ads.Config;
import app.quiz.home.HomeFragment;
import app.task.TaskFragment;
import kotlin.jvm.internal.Intrinsics;

/*
* 底部导航栏项目选择监听器，切换主页、任务、个人页面
*/
public final class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        FragmentTransaction beginTransaction = mainActivity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "supportFragmentManager.beginTransaction()");
        // Hiding every existing fragment first leaves only the one shown or added below visible
        // after commit. A null field is skipped because that tab has not been opened yet.
        BaseFragment baseFragment2 = mainActivity.fragmentA;
        if (baseFragment2 != null) {
            Intrinsics.checkNotNull(baseFragment2);
            beginTransaction.hide(baseFragment2);
        }
        BaseFragment baseFragment22 = mainActivity.fragmentB;
        if (baseFragment22 != null) {
            Intrinsics.checkNotNull(baseFragment22);
            beginTransaction.hide(baseFragment22);
        }
        BaseFragment baseFragment23 = mainActivity.fragmentC;
        if (baseFragment23 != null) {
            Intrinsics.checkNotNull(baseFragment23);
            beginTransaction.hide(baseFragment23);
        }
        // 任务页
        if (itemId == R.id.navigation_task) {
            // Selecting the task tab sets Config.adsEnabled to true; nothing here sets it back to
            // false.
            Config.adsEnabled = true;
            // Looking up by tag, rather than trusting the field, finds a fragment the manager
            // restored after recreation, so that fragment is shown instead of being added a second
            // time.
            mainActivity.fragmentB = (BaseFragment) mainActivity.getSupportFragmentManager().findFragmentByTag("tag_TaskFragment");
            if (mainActivity.fragmentB == null) {
                TaskFragment taskFragment = new TaskFragment();
                mainActivity.fragmentB = taskFragment;
                Intrinsics.checkNotNull(taskFragment);
                beginTransaction.add(R.id.content_frame, taskFragment, "tag_TaskFragment");
            } else {
                Intrinsics.checkNotNull(mainActivity.fragmentB);
                beginTransaction.show(mainActivity.fragmentB);
            }
        // 主页
        } else if (itemId == R.id.navigation_home) {
            // The home tab sets Config.logEnabled to true, by the same pattern as the task tab.
            Config.logEnabled = true;
            mainActivity.fragmentA = (BaseFragment) mainActivity.getSupportFragmentManager().findFragmentByTag("tag_HomeFragment");
            if (mainActivity.fragmentA == null) {
                HomeFragment homeFragment = new HomeFragment();
                mainActivity.fragmentA = homeFragment;
                Intrinsics.checkNotNull(homeFragment);
                beginTransaction.add(R.id.content_frame, homeFragment, "tag_HomeFragment");
            } else {
                Intrinsics.checkNotNull(mainActivity.fragmentA);
                beginTransaction.show(mainActivity.fragmentA);
            }
        // 个人页
        } else if (itemId == R.id.navigation_personal) {
            // The personal tab sets Config.initialized to true.
            Config.initialized = true;
            mainActivity.fragmentC = (BaseFragment) mainActivity.getSupportFragmentManager().findFragmentByTag("tag_PersonalFragment");
            if (mainActivity.fragmentC == null) {
                // The personal tab uses the HomeFragment from the app.home package, which is a
                // different class from the app.quiz.home one used for the home tab.
                app.home.HomeFragment personalFragment = new app.home.HomeFragment();
                mainActivity.fragmentC = personalFragment;
                Intrinsics.checkNotNull(personalFragment);
                beginTransaction.add(R.id.content_frame, personalFragment, "tag_PersonalFragment");
            } else {
                Intrinsics.checkNotNull(mainActivity.fragmentC);
                beginTransaction.show(mainActivity.fragmentC);
            }
        }
        // Returning true tells the bottom navigation to mark the item as selected. An unmatched
        // item id still commits, which leaves every tab hidden.
        beginTransaction.commit();
        return true;
    }

}
