/*
 * Turns one membership JSON object into a Membership model: the type with its prices, the company
 * with its address, image, industry and custom properties, a renewal, the primary member and the
 * list of further members. parseMembership works through these sections in a fixed order inside
 * one try block, so a thrown exception leaves every later section unfilled while earlier ones stay
 * set. Country and industry names are looked up through SPInstance from the codes in the JSON, and
 * localized titles go through getStringByLanguageCode with the passed Context. The custom
 * properties of the company, the primary member and each member are mapped by one repeated pattern
 * that picks files, options or plain text by the JSON value's runtime type, with parseSingleFile
 * mapping each file object.
 */
package com.sollerix.android.attendee.utils

import android.content.Context
import com.sollerix.android.attendee.models.BusinessFunction
import com.sollerix.android.attendee.models.BusinessRole
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.models.File
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.models.Industry
import com.sollerix.android.attendee.models.Location
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.models.MembershipCompany
import com.sollerix.android.attendee.models.MembershipMember
import com.sollerix.android.attendee.models.MembershipPrice
import com.sollerix.android.attendee.models.MembershipRenew
import com.sollerix.android.attendee.models.MembershipType
import com.sollerix.android.attendee.models.MembershipTypeActiveVersions
import com.sollerix.android.attendee.utils.CommonUtil.getStringByLanguageCode
import java.text.NumberFormat
import org.json.JSONArray
import org.json.JSONObject

