/*
 * Carries one ticket: attendee details, price, payment and order data, check-in state and a nested
 * image. Callers fill the public fields directly after the empty constructor, and the ticket is
 * flattened with writeToParcel and rebuilt by CREATOR through the protected Parcel constructor.
 * Those two methods must agree field for field, and their order differs from the declaration
 * order.
 */
package com.sollerix.android.attendee.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Ticket implements Parcelable {
    public long id;

    public String userFirstName;
    public String userLastName;
    public String userPosition;
    public String userCompanyName;
    public String userPhone;
    public String userEmail;
    public String title;
    public TicketPrice ticketPrice;
    public String ticketCurrency;
    public String paidStatus;
    public String qrCode;
    public boolean hasCheckedIn;
    public long checkedinDateTime;
    public boolean isMemberOnly;
    public long ticketRegistrationExpirationDateTime;

    public String status;
    public String orderId;
    public String paymentWay;
    public long orderDate;
    public String barcode;
    public Image image;
    public boolean isGroupTicket;
    public int groupCapacity;

    /**
     * Leaves every field at its Java default (null, 0, false) until the caller assigns it.
     */
    public Ticket() {
    }

    /**
     * The order follows writeToParcel, not the field list. For example, paymentWay is read right
     * after ticketRegistrationExpirationDateTime, before status and orderId, because that is where
     * it is written.
     */
    protected Ticket(Parcel in) {
        id = in.readLong();
        userFirstName = in.readString();
        userLastName = in.readString();
        userPosition = in.readString();
        userCompanyName = in.readString();
        userPhone = in.readString();
        userEmail = in.readString();
        title = in.readString();
        // The nested TicketPrice is restored with its own class loader. A null written by
        // writeParcelable comes back as null.
        ticketPrice = in.readParcelable(TicketPrice.class.getClassLoader());
        ticketCurrency = in.readString();
        paidStatus = in.readString();
        qrCode = in.readString();
        // hasCheckedIn and the other flags are stored as a single byte, where any nonzero value
        // means true.
        hasCheckedIn = in.readByte() != 0;
        checkedinDateTime = in.readLong();
        isMemberOnly = in.readByte() != 0;
        ticketRegistrationExpirationDateTime = in.readLong();
        paymentWay = in.readString();
        status = in.readString();
        orderId = in.readString();
        orderDate = in.readLong();
        barcode = in.readString();
        // Image is restored the same way as ticketPrice and may also be null.
        image = in.readParcelable(Image.class.getClassLoader());
        isGroupTicket = in.readByte() != 0;
        groupCapacity = in.readInt();
    }

    public static final Creator<Ticket> CREATOR = new Creator<Ticket>() {
        @Override
        public Ticket createFromParcel(Parcel in) {
            return new Ticket(in);
        }

        @Override
        public Ticket[] newArray(int size) {
            return new Ticket[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(userFirstName);
        dest.writeString(userLastName);
        dest.writeString(userPosition);
        dest.writeString(userCompanyName);
        dest.writeString(userPhone);
        dest.writeString(userEmail);
        dest.writeString(title);
        // flags is passed through so the nested parcelables follow the same write mode as this
        // ticket.
        dest.writeParcelable(ticketPrice, flags);
        dest.writeString(ticketCurrency);
        dest.writeString(paidStatus);
        dest.writeString(qrCode);
        dest.writeByte((byte) (hasCheckedIn ? 1 : 0));
        dest.writeLong(checkedinDateTime);
        dest.writeByte((byte) (isMemberOnly ? 1 : 0));
        dest.writeLong(ticketRegistrationExpirationDateTime);
        dest.writeString(paymentWay);
        dest.writeString(status);
        dest.writeString(orderId);
        dest.writeLong(orderDate);
        dest.writeString(barcode);
        dest.writeParcelable(image, flags);
        dest.writeByte((byte) (isGroupTicket ? 1 : 0));
        dest.writeInt(groupCapacity);
    }
}
