// Stands in for the Facebook share dialog (com.facebook.android:facebook-share), not on Maven Central:
// a link is shared through the system share sheet, and its activity result, forwarded to the
// CallbackManager, reports success (RESULT_OK) or cancel.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {
    private static final int REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode();
    private final Fragment fragment;

    public ShareDialog(Fragment fragment) {
        this.fragment = fragment;
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return ShareLinkContent.class.isAssignableFrom(contentType);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Sharer.Result> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, new CallbackManagerImpl.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                if (resultCode == Activity.RESULT_OK) {
                    callback.onSuccess(new Sharer.Result(data == null ? null : data.getStringExtra("postId")));
                } else {
                    // Any result other than OK counts as a cancel, while the SDK reports failures
                    // through onError.
                    callback.onCancel();
                }
                return true;
            }
        });
    }

    /**
     * Accepts only link content, since other content fails the cast, whereas the SDK also shares
     * photos and video.
     */
    public void show(ShareContent content) {
        ShareLinkContent link = (ShareLinkContent) content;
        String text = link.getQuote() == null ? String.valueOf(link.getContentUrl())
                : link.getQuote() + "\n" + link.getContentUrl();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        fragment.startActivityForResult(Intent.createChooser(send, null), REQUEST_CODE);
    }
}
