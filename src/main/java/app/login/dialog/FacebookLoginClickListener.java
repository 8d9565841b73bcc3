/*
 * Starts a Facebook read-permission login when the login dialog's button is clicked. It shows the
 * loading tip, checks the requested permissions, makes a random nonce and PKCE code verifier, and
 * packs them with "openid" into a LoginClient.Request. It then logs a login-start event, registers
 * LoginManager.onActivityResult as the static callback for the Login request code, and launches
 * FacebookActivity through the dialog fragment with that same code. An invalid nonce or verifier
 * throws IllegalArgumentException. If FacebookActivity cannot be resolved or started, the failure
 * is logged and a FacebookException is thrown.
 */
package app.login.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginTargetApp;
import com.facebook.login.PKCEUtil;
import com.facebook.login.CodeChallengeMethod;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.qr.quizking.R;

import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookLoginClickListener implements View.OnClickListener {
    public final LoginDialog fragment;

    public FacebookLoginClickListener(LoginDialog loginDialog) {
        this.fragment = loginDialog;
    }

    @Override
    public final void onClick(View view) {
        boolean z;
        LoginDialog loginDialog = this.fragment;
        Intrinsics.checkNotNullParameter(loginDialog, "this$0");
        // The login tip goes into the loading dialog before the permission check and before the
        // request is built.
        loginDialog.showLoading(loginDialog.getString(R.string.tip_login));
        LoginManager loginManager = LoginManager.getInstance();
        // Arrays.asList gives a fixed-size list, so it is copied into a HashSet before "openid" is
        // added; adding to this list directly would throw UnsupportedOperationException.
        List<String> asList = Arrays.asList("public_profile");
        Intrinsics.checkNotNullExpressionValue(asList, "asList(\"public_profile\")");
        Intrinsics.checkNotNullParameter(loginDialog, "fragment");
        Intrinsics.checkNotNullParameter(asList, "permissions");
        Intrinsics.checkNotNullParameter(loginDialog, "fragment");
        // A permission that matches the publish or manage checks, or is listed in LoginManager.OTHER_PUBLISH_PERMISSIONS, aborts the
        // whole login with an exception. Only "public_profile" is requested here.
        for (String str : asList) {
            // Null entries count as read permissions and pass. The prefix match is case-sensitive
            // because ignoreCase is false: "publish_actions" throws, but "Publish_x" passes.
            if (str == null || !StringsKt.startsWith(str, "publish", false) && !StringsKt.startsWith(str, "manage", false) && !LoginManager.OTHER_PUBLISH_PERMISSIONS.contains(str)) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                throw new FacebookException("Cannot pass a publish or manage permission (" + str + ") to a request for read authorization");
            }
        }
        // A UUID string is always 36 characters of hex digits and hyphens, so this nonce is
        // non-empty and has no space, and it passes both nonce checks below.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        Intrinsics.checkNotNullParameter(uuid, "nonce");
        // Random code verifier of 43 to 128 characters from letters, digits and "-._~"
        int length = RangesKt.random(new IntRange(43, 128), Random.Default);
        // CharRange is an Iterable, not a Collection, so the else branch copies a–z and then A–Z
        // into a new 52-element list.
        CharRange lowerCase = new CharRange('a', 'z');
        CharRange upperCase = new CharRange('A', 'Z');
        Intrinsics.checkNotNullParameter(lowerCase, "<this>");
        Intrinsics.checkNotNullParameter(upperCase, "elements");
        List letters;
        if ((Object) lowerCase instanceof Collection) {
            letters = CollectionsKt.plus((Collection) (Object) lowerCase, upperCase);
        } else {
            ArrayList arrayList = new ArrayList<>();
            CollectionsKt.addAll(arrayList, lowerCase);
            CollectionsKt.addAll(arrayList, upperCase);
            letters = arrayList;
        }
        // Adds the digits 0–9 and the four marks, giving 66 allowed characters.
        List allowedChars = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(letters, new CharRange('0', '9')), '-'), '.'), '_'), '~');
        ArrayList chars = new ArrayList<>(length);
        // Each position is drawn independently with replacement, so a drawn length of 43 gives 43
        // characters, and repeats are allowed.
        for (int index = 0; index < length; index++) {
            chars.add(Character.valueOf(((Character) CollectionsKt.random(allowedChars, Random.Default)).charValue()));
        }
        // The separator, prefix and postfix are empty and the limit is -1, so the characters are
        // joined with no truncation and the "..." marker never appears.
        String n2 = CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
        Intrinsics.checkNotNullParameter(uuid, "nonce");
        Intrinsics.checkNotNullParameter(n2, "codeVerifier");
        if (uuid.length() == 0) {
            z = true;
        } else {
            z = false;
        }
        // z2 starts as true exactly when the nonce is non-empty.
        boolean z2 = !z;
        // The request is built only for a non-empty nonce that also passes the space check and the
        // PKCEUtil.isValidCodeVerifier check on the verifier. Otherwise the IllegalArgumentException at the end is thrown.
        if (!z2 || StringsKt.indexOf(uuid, ' ', 0, false) >= 0 || !PKCEUtil.isValidCodeVerifier(n2)) {
            z2 = false;
        }
        if (z2) {
            // For "public_profile" the resulting set is {"public_profile", "openid"}, wrapped
            // read-only and then copied by toSet for the request.
            HashSet hashSet = new HashSet(asList);
            hashSet.add("openid");
            Set unmodifiableSet = Collections.unmodifiableSet(hashSet);
            Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(permissions)");
            CodeChallengeMethod codeChallengeMethod = CodeChallengeMethod.S256;
            String codeChallenge;
            // An S256 challenge is derived from the verifier. If PKCEUtil throws
            // FacebookException, the method falls back to PLAIN, where the challenge is the
            // verifier itself.
            try {
                codeChallenge = PKCEUtil.generateCodeChallenge(n2, codeChallengeMethod);
            } catch (FacebookException unused) {
                codeChallengeMethod = CodeChallengeMethod.PLAIN;
                codeChallenge = n2;
            }
            LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;
            Set permissions = CollectionsKt.toSet(unmodifiableSet);
            DefaultAudience defaultAudience = DefaultAudience.FRIENDS;
            FacebookSdk sdk = FacebookSdk.INSTANCE;
            String applicationId = FacebookSdk.getApplicationId();
            String uuid2 = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid2, "randomUUID().toString()");
            LoginTargetApp targetApp = LoginTargetApp.FACEBOOK;
            // Uses NATIVE_WITH_FALLBACK, the FRIENDS audience, auth type "rerequest", the app ID,
            // a second random UUID that is separate from the nonce, the LoginTargetApp.FACEBOOK
            // target, and the nonce, verifier and challenge built above.
            LoginClient.Request request = new LoginClient.Request(loginBehavior, permissions, defaultAudience, "rerequest", applicationId, uuid2, targetApp, uuid, n2, codeChallenge, codeChallengeMethod);
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            // Marks the request as a re-request only while a current access token is active.
            request.isRerequest = AccessToken.isCurrentAccessTokenActive();
            request.messengerPageId = null;
            request.resetMessengerState = false;
            request.isFamilyLogin = false;
            request.shouldSkipAccountDeduplication = false;
            FragmentActivity activity = loginDialog.getActivity();
            // The same Login request-code offset goes into the log extras, the static callback
            // registration and startActivityForResult, so all three agree on one code.
            CallbackManagerImpl.RequestCodeOffset requestCode = CallbackManagerImpl.RequestCodeOffset.Login;
            // With no logger for this activity, no start event is logged and the login continues.
            LoginLogger logger = LoginManager.LoginLoggerHolder.INSTANCE.getLogger(activity);
            if (logger != null) {
                // request.isFamilyLogin was just set to false, so the event name here is always
                // fb_mobile_login_start.
                String eventName = request.isFamilyLogin ? "foa_mobile_login_start" : "fb_mobile_login_start";
                // Logging is skipped once CrashShieldHandler has marked this logger as crashing.
                // Any Throwable raised while logging is passed to the handler, so it does not stop
                // the login.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(logger)) {
                    try {
                        Intrinsics.checkNotNullParameter(request, "pendingLoginRequest");
                        String authLoggerId = request.authId;
                        // The method, result and error fields begin as empty strings because this
                        // is the start event; the numeric key prefixes order the fields.
                        Bundle bundle = new Bundle();
                        bundle.putLong("1_timestamp_ms", System.currentTimeMillis());
                        bundle.putString("0_auth_logger_id", authLoggerId);
                        bundle.putString("3_method", "");
                        bundle.putString("2_result", "");
                        bundle.putString("5_error_message", "");
                        bundle.putString("4_error_code", "");
                        bundle.putString("6_extras", "");
                        // A JSONException while building the extras leaves "6_extras" as the empty
                        // string set above, and the event is still logged.
                        try {
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("login_behavior", request.loginBehavior.toString());
                            jSONObject.put("request_code", requestCode.toRequestCode());
                            jSONObject.put("permissions", TextUtils.join(",", request.permissions));
                            jSONObject.put("default_audience", request.defaultAudience.toString());
                            jSONObject.put("isReauthorize", request.isRerequest);
                            String facebookVersion = logger.facebookVersion;
                            if (facebookVersion != null) {
                                jSONObject.put("facebookVersion", facebookVersion);
                            }
                            LoginTargetApp requestTargetApp = request.loginTargetApp;
                            if (requestTargetApp != null) {
                                jSONObject.put("target_app", requestTargetApp.toString());
                            }
                            bundle.putString("6_extras", jSONObject.toString());
                        } catch (JSONException unused2) {
                        }
                        logger.logger.logEventImplicitly(eventName, bundle);
                    } catch (Throwable th) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, logger);
                    }
                }
            }
            // Registered before the launch so that the activity result for this request code is
            // routed to loginManager.onActivityResult.
            CallbackManagerImpl.registerStaticCallback(requestCode.toRequestCode(), (resultCode, data) -> loginManager.onActivityResult(resultCode, data));
            Intrinsics.checkNotNullParameter(request, "request");
            Intent intent = new Intent();
            FacebookSdk sdkInstance = FacebookSdk.INSTANCE;
            // The explicit intent names FacebookActivity and uses the login behavior's name as its
            // action. The parcelled request goes into a nested Bundle under "request", which is
            // stored under the LoginFragment request extra key.
            intent.setClass(FacebookSdk.getApplicationContext(), FacebookActivity.class);
            intent.setAction(request.loginBehavior.toString());
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("request", request);
            intent.putExtra("com.facebook.LoginFragment:Request", bundle2);
            boolean z4 = false;
            // resolveActivity returns null when the manifest does not declare FacebookActivity. z4
            // becomes true only after startActivityForResult returns, and
            // ActivityNotFoundException leaves it false.
            if (FacebookSdk.getApplicationContext().getPackageManager().resolveActivity(intent, 0) != null) {
                try {
                    int e2 = requestCode.toRequestCode();
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    loginDialog.startActivityForResult(intent, e2);
                    z4 = true;
                } catch (ActivityNotFoundException unused3) {
                }
            }
            if (!z4) {
                // The failure is logged as an ERROR completion for this request, and then the same
                // exception is thrown to the click handler's caller.
                FacebookException c0Var = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                loginManager.logCompleteLogin(activity, LoginClient.Result.Code.ERROR, null, c0Var, false, request);
                throw c0Var;
            }
            return;
        }
        // Reached only when the nonce is empty or contains a space, or when PKCEUtil rejects the
        // verifier.
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
