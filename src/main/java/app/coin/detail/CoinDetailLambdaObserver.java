/*
 * Adapts a function object to a LiveData Observer: each value passed to onChanged is handed
 * unchanged to the stored block, and the block's return value is ignored.
 */
package app.coin.detail;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CoinDetailLambdaObserver implements Observer {
    public final Function1 block;

    public CoinDetailLambdaObserver(Function1 block) {
        this.block = block;
    }

    @Override
    public final void onChanged(Object o) {
        Function1 block = this.block;
        Intrinsics.checkNotNullParameter(block, "$tmp0");
        block.invoke(o);
    }
}
