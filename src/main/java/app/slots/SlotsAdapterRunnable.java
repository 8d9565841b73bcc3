/*
 * Attaches the activity's three reel adapters to the three reel lists, with index 0 going to the
 * first list and index 2 to the third. It runs whenever it is posted and needs the adapter array
 * to hold at least three entries.
 */
package app.slots;

import com.qr.quizking.ui.task.slots.SuperSlotsActivity;

import app.databinding.AdTemplateBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SlotsAdapterRunnable implements Runnable {
    public final SuperSlotsActivity activity;

    public SlotsAdapterRunnable(SuperSlotsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        SuperSlotsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.binding.rvSlot1.setAdapter(activity.reelAdapters[0]);
        activity.binding.rvSlot2.setAdapter(activity.reelAdapters[1]);
        activity.binding.rvSlot3.setAdapter(activity.reelAdapters[2]);
    }
}
