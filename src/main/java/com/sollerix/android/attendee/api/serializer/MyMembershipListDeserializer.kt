/*
 * Turns a membership-list JSON payload into a MyMembershipListResponse by reading the Gson tree
 * again with org.json and building Membership models field by field. deserialize checks only for a
 * null element and passes the parsed root to parseJson. parseJson reads the memberships array from
 * data[0], and the organization name and logo from value.data[0]. For each membership it then
 * copies the scalar fields, the nested type, the version prices, the company, the renewal, the
 * primary member and the members. The object keeps no state between calls.
 */
package com.sollerix.android.attendee.api.serializer

import com.sollerix.android.attendee.api.response.MyMembershipListResponse
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.models.MembershipCompany
import com.sollerix.android.attendee.models.MembershipMember
import com.sollerix.android.attendee.models.MembershipPrice
import com.sollerix.android.attendee.models.MembershipRenew
import com.sollerix.android.attendee.models.MembershipType
import com.sollerix.android.attendee.models.MembershipTypeActiveVersions
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

object MyMembershipListDeserializer : JsonDeserializer<MyMembershipListResponse> {

    /**
     * A null element throws IllegalStateException. A non-object element also fails, because Gson's
     * asJsonObject throws for it. The returned response always has a non-null items list, which is
     * empty when no memberships are found.
     */
    override fun deserialize(element: JsonElement?, typeOfT: Type?,
                             context: JsonDeserializationContext?): MyMembershipListResponse? {
        if (element != null) {
            // The Gson object is written out as text and parsed again so that parseJson can use
            // org.json's opt getters. These return defaults for absent keys (empty string, 0,
            // false) instead of throwing.
            val root = JSONObject(element.asJsonObject.toString())
            return MyMembershipListResponse(
                items = parseJson(root)
            )
        } else {
            throw IllegalStateException()
        }
    }

