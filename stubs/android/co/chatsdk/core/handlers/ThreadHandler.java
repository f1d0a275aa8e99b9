// Stands in for the Chat SDK's thread handler (co.chatsdk:chat-sdk-core v4, not served by the registry): creates
// conversations between the signed-in user and others; a private conversation with the same people is reused.
package co.chatsdk.core.handlers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import io.reactivex.Single;

public class ThreadHandler {

    public Single<Thread> createThread(String name, User... users) {
        return createThread(name, Arrays.asList(users));
    }

    public Single<Thread> createThread(String name, List<User> users) {
        return Single.fromCallable(() -> {
            User me = ChatSDK.currentUser();
            if (me == null) throw new IllegalStateException("No chat user is signed in");
            List<User> all = new ArrayList<>();
            Set<String> ids = new HashSet<>();
            for (User u : prepend(me, users)) if (ids.add(u.getEntityID())) all.add(u);
            for (Thread t : ChatSDK.shared().threads()) {
                Set<String> theirs = new HashSet<>();
                for (User u : t.getUsers()) theirs.add(u.getEntityID());
                if (theirs.equals(ids)) return t;
            }
            Thread thread = new Thread(name, all);
            ChatSDK.shared().addThread(thread);
            return thread;
        });
    }

    private static List<User> prepend(User first, List<User> rest) {
        List<User> list = new ArrayList<>();
        list.add(first);
        list.addAll(rest);
        return list;
    }
}
