/*
 * Describes one field: its definition (key, title, type, category, length, option and value
 * limits, date range, choice options) together with the value entered for it. The value sits in
 * whichever member matches the type: strValue for text, singleChoiceValue or multiChoiceValue for
 * choices, and file or fileList for files. CRMParse builds these with the title constructor, and
 * the class also round-trips through Android parcels.
 */
package com.sollerix.android.attendee.models;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.sollerix.android.attendee.enums.FieldCategory;
import com.sollerix.android.attendee.enums.FieldType;

import java.util.ArrayList;
import java.util.List;

public class Field implements Parcelable {

    public String id;
    public String key;
    public boolean isDefault;
    public String placeholder;
    public boolean isMandatory;
    public boolean isPrivate;
    public List<FieldOption> optionList; //选项
    public String title; //标题
    public String strValue;
    public int minLength; //最小
    public int maxLength; //最大
    public String dateFrom;
    public String dateTo;
    public FieldType fieldType;
    /**
     * Holds the chosen option for single_choice and cascading_selection. For a cascading choice,
     * the chosen child sits in this option's optionList.
     */
    public FieldOption singleChoiceValue;
    public List<FieldOption> multiChoiceValue;
    public File file;
    public ArrayList<File> fileList;
    public int minOptions;
    public int maxOptions;
    public double minValue;
    public double maxValue;
    public boolean enableDecimal;
    public String subtype;
    public FieldCategory fieldCategory;

    public boolean hasOtherOption;
    public boolean isOtherMandatory;

    public Field() {
    }

    /**
     * Reads every value in the order writeToParcel writes it. If a nested parcelable throws
     * BadParcelableException, the catch lets the object finish with any members not yet read left
     * at their defaults (null, 0, false).
     */
    protected Field(Parcel in) {
        try {
            id = in.readString();
            key = in.readString();
            isDefault = in.readByte() != 0;
            placeholder = in.readString();
            isMandatory = in.readByte() != 0;
            isPrivate = in.readByte() != 0;
            optionList = in.createTypedArrayList(FieldOption.CREATOR);
            title = in.readString();
            strValue = in.readString();
            minLength = in.readInt();
            maxLength = in.readInt();
            dateFrom = in.readString();
            dateTo = in.readString();
            singleChoiceValue = in.readParcelable(FieldOption.class.getClassLoader());
            multiChoiceValue = in.createTypedArrayList(FieldOption.CREATOR);
            file = in.readParcelable(File.class.getClassLoader());
            fileList = in.createTypedArrayList(File.CREATOR);
            minOptions = in.readInt();
            maxOptions = in.readInt();
            minValue = in.readDouble();
            maxValue = in.readDouble();
            enableDecimal = in.readByte() != 0;
            subtype = in.readString();
            hasOtherOption = in.readByte() != 0;
            isOtherMandatory = in.readByte() != 0;
            // The two enums arrive as constant names or null. valueOf needs an exact name, which
            // writeToParcel supplies through name().
            String fieldTypeName = in.readString();
            if (fieldTypeName != null) {
                fieldType = FieldType.valueOf(fieldTypeName);
            }
            String fieldCategoryName = in.readString();
            if (fieldCategoryName != null) {
                fieldCategory = FieldCategory.valueOf(fieldCategoryName);
            }
        } catch (BadParcelableException e) {
        }

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(key);
        dest.writeByte((byte) (isDefault ? 1 : 0));
        dest.writeString(placeholder);
        dest.writeByte((byte) (isMandatory ? 1 : 0));
        dest.writeByte((byte) (isPrivate ? 1 : 0));
        dest.writeTypedList(optionList);
        dest.writeString(title);
        dest.writeString(strValue);
        dest.writeInt(minLength);
        dest.writeInt(maxLength);
        dest.writeString(dateFrom);
        dest.writeString(dateTo);
        // singleChoiceValue and file go through writeParcelable, which accepts null. The three
        // lists go through writeTypedList and come back as ArrayList via createTypedArrayList.
        dest.writeParcelable(singleChoiceValue, flags);
        dest.writeTypedList(multiChoiceValue);
        dest.writeParcelable(file, flags);
        dest.writeTypedList(fileList);
        dest.writeInt(minOptions);
        dest.writeInt(maxOptions);
        dest.writeDouble(minValue);
        dest.writeDouble(maxValue);
        dest.writeByte((byte) (enableDecimal ? 1 : 0));
        dest.writeString(subtype);
        dest.writeByte((byte) (hasOtherOption ? 1 : 0));
        dest.writeByte((byte) (isOtherMandatory ? 1 : 0));
        // always written (null when absent) so the reader stays aligned
        dest.writeString(fieldType != null ? fieldType.name() : null);
        dest.writeString(fieldCategory != null ? fieldCategory.name() : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Sets only the title. CRMParse passes the JSON key here and also assigns key, so both hold
     * the same text.
     */
    public Field(String title) {
        this.title = title;
    }

    public static final Creator<Field> CREATOR = new Creator<Field>() {
        @Override
        public Field createFromParcel(Parcel in) {
            return new Field(in);
        }

        @Override
        public Field[] newArray(int size) {
            return new Field[size];
        }
    };

}
