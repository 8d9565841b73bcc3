/*
 * Connects LiveData to a Kotlin one-argument function: whatever value is emitted, null included,
 * goes straight to the callback, and its result is ignored.
 */
package app.quiz.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyObserver implements Observer {
    public final Function1 callback;

    public ReadyObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
