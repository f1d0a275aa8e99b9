// Stands in for the Chat SDK's AccountDetails (co.chatsdk:chat-sdk-core v4, not served by the registry): how to
// sign in; the app signs in with a custom token from its server.
package co.chatsdk.core.types;

public class AccountDetails {
    public enum Type { Custom }

    public Type type;
    public String token;
}
