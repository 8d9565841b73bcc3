/*
 * Supplies a fixed list of WithdrawFragment pages and their tab titles to a ViewPager, by
 * position.
 */
package app.withdraw.list;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public List<WithdrawFragment> mFragments;
    public List<String> mTitles;

    /**
     * Fragments and titles are matched by index, so titles needs at least as many entries as
     * fragments, or getPageTitle() throws. Both lists are kept as given.
     */
    public TabPagerAdapter(FragmentManager fm, List<WithdrawFragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
