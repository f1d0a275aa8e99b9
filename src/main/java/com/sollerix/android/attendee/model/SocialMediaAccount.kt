/*
 * Realm-stored social media account whose platform code is mapped to a SocialMediaType. equals and
 * hashCode both use all five constructor fields, so two instances are equal whenever id, platform,
 * identifier and both timestamps match.
 */
package com.sollerix.android.attendee.model

import com.sollerix.android.attendee.enums.SocialMediaType
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SocialMediaAccount(
    @PrimaryKey var id: Long = 0,
    var platform: CodeEmbedded? = null,
    var identifier: String? = null,
    var createdOn: Long = 0,
    var lastModified: Long = 0
) : RealmObject() {
    val socialMediaType: SocialMediaType
        get() {
            // Takes the first enum constant whose type equals the platform code; a null platform
            // or an unmatched code falls back to OTHER.
            return SocialMediaType.values().firstOrNull { type ->
                type.type == platform?.code
            } ?: SocialMediaType.OTHER
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SocialMediaAccount

        if (id != other.id) return false
        if (platform != other.platform) return false
        if (identifier != other.identifier) return false
        if (createdOn != other.createdOn) return false
        if (lastModified != other.lastModified) return false

        return true
    }

    /**
     * Combines the same five fields as equals, so equal accounts give equal hashes; the derived
     * socialMediaType is left out of both.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + createdOn.hashCode()
        result = 31 * result + lastModified.hashCode()
        return result
    }
}
