/*
 * Turns server JSON for attendees into Attendee models. parseAttendeeList walks the "value" array
 * and hands each element to parseAttendee. parseAttendee copies the scalar fields, builds nested
 * objects (check-in user, category, address with country, image, language, industry) only when
 * their JSON object is present, and then fills the registration form. Each registration entry is
 * typed by its "type" string and sent to the private choice and file parsers below.
 * surnameIndexLetter derives the directory index letter from the last name that has already been
 * set.
 */
package com.sollerix.android.attendee.utils

import android.content.Context
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.AttendeeCategory
import com.sollerix.android.attendee.models.BusinessFunction
import com.sollerix.android.attendee.models.BusinessRole
import com.sollerix.android.attendee.models.CRMParse
import com.sollerix.android.attendee.models.Country
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.FieldOption
import com.sollerix.android.attendee.models.File
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.models.Industry
import com.sollerix.android.attendee.models.Language
import com.sollerix.android.attendee.models.Location
import com.sollerix.android.attendee.models.RegistrationForm
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.utils.PinYinUtils.getPinYin
import org.json.JSONArray
import org.json.JSONObject

/**
 * An absent or non-array "value" gives an empty list; otherwise there is one Attendee per element,
 * in array order.
 */
fun parseAttendeeList(context: Context, response: JSONObject): List<Attendee> {

    val attendees: MutableList<Attendee> = mutableListOf()

    val attendeeArray = response.optJSONArray("value")
    if (attendeeArray != null) {

        for (j in 0 until attendeeArray.length()) {
            val attendeeObj = attendeeArray.optJSONObject(j)
            attendees.add(parseAttendee(context, attendeeObj))
        }
    }
    return attendees
}

/**
 * Missing keys do not throw, because org.json's opt getters return 0, false or an empty string
 * instead. For example, an attendee with no "id" gets id 0 and an empty barcode.
 */
