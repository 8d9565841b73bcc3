/*
 * Refills the share dialog's text box on click from the user's stored share contents.
 */
package app.ui.dialog;

import android.view.View;

import app.databinding.ShareBinding;
import app.ads.UserSession;
import app.mvvm.core.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShareContentFillListener implements View.OnClickListener {

    public final ShareDialog dialog;

    public ShareContentFillListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.dialog;
        // The random pick throws if the user's share content list is empty, and the placeholder
        // match is case-sensitive, so {HOMEID} stays untouched.
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // picks a random share text and fills in the user's home id
        ((ShareBinding) baseFragment.binding).shareText.setText(kotlin.text.StringsKt.replace(kotlin.collections.CollectionsKt.random(UserSession.getInstance().getUser().getShareContent(), kotlin.random.Random.Default), "{homeID}", String.valueOf(UserSession.getInstance().getUser().getHomeId()), false));
    }
}
