/*
 * Parcelable registration form made of an id and four Field lists: basic, CRM, custom and total.
 * Each list starts as an empty ArrayList. The Parcel constructor appends the unparcelled fields
 * into those same instances in the order basic, crm, customed, total, matching writeToParcel.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RegistrationForm implements Parcelable {
    public String id;
    /**
     * Initialised here so the lists already exist when the Parcel constructor calls addAll on
     * them.
     */
    public List<Field> basicFieldList = new ArrayList<>();
    public List<Field> crmFieldList = new ArrayList<>();
    public List<Field> customedFieldList = new ArrayList<>();
    public List<Field> totalFieldList = new ArrayList<>();
    public RegistrationForm() {
    }

    protected RegistrationForm(Parcel in) {
        id = in.readString();
        // Each Field is rebuilt through Field.CREATOR, and the resulting list is copied into the
        // existing ArrayList instead of replacing it.
        basicFieldList.addAll(in.createTypedArrayList(Field.CREATOR));
        crmFieldList.addAll(in.createTypedArrayList(Field.CREATOR));
        customedFieldList.addAll(in.createTypedArrayList(Field.CREATOR));
        totalFieldList.addAll(in.createTypedArrayList(Field.CREATOR));
    }

    public static final Creator<RegistrationForm> CREATOR = new Creator<RegistrationForm>() {
        @Override
        public RegistrationForm createFromParcel(Parcel in) {
            return new RegistrationForm(in);
        }

        @Override
        public RegistrationForm[] newArray(int size) {
            return new RegistrationForm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeTypedList(basicFieldList);
        dest.writeTypedList(crmFieldList);
        dest.writeTypedList(customedFieldList);
        dest.writeTypedList(totalFieldList);
    }
}
