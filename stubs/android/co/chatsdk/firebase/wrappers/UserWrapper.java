// Stands in for the Chat SDK's Firebase user wrapper (co.chatsdk:chat-sdk-firebase-adapter v4, not served by the
// registry). No Firebase: the wrapped user lives in the stand-in's in-memory store.
package co.chatsdk.firebase.wrappers;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import io.reactivex.Completable;

public class UserWrapper {
    private final User model;

    private UserWrapper(User model) {
        this.model = model;
    }

    /** The wrapper of the user with this entity id, made on first use. */
    public static UserWrapper updateUser(String entityID) {
        return new UserWrapper(ChatSDK.shared().user(entityID));
    }

    public User getModel() { return model; }

    /** Would follow the user's metadata on the server; there is none. */
    public void metaOn() {
    }

    /** Would follow the user's online state on the server; there is none. */
    public void onlineOn() {
    }

    /** Publishes the user's metadata: it is already in the shared store, so this completes at once. */
    public Completable push() {
        return Completable.complete();
    }
}
