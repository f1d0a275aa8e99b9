// Stands in for the Chat SDK's chat screen (co.chatsdk:chat-sdk-ui v4, not served by the registry). A plain
// screen over the in-memory thread: its messages, a box to send one, and the meeting option; userID is the other
// person's app user id (their "userID" metadata).
package co.chatsdk.ui.chat;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.session.Configuration;

/**
 * Finds the thread named by the THREAD_ENTITY_ID extra in the in-memory store and takes userID
 * from the "userID" metadata of the last member who is not the signed-in user. Send appends
 * non-blank text as the current user and redraws, labelling each message with its sender's "name"
 * metadata, or the sender's entity id when none is set.
 */
public class ChatActivity extends AppCompatActivity {
    public static final String THREAD_ENTITY_ID = "THREAD_ENTITY_ID";

    protected Thread thread;
    protected String userID;
    private ArrayAdapter<String> messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thread = ChatSDK.shared().thread(getIntent().getStringExtra(THREAD_ENTITY_ID));
        User me = ChatSDK.currentUser();
        if (thread != null) {
            for (User u : thread.getUsers()) if (me == null || !u.getEntityID().equals(me.getEntityID())) userID = u.getMetaString("userID");
        }
        Configuration config = ChatSDK.config();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        messages = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(this);
        list.setAdapter(messages);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout input = new LinearLayout(this);
        if (config.chatOption2Visible) {
            ImageButton meeting = new ImageButton(this);
            if (config.chatOption2IconDrawable != 0) meeting.setImageResource(config.chatOption2IconDrawable);
            meeting.setOnClickListener(v -> { if (userID != null) onCreateMeeting(userID); });
            input.addView(meeting);
        }
        EditText text = new EditText(this);
        if (config.chatInputHint != null) text.setHint(config.chatInputHint);
        input.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(this);
        send.setText(android.R.string.ok);
        send.setOnClickListener(v -> {
            User sender = ChatSDK.currentUser();
            if (thread == null || sender == null || text.getText().toString().trim().isEmpty()) return;
            thread.addMessage(sender, text.getText().toString());
            text.setText("");
            showMessages();
        });
        input.addView(send);
        root.addView(input);
        setContentView(root);
        showMessages();
    }

    private void showMessages() {
        List<String> lines = new ArrayList<>();
        if (thread != null) {
            for (String[] m : thread.getMessages()) {
                String name = ChatSDK.shared().user(m[0]).getMetaString("name");
                lines.add((name != null ? name : m[0]) + ": " + m[1]);
            }
        }
        messages.clear();
        messages.addAll(lines);
    }

    /** The meeting option (option 2) was chosen for the other person; the app's screen decides what follows. */
    protected void onCreateMeeting(String userId) {
    }

    protected void deleteThread() {
        if (thread != null) ChatSDK.shared().removeThread(thread);
    }
}
