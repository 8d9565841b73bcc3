/*
 * Reacts to a step being chosen in the step count dialog. It records the bean's number as
 * selectedIndex, then turns the emptyText view into the close control with a new background, white
 * text and a StepDialogCloseListener that reports the choice.
 */
package app.quiz.ui.dialog.steps;

import com.qr.quizking.R;
import android.graphics.Color;

import androidx.lifecycle.Observer;

import com.qr.quizking.bean.StepCountBean;

import app.databinding.BaseListBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StepCountObserver implements Observer {
    public final StepCountDialog owner;

    public StepCountObserver(StepCountDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        StepCountDialog owner = this.owner;
        StepCountBean stepCountBean = (StepCountBean) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The emitted bean must be non-null, because getNum is called on it directly after the
        // cast.
        owner.selectedIndex = stepCountBean.getNum();
        owner.binding.emptyText.setBackgroundResource(R.drawable.bg_step_close_button);
        owner.binding.emptyText.setTextColor(Color.parseColor("#ffffff"));
        // A new listener is attached on each emission and replaces the previous one on the view.
        owner.binding.emptyText.setOnClickListener(new StepDialogCloseListener(owner));
    }
}
