/*
 * Shows the user's saved agenda sessions in a RecyclerView. Each row has the session times, title,
 * room, description, a date header, a dot for the session type, tappable speaker chips, and up to
 * two document links plus a "+N more" link. The constructor and setList build a private list with
 * Gap sessions removed, then arrangeList marks which rows start a new date. Tapping delete sends a
 * server request, and only its success callback changes the local list. Document taps open a copy
 * already saved in the app's external Downloads folder; if there is none, they confirm and hand
 * the whole document list to DocumentActivity.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.Constants;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.AgendaSpeaker;
import com.sollerix.android.attendee.models.Document;
import com.sollerix.android.attendee.models.Session;
import com.sollerix.android.attendee.models.eventbus.UpdateAgendaEvent;
import com.sollerix.android.attendee.net.newapi.DeleteFavoriteAgendaAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.activities.DocumentActivity;
import com.sollerix.android.attendee.ui.activities.SpeakerProfileActivity;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.SPInstance;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyAgendaAdapter extends RecyclerView.Adapter<MyAgendaAdapter.ViewHolder> {

    public static final String TAG = "SessionListAdapter";

    /**
     * Used to inflate speaker chips, load drawables, build the download dialog and start
     * activities, so it must be able to do all of these.
     */
    private Context context;
    /**
     * The adapter's own filtered list, not the caller's list. Its order matters because
     * arrangeList compares each session with the one before it.
     */
    private List<Session> sessionList;
    /**
     * Called with no null check when a delete empties the list, so it must be non-null.
     */
    private OnEmptyListener mListener;

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_agenda_topic, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Positions index straight into the Gap-free list, not into the list the caller passed in.
        final Session topic = sessionList.get(position);
        SPInstance spInstance = SPInstance.getInstance(holder.itemView.getContext());

        if (topic.startTime != null && !topic.startTime.equals("")) {
            // The time is rendered with the format that DateTimeFormatterLocale picks from the
            // user's saved preferences.
            holder.txt_start_time.setText(topic.startTime.toString(DateTimeFormatterLocale.getTimeOutputFormat(spInstance)));
        }
        if (topic.endTime != null && !topic.endTime.equals("")) {
            holder.txt_end_time.setText(topic.endTime.toString(DateTimeFormatterLocale.getTimeOutputFormat(spInstance)));
        }

        if (topic.title != null && !topic.title.equals("")) {
            holder.txt_topic_title.setText(topic.title);
        }

        if (topic.roomName != null && !topic.roomName.equals("")) {
            holder.txt_room_name.setVisibility(View.VISIBLE);
            holder.txt_room_name.setText(topic.roomName);
        } else {
            holder.txt_room_name.setVisibility(View.GONE);
        }

        // The description is hidden when it is null or the literal text "null". An empty string
        // still leaves the view visible.
        if (topic.desc != null && !topic.desc.equals("null")) {
            holder.txt_topic_desc.setVisibility(View.VISIBLE);
            holder.txt_topic_desc.setText(topic.desc);
        } else {
            holder.txt_topic_desc.setVisibility(View.GONE);
        }

        // hasDateTitle is computed by arrangeList, so only the first row of each run of equal
        // sessionDate values shows the date header.
        if (topic.hasDateTitle) {
            holder.tv_my_agenda_date.setVisibility(View.VISIBLE);
            holder.tv_my_agenda_date.setText(topic.sessionDate);
        } else {
            holder.tv_my_agenda_date.setVisibility(View.GONE);
        }

        // Only Session and Break set a dot drawable. Any other type leaves the image view as it
        // is.
        switch (topic.type) {
            case Session: {
                holder.img_dot_my_agenda.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dot_eb_col_14));
                break;
            }
            case Break: {
                holder.img_dot_my_agenda.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_dot_eb_col_43));

                break;
            }
        }

        if (topic.speakerList != null && topic.speakerList.size() > 0) {

            // Holders are recycled, so the old chips are cleared first; otherwise each bind would
            // add another set of speakers to the row.
            holder.row_speaker.removeAllViews();
            holder.row_speaker.setVisibility(View.VISIBLE);
            for (final AgendaSpeaker speaker : topic.speakerList) {

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // setMargins takes raw pixels, so the gap is 16 px on each side whatever the
                // screen density.
                lp.setMargins(16, 0, 16, 0);

                // The chip is inflated with no parent, so its XML layout params are not applied.
                // That is why lp is set by hand before addView.
                final View child = LayoutInflater.from(context).inflate(R.layout.item_speaker, null, false);
                child.setLayoutParams(lp);

                ImageView speakIcon = (ImageView) child.findViewById(R.id.img_speaker_icon);
                String imgUrl = ImageUtils.getShownUrl(context, speaker.iconUrl);

                // The default avatar is used both while the image loads and when it fails to load.
                Picasso.get()
                        .load(imgUrl)
                        .placeholder(R.drawable.ic_login_user_50dp)
                        .error(R.drawable.ic_login_user_50dp)
                        .into(speakIcon);

                TextView txtSpeakName = (TextView) child.findViewById(R.id.txt_speaker_name);

                String buildName = CommonUtil.buildName(speaker.firstName, speaker.lastName);
                txtSpeakName.setText(buildName);

                child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle data = new Bundle();
                        // The speaker object itself goes to the profile screen as a Parcelable
                        // under "event_speaker".
                        data.putParcelable("event_speaker", speaker);

                        Intent intent = new Intent(context, SpeakerProfileActivity.class);

                        intent.putExtras(data);
                        context.startActivity(intent);
                    }
                });

                holder.row_speaker.addView(child);
            }
        } else {
            holder.row_speaker.setVisibility(View.GONE);
        }

        // At most two documents get their own slots. With one document the second slot is
        // INVISIBLE, so it still takes up space. With three or more, a "+N more" link appears.
        if (topic.documentList != null && topic.documentList.size() > 0) {

            holder.layout_document.setVisibility(View.VISIBLE);
            // The "more" link is hidden here and made visible again only in the three-or-more
            // branch, so a recycled row never keeps a stale count.
            holder.tv_session_document_more.setVisibility(View.GONE);

            if (topic.documentList.size() == 1) {
                holder.layout_session_document1.setVisibility(View.VISIBLE);
                holder.layout_session_document2.setVisibility(View.INVISIBLE);
                // The icon is chosen from the raw name, while the title shown below uses the
                // URL-decoded name.
                setDocumentIcon(topic.documentList.get(0).name, holder.iv_document_icon1);
                String title = topic.documentList.get(0).name;
                try {
                    title = URLDecoder.decode(topic.documentList.get(0).name, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // The local file name is the last "/" segment of the URL. For example,
                // ".../docs/agenda.pdf" becomes agenda.pdf inside the app's external Downloads
                // folder.
                String[] file = topic.documentList.get(0).url.split("/");
                final File file1 = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file[file.length - 1]);
                holder.layout_session_document1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The file's existence is checked when the row is tapped, not when it is
                        // bound, so a download finished after binding still opens directly.
                        if (file1.exists()) {
                            openFile(file1);
                        } else {
                            // Passing true shows a confirmation dialog before DocumentActivity
                            // opens, with this document's id selected.
                            toDownLoad(topic.documentList, topic.documentList.get(0).id, true);
                        }
                    }
                });
                holder.tv_document_title1.setText(title);

            } else if (topic.documentList.size() == 2) {
                // Same as the single-document case for the first slot, plus the second document in
                // slot two.
                holder.layout_session_document1.setVisibility(View.VISIBLE);
                setDocumentIcon(topic.documentList.get(0).name, holder.iv_document_icon1);
                String title = topic.documentList.get(0).name;
                try {
                    title = URLDecoder.decode(topic.documentList.get(0).name, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                String[] file = topic.documentList.get(0).url.split("/");
                final File file1 = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file[file.length - 1]);
                holder.layout_session_document1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (file1.exists()) {
                            openFile(file1);
                        } else {
                            toDownLoad(topic.documentList, topic.documentList.get(0).id, true);
                        }
                    }
                });
                holder.tv_document_title1.setText(title);

                holder.layout_session_document2.setVisibility(View.VISIBLE);
                setDocumentIcon(topic.documentList.get(1).name, holder.iv_document_icon2);
                String title2 = topic.documentList.get(1).name;
                try {
                    title2 = URLDecoder.decode(topic.documentList.get(1).name, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                String[] file3 = topic.documentList.get(1).url.split("/");
                final File file2 = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file3[file3.length - 1]);
                holder.layout_session_document2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (file2.exists()) {
                            openFile(file2);
                        } else {
                            toDownLoad(topic.documentList, topic.documentList.get(1).id, true);
                        }
                    }
                });
                holder.tv_document_title2.setText(title2);

            } else {
                // Three or more documents: the first two fill the slots and the rest are counted
                // by the "more" link.
                holder.layout_session_document1.setVisibility(View.VISIBLE);
                setDocumentIcon(topic.documentList.get(0).name, holder.iv_document_icon1);
                String title = topic.documentList.get(0).name;
                try {
                    title = URLDecoder.decode(topic.documentList.get(0).name, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                String[] file = topic.documentList.get(0).url.split("/");
                final File file1 = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file[file.length - 1]);
                holder.layout_session_document1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (file1.exists()) {
                            openFile(file1);
                        } else {
                            toDownLoad(topic.documentList, topic.documentList.get(0).id, true);
                        }
                    }
                });
                holder.tv_document_title1.setText(title);

                holder.layout_session_document2.setVisibility(View.VISIBLE);
                setDocumentIcon(topic.documentList.get(1).name, holder.iv_document_icon2);
                String title2 = topic.documentList.get(1).name;
                try {
                    title2 = URLDecoder.decode(topic.documentList.get(1).name, "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                String[] file3 = topic.documentList.get(1).url.split("/");
                final File file2 = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), file3[file3.length - 1]);
                holder.layout_session_document2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (file2.exists()) {
                            openFile(file2);
                        } else {
                            toDownLoad(topic.documentList, topic.documentList.get(1).id, true);
                        }
                    }
                });
                holder.tv_document_title2.setText(title2);

                holder.tv_session_document_more.setVisibility(View.VISIBLE);
                // For example, five documents give moreNum 5 - 2 = 3, so the text is "+3" followed
                // by the more_documents string.
                int moreNum = topic.documentList.size() - 2;
                holder.tv_session_document_more.setText("+" + moreNum + context.getString(R.string.more_documents));
                holder.tv_session_document_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty id and false skip the dialog and open the full document list
                        // with no document preselected.
                        toDownLoad(topic.documentList, "", false);
                    }
                });
            }
        } else {
            holder.layout_document.setVisibility(View.GONE);
        }

        holder.iv_delete_session.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the bind-time ids. The server delete runs before the local
                // list changes.
                deleteItem(topic.eventId, topic.id);
            }
        });
    }

    /**
     * The suffix match is case-sensitive, so a name such as "REPORT.PDF" gets the generic icon.
     */
    private void setDocumentIcon(String name, ImageView iv_icon) {
        if (name.endsWith(".doc") || name.endsWith(".docx")) {
            Picasso.get().load(R.drawable.ic_document_word).into(iv_icon);
        } else if (name.endsWith(".xls") || name.endsWith(".xlsx")) {
            Picasso.get().load(R.drawable.ic_document_excel).into(iv_icon);
        } else if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
            Picasso.get().load(R.drawable.ic_document_ppt).into(iv_icon);
        } else if (name.endsWith(".pdf")) {
            Picasso.get().load(R.drawable.ic_document_pdf).into(iv_icon);
        } else {
            Picasso.get().load(R.drawable.ic_document_other).into(iv_icon);
        }
    }

    /**
     * Opens a downloaded file in whatever app handles its MIME type, or shows a toast if no app
     * can.
     */
    private void openFile(File file) {

        String fileName = file.getName();
        // The type is everything after the first dot, so "notes.pdf" gives "pdf", which
        // MimeTypeMap then maps to a MIME type.
        String fileType = fileName.substring(fileName.indexOf(".") + 1);

        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType);
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext()
                            .getPackageName() + ".provider", file);
                    intent.setDataAndType(uri, mimeType);
                } else {
                    intent.setDataAndType(Uri.fromFile(file), mimeType);
                }
            } catch (Exception e) {
            }
            // The read-grant flag lets the viewer app open the content URI. NO_HISTORY keeps the
            // viewer out of the back stack. setFlags replaces any flags set earlier.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.event_doc_open_no_support_app), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Both branches start DocumentActivity with the same extras. isDownload only decides whether
     * the user must confirm first. id selects a document, and "" means none.
     */
    private void toDownLoad(ArrayList<Document> documentList, String id, boolean isDownload) {
        if (isDownload) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getResources().getString(R.string.dialog_download_document_title));
            builder.setMessage(context.getResources().getString(R.string.dialog_download_document_content));
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    Intent documentIntent = new Intent(context,
                            DocumentActivity.class);
                    // The event id is always sent as 0 from this screen.
                    documentIntent.putExtra("event_id", 0);
                    // The list has to be an ArrayList of Parcelable items, because
                    // putParcelableArrayListExtra accepts nothing else.
                    documentIntent.putParcelableArrayListExtra("evnet_document", documentList);
                    documentIntent.putExtra("evnet_document_id", id);
                    context.startActivity(documentIntent);
                }
            });
            builder.create().show();
        } else {
            Intent documentIntent = new Intent(context,
                    DocumentActivity.class);
            documentIntent.putExtra("event_id", 0);
            documentIntent.putParcelableArrayListExtra("evnet_document", documentList);
            documentIntent.putExtra("evnet_document_id", id);
            context.startActivity(documentIntent);
        }
    }

    /**
     * Only a successful response changes anything. onStart and onFailure are empty, so a failed
     * delete leaves the row in place with no message.
     */
    private void deleteItem(long eventId, final String sessionId) {

        DeleteFavoriteAgendaAPI deleteFavoriteAgendaAPI = DeleteFavoriteAgendaAPI.newInstance(sessionId, eventId, context, new VolleyCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {

                // The row is found by session id rather than the bound position, because the list
                // may have shifted since binding. Only the first match is removed.
                for (int i = 0; i < sessionList.size(); i++) {
                    if (TextUtils.equals(sessionList.get(i).id, sessionId)) {
                        sessionList.remove(i);
                        break;
                    }
                }
                // Headers are recomputed because the removed row may have carried its date's
                // header. For example, with dates [d1, d1, d2], removing index 0 turns the next d1
                // row into the header row.
                arrangeList();
                // Tells other subscribers which session was removed from the favourites.
                EventBus.getDefault().post(new UpdateAgendaEvent("delete_favourite_agenda", sessionId));
                // The empty callback runs before the final refresh, so the host can swap in its
                // empty state.
                if (sessionList.size() == 0) {
                    mListener.onEmpty();
                }
                notifyDataSetChanged();
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(final String error, int resultCode) {
            }
        });

        // Nothing is sent until request() is called.
        deleteFavoriteAgendaAPI.request();
    }

    /**
     * setList runs last, so context and mListener are already set when it calls
     * notifyDataSetChanged.
     */
    public MyAgendaAdapter(Context context, List<Session> sessionList, OnEmptyListener listener) {
        this.context = context;
        this.mListener = listener;
        setList(sessionList);
    }

    /**
     * Builds a new list on every call, so the caller's list is never changed. The Session objects
     * are shared, though, and arrangeList writes hasDateTitle on them. A null argument throws
     * NullPointerException.
     */
    public void setList(List<Session> sessionList) {
        this.sessionList = new ArrayList<>();
        for (Session t : sessionList) {
            if (t.type != Constants.SessionType.Gap) {
                this.sessionList.add(t);
            }
        }
        arrangeList();
    }

    /**
     * Assumes sessions are grouped by date. Each row gets a header when its sessionDate differs
     * from the previous row's. For example, [d1, d1, d2] gives headers [true, false, true]. A null
     * sessionDate on any row after the first throws. The method also refreshes the whole list.
     */
    public void arrangeList() {
        for (int i = 0; i < sessionList.size(); i++) {
            if ((i) == 0) {
                sessionList.get(i).hasDateTitle = true;
            } else {
                sessionList.get(i).hasDateTitle = !(sessionList.get(i)
                        .sessionDate
                        .equals(sessionList.get(i - 1).sessionDate));
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // sessionList is set in the constructor and is never null afterwards, so this simply
        // returns its size.
        if (sessionList.size() > 0) {
            return sessionList.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up every row view once, so binding does no findViewById calls for the fixed parts of
     * the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_my_agenda_date;
        public ImageView img_dot_my_agenda;
        public TextView txt_start_time;
        public TextView txt_end_time;
        public ImageView iv_delete_session;
        public TextView txt_topic_title;
        public TextView txt_room_name;
        public TextView txt_topic_desc;
        public LinearLayout row_speaker;
        public LinearLayout layout_document;
        public LinearLayout layout_session_document1;
        public TextView tv_document_title1;
        public ImageView iv_document_icon1;
        public LinearLayout layout_session_document2;
        public TextView tv_document_title2;
        public ImageView iv_document_icon2;
        public TextView tv_session_document_more;

        public ViewHolder(View itemView) {

            super(itemView);
            tv_my_agenda_date = (TextView) itemView.findViewById(R.id.tv_my_agenda_date);
            img_dot_my_agenda = (ImageView) itemView.findViewById(R.id.img_dot_my_agenda);
            txt_start_time = (TextView) itemView.findViewById(R.id.txt_start_time);
            txt_end_time = (TextView) itemView.findViewById(R.id.txt_end_time);
            iv_delete_session = (ImageView) itemView.findViewById(R.id.iv_delete_session);
            txt_topic_title = (TextView) itemView.findViewById(R.id.txt_topic_title);
            txt_room_name = (TextView) itemView.findViewById(R.id.txt_room_name);
            iv_delete_session = (ImageView) itemView.findViewById(R.id.iv_delete_session);
            txt_topic_desc = (TextView) itemView.findViewById(R.id.txt_topic_desc);
            row_speaker = (LinearLayout) itemView.findViewById(R.id.row_speaker);
            layout_document = (LinearLayout) itemView.findViewById(R.id.layout_document);
            layout_session_document1 = (LinearLayout) itemView.findViewById(R.id.layout_session_document1);
            iv_document_icon1 = (ImageView) itemView.findViewById(R.id.iv_document_icon1);
            tv_document_title1 = (TextView) itemView.findViewById(R.id.tv_document_title1);
            layout_session_document2 = (LinearLayout) itemView.findViewById(R.id.layout_session_document2);
            iv_document_icon2 = (ImageView) itemView.findViewById(R.id.iv_document_icon2);
            tv_document_title2 = (TextView) itemView.findViewById(R.id.tv_document_title2);
            tv_session_document_more = (TextView) itemView.findViewById(R.id.tv_session_document_more);
        }
    }

    /**
     * Implemented by the host to react when the last session has been deleted.
     */
    public interface OnEmptyListener {
        void onEmpty();
    }
}
