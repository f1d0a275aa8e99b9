/*
 * Holds one selectable option of a form field: a code, a title and a placeholder that Gson builds
 * through StringByLanguageDeserializer, checked and "other" flags, and a nested option list. The
 * Parcel constructor and writeToParcel must handle the fields in the same order, because a Parcel
 * is read back by position with no field names. Each boolean travels as one byte, 1 for true and 0
 * for false.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollerix.android.attendee.api.StringByLanguageDeserializer;
import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;

public class FieldOption implements Parcelable {
    public String code;
    /**
     * Gson fills this through the language-aware deserializer rather than a plain string mapping,
     * and placeholder uses the same adapter.
     */
    @JsonAdapter(value = StringByLanguageDeserializer.class)
    public String title;
    public boolean isChecked;
    public boolean isOther;
    public String otherValue;
    @JsonAdapter(value = StringByLanguageDeserializer.class)
    public String placeholder;
    public boolean hasOtherOption;
    public boolean isOtherMandatory;
    public ArrayList<FieldOption> optionList;

    public FieldOption() {
    }

    protected FieldOption(Parcel in) {
        code = in.readString();
        title = in.readString();
        // Any non-zero byte reads back as true, which matches the 1 or 0 that writeToParcel
        // writes.
        isChecked = in.readByte() != 0;
        isOther = in.readByte() != 0;
        otherValue = in.readString();
        placeholder = in.readString();
        hasOtherOption = in.readByte() != 0;
        isOtherMandatory = in.readByte() != 0;
        // The list is rebuilt with CascadingOption's creator, so each element is created as that
        // type. writeTypedList on the write side stores a count and then each element, and a list
        // written as null reads back as null.
        optionList = in.createTypedArrayList(CascadingOption.CREATOR);
    }

    public static final Creator<FieldOption> CREATOR = new Creator<FieldOption>() {
        @Override
        public FieldOption createFromParcel(Parcel in) {
            return new FieldOption(in);
        }

        @Override
        public FieldOption[] newArray(int size) {
            return new FieldOption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(title);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isOther ? 1 : 0));
        dest.writeString(otherValue);
        dest.writeString(placeholder);
        dest.writeByte((byte) (hasOtherOption ? 1 : 0));
        dest.writeByte((byte) (isOtherMandatory ? 1 : 0));
        dest.writeTypedList(optionList);
    }
}