fun parseAttendee(context: Context, attendeeObj: JSONObject): Attendee {

    val attendee = Attendee()

    attendee.id = attendeeObj.optLong("id")

    attendee.createdOn = attendeeObj.optLong("createdOn")

    attendee.version = attendeeObj.optInt("version")

    // Read here but used only further down to set eventId; with no event object, eventId keeps
    // whatever Attendee() starts with.
    val eventObj = attendeeObj.optJSONObject("event")

    attendee.approvalStatus = attendeeObj.optString("approvalStatus")

    attendee.firstName = firstLetterUppercase(attendeeObj.optString("givenName"))

    attendee.lastName = firstLetterUppercase(attendeeObj.optString("familyName"))

    attendee.paidStatus = attendeeObj.optString("paidStatus")

    attendee.companyName = attendeeObj.optString("companyName")

    attendee.position = attendeeObj.optString("positionTitle")

    attendee.barcode = attendeeObj.optString("barcode")

    attendee.note = attendeeObj.optString("note")

    attendee.hasCanceled = attendeeObj.optBoolean("canceled")

    attendee.isMember = attendeeObj.optBoolean("isMember")

    attendee.hasCheckedIn = attendeeObj.optBoolean("checkedIn")

    attendee.checkedinDateTime = attendeeObj.optLong("checkedinDateTime")

    attendee.lastModifiedTime = attendeeObj.optLong("lastModified")

    attendee.showInDirectory = attendeeObj.optBoolean("showInDirectory")

    attendee.isFavorite = attendeeObj.optBoolean("isFavorite")

    // The check-in user is attached only when its object exists, and its names are copied as they
    // are, without the firstLetterUppercase call applied to the attendee's own names.
    val checkedInByObj = attendeeObj.optJSONObject("checkedInBy")
    if (checkedInByObj != null) {

        val user = User()
        user.id = checkedInByObj.optLong("id")
        user.lastName = checkedInByObj.optString("familyName")
        user.firstName = checkedInByObj.optString("givenName")

        attendee.checkedInBy = user
    }

    // Must run after lastName is assigned above, since it reads the value already passed through
    // firstLetterUppercase.
    attendee.indexLetter = surnameIndexLetter(attendee.lastName)


    if (eventObj != null) {
        attendee.eventId = eventObj.optLong("id")
    }

    val categoryObj = attendeeObj.optJSONObject("category")

    if (categoryObj != null) {

        val category = AttendeeCategory()

        attendee.category = category

        category.id = categoryObj.optLong("id")
        category.name = categoryObj.optString("name")
    }

    val emailObj = attendeeObj.optJSONObject("emailAddress")

    if (emailObj != null) {
        attendee.email = emailObj.optString("value")
    }

    val phoneObj = attendeeObj.optJSONObject("phoneNumber")

    if (phoneObj != null) {
        attendee.phone = phoneObj.optString("value")
    }


    val addressObj = attendeeObj.optJSONObject("address")

    if (addressObj != null) {

        val location = Location()

        location.streetAddress = addressObj.optString("streetAddress")
        location.cityName = addressObj.optString("cityName")
        location.province = addressObj.optString("province")
        location.zipCode = addressObj.optString("zipCode")
        val countryObj = addressObj.optJSONObject("country")
        if (countryObj != null) {
            val country = Country()
            country.name = countryObj.optString("name")
            country.code = countryObj.optString("code")
            location.country = country
        }

        attendee.location = location
    }

    // Unlike the other nested objects, icon is always set: a missing image yields id "0" and an
    // empty uri.
    val imageObj = attendeeObj.optJSONObject("image")

    val image = Image()
    if (imageObj != null) {
        image.id = imageObj.optString("id")
        image.uri = imageObj.optString("uri")
    } else {
        image.id = "0"
        image.uri = ""
    }
    attendee.icon = image

    // The Language and Industry instances are built up front but attached only when their JSON
    // object is present; otherwise the attendee's fields are left as they were.
    val language = Language()

    val preferredLanguageObj = attendeeObj.optJSONObject("preferredLanguage")

    if (preferredLanguageObj != null) {
        language.code = preferredLanguageObj.optString("code")
        attendee.preferredLanguage = language
    }

    val industry = Industry()

    val industryObj = attendeeObj.optJSONObject("industry")

    if (industryObj != null) {

        industry.name = industryObj.optString("name")
        industry.code = industryObj.optString("code")

        attendee.industry = industry
    }

    // Both business fields are built from the SPInstance for this context together with the raw
    // attendee JSON.
    val spInstance = SPInstance.getInstance(context)

    attendee.businessFunction = BusinessFunction.newInstance(spInstance, attendeeObj)

    attendee.businessRole = BusinessRole.newInstance(spInstance, attendeeObj)

    attendee.registrationForm = RegistrationForm()

    // Both "properties" and "registration" assign customedFieldList, so when both are present the
    // registration list replaces the one parsed from properties.
    val propertiesObj = attendeeObj.optJSONObject("properties")

    if (propertiesObj != null) {
        attendee.registrationForm.customedFieldList = CRMParse.parseCRMCustomField(
            context,
            propertiesObj
        )
    }

    val registrationObj = attendeeObj.optJSONObject("registration")

    if (registrationObj != null) {

        // The list is attached before it is filled, so fields added in the loop reach the form
        // through this same reference.
        val fields: MutableList<Field> = mutableListOf()

        attendee.registrationForm.customedFieldList = fields


        // One Field is made per key, added in the order keys() yields them, and the key itself
        // becomes the field id.
        val fieldKeys = registrationObj.keys()
        while (fieldKeys.hasNext()) {
            val fieldKey: String? = fieldKeys.next()
            val fieldObj = registrationObj.optJSONObject(fieldKey)
            val field = Field()
            fields.add(field)

            field.id = fieldKey

            field.title = CommonUtil.getStringByLanguageCode(context, fieldObj.optJSONObject("title"))

            var fieldType: FieldType

            // A missing "type" also ends up as text, because optString then gives a string that
            // valueOf rejects with IllegalArgumentException.
            val strFieldType = fieldObj.optString("type")

            // Unknown types fall back to plain text
            fieldType = try {
                FieldType.valueOf(strFieldType)
            } catch (e: IllegalArgumentException) {
                FieldType.text
            }


            field.fieldType = fieldType

            // The shape of "value" depends on the type. It is an object for single choice and
            // file, and an array for multiple choice and multiple file. For every other type it is
            // an object whose own "value" holds the string.
            when (fieldType) {
                FieldType.single_choice -> {
                    val singleChoiceObj = fieldObj.optJSONObject("value")

                    if (singleChoiceObj != null) {
                        field.singleChoiceValue = parseSingleChoice(context, singleChoiceObj)
                    }
                }
                FieldType.multiple_choice -> {
                    val multipleChoiceArray = fieldObj.optJSONArray("value")
                    // A missing or non-array value passes null, which parseMultipleChoice turns
                    // into an empty list.
                    field.multiChoiceValue = parseMultipleChoice(context, multipleChoiceArray)
                }

                FieldType.file -> {
                    val singleFileObj = fieldObj.optJSONObject("value")
                    if (singleFileObj != null) {
                        field.file = parseSingleFile(singleFileObj)
                    }
                }
                FieldType.multiple_file -> {
                    val multipleFileArray = fieldObj.optJSONArray("value")
                    field.fileList = parseMultipleFile(multipleFileArray)
                }
                else -> {
                    val strObj = fieldObj.optJSONObject("value")
                    // If value is not an object, strValue becomes an empty string; a present
                    // object without an inner "value" gives an empty string through optString.
                    field.strValue = strObj?.optString("value") ?: ""
                }
            }

        }
    }

    return attendee

}

