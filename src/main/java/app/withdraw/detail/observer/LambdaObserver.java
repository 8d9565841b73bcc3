/*
 * LiveData observer that passes each new value, unchanged, to the wrapped Kotlin function.
 */
package app.withdraw.detail.observer;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer {
    public final Function1 callback;

    public LambdaObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object data) {
        Function1 callback = this.callback;
        // Throws if the wrapped function is null, before invoke() is reached.
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(data);
    }
}
