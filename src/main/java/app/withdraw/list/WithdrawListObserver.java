/*
 * Builds the withdraw tabs from the published withdraw list. Each item with a name adds a tab
 * title. An item with both an id and a name also adds a withdraw fragment whose arguments carry
 * the id, the name and the shared rule text. The observer then binds a pager adapter over these
 * pages and titles, links the tab layout to the pager, registers the page listener, selects the
 * first page and bolds its title. A null or empty item list leaves the screen untouched.
 */
package app.withdraw.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.qr.quizking.bean.WithdrawBean;
import com.qr.quizking.ui.withdraw.PageChangeListener;
import com.qr.quizking.ui.withdraw.WithdrawActivity;

import app.databinding.MainBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class WithdrawListObserver implements Observer {
    public final WithdrawActivity activity;

    public WithdrawListObserver(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        WithdrawActivity withdrawActivity = this.activity;
        WithdrawBean withdrawBean = (WithdrawBean) obj;
        Intrinsics.checkNotNullParameter(withdrawActivity, "this$0");
        Collection<WithdrawBean.Item> item = withdrawBean.getItem();
        if (item != null && !item.isEmpty()) {
            List<WithdrawBean.Item> items = withdrawBean.getItem();
            Intrinsics.checkNotNull(items);
            for (int i = 0; i < items.size(); i++) {
                String name = items.get(i).getName();
                if (name != null) {
                    withdrawActivity.tabTitles.add(name);
                }
                // A page is built only when both the id and the name are present, while a title
                // needs only the name.
                WithdrawFragment fragment = null;
                Number id = items.get(i).getId();
                if (id != null) {
                    int intValue = id.intValue();
                    String itemName = items.get(i).getName();
                    if (itemName != null) {
                        ArrayList<String> text201 = withdrawBean.getText201();
                        Intrinsics.checkNotNullParameter(itemName, "name");
                        Intrinsics.checkNotNullParameter(text201, "text201");
                        WithdrawFragment withdrawFragment = new WithdrawFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("PARAM_ID", intValue);
                        bundle.putString("PARAM_NAME", itemName);
                        bundle.putStringArrayList("PARAM_RULE", text201);
                        withdrawFragment.setArguments(bundle);
                        fragment = withdrawFragment;
                    }
                }
                if (fragment != null) {
                    withdrawActivity.pages.add(fragment);
                }
            }
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(withdrawActivity.getSupportFragmentManager(), withdrawActivity.pages, withdrawActivity.tabTitles);
            withdrawActivity.binding.pager.setAdapter(tabPagerAdapter);
            MainBinding mainBinding = (MainBinding) withdrawActivity.binding;
            mainBinding.tabLayout.setViewPager(mainBinding.pager);
            withdrawActivity.binding.pager.addOnPageChangeListener(new PageChangeListener(withdrawActivity));
            withdrawActivity.binding.pager.setCurrentItem(0);
            // Keeps one page on each side of the current page alive.
            withdrawActivity.binding.pager.setOffscreenPageLimit(1);
            // Only the first title is enlarged to 17 and bolded, matching the page selected above.
            // If getTitleView returns null, the styling is skipped.
            TextView titleView = withdrawActivity.binding.tabLayout.getTitleView(0);
            if (titleView != null) {
                titleView.setTextSize(17.0f);
                titleView.getPaint().setFakeBoldText(true);
            }
            withdrawActivity.binding.tabLayout.setCurrentTab(0);
            withdrawActivity.binding.tabLayout.notifyDataSetChanged();
            // The first tab title becomes the current title only when no title has been set yet.
            if (TextUtils.isEmpty(withdrawActivity.currentTitle)) {
                withdrawActivity.currentTitle = withdrawActivity.tabTitles.get(0);
            }
        }
    }
}
