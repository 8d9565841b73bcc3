package app.mvvm.core.binding.event;

import androidx.lifecycle.MutableLiveData;

/** A MutableLiveData that delivers every value, null included, to its observers. */
public class MutableLiveData2<T> extends MutableLiveData<T> {
    public MutableLiveData2() {
        super();
    }
}
