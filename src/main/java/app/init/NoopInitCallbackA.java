/*
 * Shared singleton InitCallback that adds no methods of its own.
 */
package app.init;

import app.sdk.core.init.callback.InitCallback;

public final class NoopInitCallbackA implements InitCallback {
    public static final NoopInitCallbackA INSTANCE = new NoopInitCallbackA();
}
