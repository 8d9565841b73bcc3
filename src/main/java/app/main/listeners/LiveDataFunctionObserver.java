/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each emitted value
 * straight to it and discarding what the function returns.
 */
package app.main.listeners;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/*
* 函数式LiveData观察者，转发数据变化到回调函数
*/
public final class LiveDataFunctionObserver implements Observer {
    public final Function1 callback;

    public LiveDataFunctionObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object newValue) {
        Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(newValue);
    }
}
