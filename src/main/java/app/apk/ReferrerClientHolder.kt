/*
 * Shares the install referrer client between its creator and GoogleReferrerListener.
 */
package app.apk

import com.android.installreferrer.api.InstallReferrerClient

object ReferrerClientHolder {
    var client: InstallReferrerClient? = null
}
