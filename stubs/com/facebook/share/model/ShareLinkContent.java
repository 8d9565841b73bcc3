// Stands in for the Facebook share SDK (com.facebook.android:facebook-share), not on Maven Central.
package com.facebook.share.model;

import android.net.Uri;

/**
 * Keeps only the link and quote; the SDK's class also carries hashtag and place.
 */
public final class ShareLinkContent extends ShareContent {
    private final String quote;

    private ShareLinkContent(Builder builder) {
        super(builder.contentUrl);
        quote = builder.quote;
    }

    public String getQuote() {
        return quote;
    }

    public static final class Builder {
        private Uri contentUrl;
        private String quote;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setQuote(String quote) {
            this.quote = quote;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
