/*
 * Adapts LiveData to a Kotlin one-argument function: each emission is handed unchanged to the
 * callback, and the callback's return value is dropped.
 */
package app.quiz.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer {
    public final Function1 callback;

    public LoadingObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
