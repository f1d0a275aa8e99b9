// Stands in for the Chat SDK's private threads list (co.chatsdk:chat-sdk-ui v4, not served by the registry): the
// signed-in user's conversations, each opening the chat screen, and a "new message" button that posts
// EventData.CreateButtonClickEvent on EventBus (the app answers it).
package co.chatsdk.ui.threads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import co.chatsdk.core.dao.Thread;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.session.Configuration;
import co.chatsdk.ui.utils.events.EventData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Lists the stored threads that hold the signed-in user object, each titled by the last other
 * member with a "name" metadata string, else the thread name. The list is rebuilt on resume and on
 * every SDK event until the view is destroyed.
 */
public class PrivateThreadsFragment extends Fragment {
    private final List<Thread> threads = new ArrayList<>();
    private ArrayAdapter<String> names;
    private Disposable updates;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Configuration config = ChatSDK.config();
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Button create = new Button(requireContext());
        create.setText(config.chatThreadEmptyStateButtonText != null ? config.chatThreadEmptyStateButtonText : "+");
        create.setOnClickListener(v -> EventBus.getDefault().post(new EventData.CreateButtonClickEvent()));
        root.addView(create);
        names = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        ListView list = new ListView(requireContext());
        list.setAdapter(names);
        list.setOnItemClickListener((parent, view, position, id) ->
                ChatSDK.ui().startChatActivityForID(requireContext(), threads.get(position).getEntityID()));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // as the SDK's list does: shown again when the chat signs in or a conversation comes
        updates = ChatSDK.events().observeOn(AndroidSchedulers.mainThread()).subscribe(e -> reload());
        return root;
    }

    @Override
    public void onDestroyView() {
        updates.dispose();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    private void reload() {
        threads.clear();
        List<String> titles = new ArrayList<>();
        User me = ChatSDK.currentUser();
        for (Thread t : ChatSDK.shared().threads()) {
            if (me == null || !t.getUsers().contains(me)) continue;
            threads.add(t);
            String title = t.getName();
            for (User u : t.getUsers()) {
                if (u != me && u.getMetaString("name") != null) title = u.getMetaString("name");
            }
            titles.add(title);
        }
        names.clear();
        names.addAll(titles);
    }
}
