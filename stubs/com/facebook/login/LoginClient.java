// Stands in for the Facebook login SDK's login request and result (com.facebook.android:facebook-login),
// not on Maven Central.
package com.facebook.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This stub holds no login state and runs no login, unlike the SDK's LoginClient.
 */
public class LoginClient {

    public static class Request implements Parcelable {
        public final LoginBehavior loginBehavior;
        public Set<String> permissions;
        public final DefaultAudience defaultAudience;
        public final String authType;
        public final String applicationId;
        public final String authId;
        public final LoginTargetApp loginTargetApp;
        public final String nonce;
        public final String codeVerifier;
        public final String codeChallenge;
        public final CodeChallengeMethod codeChallengeMethod;
        public boolean isRerequest;
        public String messengerPageId;
        public boolean resetMessengerState;
        public boolean isFamilyLogin;
        public boolean shouldSkipAccountDeduplication;

        public Request(LoginBehavior loginBehavior, Set<String> permissions, DefaultAudience defaultAudience,
                       String authType, String applicationId, String authId, LoginTargetApp targetApp,
                       String nonce, String codeVerifier, String codeChallenge, CodeChallengeMethod codeChallengeMethod) {
            this.loginBehavior = loginBehavior;
            this.permissions = permissions;
            this.defaultAudience = defaultAudience;
            this.authType = authType;
            this.applicationId = applicationId;
            this.authId = authId;
            this.loginTargetApp = targetApp;
            this.nonce = nonce;
            this.codeVerifier = codeVerifier;
            this.codeChallenge = codeChallenge;
            this.codeChallengeMethod = codeChallengeMethod;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(loginBehavior.name());
            dest.writeStringList(new ArrayList<>(permissions));
            dest.writeString(defaultAudience.name());
            dest.writeString(authType);
            dest.writeString(applicationId);
            dest.writeString(authId);
            dest.writeString(loginTargetApp.name());
            dest.writeString(nonce);
            dest.writeString(codeVerifier);
            dest.writeString(codeChallenge);
            dest.writeString(codeChallengeMethod.name());
            dest.writeInt(isRerequest ? 1 : 0);
            dest.writeString(messengerPageId);
            dest.writeInt(resetMessengerState ? 1 : 0);
            dest.writeInt(isFamilyLogin ? 1 : 0);
            dest.writeInt(shouldSkipAccountDeduplication ? 1 : 0);
        }

        public static final Creator<Request> CREATOR = new Creator<Request>() {
            @Override
            public Request createFromParcel(Parcel in) {
                LoginBehavior behavior = LoginBehavior.valueOf(in.readString());
                List<String> permissions = new ArrayList<>();
                in.readStringList(permissions);
                Request request = new Request(behavior, new HashSet<>(permissions),
                        DefaultAudience.valueOf(in.readString()), in.readString(), in.readString(), in.readString(),
                        LoginTargetApp.valueOf(in.readString()), in.readString(), in.readString(), in.readString(),
                        CodeChallengeMethod.valueOf(in.readString()));
                request.isRerequest = in.readInt() == 1;
                request.messengerPageId = in.readString();
                request.resetMessengerState = in.readInt() == 1;
                request.isFamilyLogin = in.readInt() == 1;
                request.shouldSkipAccountDeduplication = in.readInt() == 1;
                return request;
            }

            @Override
            public Request[] newArray(int size) {
                return new Request[size];
            }
        };
    }

    /**
     * Only the Code enum is kept; the SDK's Result also carries the outcome's token and error
     * details.
     */
    public static class Result {
        public enum Code {
            SUCCESS, CANCEL, ERROR
        }
    }
}
