/*
 * Declares the typed accessor contract for one event record in the io.realm package: each
 * persisted property has a realmGet$ reader and a realmSet$ writer of the same Java type. Scalars
 * and strings come back as values. Related objects come back as model types, and collections come
 * back as RealmList. Any implementing class must supply all pairs, and callers read and write
 * event state only through these methods, in no required order.
 */
package io.realm;

import com.sollerix.android.attendee.model.EventDirectoryAttendee;
import com.sollerix.android.attendee.model.EventLanguage;
import com.sollerix.android.attendee.model.EventOrg;
import com.sollerix.android.attendee.model.EventRole;
import com.sollerix.android.attendee.model.EventTagEmbedded;
import com.sollerix.android.attendee.model.EventTemplate;
import com.sollerix.android.attendee.model.EventType;
import com.sollerix.android.attendee.model.EventVenueInfo;
import com.sollerix.android.attendee.model.industry.IndustryEmbedded;

/**
 * The interface has no methods beyond the accessor pairs, so adding a property means adding both a
 * getter and a setter with identical types.
 */
public interface com_sollerix_android_attendee_model_EventRealmProxyInterface {
    /**
     * The identifier is a primitive long, so it can never be null; an unset id reads as zero, not
     * absent.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$subTitle();
    public void realmSet$subTitle(String value);
    public String realmGet$eventStage();
    public void realmSet$eventStage(String value);
    public String realmGet$subtype();
    public void realmSet$subtype(String value);
    /**
     * This availability time is held as a String rather than a number, unlike the long-valued
     * date-times below, so callers must parse it themselves.
     */
    public String realmGet$directoryAvailableTime();
    public void realmSet$directoryAvailableTime(String value);
    public int realmGet$directoryAttendeeCount();
    public void realmSet$directoryAttendeeCount(int value);
    public boolean realmGet$isUserRegistered();
    public void realmSet$isUserRegistered(boolean value);
    /**
     * Attendees are exposed as a RealmList, so a caller receives a list object from the library
     * rather than a plain Java array.
     */
    public RealmList<EventDirectoryAttendee> realmGet$directoryAttendees();
    public void realmSet$directoryAttendees(RealmList<EventDirectoryAttendee> value);
    public boolean realmGet$cpdEvent();
    public void realmSet$cpdEvent(boolean value);
    /**
     * Registration start and end use primitive long and always hold a number.
     */
    public long realmGet$registrationStartDateTime();
    public void realmSet$registrationStartDateTime(long value);
    public long realmGet$registrationEndDateTime();
    public void realmSet$registrationEndDateTime(long value);
    /**
     * Start and end use boxed Long, so either may be null when the event has no such time.
     */
    public Long realmGet$startDateTime();
    public void realmSet$startDateTime(Long value);
    public Long realmGet$endDateTime();
    public void realmSet$endDateTime(Long value);
    /**
     * These getters return linked model objects, and each setter replaces the whole reference.
     */
    public EventOrg realmGet$organization();
    public void realmSet$organization(EventOrg value);
    public IndustryEmbedded realmGet$industry();
    public void realmSet$industry(IndustryEmbedded value);
    public EventRole realmGet$eventRole();
    public void realmSet$eventRole(EventRole value);
    public EventType realmGet$eventType();
    public void realmSet$eventType(EventType value);
    public boolean realmGet$liked();
    public void realmSet$liked(boolean value);
    public boolean realmGet$gunEvent();
    public void realmSet$gunEvent(boolean value);
    /**
     * A boxed Integer lets a null mean no limit is stored, whereas the int counts elsewhere
     * default to zero.
     */
    public Integer realmGet$attendeeLimit();
    public void realmSet$attendeeLimit(Integer value);
    public String realmGet$keywords();
    public void realmSet$keywords(String value);
    public boolean realmGet$registrationDisabled();
    public void realmSet$registrationDisabled(boolean value);
    public String realmGet$externalUrl();
    public void realmSet$externalUrl(String value);
    public EventVenueInfo realmGet$venueInfo();
    public void realmSet$venueInfo(EventVenueInfo value);
    public EventLanguage realmGet$language();
    public void realmSet$language(EventLanguage value);
    /**
     * Tags use the same RealmList collection type as the attendee list.
     */
    public RealmList<EventTagEmbedded> realmGet$eventTag();
    public void realmSet$eventTag(RealmList<EventTagEmbedded> value);
    public boolean realmGet$published();
    public void realmSet$published(boolean value);
    public EventTemplate realmGet$template();
    public void realmSet$template(EventTemplate value);
    public String realmGet$about();
    public void realmSet$about(String value);
    public boolean realmGet$openToPublic();
    public void realmSet$openToPublic(boolean value);
    public boolean realmGet$free();
    public void realmSet$free(boolean value);
    public String realmGet$directoryVisibility();
    public void realmSet$directoryVisibility(String value);
    /**
     * The total is stored independently of directoryAttendeeCount, so the two counts are not kept
     * equal by this contract.
     */
    public int realmGet$totalAttendeeCount();
    public void realmSet$totalAttendeeCount(int value);
}
