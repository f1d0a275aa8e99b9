/*
 * A Realm-stored community member with helpers that build display text from its fields. The
 * helpers join name parts, combine job title and company, check whether any profile detail is
 * non-blank, and turn industry, business function and business role codes into names through
 * SPInstance lookups. Equality and hashing cover every constructor property, so two copies match
 * only when all stored values match.
 */
package com.sollerix.android.attendee.model.community

import android.content.Context

import com.sollerix.android.attendee.model.Address
import com.sollerix.android.attendee.model.EmailAddress
import com.sollerix.android.attendee.model.Image
import com.sollerix.android.attendee.model.Phone
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.SPInstance

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every constructor parameter has a default, which gives the class a no-argument constructor.
 * Realm's generated subclasses need the class to be open.
 */
open class CommunityMember(
    @PrimaryKey
    var generatedPrimaryKey: String = "",
    var id: Long = 0,
    var communityId: Long = 0,
    var organizationId: Long = 0,
    var lead: Boolean? = false,
    var givenName: String? = null,
    var familyName: String? = null,
    var companyName: String? = null,
    var positionTitle: String? = null,
    var image: Image? = null,
    var createdOn: Long = 0,
    var member: Boolean = false,
    var emailAddress: EmailAddress? = null,
    var phone: Phone? = null,
    var address: Address? = null,
    var industryCode: String? = null,
    var businessFunctionCode: String? = null,
    var businessRoleCode: String? = null,
    var pinyin: String? = null,
    var indexLetter: String? = null,
    var isIndexLetter: Int = 0
) : RealmObject() {

    /**
     * Null name parts become empty strings before CommonUtil.buildName joins them.
     */
    fun getFullName(): String = CommonUtil.buildName(givenName.orEmpty(), familyName.orEmpty())

    /**
     * The branches are checked in order. With title "Engineer" and company "Acme", Chinese gives
     * "Engineer - Acme" and any other language gives "Engineer @ Acme". A null or empty title with
     * company "Acme" gives "Acme". If both are null, the result is "". If the company is null and
     * the title is not, the title comes back unchanged.
     */
    fun positionAtCompany(context: Context): String? {
        var text: String? = positionTitle
        val company: String? = companyName
        when {
            company != null && text.isNullOrEmpty() -> text = company
            // Only a non-empty title reaches this branch, because the one above catches an empty
            // title first.
            company != null && CommonUtil.getLanguageCode(context) == "zh" -> text = "$text - $company"
            company != null -> text = "$text @ $company"
            text == null -> text = ""
        }
        return text
    }

    /**
     * The checks run in order and stop at the first non-blank value. The SPInstance lookups
     * further down run only when every direct field before them is blank.
     */
    fun isDisplayProfile(spInstance: SPInstance): Boolean {
        return when {
            this.companyName.isNullOrBlank().not() -> true
            this.positionTitle.isNullOrBlank().not() -> true
            this.emailAddress?.value.isNullOrBlank().not() -> true
            this.phone?.value.isNullOrBlank().not() -> true
            this.address?.getFullAddress(spInstance).isNullOrBlank().not() -> true
            // Here the code is passed to the lookup even when it is null. The getIndustryName
            // style helpers below skip the lookup in that case instead.
            spInstance.getIndustry(this.industryCode).isNullOrBlank().not() -> true
            spInstance.getBusinessFunction(this.businessFunctionCode).isNullOrBlank().not() -> true
            spInstance.getBusinessRole(this.businessRoleCode).isNullOrBlank().not() -> true
            else -> false
        }
    }

    /**
     * A null code returns null without calling SPInstance. Otherwise the result is whatever
     * getIndustry returns for that code.
     */
    fun getIndustryName(spInstance: SPInstance): String? {
        return this.industryCode?.let { spInstance.getIndustry(it) }
    }

    fun getBusinessFunctionName(spInstance: SPInstance): String? {
        return this.businessFunctionCode?.let { spInstance.getBusinessFunction(it) }
    }

    fun getBusinessRoleName(spInstance: SPInstance): String? {
        return this.businessRoleCode?.let { spInstance.getBusinessRole(it) }
    }

    /**
     * The runtime classes must match exactly, so an instance of a subclass never equals a plain
     * CommunityMember, even when every field matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommunityMember

        if (generatedPrimaryKey != other.generatedPrimaryKey) return false
        if (id != other.id) return false
        if (communityId != other.communityId) return false
        if (organizationId != other.organizationId) return false
        if (lead != other.lead) return false
        if (givenName != other.givenName) return false
        if (familyName != other.familyName) return false
        if (companyName != other.companyName) return false
        if (positionTitle != other.positionTitle) return false
        if (image != other.image) return false
        if (createdOn != other.createdOn) return false
        if (member != other.member) return false
        if (emailAddress != other.emailAddress) return false
        if (phone != other.phone) return false
        if (address != other.address) return false
        if (industryCode != other.industryCode) return false
        if (businessFunctionCode != other.businessFunctionCode) return false
        if (businessRoleCode != other.businessRoleCode) return false
        if (pinyin != other.pinyin) return false
        if (indexLetter != other.indexLetter) return false
        if (isIndexLetter != other.isIndexLetter) return false

        return true
    }

    /**
     * All fields used by equals are folded into the hash with a multiplier of 31. Each null
     * contributes 0, so objects that are equal always get the same hash.
     */
    override fun hashCode(): Int {
        var result = generatedPrimaryKey.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + communityId.hashCode()
        result = 31 * result + organizationId.hashCode()
        result = 31 * result + (lead?.hashCode() ?: 0)
        result = 31 * result + (givenName?.hashCode() ?: 0)
        result = 31 * result + (familyName?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (positionTitle?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + createdOn.hashCode()
        result = 31 * result + member.hashCode()
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (industryCode?.hashCode() ?: 0)
        result = 31 * result + (businessFunctionCode?.hashCode() ?: 0)
        result = 31 * result + (businessRoleCode?.hashCode() ?: 0)
        result = 31 * result + (pinyin?.hashCode() ?: 0)
        result = 31 * result + (indexLetter?.hashCode() ?: 0)
        // isIndexLetter is already an Int, so it is added as it is rather than through hashCode().
        result = 31 * result + isIndexLetter
        return result
    }

}
