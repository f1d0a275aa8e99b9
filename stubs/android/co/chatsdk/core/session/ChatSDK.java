// Stands in for the Chat SDK's entry point (co.chatsdk:chat-sdk-core v4, Firebase-backed, JitPack only, not served
// by the registry). A plain stand-in with no chat server: the signed-in user, the users and the threads are kept in
// memory for this process, so screens can open, create and show conversations on this device only.
package co.chatsdk.core.session;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.handlers.AuthenticationHandler;
import co.chatsdk.core.handlers.CoreHandler;
import co.chatsdk.core.handlers.ThreadHandler;
import co.chatsdk.core.interfaces.InterfaceAdapter;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class ChatSDK {
    private static final ChatSDK shared = new ChatSDK();

    private Configuration config = new Configuration();
    private User currentUser;
    private final Map<String, User> users = new HashMap<>();
    private final List<Thread> threads = new ArrayList<>();
    private final AuthenticationHandler auth = new AuthenticationHandler();
    private final CoreHandler core = new CoreHandler();
    private final ThreadHandler thread = new ThreadHandler();
    private final InterfaceAdapter ui = new InterfaceAdapter();
    private final Subject<Object> events = PublishSubject.create().toSerialized();

    private ChatSDK() {}

    /** Called once at start-up with the app's configuration. */
    public static void initialize(Context context, Configuration config) {
        shared.config = config;
    }

    public static ChatSDK shared() { return shared; }

    public static Configuration config() { return shared.config; }

    public static AuthenticationHandler auth() { return shared.auth; }

    public static CoreHandler core() { return shared.core; }

    public static ThreadHandler thread() { return shared.thread; }

    public static InterfaceAdapter ui() { return shared.ui; }

    /** The SDK's event stream, as its threads lists take it: fires when the signed-in user or the threads change. */
    public static Observable<Object> events() { return shared.events; }

    public static User currentUser() { return shared.getCurrentUser(); }

    public static String currentUserID() {
        User user = currentUser();
        return user == null ? null : user.getEntityID();
    }

    public static void logError(Throwable t) {
        Log.e("ChatSDK", t.getMessage() == null ? t.toString() : t.getMessage(), t);
    }

    // ---- the in-memory store

    public synchronized User getCurrentUser() { return currentUser; }

    public synchronized void setCurrentUser(User user) { currentUser = user; events.onNext(this); }

    /** The user with this entity id, made on first use. */
    public synchronized User user(String entityID) {
        User user = users.get(entityID);
        if (user == null) {
            user = new User(entityID);
            users.put(entityID, user);
        }
        return user;
    }

    public synchronized Thread thread(String entityID) {
        for (Thread t : threads) if (t.getEntityID().equals(entityID)) return t;
        return null;
    }

    public synchronized List<Thread> threads() { return new ArrayList<>(threads); }

    public synchronized void addThread(Thread t) { threads.add(t); events.onNext(t); }

    public synchronized void removeThread(Thread t) { threads.remove(t); }
}
