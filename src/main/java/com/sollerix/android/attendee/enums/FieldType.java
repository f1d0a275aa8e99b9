/*
 * Names the kinds of form field, covering text inputs, choices, files, dates and layout-only
 * items.
 */
package com.sollerix.android.attendee.enums;

public enum  FieldType {
        title, paragraph, email, tel, text, textarea, date, file, multiple_file,
        single_choice, multiple_choice,separator,url,time,cascading_selection,number
}
