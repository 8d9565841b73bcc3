package app.sdk.core.init.callback;

/** An ad SDK's init listener (no methods). */
public interface InitListener {
}
