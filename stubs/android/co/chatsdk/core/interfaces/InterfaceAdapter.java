// Stands in for the Chat SDK's UI adapter (co.chatsdk:chat-sdk-ui v4, not served by the registry): opens the chat
// screen for a thread and makes the private threads list.
package co.chatsdk.core.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import co.chatsdk.ui.chat.ChatActivity;
import co.chatsdk.ui.threads.PrivateThreadsFragment;

public class InterfaceAdapter {
    private Class<? extends ChatActivity> chatActivity = ChatActivity.class;

    /** The app's chat screen (a ChatActivity subclass that its manifest declares). */
    public void setChatActivity(Class<? extends ChatActivity> chatActivity) {
        this.chatActivity = chatActivity;
    }

    public void startChatActivityForID(Context context, String threadEntityID) {
        Intent intent = new Intent(context, chatActivity).putExtra(ChatActivity.THREAD_ENTITY_ID, threadEntityID);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public Fragment privateThreadsFragment() {
        return new PrivateThreadsFragment();
    }
}
