/*
 * Adapts a Kotlin Function1 to a LiveData Observer: onChanged hands each emitted value, unchanged,
 * to the callback given at construction, and a null callback fails when a value arrives.
 */
package app.login.dialog;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer {
    public final Function1 callback;

    public ChangeObserver(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 function1 = this.callback;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }
}
