/*
 * Handles a tap on the add-energy control of the home screen: it logs a debug line, copies the
 * fragment's three energy counters into a bundle and shows an AnswerEnergyDialog as a child of
 * that fragment. The counters are read at click time, so the dialog gets whatever values the
 * fragment holds then.
 */
package app.quiz.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.mvvm.core.binding.StringBuilders;
import app.ui.dialog.AnswerEnergyDialog;

import kotlin.jvm.internal.Intrinsics;

public final class AddEnergyClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public AddEnergyClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = owner;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Log.d("setOnClickListener", "点击添加体力");
        int videoNumber = homeFragment.videoEnergy;
        int energyNumber = homeFragment.awardEnergy;
        int goldEnergy = homeFragment.goldEnergy;
        AnswerEnergyDialog dialog = new AnswerEnergyDialog();
        // The helper builds the bundle from the first two key/value pairs, and the gold value is
        // added to it afterwards with putInt.
        Bundle bundle = StringBuilders.bundleOfInts("VIDEO_NUMBER", videoNumber, "ENERGY_NUMBER", energyNumber);
        bundle.putInt("GOLD_ENERGY", goldEnergy);
        dialog.setArguments(bundle);
        // Using the child fragment manager ties the dialog to this fragment rather than to the
        // activity.
        dialog.showDialog(homeFragment.getChildFragmentManager());
    }
}
