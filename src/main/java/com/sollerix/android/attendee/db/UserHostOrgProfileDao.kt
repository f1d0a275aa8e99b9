/*
 * Reads and saves UserHostOrgProfile records: get streams the first profile whose orgId matches
 * from the default Realm instance, and save hands the object to RealmUtils.save.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.org.UserHostOrgProfile
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.findFirstFlowable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import javax.inject.Inject

class UserHostOrgProfileDao @Inject constructor() {

    fun get(orgId: Long): Flowable<UserHostOrgProfile> {
        return Realm.getDefaultInstance().where(UserHostOrgProfile::class.java)
                .equalTo(UserHostOrgProfile::orgId.name, orgId)
                .findFirstFlowable()
    }

    fun save(obj: UserHostOrgProfile): Single<UserHostOrgProfile> {
        return RealmUtils.save(obj)
    }
}
