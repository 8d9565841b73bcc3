package app.mvvm.core.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.kaka.base.bean.BaseResponse;

import java.util.Map;

import app.ads.Logger;
import androidx.lifecycle.MutableLiveData;
import base.network.retrofit.RetrofitHolder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The base of every view model: builds the API interfaces, runs requests off the main thread and
 * hands each result back on it, tagged with the caller's request id, to the success or failure
 * callback. The screen observes the UI-change events.
 */
public class BaseViewModel extends AndroidViewModel {

    /** Events the screen carries out for the view model. */
    public static class UIChangeLiveData {
        /** A map with "CLASS" (the activity to start) and optionally "FLAGS" (intent flags). */
        public final MutableLiveData<Map<String, Object>> startActivityEvent = new MutableLiveData<>();
        public final MutableLiveData<Map<String, Object>> navigateEvent = startActivityEvent;
        public final MutableLiveData<Object> dismissDialogEvent = new MutableLiveData<>();
        /** A tap on a sign-in row that asks the screen to sign in. */
        public final MutableLiveData<Object> signClick = new MutableLiveData<>();

        public MutableLiveData<Object> getDismissDialogEvent() {
            return dismissDialogEvent;
        }
    }

    public final UIChangeLiveData uiChange = new UIChangeLiveData();
    public final UIChangeLiveData uiEvents = uiChange;
    public final Logger logger = new Logger(getClass().getSimpleName());
    public final Logger errorReporter = logger;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUiChange() {
        return uiChange;
    }

    public <T> T createApi(Class<T> cls) {
        return RetrofitHolder.getInstance().getRetrofit().create(cls);
    }

    public <T> T getApi(Class<T> cls) {
        return createApi(cls);
    }

    public <T> T getService(Class<T> cls) {
        return createApi(cls);
    }

    public <T> T createService(Class<T> cls) {
        return createApi(cls);
    }

    /**
     * Subscribes on io and delivers on the main thread: a reply with code 200 goes to the success
     * callback as (id, data, code, msg), any other code to the failure callback as (id, "code",
     * msg), and a thrown error as (id, null, its message). A null observable does nothing.
     */
    public <T> void request(Observable<BaseResponse<T>> observable, final int id) {
        if (observable == null) {
            return;
        }
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        dispatchSuccess(id, response.getData(), String.valueOf(response.getCode()), response.getMsg());
                    } else {
                        dispatchFailure(id, "" + response.getCode(), response.getMsg());
                    }
                }, throwable -> dispatchFailure(id, null, throwable.getMessage())));
    }

    public <T> void launch(Observable<BaseResponse<T>> observable, int id) {
        request(observable, id);
    }

    public <T> void submit(Observable<BaseResponse<T>> observable, int id) {
        request(observable, id);
    }

    public <T> void navigate(Observable<BaseResponse<T>> observable, int id) {
        request(observable, id);
    }

    public <T> void showTaskStatus(Observable<BaseResponse<T>> observable, int id) {
        request(observable, id);
    }

    public <T> void pushLogin(Observable<BaseResponse<T>> observable, int id) {
        request(observable, id);
    }

    public <T> void handleResult(Observable<BaseResponse<T>> observable, int id) {
        request(observable, id);
    }

    private void dispatchSuccess(int id, Object data, String code, String msg) {
        onSuccess(id, data, code, msg);
        onEvent(id, data, code, msg);
        handleEvent(id, data, code, msg);
        onResponse(id, data, code, msg);
        onResult(id, data, code, msg);
    }

    private void dispatchFailure(int id, Object code, String msg) {
        handleError(id, code, msg);
        onError(id, code, msg);
        onFailure(id, code, msg);
        onFailed(id, code, msg);
    }

    /** Success callbacks, one per name the view models use: (request id, data, code, msg). */
    public void onSuccess(int what, Object data, String code, String msg) {
    }

    public void onEvent(int what, Object data, String code, String msg) {
    }

    public void handleEvent(int what, Object data, String code, String msg) {
    }

    public void onResponse(int what, Object data, String code, String msg) {
    }

    public void onResult(int what, Object data, String code, String msg) {
    }

    /** Failure callbacks, one per name the view models use: (request id, code or null, msg). */
    public void handleError(int what, Object code, String msg) {
    }

    public void onError(int what, Object code, String msg) {
    }

    public void onFailure(int what, Object code, String msg) {
    }

    public void onFailed(int what, Object code, String msg) {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
