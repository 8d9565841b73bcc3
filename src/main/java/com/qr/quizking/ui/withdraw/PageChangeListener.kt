/*
 * Handles tab changes in WithdrawActivity's pager. It enlarges the selected tab title, clears the
 * selection on every item of the newly shown page, returns the badge to its disabled pending look
 * and stores the tab title as currentTitle. Pager positions must line up with indices in the
 * activity's pages and tabTitles lists.
 */
package com.qr.quizking.ui.withdraw

import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import com.qr.quizking.R

class PageChangeListener(val activity: WithdrawActivity) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(position: Int) {
        return
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        return
    }

    override fun onPageSelected(position: Int) {
        // The selected title is set to 17 and every other title to 15, so only one title stands
        // out.
        for (idx in 0 until activity.tabTitles.size) {
            if (position == idx) {
                activity.binding.tabLayout.getTitleView(idx).textSize = 17f
            } else {
                activity.binding.tabLayout.getTitleView(idx).textSize = 15f
            }
        }
        // Nothing is reset if the page has no view model or no items.
        activity.pages[position].withdrawViewModel?.items?.let {
            if (it.size > 0) {
                for (index in it.indices) {
                    it[index].observableItem.get()?.select = 0
                    it[index].observableItem.notifyChange()
                }
            }
        }
        // A new tab starts with nothing selected, so the badge is disabled and shown in grey.
        activity.binding.badgeView.setBackgroundResource(R.drawable.shape_badge_withdraw_pending)
        activity.binding.badgeView.isEnabled = false
        activity.binding.badgeView.setTextColor(Color.parseColor("#FF808080"))
        activity.currentTitle = activity.tabTitles[position]
    }
}
