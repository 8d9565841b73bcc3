/*
 * Handles a tap on the diamond control by logging a debug line and switching the hosting
 * activity's bottom navigation to item index 1. If the fragment has no activity, or the binding or
 * its bottom navigation is null, the tap does nothing.
 */
package app.quiz.home;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.qr.quizking.ui.main.MainActivity;

import app.mvvm.core.base.BaseActivity;
import app.databinding.BaseBottomNavBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DiamondClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public DiamondClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BaseBottomNavBinding baseBottomNavBinding;
        BottomNavigationViewEx bottomNavigationViewEx;
        Fragment fragment = owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Log.d("setOnClickListener", "点击添加钻石");
        // The cast requires the host to be a MainActivity; a null activity passes through the cast
        // and is caught by the check below.
        BaseActivity activity = (MainActivity) fragment.getActivity();
        if (!(activity == null || (baseBottomNavBinding = (BaseBottomNavBinding) activity.binding) == null || (bottomNavigationViewEx = baseBottomNavBinding.bottomNav) == null)) {
            bottomNavigationViewEx.setCurrentItem(1);
        }
    }
}
