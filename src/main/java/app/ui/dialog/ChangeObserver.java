/*
 * Forwards every value an observed source delivers to the stored one-argument function, throwing
 * first if that function is null.
 */
package app.ui.dialog;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeObserver implements Observer {

    public final Function1 block;

    public ChangeObserver(Function1 callback) {
        this.block = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1 callback = this.block;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
