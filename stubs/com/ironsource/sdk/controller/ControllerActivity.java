// Stand-in for the ironSource SDK (offerwall): no network; the offerwall is available once initialised, and opens and closes at once.
package com.ironsource.sdk.controller;

import android.app.Activity;

/** The SDK's offerwall screen; this stand-in never starts it. */
public class ControllerActivity extends Activity {
}
