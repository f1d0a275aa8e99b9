// Stands in for Realm Java's io.realm.RealmModel: the mark of a class the Realm stand-in stores.
package io.realm;

public interface RealmModel {
}
