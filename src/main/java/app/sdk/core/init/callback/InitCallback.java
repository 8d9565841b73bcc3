package app.sdk.core.init.callback;

/** An ad SDK's init callback (no methods). */
public interface InitCallback {
}
