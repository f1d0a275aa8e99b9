// Stands in for the Pushy push SDK's device credentials (me.pushy:sdk, not served by the registry).
package me.pushy.sdk.model;

public class PushyDeviceCredentials {
    public String token;
    public String authKey;

    public PushyDeviceCredentials(String token, String authKey) {
        this.token = token;
        this.authKey = authKey;
    }
}
