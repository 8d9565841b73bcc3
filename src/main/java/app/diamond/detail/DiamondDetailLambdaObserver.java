package app.diamond.detail;

import androidx.lifecycle.Observer;

import com.qr.quizking.ui.personal.diamond_detail.DiamondDetailActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each emitted value, null included, unchanged to the wrapped function, which must itself
 * be non-null.
 */
public final class DiamondDetailLambdaObserver implements Observer {
    public final Function1 block;

    public DiamondDetailLambdaObserver(Function1 block) {
        this.block = block;
    }

    @Override
    public final void onChanged(Object o) {
        Function1 block = this.block;
        int initFlag = DiamondDetailActivity.initialValue;
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(o);
    }
}
