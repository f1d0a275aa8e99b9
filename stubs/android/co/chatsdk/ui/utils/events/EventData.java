// Stands in for the Chat SDK's EventBus events (co.chatsdk:chat-sdk-ui v4 as the app used it, not served by the
// registry): the unread count, and a tap on "new message" in the threads list.
package co.chatsdk.ui.utils.events;

public final class EventData {
    private EventData() {}

    public static class UnreadMessageCountEvent {
        private final int unreadMessageCount;

        public UnreadMessageCountEvent(int unreadMessageCount) {
            this.unreadMessageCount = unreadMessageCount;
        }

        public int getUnreadMessageCount() { return unreadMessageCount; }
    }

    public static class CreateButtonClickEvent {
    }
}
