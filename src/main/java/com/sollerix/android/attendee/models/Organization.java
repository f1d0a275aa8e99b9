/*
 * Parcelable organisation profile: identity, logos and contact details, a Location, lists of
 * memberships, social media accounts and invitations, GDPR flag and legal texts, status and trial
 * flag. writeToParcel and the Parcel constructor share one sequence that departs from declaration
 * order. For instance, webAddress comes right after phone and defaultLanguageCode comes last, so
 * any change must be made at the same position in both. Nested objects use their own parcel code:
 * location is read through Location's class loader and each list through its element class's
 * CREATOR.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Organization implements Parcelable {
    public long id;
    public String name;
    public String pinyin;
    public String logoUrl;
    public String squareLogoUrl;
    public String about;
    public String email;
    public String phone;
    public Location location;
    public List<Membership> membershipList;
    public List<SocialMediaAccount> socialMediaAccountList;
    public String webAddress;
    public boolean isMember;
    public boolean membershipEnabled;
    public List<MembershipInvitation> membershipInvitationList;
    public String defaultLanguageCode;
    public boolean isGdprActivated;
    public String privacyPolicyLink;
    public String termsOfConditionLink;
    public String generalLegalText;
    public String eventLegalText;
    public String subscribeLegalText;
    public String memberLegalText;
    public String status;
    public boolean isTrial;

    public Organization() {
    }

    protected Organization(Parcel in) {
        id = in.readLong();
        name = in.readString();
        pinyin = in.readString();
        logoUrl = in.readString();
        squareLogoUrl = in.readString();
        about = in.readString();
        email = in.readString();
        phone = in.readString();
        webAddress = in.readString();
        isMember = in.readByte() != 0;
        membershipEnabled = in.readByte() != 0;
        // Location's class loader lets the parcel find the class named in the stream; a null
        // location reads back as null.
        location = in.readParcelable(Location.class.getClassLoader());
        // Each of the three lists is null after reading if it was null when written, and otherwise
        // a new ArrayList.
        membershipList = in.createTypedArrayList(Membership.CREATOR);
        socialMediaAccountList = in.createTypedArrayList(SocialMediaAccount.CREATOR);
        membershipInvitationList = in.createTypedArrayList(MembershipInvitation.CREATOR);
        isGdprActivated = in.readByte() != 0;
        privacyPolicyLink = in.readString();
        termsOfConditionLink = in.readString();
        generalLegalText = in.readString();
        eventLegalText = in.readString();
        subscribeLegalText = in.readString();
        memberLegalText = in.readString();
        status = in.readString();
        isTrial = in.readByte() != 0;
        // Read last to match the final writeString in writeToParcel; moving only one side would
        // give this field another field's value.
        defaultLanguageCode = in.readString();
    }

    public static final Creator<Organization> CREATOR = new Creator<Organization>() {
        @Override
        public Organization createFromParcel(Parcel in) {
            return new Organization(in);
        }

        @Override
        public Organization[] newArray(int size) {
            return new Organization[size];
        }
    };

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(pinyin);
        dest.writeString(logoUrl);
        dest.writeString(squareLogoUrl);
        dest.writeString(about);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(webAddress);
        dest.writeByte((byte) (isMember ? 1 : 0));
        dest.writeByte((byte) (membershipEnabled ? 1 : 0));
        dest.writeParcelable(location, flags);
        dest.writeTypedList(membershipList);
        dest.writeTypedList(socialMediaAccountList);
        dest.writeTypedList(membershipInvitationList);
        dest.writeByte((byte) (isGdprActivated ? 1 : 0));
        dest.writeString(privacyPolicyLink);
        dest.writeString(termsOfConditionLink);
        dest.writeString(generalLegalText);
        dest.writeString(eventLegalText);
        dest.writeString(subscribeLegalText);
        dest.writeString(memberLegalText);
        dest.writeString(status);
        dest.writeByte((byte) (isTrial ? 1 : 0));
        dest.writeString(defaultLanguageCode);
    }
}