    /**
     * An input such as {data:[{memberships:[m1,m2]}], value:{data:[{name:"Org A",
     * logo:{uri:"u"}}]}} yields two Membership objects in array order, each with orgName "Org A"
     * and orgLogoUrl "u".
     */
    private fun parseJson(root: JSONObject): List<Membership> {
        val membershipList = mutableListOf<Membership>()

        val dataJSONArray = root.optJSONArray("data")
        val profileData = dataJSONArray?.optJSONObject(0)
        // Only the first element of data is read. If data or its first object is missing,
        // membershipJSONArray is null and the loop below is skipped.
        val membershipJSONArray = if (dataJSONArray != null && profileData != null) profileData.optJSONArray("memberships") else null

        val orgInfoObj = root.optJSONObject("value")
        val orgInfoArray = orgInfoObj?.optJSONArray("data")
        val orgInfoArrayObj = orgInfoArray?.optJSONObject(0)
        // The organization name is read once and shared by every membership. It stays null when
        // value.data[0] is absent, and a present object without a name key gives an empty string.
        val organizationName = if (orgInfoArray != null && orgInfoArrayObj != null) orgInfoArrayObj.optString("name") else null

        // A missing memberships array counts as length 0, so the result is an empty list rather
        // than null.
        val membershipLength = membershipJSONArray?.length() ?: 0
        if (membershipLength > 0) {
            for (index in 0 until membershipLength) {
                val membershipObject = membershipJSONArray?.optJSONObject(index)

                // Absent scalar fields take org.json defaults: 0 for id, dates and duration, an
                // empty string for text, and false for showInDirectory.
                val membership = Membership()
                membership.id = membershipObject!!.optLong("id")
                membership.status = membershipObject.optString("status")
                membership.startDate = membershipObject.optLong("startDate")
                membership.endDate = membershipObject.optLong("endDate")
                membership.createdDate = membershipObject.optLong("createdOn")
                membership.duration = membershipObject.optInt("duration")
                membership.type = membershipObject.optString("type")
                membership.lastModified = membershipObject.optLong("lastModified")
                membership.orgName = organizationName
                membership.showInDirectory = membershipObject.optBoolean("showInDirectory")


                //org logo parse
                val jsonObject = root.optJSONObject("value")
                val dataArray = jsonObject?.optJSONArray("data")
                val objProfile = dataArray?.optJSONObject(0)

                val objLogo = objProfile?.optJSONObject("logo")
                // Without a logo object the URL becomes an empty string, not null, and a logo
                // object without uri also gives an empty string.
                if (objLogo != null) {
                    membership.orgLogoUrl = objLogo.optString("uri")
                } else {
                    membership.orgLogoUrl = ""
                }

                membership.purchaserEmail = membershipObject.optString("purchaserEmail")
                membership.purchaserPhone = membershipObject.optString("purchaserPhone")
                membership.purchaserGivenName = membershipObject.optString("purchaserGivenName")
                membership.purchaserFamilyName = membershipObject.optString("purchaserFamilyName")
                membership.purchaserPositionTitle = membershipObject.optString("purchaserPositionTitle")

                val objMembershipType = membershipObject.optJSONObject("membershipType")
                // A MembershipType is always attached to the membership. When the membershipType
                // object is absent, it keeps its constructor defaults.
                val membershipType = MembershipType()
                if (objMembershipType != null) {
                    membershipType.title = objMembershipType.optString("title")
                    membershipType.approvalRequired = objMembershipType.optBoolean("approvalRequired")
                    membershipType.description = objMembershipType.optString("description")
                    membershipType.id = objMembershipType.optInt("id")
                }

                val objMembershipTypeVersion =
                    membershipObject.optJSONObject("membershipTypeVersion")
                // Exactly one active-version entry is built from membershipTypeVersion.
                // memberLimit and free come from the version object, while status and the
                // additional-member limit and flag are read from the membershipType object.
                if (objMembershipTypeVersion != null) {
                    val arrayList = ArrayList<MembershipTypeActiveVersions>()
                    val membershipTypeActiveVer = MembershipTypeActiveVersions()
                    membershipTypeActiveVer.memberLimit = objMembershipTypeVersion.optInt("memberLimit")
                    membershipTypeActiveVer.free = objMembershipTypeVersion.optBoolean("free")
                    membershipTypeActiveVer.status = objMembershipType!!.optString("status")
                    membershipTypeActiveVer.additionalMembersLimit = objMembershipType.optInt("additionalMembersLimit")
                    membershipTypeActiveVer.additionalMembersAllowed = objMembershipType.optBoolean("additionalMembersAllowed")

                    val priceArray = objMembershipTypeVersion.optJSONArray("prices")
                    val priceArrayLength = priceArray?.length() ?: 0
                    // The price list is replaced only when prices holds at least one entry.
                    // Otherwise the active version keeps the priceList its constructor provides.
                    if (priceArray != null && priceArrayLength > 0) {
                        membershipTypeActiveVer.priceList = mutableListOf();
                        // Each price entry becomes a MembershipPrice in array order, and a missing
                        // price value gives NaN from optDouble.
                        for (z in 0 until priceArrayLength) {
                            val obj = priceArray.optJSONObject(z)
                            val price = MembershipPrice()
                            price.price = obj.optDouble("price")
                            price.currency = obj.optString("currency")
                            membershipTypeActiveVer.priceList.add(price)
                        }
                    }
                    arrayList.add(membershipTypeActiveVer)
                    // This single-entry list replaces the type's active-version list, so the type
                    // has one entry whenever membershipTypeVersion exists.
                    membershipType.mbershipTypeActiveVerList = arrayList
                }
                membership.membershipType = membershipType

                val objMembershipCompany = membershipObject.optJSONObject("company")
                // Company, renewal and primary member are assigned only when their objects exist,
                // so otherwise those fields keep Membership's defaults.
                if (objMembershipCompany != null) {
                    val company = MembershipCompany()
                    company.id = objMembershipCompany.optInt("id")
                    company.phone = objMembershipCompany.optString("phone")
                    company.industryCode = objMembershipCompany.optString("industryCode")
                    company.name = objMembershipCompany.optString("name")
                    company.email = objMembershipCompany.optString("email")
                    company.websiteAddress = objMembershipCompany.optString("websiteAddress")
                    company.showInDirectory = objMembershipCompany.optBoolean("showInDirectory")
                    membership.company = company
                }

                val objMembershipRenewal = membershipObject.optJSONObject("renewal")
                if (objMembershipRenewal != null) {
                    val renew = MembershipRenew()
                    renew.id = objMembershipRenewal.optLong("id")
                    renew.status = objMembershipRenewal.optString("status")
                    // approvalRequired and active versions are taken from the renewal's own membershipType.
                    val objRenewMemebershipType = objMembershipRenewal.optJSONObject("membershipType")
                    // Apart from approvalRequired and the per-version free flag, the renewal's
                    // MembershipType fields keep their constructor defaults.
                    if (objRenewMemebershipType != null) {
                        val memebershipType = MembershipType()
                        memebershipType.approvalRequired = objRenewMemebershipType.optBoolean("approvalRequired")

                        // Active versions come from the renewal's membershipType.
                        val arrActiveVersion = objRenewMemebershipType.optJSONArray("activeVersions")
                        val activeVersionArrayLength = arrActiveVersion?.length() ?: 0
                        // An empty or missing activeVersions array leaves the renewal type's
                        // version list unset. This differs from the main type, which gets a
                        // version entry whenever membershipTypeVersion exists.
                        if (arrActiveVersion != null && activeVersionArrayLength > 0) {
                            val arrMembershipActiveVersions = arrayListOf<MembershipTypeActiveVersions>()
                            for (p in 0 until activeVersionArrayLength) {
                                val objActiveVersion = arrActiveVersion.optJSONObject(p)
                                val membershipActiveVersions = MembershipTypeActiveVersions()
                                membershipActiveVersions.free = objActiveVersion.optBoolean("free")
                                arrMembershipActiveVersions.add(membershipActiveVersions)
                            }
                            memebershipType.mbershipTypeActiveVerList = arrMembershipActiveVersions
                        }
                        renew.membershipType = memebershipType
                    }
                    membership.renew = renew
                }

                val objMembershipMember = membershipObject.optJSONObject("primaryMember")
                // The primary member copies fewer fields than each entry in members: createdDate,
                // isPrimary and showInDirectory are not set here.
                if (objMembershipMember != null) {
                    val pmember = MembershipMember()
                    pmember.id = objMembershipMember.optLong("id")
                    pmember.userId = objMembershipMember.optLong("userId")
                    pmember.firstName = objMembershipMember.optString("givenName")
                    pmember.lastName = objMembershipMember.optString("familyName")
                    pmember.phone = objMembershipMember.optString("phone")
                    pmember.companyName = objMembershipMember.optString("companyName")
                    pmember.email = objMembershipMember.optString("email")
                    pmember.status = objMembershipMember.optString("status")
                    pmember.position = objMembershipMember.optString("positionTitle")
                    pmember.refId = objMembershipMember.optLong("refId")
                    pmember.lastModfiyDate = objMembershipMember.optLong("lastModified")
                    membership.primaryMember = pmember
                }

                val arrMembers = membershipObject.optJSONArray("members")
                // memberList gets a fresh list only when members has entries. With an empty or
                // missing array it keeps Membership's default value.
                if (arrMembers != null && arrMembers.length() > 0) {
                    membership.memberList = ArrayList();
                    for (j in 0 until arrMembers.length()) {
                        val objMember = arrMembers.optJSONObject(j)
                        val member = MembershipMember()
                        member.id = objMember.optLong("id")
                        member.userId = objMember.optLong("userId")
                        member.firstName = objMember.optString("givenName")
                        member.lastName = objMember.optString("familyName")
                        member.phone = objMember.optString("phone")
                        member.companyName = objMember.optString("companyName")
                        member.email = objMember.optString("email")
                        member.status = objMember.optString("status")
                        member.position = objMember.optString("positionTitle")
                        member.createdDate = objMember.optLong("createdOn")
                        // isPrimary comes from each member's own primary flag and does not depend
                        // on the separate primaryMember object above.
                        member.isPrimary = objMember.optBoolean("primary")
                        member.showInDirectory = objMember.optBoolean("showInDirectory")
                        member.refId = objMember.optLong("refId")
                        member.lastModfiyDate = objMember.optLong("lastModified")
                        membership.memberList.add(member)
                    }
                }
                // Memberships are appended in input order, one per array element, after all their
                // nested parts are attached.
                membershipList.add(membership)
            }
        }
        return membershipList
    }
}
