/*
 * Reads and saves an organization's gun event stats. get opens the default Realm itself instead of
 * taking one, and it streams the first row matching the organization.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.org.OrgGunEventStat
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.findFirstFlowable
import io.realm.Realm
import javax.inject.Inject

class OrgGunEventStatDao @Inject constructor() {

    fun get(orgId: Long) = Realm
            .getDefaultInstance()
            .where(OrgGunEventStat::class.java)
            .equalTo("orgId", orgId)
            .findFirstFlowable()

    fun save(obj: OrgGunEventStat) = RealmUtils.save(obj)
}
