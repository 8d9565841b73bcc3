/*
 * Observer for invite configuration that stores the home id on the activity and redraws leftLayout
 * as a row of digit images. It adds two coin amounts from the bean, turns the sum into decimal
 * text and adds one ImageView for each character. The home id it stores is the value
 * InviteCodeCopyListener later copies.
 */
package app.invent.listeners;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.qr.quizking.bean.InventConfigBeanV2;
import com.qr.quizking.ui.invent.InventActivity;

import app.databinding.InviteBaseBinding;

/**
 * 按位用图片显示邀请可得的金币总数
 */
public final class InviteCodeObserver implements Observer<InventConfigBeanV2> {

    public final InventActivity activity;

    public InviteCodeObserver(InventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(InventConfigBeanV2 bean) {
        InventActivity activity = this.activity;
        String shareUrl = bean.getShareUrl();
        activity.lastClickTime = bean.getHomeId();
        // Example: 300 and 200 add up to 500, which gives the three-character text "500".
        String value = String.valueOf(bean.getInviteLargeGoldCoins() + bean.getInviteToActivateGoldCoins());
        LinearLayout linearLayout = activity.binding.leftLayout;
        if (linearLayout != null) {
            // Clearing the layout first stops a repeated update from appending new digits after
            // the old ones.
            linearLayout.removeAllViews();
        }
        int length = value.length();
        for (int index = 0; index < length; index++) {
            CharSequence subSequence = value.subSequence(index, index + 1);
            ImageView imageView = new ImageView(activity);
            // The resource is looked up by name at runtime, so "500" loads mipmaps invitation_5,
            // invitation_0 and invitation_0; getIdentifier returns 0 when no resource has that
            // name.
            imageView.setImageResource(activity.getResources().getIdentifier("invitation_" + subSequence, "mipmap", activity.getPackageName()));
            activity.binding.leftLayout.addView(imageView);
        }
    }
}