/**
 * Chinese surnames are indexed by the first letter of their first character's pinyin, others by
 * their first letter upper-cased. An empty last name makes substring throw; the index letter is
 * then "".
 */
fun surnameIndexLetter(lastName: String): String = try {
    // Example: "smith" takes the else branch, substring gives "s", and the result is "S".
    if (isChinese(lastName)) {
        getPinYin(lastName.substring(0, 1)).substring(0, 1).toUpperCase()
    } else lastName.substring(0, 1).toUpperCase()
} catch (e: StringIndexOutOfBoundsException) {
    ""
}

/**
 * The caller passes only a non-null option object.
 */
private fun parseSingleChoice(context: Context, singleChoiceObj: JSONObject): FieldOption {

    val singleChoice = FieldOption()


    val titleObj = singleChoiceObj.optJSONObject("title")

    // Without a localized title the code doubles as the title
    if (titleObj != null) {
        singleChoice.title = CommonUtil.getStringByLanguageCode(context, titleObj)
        singleChoice.code = singleChoiceObj.optString("code")
    } else {
        // Example: {"code":"VIP"} with no title gives title "VIP" and code "VIP".
        singleChoice.title = singleChoiceObj.optString("code")
        singleChoice.code = singleChoiceObj.optString("code")
    }

    return singleChoice

}

/**
 * A null array yields an empty list; otherwise each element goes through parseSingleChoice in
 * array order.
 */
private fun parseMultipleChoice(context: Context, multipleChoiceArray: JSONArray?): List<FieldOption> {

    val multiChoice: MutableList<FieldOption> = mutableListOf()

    if (multipleChoiceArray != null) {

        for (j in 0 until multipleChoiceArray.length()) {

            val singleChoiceObj = multipleChoiceArray.optJSONObject(j)

            val singleChoice = parseSingleChoice(context, singleChoiceObj)

            multiChoice.add(singleChoice)
        }
    }

    return multiChoice

}

/**
 * Missing keys fall back to the opt defaults: empty strings for the text fields and 0 for size.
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

/**
 * Mirrors parseMultipleChoice for files: null gives an empty ArrayList, and otherwise there is one
 * File per element, kept in order.
 */
private fun parseMultipleFile(multipleFileArray: JSONArray?): ArrayList<File> {

    val fileList = ArrayList<File>()

    if (multipleFileArray != null) {

        for (j in 0 until multipleFileArray.length()) {

            val fileObj = multipleFileArray.optJSONObject(j)

            val file = parseSingleFile(fileObj)

            fileList.add(file)
        }
    }

    return fileList
}
