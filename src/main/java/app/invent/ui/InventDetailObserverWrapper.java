/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each emitted value, null included,
 * goes straight to the function, and its result is discarded.
 */
package app.invent.ui;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InventDetailObserverWrapper implements Observer {
    public final Function1 function;

    public InventDetailObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
