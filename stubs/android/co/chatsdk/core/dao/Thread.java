// Stands in for the Chat SDK's Thread (co.chatsdk:chat-sdk-core v4, not served by the registry): a conversation,
// its users and its messages ("sender entity id", "text"), kept in memory.
package co.chatsdk.core.dao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class Thread {
    private final String entityID = UUID.randomUUID().toString();
    private final String name;
    private final List<User> users;
    private final List<String[]> messages = new ArrayList<>();

    public Thread(String name, List<User> users) {
        this.name = name;
        this.users = Collections.unmodifiableList(new ArrayList<>(users));
    }

    public String getEntityID() { return entityID; }

    public String getName() { return name; }

    public List<User> getUsers() { return users; }

    public synchronized void addMessage(User sender, String text) { messages.add(new String[]{sender.getEntityID(), text}); }

    public synchronized List<String[]> getMessages() { return new ArrayList<>(messages); }
}
