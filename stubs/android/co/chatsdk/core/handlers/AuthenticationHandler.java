// Stands in for the Chat SDK's authentication handler (co.chatsdk:chat-sdk-core v4, not served by the registry).
// No Firebase: a custom token (a JWT) is read for its "uid" claim and that user becomes the signed-in chat user.
package co.chatsdk.core.handlers;

import android.util.Base64;

import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

import org.json.JSONObject;

import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.types.AccountDetails;
import io.reactivex.Completable;

public class AuthenticationHandler {

    public Completable authenticate(AccountDetails details) {
        return Completable.fromAction(() -> ChatSDK.shared().setCurrentUser(ChatSDK.shared().user(uidOf(details.token))));
    }

    public boolean isAuthenticated() {
        return ChatSDK.currentUser() != null;
    }

    /** Signed in since the process started: the same as isAuthenticated, as nothing outlives the process here. */
    public boolean isAuthenticatedThisSession() {
        return isAuthenticated();
    }

    public Completable logout() {
        return Completable.fromAction(() -> ChatSDK.shared().setCurrentUser(null));
    }

    private static String uidOf(String token) throws FirebaseAuthInvalidCredentialsException {
        try {
            String[] parts = token.split("\\.");
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8");
            String uid = new JSONObject(payload).getString("uid");
            if (!uid.isEmpty()) return uid;
        } catch (Exception ignored) {
            // falls through to the error below
        }
        throw new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect.");
    }
}
