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

    /** Emits this object now and again after each commit that changed it, until cancelled; an unmanaged object emits once. */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Flowable<E> asFlowable() {
        E self = (E) this;
        Store store = Store.owning(this);
        if (store == null) return Flowable.just(self);
        return Flowable.create(emitter -> {
            Object[] last = {store.signature(Collections.singletonList(self))};
            Object handle = store.addListener(() -> {
                List<Object> signature = store.signature(Collections.singletonList(self));
                synchronized (last) {
                    if (signature.equals(last[0])) return;
                    last[0] = signature;
                }
                emitter.onNext(self);
            });
            emitter.setCancellable(() -> store.removeListener(handle));
            emitter.onNext(self);
        }, BackpressureStrategy.LATEST);
    }
}
