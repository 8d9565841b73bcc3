package app.ads.callback;

/**
 * The launcher's part waiting for the ad SDK to be ready (parked in BindingAdapters.launchCallback).
 */
public interface LaunchCallback {
}
