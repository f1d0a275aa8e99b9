/*
 * Declares the getter and setter for pictures; the LiveProfile proxy implements it, and code is
 * cast to it for access.
 */
package io.realm;

import com.sollerix.android.attendee.model.LivePicture;

public interface com_sollerix_android_attendee_model_LiveProfileRealmProxyInterface {
    public RealmList<LivePicture> realmGet$pictures();
    public void realmSet$pictures(RealmList<LivePicture> value);
}
