// Stands in for Realm Java's io.realm.RealmObject: the base of stored models. It holds no state of its
// own (Gson reads the models); the store knows which instances it manages.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return Store.owning(object) != null;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        Store store = Store.owning(object);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        Realm.checkInTransaction(store);
        store.delete(Collections.singletonList(object));
    }

    /** Emits this object now and again after each commit that changed it, until cancelled. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        return (Flowable<E>) asFlowable(this);
    }

    public static <E extends RealmModel> Flowable<E> asFlowable(E object) {
        Store store = Store.owning(object);
        if (store == null) throw new IllegalArgumentException("Cannot create Observables from unmanaged RealmObjects");
        return Flowable.create(emitter -> {
            List<Object> first = store.signature(Collections.singletonList(object));
            Object[] last = {first};
            Object handle = store.addListener(() -> {
                if (!store.isManaged(object)) return;
                List<Object> now = store.signature(Collections.singletonList(object));
                synchronized (last) {
                    if (now.equals(last[0])) return;
                    last[0] = now;
                }
                emitter.onNext(object);
            });
            emitter.setCancellable(() -> store.removeListener(handle));
            emitter.onNext(object);
        }, BackpressureStrategy.LATEST);
    }
}
