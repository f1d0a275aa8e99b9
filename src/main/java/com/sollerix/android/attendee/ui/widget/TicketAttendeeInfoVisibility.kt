/*
 * Builds the list of attendee fields to show from a registration form. It first rewrites several
 * basic-field keys in place, then tags basic and custom fields with their category. It keeps the
 * non-private ones and drops paragraph, title and separator custom fields. Finally it orders them
 * by totalFieldList.
 */
package com.sollerix.android.attendee.ui.widget

import com.sollerix.android.attendee.enums.FieldCategory
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.RegistrationForm

class TicketAttendeeInfoVisibility (private var registrationForm: RegistrationForm? = null) {



    // call function to return visible fields
    fun getFinalVisibleFields(): List<Field>? {

        // The renames change the form's own fields, so later calls find the new keys already set
        // and leave them alone.
        registrationForm?.basicFieldList?.filter {
            it.key == "address.address"
        }?.forEach {
            it.key = "address.streetAddress"
        }

        registrationForm?.basicFieldList?.filter {
            it.key == "address.country"
        }?.forEach {
            it.key = "address.country.code"
        }

        registrationForm?.basicFieldList?.filter {
            it.key == "industry"
        }?.forEach {
            it.key = "industry.code"
        }

        registrationForm?.basicFieldList?.filter {
            it.key == "firstName"
        }?.forEach {
            it.key = "givenName"
        }

        registrationForm?.basicFieldList?.filter {
            it.key == "lastName"
        }?.forEach {
            it.key = "familyName"
        }

        val dataFields = mutableListOf<Field>()

        val viewFields = mutableListOf<Field>()

        registrationForm?.apply {

            basicFieldList?.forEach {
                it?.apply {
                    this.fieldCategory = FieldCategory.BASIC
                    if (!isPrivate) {
                        dataFields.add(this)
                    }
                }
            }

            customedFieldList?.forEach {
                it?.apply {
                    this.fieldCategory = FieldCategory.CUSTOM
                    // These layout-only types carry no attendee data and are left out.
                    if (!isPrivate && fieldType !=  FieldType.paragraph && fieldType != FieldType.title && fieldType != FieldType.separator) {
                        dataFields.add(this)
                    }
                }
            }
            // Output follows totalFieldList order, and data fields absent from it are dropped. A
            // key listed twice, or shared by a basic and a custom field, is added more than once.
            totalFieldList?.forEach{field ->
                dataFields.filter {
                    it.key == field.key
                }.forEach {
                    viewFields.add(it)
                }
            }
        }

        // With no form, the result is an empty list, not null.
        return viewFields
    }

}
