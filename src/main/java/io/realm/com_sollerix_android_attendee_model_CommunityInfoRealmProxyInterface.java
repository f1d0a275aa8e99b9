/*
 * Declares accessor pairs for a community's stored fields. Every numeric and flag type here is
 * primitive, so only communityName can be null through this interface.
 */
package io.realm;

public interface com_sollerix_android_attendee_model_CommunityInfoRealmProxyInterface {
    public long realmGet$communityId();

    public void realmSet$communityId(long communityId);

    public String realmGet$communityName();

    public void realmSet$communityName(String communityName);

    public long realmGet$orgId();

    public void realmSet$orgId(long orgId);

    public boolean realmGet$isCommunityActive();

    public void realmSet$isCommunityActive(boolean isCommunityActive);

    public int realmGet$groupCount();

    public void realmSet$groupCount(int groupCount);
}
