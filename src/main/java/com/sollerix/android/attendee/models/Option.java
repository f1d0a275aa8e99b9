/*
 * One choice or sub-field of a form field, parsed from JSON by Gson and then passed between
 * components as a Parcelable. Gson maps the JSON key options onto optionList and runs title and
 * placeholder through StringByLanguageDeserializer, so each of those two fields holds a single
 * String once parsed. The parcel sequence differs from declaration order, with optionList last.
 * compareTo lets a list of options be sorted by their order value.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.sollerix.android.attendee.api.StringByLanguageDeserializer;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Option implements Parcelable, Comparable<Option> {
    public String key;
    public String code;
    @SerializedName(value = "options")
    public ArrayList<FieldOption> optionList;
    /**
     * The adapter produces one String before it is stored, and the parcel carries only that
     * String.
     */
    @JsonAdapter(value = StringByLanguageDeserializer.class)
    public String title;
    public boolean isChecked;
    public int order;
    public ArrayList<Document> documentList;
    public String type;
    public boolean isOther;
    public String otherValue;
    @JsonAdapter(value = StringByLanguageDeserializer.class)
    public String placeholder;
    public boolean hasOtherOption;
    public boolean isOtherMandatory;

    public Option() {

    }

    protected Option(Parcel in) {
        key = in.readString();
        code = in.readString();
        title = in.readString();
        isChecked = in.readByte() != 0;
        order = in.readInt();
        documentList = in.createTypedArrayList(Document.CREATOR);
        type = in.readString();
        isOther = in.readByte() != 0;
        otherValue = in.readString();
        placeholder = in.readString();
        hasOtherOption = in.readByte() != 0;
        isOtherMandatory = in.readByte() != 0;
        optionList = in.createTypedArrayList(CascadingOption.CREATOR);
    }

    public static final Creator<Option> CREATOR = new Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(code);
        dest.writeString(title);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(order);
        dest.writeTypedList(documentList);
        dest.writeString(type);
        dest.writeByte((byte) (isOther ? 1 : 0));
        dest.writeString(otherValue);
        dest.writeString(placeholder);
        dest.writeByte((byte) (hasOtherOption ? 1 : 0));
        dest.writeByte((byte) (isOtherMandatory ? 1 : 0));
        dest.writeTypedList(optionList);
    }

    /**
     * Ascending by order; for example 2 against 5 gives -1, and equal orders give 0. Comparing
     * rather than subtracting cannot overflow.
     */
    @Override
    public int compareTo(Option o) {
        return order < o.order ? -1 : order > o.order ? 1 : 0;
    }
}
