// Stands in for Realm Java's io.realm.OrderedRealmCollection: a list that RealmResults and RealmList both are.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    boolean isValid();

    boolean isManaged();

    boolean deleteAllFromRealm();
}
