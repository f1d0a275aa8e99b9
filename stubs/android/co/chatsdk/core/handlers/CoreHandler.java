// Stands in for the Chat SDK's core handler (co.chatsdk:chat-sdk-core v4, not served by the registry).
package co.chatsdk.core.handlers;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import io.reactivex.Completable;

public class CoreHandler {

    /** Publishes the signed-in user's metadata; with no server it stays in this process's store. */
    public Completable pushUser() {
        return Completable.fromAction(() -> {
            User user = ChatSDK.currentUser();
            if (user == null) throw new IllegalStateException("No chat user is signed in");
            ChatSDK.shared().user(user.getEntityID());
        });
    }
}
