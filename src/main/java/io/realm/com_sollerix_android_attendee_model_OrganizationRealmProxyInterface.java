/*
 * Declares the realmGet$ and realmSet$ pairs Realm uses to read and write an organization's stored
 * fields: its id, names, status, logo links and flags for membership and live-wall access.
 */
package io.realm;

import com.sollerix.android.attendee.model.CMLogo;
import com.sollerix.android.attendee.model.CMSquaredLogo;

public interface com_sollerix_android_attendee_model_OrganizationRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$shortName();
    public void realmSet$shortName(String value);
    /**
     * Logo and squaredLogo are links to separate CMLogo and CMSquaredLogo objects.
     */
    public CMLogo realmGet$logo();
    public void realmSet$logo(CMLogo value);
    public CMSquaredLogo realmGet$squaredLogo();
    public void realmSet$squaredLogo(CMSquaredLogo value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * The three flags are primitive booleans, so they always hold true or false and never null.
     */
    public boolean realmGet$member();
    public void realmSet$member(boolean value);
    public boolean realmGet$isLiveWallAccessible();
    public void realmSet$isLiveWallAccessible(boolean value);
    public boolean realmGet$userOrganization();
    public void realmSet$userOrganization(boolean value);
}
