package app.ui.dialog;

import androidx.lifecycle.Observer;

import n.v.b.l_2;
import n.v.c.k_2;

/**
 * Passes every observed value, including null, unchanged to the wrapped callback.
 */
public final class ValueObserver implements Observer {

    public final l_2 block;

    public ValueObserver(l_2 callback) {
        this.block = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        l_2 callback = this.block;
        int noValue = WithdrawFragment.NO_VALUE;
        k_2.f(callback, "$tmp0");
        callback.invoke(obj);
    }
}
