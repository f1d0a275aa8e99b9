// Stands in for the Chat SDK's User (co.chatsdk:chat-sdk-core v4, JitPack only, not served by the registry): a
// chat user, its entity id and its metadata strings (name, status, pictureURL, userID...).
package co.chatsdk.core.dao;

import java.util.HashMap;
import java.util.Map;

public class User {
    private String entityID;
    private final Map<String, String> meta = new HashMap<>();

    public User(String entityID) {
        this.entityID = entityID;
    }

    public String getEntityID() { return entityID; }

    public void setEntityID(String entityID) { this.entityID = entityID; }

    public synchronized void setMetaString(String key, String value) { meta.put(key, value); }

    public synchronized String getMetaString(String key) { return meta.get(key); }
}
