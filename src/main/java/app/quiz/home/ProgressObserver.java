/*
 * Passes each value the observed LiveData emits, null included, unchanged to the stored Kotlin
 * function and discards whatever that function returns.
 */
package app.quiz.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver implements Observer {
    public final Function1 callback;

    public ProgressObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
