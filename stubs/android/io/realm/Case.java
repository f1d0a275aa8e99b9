// Stands in for Realm Java's io.realm.Case: how string conditions treat letter case.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
