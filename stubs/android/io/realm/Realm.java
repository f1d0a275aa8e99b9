// Stands in for Realm Java's io.realm.Realm: an instance opens the in-memory Store of its file
// ("default.realm"), reads from it and writes to it inside transactions (one writer at a time).
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike Realm, getDefaultInstance works without init and gives a new instance on every call. A
 * nested beginTransaction on one thread re-enters the lock instead of throwing. close only sets a
 * flag: RealmResults.isValid is the only code that reads it, so queries and writes keep working,
 * where Realm throws on a closed instance.
 */
public class Realm implements Closeable {
    private static final String DEFAULT_FILE = "default.realm";
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "realm-async");
        t.setDaemon(true);
        return t;
    });

    final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    /** The store is kept in memory: there is no file to open. */
    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return new Realm(Store.named(DEFAULT_FILE));
    }

    static void checkInTransaction(Store store) {
        if (!store.lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void checkInTransaction() {
        checkInTransaction(store);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        store.lock.lock();
    }

    public void commitTransaction() {
        checkInTransaction();
        if (store.lock.getHoldCount() == 1) store.adoptLinks();
        store.lock.unlock();
        if (!store.lock.isHeldByCurrentThread()) store.committed();
    }

    /** Ends the transaction; what it changed stays (the stand-in keeps no undo log). */
    public void cancelTransaction() {
        checkInTransaction();
        store.lock.unlock();
    }

    public boolean isInTransaction() {
        return store.lock.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            // Realm rolls the writes back before rethrowing. Here they stay in the tables, no
            // change listener is told, and objects set straight into fields are not adopted.
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /** Runs the transaction on a worker thread, on a Realm of its own. */
    public void executeTransactionAsync(Transaction transaction) {
        ASYNC.execute(() -> {
            try (Realm realm = new Realm(store)) {
                realm.executeTransaction(transaction);
            }
        });
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkInTransaction();
        List<E> managed = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) managed.add(store.copyIn(object, true, done));
        return managed;
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) store.copyIn(object, true, done);
    }

    public <E extends RealmModel> E copyFromRealm(E managedObject) {
        if (!store.isManaged(managedObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        store.lock.lock();
        try {
            return store.copyOut(managedObject, new IdentityHashMap<>());
        } finally {
            store.lock.unlock();
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> managedObjects) {
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        store.lock.lock();
        try {
            for (E object : managedObjects) {
                if (!store.isManaged(object)) {
                    throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
                }
                copies.add(store.copyOut(object, done));
            }
        } finally {
            store.lock.unlock();
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.deleteType(clazz);
    }

    public void deleteAll() {
        checkInTransaction();
        store.deleteEverything();
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
