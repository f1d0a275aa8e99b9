/*
 * Reads and writes Repo objects in one Realm; the trailing slash keeps owner ab from matching
 * fullName abc/x.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.Repo
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults

class RepoDao(val realm: Realm) {

    /** The owner's stored repositories, live: they follow every later save. */
    fun getRepos(owner: String): RealmResults<Repo> =
        realm.where(Repo::class.java)
            .beginsWith("fullName", "$owner/", Case.INSENSITIVE)
            .sort("name")
            .findAll()

    fun save(repos: List<Repo>) {
        // Inside one transaction, objects whose primary key already exists are updated rather than
        // duplicated.
        realm.executeTransaction { it.copyToRealmOrUpdate(repos) }
    }
}
