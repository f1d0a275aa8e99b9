// Stands in for Realm Java's io.realm.RealmObject: the base of stored models. It holds no state of its
// own (Gson reads the models); the store knows which instances it manages.
package io.realm;

import java.util.Collections;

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
}
