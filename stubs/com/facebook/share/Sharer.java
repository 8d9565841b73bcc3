// Stands in for the Facebook share SDK (com.facebook.android:facebook-share), not on Maven Central.
package com.facebook.share;

public interface Sharer {
    final class Result {
        private final String postId;

        public Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
