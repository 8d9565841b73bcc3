package app.ads.callback;

/**
 * The launcher's part waiting for the ad SDK to be ready (parked in BindingAdapters.b_3).
 */
public interface LaunchCallback {
}
