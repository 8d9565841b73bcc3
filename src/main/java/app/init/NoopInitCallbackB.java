/*
 * Shared singleton InitListener that adds no methods of its own.
 */
package app.init;

import app.sdk.core.init.callback.InitListener;

public final class NoopInitCallbackB implements InitListener {
    public static final NoopInitCallbackB INSTANCE = new NoopInitCallbackB();
}
