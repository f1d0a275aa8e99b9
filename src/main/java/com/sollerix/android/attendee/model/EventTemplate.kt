package com.sollerix.android.attendee.model

import com.sollerix.android.attendee.enums.EventTemplateID
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import timber.log.Timber

open class EventTemplate : RealmObject() {
    @PrimaryKey
    var id: String = ""
    /**
     * Compared against enum names exactly, so case must match; null means no header and no banner.
     */
    var templateId: String? = null
    var images: TemplateImage? = null
    var duplicateTemplateId: String? = null

    // true for the chamber and cardif templates
    fun isUseImageHeader() = templateId == EventTemplateID.chamber.name || templateId == EventTemplateID.cardif.name

    /**
     * in case of unknown template ids, the exception is caught and null is returned
     * */
    fun getBannerResId(): Int? = try {
        // valueOf throws for any id not among the enum names; that is caught below and yields
        // null.
        templateId?.let { EventTemplateID.valueOf(it).banner }
    } catch (th: Throwable) {
        Timber.d("unknown templateId: $templateId")
        null
    }
}
