// Stands in for the Facebook SDK's Graph response (com.facebook.android:facebook-core), not on Maven Central.
package com.facebook;

public final class GraphResponse {
    GraphResponse() {
    }
}
