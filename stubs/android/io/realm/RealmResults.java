// Stands in for Realm Java's io.realm.RealmResults: the live result of a query. It reads the store
// again whenever the store has changed; its listeners hear of each commit that changed its rows.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final Realm realm;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long rowsVersion = -1;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private Object storeListener;
    private List<Object> lastSignature;

    RealmResults(Realm realm, Supplier<List<E>> query) {
        this.realm = realm;
        this.query = query;
    }

    /**
     * Reads follow the store as soon as its version moves, whereas a Realm on a Looper thread sees
     * other threads' commits only after it refreshes.
     */
    private List<E> rows() {
        long version = realm.store.version;
        synchronized (this) {
            if (rows != null && version == rowsVersion) return rows;
        }
        List<E> fresh = query.get();
        synchronized (this) {
            rows = fresh;
            rowsVersion = version;
        }
        return fresh;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public RealmResults<E> sort(String field, Sort sortOrder) {
        return sort(new String[]{field}, new Sort[]{sortOrder});
    }

    /** The same rows in another order, as live as these. */
    public RealmResults<E> sort(String[] fields, Sort[] sortOrders) {
        Comparator<Object> order = RealmQuery.order(fields, sortOrders);
        return new RealmResults<>(realm, () -> {
            List<E> sorted = new ArrayList<>(query.get());
            sorted.sort(order);
            return sorted;
        });
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        Realm.checkInTransaction(realm.store);
        List<E> all = new ArrayList<>(rows());
        realm.store.delete(all);
        return !all.isEmpty();
    }

    /**
     * Realm throws on a null listener and on a thread without a Looper. Here a null listener is
     * accepted and fails when a change is reported, and off a Looper the listener runs on the
     * committing thread.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        List<Object> signature = realm.store.signature(rows());
        synchronized (this) {
            if (storeListener == null) {
                lastSignature = signature;
                storeListener = realm.store.addListener(this::checkChanged);
            }
            listeners.add(listener);
        }
    }

    public synchronized void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) removeAllChangeListeners();
    }

    public synchronized void removeAllChangeListeners() {
        listeners.clear();
        if (storeListener != null) realm.store.removeListener(storeListener);
        storeListener = null;
    }

    private void checkChanged() {
        List<Object> signature = realm.store.signature(rows());
        synchronized (this) {
            if (signature.equals(lastSignature)) return;
            lastSignature = signature;
        }
        for (RealmChangeListener<RealmResults<E>> l : listeners) l.onChange(this);
    }

    /** Emits these results now and again after each change, until cancelled. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            RealmChangeListener<RealmResults<E>> listener = emitter::onNext;
            addChangeListener(listener);
            emitter.setCancellable(() -> removeChangeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
