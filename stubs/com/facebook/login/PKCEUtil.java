// Stands in for the Facebook login SDK's PKCE helper (com.facebook.android:facebook-login), not on Maven Central.
package com.facebook.login;

import android.util.Base64;

import com.facebook.FacebookException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class PKCEUtil {
    private PKCEUtil() {
    }

    public static boolean isValidCodeVerifier(String codeVerifier) {
        return codeVerifier != null && codeVerifier.matches("^[-._~A-Za-z0-9]{43,128}$");
    }

    public static String generateCodeChallenge(String codeVerifier, CodeChallengeMethod method) {
        if (!isValidCodeVerifier(codeVerifier)) throw new FacebookException("Invalid Code Verifier.");
        if (method == CodeChallengeMethod.PLAIN) return codeVerifier;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new FacebookException(e.getMessage());
        }
    }
}
