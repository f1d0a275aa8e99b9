/*
 * Holds an organisation's profile as a Realm-persisted object, keyed by id. It carries images,
 * membership flags, legal texts and links, and social media accounts. getLegalText chooses which
 * legal wording to show, and the unique-accounts getter keeps one account per platform. equals and
 * hashCode go through the same fields in the same order, so they stay consistent with each other.
 */
package com.sollerix.android.attendee.model.org

import com.sollerix.android.attendee.model.EmailAddress
import com.sollerix.android.attendee.model.Image
import com.sollerix.android.attendee.model.SocialMediaAccount

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Every constructor parameter has a default so the class can be built with no arguments, as Realm
 * needs; emailAddress is the one property that neither equals nor hashCode reads.
 */
@RealmClass
open class OrgProfile(
    @PrimaryKey
    var id: Long = 0,
    var name: String? = null,
    var logo: Image? = null,
    var squaredLogo: Image? = null,
    var bannerPic: Image? = null,
    var member: Boolean = false,
    var about: String? = null,
    var userOrganization: Boolean = false,
    var gdprStatus: String? = null,
    var termsOfConditionLink: String? = null,
    var privacyPolicyLink: String? = null,
    var generalLegalText: String? = null,
    var subscribeLegalText: String? = null,
    var websiteAddress: String? = null,
    var socialMediaAccounts: RealmList<SocialMediaAccount> = RealmList(),
    var createdOn: Long = 0,
    var emailAddress: EmailAddress? = null
) : RealmObject() {

    /**
     * Prefers the subscribe text and falls back to the general text, treating null and blank
     * alike. It returns an empty string when both are missing; for example, subscribeLegalText "
     * " with generalLegalText "Terms" yields "Terms".
     */
    fun getLegalText(): String {
        return when {
            // The !! cannot throw here, because isNullOrBlank returning false already rules out
            // null.
            subscribeLegalText.isNullOrBlank().not() -> subscribeLegalText!!
            generalLegalText.isNullOrBlank().not() -> generalLegalText!!
            else -> ""
        }
    }

    // Most recently modified account per platform, skipping entries without identifier or platform code
    val getUniqueSocialMediaAccounts: List<SocialMediaAccount>
        get() = socialMediaAccounts.sortedByDescending { it.lastModified }
                .filter { it.identifier.isNullOrBlank().not() && it.platform?.code.isNullOrBlank().not() }
                .distinctBy { it.platform?.code }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or an object of another runtime class fails here, so the cast below
        // cannot throw.
        if (javaClass != other?.javaClass) return false

        other as OrgProfile

        // Fields are checked one at a time and the first mismatch returns false; emailAddress is
        // never compared, so profiles differing only there count as equal.
        if (id != other.id) return false
        if (name != other.name) return false
        if (logo != other.logo) return false
        if (squaredLogo != other.squaredLogo) return false
        if (bannerPic != other.bannerPic) return false
        if (member != other.member) return false
        if (about != other.about) return false
        if (userOrganization != other.userOrganization) return false
        if (gdprStatus != other.gdprStatus) return false
        if (termsOfConditionLink != other.termsOfConditionLink) return false
        if (privacyPolicyLink != other.privacyPolicyLink) return false
        if (generalLegalText != other.generalLegalText) return false
        if (subscribeLegalText != other.subscribeLegalText) return false
        if (websiteAddress != other.websiteAddress) return false
        if (socialMediaAccounts != other.socialMediaAccounts) return false
        if (createdOn != other.createdOn) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // counting as 0. For id 5 and a null name, the first step gives 5 and the next gives
        // 5*31+0=155.
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (squaredLogo?.hashCode() ?: 0)
        result = 31 * result + (bannerPic?.hashCode() ?: 0)
        result = 31 * result + member.hashCode()
        result = 31 * result + (about?.hashCode() ?: 0)
        result = 31 * result + userOrganization.hashCode()
        result = 31 * result + (gdprStatus?.hashCode() ?: 0)
        result = 31 * result + (termsOfConditionLink?.hashCode() ?: 0)
        result = 31 * result + (privacyPolicyLink?.hashCode() ?: 0)
        result = 31 * result + (generalLegalText?.hashCode() ?: 0)
        result = 31 * result + (subscribeLegalText?.hashCode() ?: 0)
        result = 31 * result + (websiteAddress?.hashCode() ?: 0)
        result = 31 * result + socialMediaAccounts.hashCode()
        result = 31 * result + createdOn.hashCode()
        return result
    }
}
