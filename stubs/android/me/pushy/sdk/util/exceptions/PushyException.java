// Stands in for the Pushy push SDK's exception (me.pushy:sdk, not served by the registry).
package me.pushy.sdk.util.exceptions;

public class PushyException extends Exception {
    public PushyException(String message) {
        super(message);
    }
}