// Any parse error stops parsing and returns what was filled in so far.
fun parseMembership(context: Context, valueObj: JSONObject): Membership {
    // The Membership is created before the try so the final return always has an object, even when
    // the very first read throws; every later step mutates this same instance.
    val membership = Membership()
    try {
        // The opt getters do not throw on a missing key: absent numbers become 0, absent booleans
        // false and absent strings an empty string, so a payload without id yields id 0 rather
        // than an error. Note that createdDate is read from the key createdOn.
        membership.id = valueObj.optLong("id")
        membership.status = valueObj.optString("status")
        membership.startDate = valueObj.optLong("startDate")
        membership.endDate = valueObj.optLong("endDate")
        membership.createdDate = valueObj.optLong("createdOn")
        membership.duration = valueObj.optInt("duration")
        membership.lastModified = valueObj.optLong("lastModified")
        membership.type = valueObj.optString("type")
        // orgName is not taken from the JSON; every parsed membership gets an empty string here.
        membership.orgName = ""
        membership.showInDirectory = valueObj.optBoolean("showInDirectory")
        membership.purchaserEmail = valueObj.optString("purchaserEmail")
        membership.purchaserPhone = valueObj.optString("purchaserPhone")
        membership.purchaserGivenName = valueObj.optString("purchaserGivenName")
        membership.purchaserFamilyName = valueObj.optString("purchaserFamilyName")
        membership.purchaserPositionTitle = valueObj.optString("purchaserPositionTitle")
        membership.purchasedCount = valueObj.optInt("purchasedCount")
        membership.pendingExtraMembersCount = valueObj.optInt("pendingExtraMembersCount")
        membership.additionalMembersCount = valueObj.optInt("additionalMembersCount")
        membership.extraMembersCountl = valueObj.optInt("extraMembersCount")
        membership.canPrintBarcode = valueObj.optBoolean("canPrintBarcode")
        // These two pass null as the fallback, so a membership without barcode data keeps null in
        // barCodeValue and barCodeType instead of the empty string the other string fields get.
        membership.barCodeValue = valueObj.optString("barCodeValue", null)
        membership.barCodeType = valueObj.optString("barCodeType", null)
        val membershipTypeObj = valueObj.optJSONObject("membershipType")
        val membershipTypeVersionObj = valueObj.optJSONObject("membershipTypeVersion")
        // The type is built only when both membershipType and membershipTypeVersion are present;
        // with either missing, membership.membershipType stays unassigned. Title, approval, grace
        // period, description and id come from the type object, while free, memberLimit and the
        // additional-member settings come from the version object.
        if (membershipTypeObj != null && membershipTypeVersionObj != null) {
            val membershipType = MembershipType()
            membershipType.title = membershipTypeObj.optString("title")
            membershipType.approvalRequired = membershipTypeObj.optBoolean("approvalRequired")
            membershipType.gracePeriod = membershipTypeObj.optInt("gracePeriod")
            // Exactly one MembershipTypeActiveVersions is created from the version object, so
            // mbershipTypeActiveVerList always ends up with a single entry.
            val membershipTypeActiveVersions = MembershipTypeActiveVersions()
            membershipTypeActiveVersions.free = membershipTypeVersionObj.optBoolean("free")
            membershipTypeActiveVersions.memberLimit = membershipTypeVersionObj.optInt("memberLimit")
            membershipTypeActiveVersions.additionalMembersAllowed =
                membershipTypeVersionObj.optBoolean("additionalMembersAllowed")
            membershipTypeActiveVersions.additionalMembersLimit = membershipTypeVersionObj.optInt("additionalMembersLimit")
            membershipType.description = membershipTypeObj.optString("description")
            val mbershipTypeActiveVerList = ArrayList<MembershipTypeActiveVersions>()
            membershipType.id = membershipTypeObj.optInt("id")
            val priceArray = membershipTypeVersionObj.optJSONArray("prices")
            // An absent or empty prices array leaves priceList unassigned rather than set to an
            // empty list.
            if (priceArray != null && priceArray.length() > 0) {
                val priceList = ArrayList<MembershipPrice>()
                // priceList is attached before it is filled, so prices added before a failure are
                // still reachable from the version object.
                membershipTypeActiveVersions.priceList = priceList
                var i = 0
                val size = priceArray.length()
                while (i < size) {
                    // Each entry has to be an object: for anything else optJSONObject returns
                    // null, the next call throws, and the outer catch ends all parsing. A missing
                    // price reads as NaN from optDouble. Example:
                    // [{"price":25.0,"currency":"USD"},{"price":20.0,"currency":"EUR"}] gives two
                    // MembershipPrice entries in that order.
                    val membershipPriceObj = priceArray.optJSONObject(i)
                    val membershipPrice = MembershipPrice()
                    membershipPrice.price = membershipPriceObj.optDouble("price")
                    membershipPrice.currency = membershipPriceObj.optString("currency")
                    priceList.add(membershipPrice)
                    i++
                }
            }
            mbershipTypeActiveVerList.add(membershipTypeActiveVersions)
            membershipType.mbershipTypeActiveVerList = mbershipTypeActiveVerList
            // The type is assigned only after its prices are read, so a failure inside the price
            // loop leaves membership.membershipType unset.
            membership.membershipType = membershipType
        }
        val companyObj = valueObj.optJSONObject("company")
        // Without a company object membership.company is left unassigned; the rest of this block
        // builds one MembershipCompany and attaches it at the end.
        if (companyObj != null) {
            val membershipCompany = MembershipCompany()
            membershipCompany.id = companyObj.optInt("id")
            membershipCompany.phone = companyObj.optString("phone")
            membershipCompany.industryCode = companyObj.optString("industryCode")
            membershipCompany.name = companyObj.optString("name")
            membershipCompany.email = companyObj.optString("email")
            membershipCompany.websiteAddress = companyObj.optString("websiteAddress")
            membershipCompany.showInDirectory = companyObj.optBoolean("showInDirectory")
            membershipCompany.fax = companyObj.optString("fax")
            // location is attached first and filled afterwards, and stays unassigned when the
            // company has no address object.
            val addressObj = companyObj.optJSONObject("address")
            if (addressObj != null) {
                val location = Location()
                membershipCompany.location = location
                location.streetAddress = addressObj.optString("streetAddress")
                location.cityName = addressObj.optString("cityName")
                location.province = addressObj.optString("province")
                location.zipCode = addressObj.optString("zipCode")
                val countryObj = addressObj.optJSONObject("country")
                if (countryObj != null) {
                    val country = Country()
                    country.code = countryObj.optString("code")
                    // Only the country code comes from the JSON; the display name is obtained from
                    // SPInstance's getCountry with that code.
                    country.name = SPInstance.getInstance(context).getCountry(country.code)
                    location.country = country
                }
            }
            // A parsed company always gets an Image: when the JSON has no image object it gets id
            // "0" and an empty uri, so company.image is set either way.
            val imageObj = companyObj.optJSONObject("image")
            val companyImage = Image()
            if (imageObj != null) {
                companyImage.id = imageObj.optString("id")
                companyImage.uri = imageObj.optString("uri")
            } else {
                companyImage.id = "0"
                companyImage.uri = ""
            }
            membershipCompany.image = companyImage
            val membershipIndstry = Industry()
            val industryCompanyObj = companyObj.optJSONObject("industry")
            // industry is assigned only when the JSON has an industry object, and its name comes
            // from SPInstance's getIndustry using the code.
            if (industryCompanyObj != null) {
                membershipIndstry.code = industryCompanyObj.optString("code")
                membershipIndstry.name = SPInstance.getInstance(context).getIndustry(membershipIndstry.code)
                membershipCompany.industry = membershipIndstry
            }
            // Each key of properties becomes one Field titled with the key, and the value's
            // runtime type picks which Field member is filled: an array gives fileList or
            // multiChoiceValue, an object gives file or singleChoiceValue, a Double gives
            // formatted text, and anything else its string form. listField is attached before the
            // loop, so fields added before a failure stay on the company.
            val propertiesObj = companyObj.optJSONObject("properties")
            if (propertiesObj != null) {
                val companyPropertiesKeys = propertiesObj.keys()
                val listField = ArrayList<Field>()
                membershipCompany.customPropertiesList = listField
                while (companyPropertiesKeys.hasNext()) {
                    val eventPropertyField = Field()
                    var title: String? = companyPropertiesKeys.next()
                    val value = propertiesObj.opt(title)
                    eventPropertyField.title = title
                    var isMutilFiled = false
                    // The first element alone decides how the whole array is read, so a mixed
                    // array is read entirely one way. Example: [{"id":"17","name":"cv.pdf"}]
                    // yields fileList with one File, while [{"code":"A"}] has an empty id and
                    // yields multiChoiceValue with one option.
                    if (value is JSONArray) {
                        val array = propertiesObj.optJSONArray(title)
                        val strValues = ArrayList<FieldOption>()
                        val fileList = ArrayList<File>()
                        if (array != null && array.length() > 0) {
                            // The probe has its own try with an empty catch, so a first element
                            // that is not an object just leaves isMutilFiled false; the option
                            // loop below then throws on that same element, and its catch leaves
                            // the field without multiChoiceValue.
                            try {
                                val jsonObject = array.getJSONObject(0)
                                if (jsonObject.optString("id") != null && jsonObject.optString(
                                        "id"
                                    ) != ""
                                ) {
                                    // an id on the first item means the array holds files
                                    isMutilFiled = true
                                }
                            } catch (e: Exception) {
                            }
                        }
                        // This catch prints and absorbs failures for this one property, so a bad
                        // array skips only this field's values and the key loop goes on. An empty
                        // array gets here with isMutilFiled false and ends with multiChoiceValue
                        // set to an empty list.
                        try {
                            if (!isMutilFiled) {
                                var index = 0
                                val size = array.length()
                                while (index < size) {
                                    val itemJsonObj = array.getJSONObject(index)
                                    val eventOption = FieldOption()
                                    eventOption.code = itemJsonObj.optString("code")
                                    eventOption.otherValue = itemJsonObj
                                        .optString("otherValue")
                                    // The item's title object, or null when the item has none, is
                                    // handed to getStringByLanguageCode, and its result becomes
                                    // the option title.
                                    eventOption.title =
                                        getStringByLanguageCode(context, itemJsonObj.optJSONObject("title"))
                                    strValues.add(eventOption)
                                    ++index
                                }
                                eventPropertyField.multiChoiceValue = strValues
                            } else {
                                var index = 0
                                val size = array.length()
                                while (index < size) {
                                    val itemJsonObj = array.getJSONObject(index)
                                    // Every element goes through parseSingleFile; because fileList
                                    // is assigned only after the loop, one element that is not an
                                    // object leaves this field with no fileList at all.
                                    fileList.add(parseSingleFile(itemJsonObj))
                                    ++index
                                }
                                eventPropertyField.fileList = fileList
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (value is JSONObject) {
                        // An object with no code, or an empty code, is read as a single file; one
                        // with a code is a single-choice answer.
                        val jsonObj = propertiesObj.optJSONObject(title)
                        val eventOption = FieldOption()
                        if (jsonObj.optString("code") == null || jsonObj.optString("code") == "") {
                            eventPropertyField.file = parseSingleFile(jsonObj)
                        } else {
                            // With a nested option object, that option's title, code and
                            // otherValue go into a one-entry optionList and the outer option's own
                            // code and otherValue stay unset; without it, code and otherValue are
                            // read directly from this object.
                            if (jsonObj.optJSONObject("option") != null) {
                                val subOption = jsonObj.optJSONObject("option")
                                val subEventOptionList = ArrayList<FieldOption>()
                                val subEventOption = FieldOption()
                                subEventOption.title =
                                    getStringByLanguageCode(context, subOption.optJSONObject("title"))
                                subEventOption.code = subOption.optString("code")
                                subEventOption.otherValue = subOption.optString("otherValue")
                                subEventOptionList.add(subEventOption)
                                eventOption.optionList = subEventOptionList
                            } else {
                                eventOption.code = jsonObj.optString("code")
                                eventOption.otherValue = jsonObj.optString("otherValue")
                            }
                            // singleChoiceValue holds a reference to eventOption, so the title set
                            // on the next line is still seen through the field. In both branches
                            // above the title comes from the outer object's title.
                            eventPropertyField.singleChoiceValue = eventOption
                            eventOption.title = getStringByLanguageCode(context, jsonObj.optJSONObject("title"))
                        }
                    } else if (value is Double) {
                        // Doubles use the default locale's NumberFormat with grouping off, so
                        // 1234567.5 shows as 1234567.5 rather than 1,234,567.5 in an English
                        // locale. The decimal separator still follows the locale, and
                        // NumberFormat's default of at most three fraction digits turns 2.71828
                        // into 2.718.
                        val nf = NumberFormat.getInstance()
                        nf.isGroupingUsed = false
                        eventPropertyField.strValue = nf.format(propertiesObj.optDouble(title))
                    } else {
                        // Strings, booleans and integer values that the parser did not produce as
                        // Double land here and are stored as their string form, for example true
                        // becomes "true".
                        eventPropertyField.strValue = propertiesObj.optString(title)
                    }
                    // Every key adds a Field, even one whose values failed to parse and that
                    // carries only its title.
                    listField.add(eventPropertyField)
                }
            }
            // The company is attached only after its properties, so an exception escaping the
            // properties loop leaves membership.company unset and skips the renewal, primary
            // member and members as well.
            membership.company = membershipCompany
        }
        val renewObj = valueObj.optJSONObject("renewal")
        // A renewal object yields a MembershipRenew with its id and status, which is attached to
        // membership even when no type can be built for it.
        if (renewObj != null) {
            val renew = MembershipRenew()
            renew.id = renewObj.optLong("id")
            renew.status = renewObj.optString("status")
            val membershipTypeObjNew = renewObj.optJSONObject("membershipType")
            val membershipTypeVersionObjNew = valueObj.optJSONObject("membershipTypeVersion")
            // The renewal's type carries only approvalRequired and one active version with only
            // free set; title, prices and limits are not read for it.
            if (membershipTypeObjNew != null && membershipTypeVersionObjNew != null) {
                val membershipTypeNew = MembershipType()
                membershipTypeNew.approvalRequired = membershipTypeObjNew.optBoolean("approvalRequired")
                val membershipTypeActiveVersions = MembershipTypeActiveVersions()
                membershipTypeActiveVersions.free = membershipTypeVersionObjNew.optBoolean("free")
                val mbershipTypeActiveVerListNew = ArrayList<MembershipTypeActiveVersions>()
                mbershipTypeActiveVerListNew.add(membershipTypeActiveVersions)
                membershipTypeNew.mbershipTypeActiveVerList = mbershipTypeActiveVerListNew
                renew.membershipType = membershipTypeNew
            }
            membership.renew = renew
        }
        val primaryMemberObj = valueObj.optJSONObject("primaryMember")
        // The primary member is attached right after creation, so fields read before a failure
        // stay on membership.primaryMember. JSON keys givenName, familyName and positionTitle map
        // to firstName, lastName and position. It is kept apart from memberList, which is filled
        // only from the members array.
        if (primaryMemberObj != null) {
            val primaryMember = MembershipMember()
            membership.primaryMember = primaryMember
            primaryMember.id = primaryMemberObj.optLong("id")
            primaryMember.userId = primaryMemberObj.optLong("userId")
            primaryMember.firstName = primaryMemberObj.optString("givenName")
            primaryMember.lastName = primaryMemberObj.optString("familyName")
            primaryMember.phone = primaryMemberObj.optString("phone")
            primaryMember.companyName = primaryMemberObj.optString("companyName")
            primaryMember.email = primaryMemberObj.optString("email")
            primaryMember.status = primaryMemberObj.optString("status")
            primaryMember.position = primaryMemberObj.optString("positionTitle")
            primaryMember.showInDirectory = primaryMemberObj.optBoolean("showInDirectory")
            primaryMember.lastModfiyDate = primaryMemberObj.optLong("lastModified")
            primaryMember.refId = primaryMemberObj.optLong("refId")
            primaryMember.userVerified = primaryMemberObj.optBoolean("userVerified")
            primaryMember.profileActivated = primaryMemberObj.optBoolean("profileActivated")
            // Address, country and industry follow the company rules: address and industry only
            // when present, country and industry names looked up through SPInstance from the
            // codes.
            val addressObjNew = primaryMemberObj.optJSONObject("address")
            if (addressObjNew != null) {
                val primaryMemberAddress = Location()
                primaryMember.address = primaryMemberAddress
                primaryMemberAddress.streetAddress = addressObjNew.optString("streetAddress")
                primaryMemberAddress.cityName = addressObjNew.optString("cityName")
                primaryMemberAddress.province = addressObjNew.optString("province")
                primaryMemberAddress.zipCode = addressObjNew.optString("zipCode")
                val countryObjNew = addressObjNew.optJSONObject("country")
                if (countryObjNew != null) {
                    val country = Country()
                    country.code = countryObjNew.optString("code")
                    country.name = SPInstance.getInstance(context).getCountry(country.code)
                    primaryMemberAddress.country = country
                }
            }
            // headImage is always set, with id "0" and an empty uri when the JSON has no image
            // object.
            val primaryMemberImageObj = primaryMemberObj.optJSONObject("image")
            val primaryMemberImage = Image()
            if (primaryMemberImageObj != null) {
                primaryMemberImage.id = primaryMemberImageObj.optString("id")
                primaryMemberImage.uri = primaryMemberImageObj.optString("uri")
            } else {
                primaryMemberImage.id = "0"
                primaryMemberImage.uri = ""
            }
            primaryMember.headImage = primaryMemberImage
            val primaryMemberIndustry = Industry()
            val primaryMemberIndustryObj = primaryMemberObj.optJSONObject("industry")
            if (primaryMemberIndustryObj != null) {
                primaryMemberIndustry.code = primaryMemberIndustryObj.optString("code")
                primaryMemberIndustry.name = SPInstance.getInstance(context).getIndustry(primaryMemberIndustry.code)
                primaryMember.industry = primaryMemberIndustry
            }
            // BusinessFunction and BusinessRole are built from the whole member object together
            // with SPInstance, not from a sub-object.
            primaryMember.businessFunction =
                BusinessFunction.newInstance(SPInstance.getInstance(context), primaryMemberObj)
            primaryMember.businessRole = BusinessRole.newInstance(SPInstance.getInstance(context), primaryMemberObj)
            // Custom properties use the same type-driven mapping as the company block, but as a
            // separate copy, so a change to one copy leaves the others unchanged.
            val propertiesObj = primaryMemberObj.optJSONObject("properties")
            if (propertiesObj != null) {
                val primaryMembetPropertiesKeys = propertiesObj.keys()
                val listField = ArrayList<Field>()
                primaryMember.customPropertiesList = listField
                while (primaryMembetPropertiesKeys.hasNext()) {
                    val eventPropertyField = Field()
                    var title: String? = primaryMembetPropertiesKeys.next()
                    val value = propertiesObj.opt(title)
                    eventPropertyField.title = title
                    var isMutilFiled = false
                    if (value is JSONArray) {
                        val array = propertiesObj.optJSONArray(title)
                        val strValues = ArrayList<FieldOption>()
                        val fileList = ArrayList<File>()
                        if (array != null && array.length() > 0) {
                            try {
                                val jsonObject = array.getJSONObject(0)
                                if (jsonObject.optString("id") != null && jsonObject.optString(
                                        "id"
                                    ) != ""
                                ) {
                                    // an id on the first item means the array holds files
                                    isMutilFiled = true
                                }
                            } catch (e: Exception) {
                            }
                        }
                        try {
                            if (!isMutilFiled) {
                                var index = 0
                                val size = array.length()
                                while (index < size) {
                                    val itemJsonObj = array.getJSONObject(index)
                                    val eventOption = FieldOption()
                                    eventOption.code = itemJsonObj.optString("code")
                                    eventOption.otherValue = itemJsonObj
                                        .optString("otherValue")
                                    eventOption.title =
                                        getStringByLanguageCode(context, itemJsonObj.optJSONObject("title"))
                                    strValues.add(eventOption)
                                    ++index
                                }
                                eventPropertyField.multiChoiceValue = strValues
                            } else {
                                var index = 0
                                val size = array.length()
                                while (index < size) {
                                    val itemJsonObj = array.getJSONObject(index)
                                    fileList.add(parseSingleFile(itemJsonObj))
                                    ++index
                                }
                                eventPropertyField.fileList = fileList
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (value is JSONObject) {
                        val jsonObj = propertiesObj.optJSONObject(title)
                        val eventOption = FieldOption()
                        if (jsonObj.optString("code") == null || jsonObj.optString("code") == "") {
                            eventPropertyField.file = parseSingleFile(jsonObj)
                        } else {
                            if (jsonObj.optJSONObject("option") != null) {
                                val subOption = jsonObj.optJSONObject("option")
                                val subEventOptionList = ArrayList<FieldOption>()
                                val subEventOption = FieldOption()
                                subEventOption.title =
                                    getStringByLanguageCode(context, subOption.optJSONObject("title"))
                                subEventOption.code = subOption.optString("code")
                                subEventOption.otherValue = subOption.optString("otherValue")
                                subEventOptionList.add(subEventOption)
                                eventOption.optionList = subEventOptionList
                            } else {
                                eventOption.code = jsonObj.optString("code")
                                eventOption.otherValue = jsonObj.optString("otherValue")
                            }
                            eventPropertyField.singleChoiceValue = eventOption
                            eventOption.title = getStringByLanguageCode(context, jsonObj.optJSONObject("title"))
                        }
                    } else if (value is Double) {
                        val nf = NumberFormat.getInstance()
                        nf.isGroupingUsed = false
                        eventPropertyField.strValue = nf.format(propertiesObj.optDouble(title))
                    } else {
                        eventPropertyField.strValue = propertiesObj.optString(title)
                    }
                    listField.add(eventPropertyField)
                }
            }
        }
        // Further members come from the members array; an absent or empty array leaves memberList
        // unassigned. listMember is attached before the loop, so members parsed before a failure
        // remain in the list. Unlike the primary member, each entry also maps createdOn to
        // createdDate and primary to isPrimary.
        val memberArray = valueObj.optJSONArray("members")
        if (memberArray != null && memberArray.length() > 0) {
            val listMember = ArrayList<MembershipMember>()
            var i = 0
            val size = memberArray.length()
            membership.memberList = listMember
            while (i < size) {
                // A non-object entry gives null here and the next call throws, which ends all
                // parsing through the outer catch while the members already added stay in the
                // list.
                val memberObj = memberArray.optJSONObject(i)
                val member = MembershipMember()
                member.id = memberObj.optLong("id")
                member.userId = memberObj.optLong("userId")
                member.firstName = memberObj.optString("givenName")
                member.lastName = memberObj.optString("familyName")
                member.phone = memberObj.optString("phone")
                member.companyName = memberObj.optString("companyName")
                member.email = memberObj.optString("email")
                member.status = memberObj.optString("status")
                member.position = memberObj.optString("positionTitle")
                member.createdDate = memberObj.optLong("createdOn")
                member.lastModfiyDate = memberObj.optLong("lastModified")
                member.isPrimary = memberObj.optBoolean("primary")
                member.showInDirectory = memberObj.optBoolean("showInDirectory")
                member.refId = memberObj.optLong("refId")
                member.userVerified = memberObj.optBoolean("userVerified")
                member.profileActivated = memberObj.optBoolean("profileActivated")
                val addressObjNew = memberObj?.optJSONObject("address")
                if (addressObjNew != null) {
                    val primaryMemberAddress = Location()
                    member.address = primaryMemberAddress
                    primaryMemberAddress.streetAddress = addressObjNew.optString("streetAddress")
                    primaryMemberAddress.cityName = addressObjNew.optString("cityName")
                    primaryMemberAddress.province = addressObjNew.optString("province")
                    primaryMemberAddress.zipCode = addressObjNew.optString("zipCode")
                    val countryObjNew = addressObjNew.optJSONObject("country")
                    if (countryObjNew != null) {
                        val country = Country()
                        country.code = countryObjNew.optString("code")
                        country.name = SPInstance.getInstance(context).getCountry(country.code)
                        primaryMemberAddress.country = country
                    }
                }
                val primaryMemberImageObj = memberObj?.optJSONObject("image")
                val primaryMemberImage = Image()
                if (primaryMemberImageObj != null) {
                    primaryMemberImage.id = primaryMemberImageObj.optString("id")
                    primaryMemberImage.uri = primaryMemberImageObj.optString("uri")
                } else {
                    primaryMemberImage.id = "0"
                    primaryMemberImage.uri = ""
                }
                member.headImage = primaryMemberImage
                val primaryMemberIndustry = Industry()
                val primaryMemberIndustryObj = memberObj?.optJSONObject("industry")
                if (primaryMemberIndustryObj != null) {
                    primaryMemberIndustry.code = primaryMemberIndustryObj.optString("code")
                    primaryMemberIndustry.name =
                        SPInstance.getInstance(context).getIndustry(primaryMemberIndustry.code)
                    member.industry = primaryMemberIndustry
                }
                member.businessFunction = BusinessFunction.newInstance(SPInstance.getInstance(context), memberObj)
                member.businessRole = BusinessRole.newInstance(SPInstance.getInstance(context), memberObj)
                // Member properties follow the same mapping with one difference in nesting: the
                // option and file loops run only inside the non-empty check, so an empty array
                // leaves both multiChoiceValue and fileList unset, whereas the company and primary
                // member copies set an empty multiChoiceValue. Example: {"skills":[]} gives a
                // member Field titled skills with no values.
                val propertiesObj = memberObj?.optJSONObject("properties")
                if (propertiesObj != null) {
                    val memberPropertiesKeys = propertiesObj.keys()
                    val listField = ArrayList<Field>()
                    member.customPropertiesList = listField
                    while (memberPropertiesKeys.hasNext()) {
                        val eventPropertyField = Field()
                        var title: String? = memberPropertiesKeys.next()
                        val value = propertiesObj.opt(title)
                        eventPropertyField.title = title
                        var isMutilFiled = false
                        if (value is JSONArray) {
                            val array = propertiesObj.optJSONArray(title)
                            val strValues = ArrayList<FieldOption>()
                            val fileList = ArrayList<File>()
                            if (array != null && array.length() > 0) {
                                try {
                                    val jsonObject = array.getJSONObject(0)
                                    if (jsonObject.optString("id") != null && jsonObject.optString(
                                            "id"
                                        ) != ""
                                    ) {
                                        // an id on the first item means the array holds files
                                        isMutilFiled = true
                                    }
                                } catch (e: Exception) {
                                }
                                // This try sits inside the array != null and length() > 0 check,
                                // which is what causes the empty-array difference; failures are
                                // still printed and stay limited to this property.
                                try {
                                    if (!isMutilFiled) {
                                        var index = 0
                                        val size1 = array.length()
                                        while (index < size1) {
                                            val itemJsonObj = array.getJSONObject(index)
                                            val eventOption = FieldOption()
                                            eventOption.code = itemJsonObj.optString("code")
                                            eventOption.otherValue = itemJsonObj
                                                .optString("otherValue")
                                            eventOption.title =
                                                getStringByLanguageCode(context, itemJsonObj.optJSONObject("title"))
                                            strValues.add(eventOption)
                                            ++index
                                        }
                                        eventPropertyField.multiChoiceValue = strValues
                                    } else {
                                        var index = 0
                                        val size1 = array.length()
                                        while (index < size1) {
                                            val itemJsonObj = array.getJSONObject(index)
                                            fileList.add(parseSingleFile(itemJsonObj))
                                            ++index
                                        }
                                        eventPropertyField.fileList = fileList
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else if (value is JSONObject) {
                            val jsonObj = propertiesObj.optJSONObject(title)
                            val eventOption = FieldOption()
                            if (jsonObj.optString("code") == null || jsonObj.optString("code") == "") {
                                eventPropertyField.file = parseSingleFile(jsonObj)
                            } else {
                                if (jsonObj.optJSONObject("option") != null) {
                                    val subOption = jsonObj.optJSONObject("option")
                                    val subEventOptionList = ArrayList<FieldOption>()
                                    val subEventOption = FieldOption()
                                    subEventOption.title =
                                        getStringByLanguageCode(context, subOption.optJSONObject("title"))
                                    subEventOption.code = subOption.optString("code")
                                    subEventOption.otherValue = subOption.optString("otherValue")
                                    subEventOptionList.add(subEventOption)
                                    eventOption.optionList = subEventOptionList
                                } else {
                                    eventOption.code = jsonObj.optString("code")
                                    eventOption.otherValue = jsonObj.optString("otherValue")
                                }
                                eventPropertyField.singleChoiceValue = eventOption
                                eventOption.title = getStringByLanguageCode(context, jsonObj.optJSONObject("title"))
                            }
                        } else if (value is Double) {
                            val nf = NumberFormat.getInstance()
                            nf.isGroupingUsed = false
                            eventPropertyField.strValue = nf.format(propertiesObj.optDouble(title))
                        } else {
                            eventPropertyField.strValue = propertiesObj.optString(title)
                        }
                        listField.add(eventPropertyField)
                    }
                }
                // A member is added only after all of its fields and properties are read, so a
                // member whose parse throws out of the loop does not appear in listMember.
                listMember.add(member)
                ++i
            }
        }
    } catch (e: Exception) {
    }
    // The catch above takes every Exception without logging it, so the caller cannot tell a
    // complete result from a partial one except by which fields were never assigned.
    return membership
}

private fun parseSingleChoice(context: Context, obj: JSONObject): FieldOption {
    val customOption = FieldOption()
    if (obj.optJSONObject("title") != null) {
        customOption.title = getStringByLanguageCode(context, obj.optJSONObject("title"))
        customOption.code = obj.optString("code")
    } else {
        customOption.title = obj.optString("code")
        customOption.code = obj.optString("code")
    }
    return customOption
}

private fun parseMultipleChoice(context: Context, array: JSONArray?): List<FieldOption> {
    val options = ArrayList<FieldOption>()
    array?.let {
        var j: Int
        j = 0
        val size = it.length()
        while (j < size) {
            val obj = array.optJSONObject(j)
            options.add(parseSingleChoice(context, obj))
            j++
        }
    }
    return options
}

/**
 * Maps one file object field by field: missing strings become empty and a missing size becomes 0.
 * It checks nothing about the object's kind, so callers decide beforehand that it is a file, as
 * the id and code checks in parseMembership do.
 */
private fun parseSingleFile(obj: JSONObject): File {
    val file = File()
    file.id = obj.optString("id")
    file.absolutePath = obj.optString("absolutePath")
    file.uri = obj.optString("uri")
    file.name = obj.optString("name")
    file.size = obj.optInt("size")
    return file
}

private fun parseMultipleFile(array: JSONArray?): ArrayList<File> {
    val files = ArrayList<File>()
    array?.let {
        var j: Int
        j = 0
        val size = it.length()
        while (j < size) {
            val obj = it.optJSONObject(j)
            files.add(parseSingleFile(obj))
            j++
        }
    }
    return files
}
