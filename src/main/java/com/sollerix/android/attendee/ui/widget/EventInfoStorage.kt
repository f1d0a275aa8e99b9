/*
 * Works out which registration-form fields an event directory shows, and in what order. Some basic
 * field keys are first rewritten in place to the directory's key style. Each key of the
 * directory's visibility list is then resolved to a custom or basic form field, leaving out
 * private ones, and the matches are reordered to follow the form's totalFieldList. With either
 * constructor value null the result is empty.
 */
package com.sollerix.android.attendee.ui.widget

import com.sollerix.android.attendee.enums.FieldCategory
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.EventDirectorySetting
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.RegistrationForm

class EventInfoStorage(
    private var edSettings: EventDirectorySetting? = null,
    private var registrationForm: RegistrationForm? = null
) {
    fun getFinalVisibleFields(): List<Field> {
        // Rename registration form keys to the keys used by the directory visibility settings
        this.registrationForm?.let {
            // The renames change the keys on the form's own Field objects, so a repeated call
            // finds nothing left to rename.
            it.basicFieldList?.let {
                    basicFieldList ->
                basicFieldList.filter {
                    it.key == "address.address"
                }.forEach {
                    it.key = "address.streetAddress"
                }
            }
            it.basicFieldList?.let {
                    basicFieldList ->
                basicFieldList.filter {
                    it.key == "address.country"
                }.forEach {
                    it.key = "address.country.code"
                }
            }
            it.basicFieldList?.let {
                    basicFieldList ->
                basicFieldList.filter {
                    it.key == "industry"
                }.forEach {
                    it.key = "industry.code"
                }
            }
            it.basicFieldList?.let {
                    basicFieldList ->
                basicFieldList.filter {
                    it.key == "firstName"
                }.forEach {
                    it.key = "givenName"
                }
            }
            it.basicFieldList?.let {
                    basicFieldList ->
                basicFieldList.filter {
                    it.key == "lastName"
                }.forEach {
                    it.key = "familyName"
                }
            }
        }

        val visibilityFields: MutableList<Field> = ArrayList()
        val finalVisibilityFields: MutableList<Field> = ArrayList()
        edSettings?.let { edSetting->
            if (edSetting.visibilityFields != null && registrationForm != null) {
                edSetting.finalVisibilityFields = ArrayList()
                for (key in edSetting.visibilityFields!!) {
                    // Custom keys are expected as properties.<slug>: for properties.diet the split
                    // gives [properties, diet], and only the second part is compared with custom
                    // field keys.
                    if (key.startsWith("properties")) {
                        val slugKey = key.split(".")
                        val field = registrationForm?.customedFieldList?.find {
                            it.key == slugKey[1]
                        }
                        field?.let {
                            it.fieldCategory = FieldCategory.CUSTOM
                            // Private fields and paragraph, title or separator fields are left
                            // out; the category is set before this check, so skipped fields get it
                            // too.
                            if (!it.isPrivate && it.fieldType != FieldType.paragraph
                                && it.fieldType != FieldType.title
                                && it.fieldType != FieldType.separator
                            ) {
                                visibilityFields.add(it)
                            }
                        }
                    } else {
                        // Matches by substring: the first basic field whose key occurs anywhere in
                        // the setting key wins, so list order decides when several basic keys
                        // occur in it.
                        val field = registrationForm?.basicFieldList?.find {
                            key.contains(it.key)
                        }
                        field?.let {
                            it.fieldCategory = FieldCategory.BASIC
                            if (!it.isPrivate) {
                                visibilityFields.add(it)
                            }
                        }
                    }
                }
            }
        }
        // Rebuilds the list in form order: each form field adds every collected field with the
        // same key, so a key listed twice in the settings appears twice, and a collected key
        // absent from totalFieldList is dropped.
        registrationForm?.totalFieldList?.forEach { field ->
            visibilityFields.forEach { visibilityField ->
                if(visibilityField.key == field.key){
                    finalVisibilityFields.add(visibilityField)
                }
            }
        }
        return finalVisibilityFields
    }
}
