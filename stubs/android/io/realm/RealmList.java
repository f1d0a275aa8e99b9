// Stands in for Realm Java's io.realm.RealmList: the list field type of the models. Unmanaged it is a
// plain list; the lists of stored objects belong to the store.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return Store.owning(this) != null;
    }

    /** Deletes the listed objects from the store (inside a transaction) and empties the list. */
    @Override
    public boolean deleteAllFromRealm() {
        Store store = Store.owning(this);
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        Realm.checkInTransaction(store);
        boolean had = !isEmpty();
        store.delete(new ArrayList<>(this));
        clear();
        return had;
    }
}
