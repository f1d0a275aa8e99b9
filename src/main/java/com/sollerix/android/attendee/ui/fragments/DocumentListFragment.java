/*
 * Shows an event's documents in a list and lets the user download or open each one. Documents
 * passed in the arguments are shown directly; only when that list is null or empty are they
 * fetched by eventId. Both paths end in setData, which fills the adapter or shows an empty-state
 * message. Download and open clicks come back from the adapter, request storage permission and
 * hand the document to SolleRixDownloadManager. A receiver registered in initView redraws the list
 * when a download finishes, and onDestroy depends on initView having set downloadManager and
 * registered that receiver.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.models.Document;
import com.sollerix.android.attendee.net.newapi.GetEventDocumentListAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.adapter.EventDocumentAdapter;
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.SolleRixDownloadManager;
import com.sollerix.android.attendee.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;

public class DocumentListFragment extends BaseFragment implements EventDocumentAdapter.OnDownloadClickListener, EventDocumentAdapter.OnOpenClickListener {

    private EventDocumentAdapter documentAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<Document> documentList;
    private RecyclerView recycler_view;
    private DownloadManager downloadManager;
    private LinearLayout container_no_content;
    private TextView txt_no_content_line_1, txt_no_content_line_2;
    private ImageView img_no_content;
    private long eventId;
    private String documentId;
    private String name;

    @Override
    protected int getLayoutId() {
        return com.sollerix.android.attendee.R.layout.fragment_document_list;
    }

    /**
     * The document id goes to the adapter along with the list. An empty or null list makes
     * initData fetch from the server instead.
     */
    public static DocumentListFragment newInstance(long eventId, String documentId, ArrayList<Document> documentList, String name) {
        Bundle args = new Bundle();
        args.putLong("event_id", eventId);
        args.putString("evnet_document_id", documentId);
        args.putParcelableArrayList("evnet_document", documentList);
        args.putString("name", name);
        DocumentListFragment fragment = new DocumentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            eventId = getArguments().getLong("event_id");
            documentId = getArguments().getString("evnet_document_id");
            documentList = getArguments().getParcelableArrayList("evnet_document");
            name = getArguments().getString("name");
        }
    }

    @Override
    protected void initView(View convertView) {
        downloadManager = (DownloadManager) mParent.getSystemService(Context.DOWNLOAD_SERVICE);
        // The receiver is registered on the activity here and unregistered in onDestroy. The two
        // calls must stay paired, because unregisterReceiver throws for a receiver that is not
        // registered.
        mParent.registerReceiver(onCompleteReceiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        progressbar = (RelativeLayout) convertView.findViewById(R.id.progressbar);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view = (RecyclerView) convertView.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.addItemDecoration(new DividerItemDecoration(mParent, LinearLayoutManager.VERTICAL));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        container_no_content = (LinearLayout) convertView.findViewById(R.id.container_no_content);
        txt_no_content_line_1 = (TextView) convertView.findViewById(R.id.txt_no_content_line_1);
        txt_no_content_line_2 = (TextView) convertView.findViewById(R.id.txt_no_content_line_2);
        img_no_content = (ImageView) convertView.findViewById(R.id.img_no_content);
    }

    @Override
    protected void initData() {
        // Passed-in documents avoid a network call; a null or empty list triggers
        // fetchDocumentList.
        if (documentList != null && documentList.size() > 0) {
            setData();
        } else {
            fetchDocumentList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (name != null && !name.isEmpty()) {
            mParent.setTitle(name);
        } else {
            mParent.setTitle(getString(com.sollerix.android.attendee.R.string.event_document));
        }
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, com.sollerix.android.attendee.R.color.white));
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, com.sollerix.android.attendee.R.color.eb_col_8));
    }

    private void fetchDocumentList() {
        // The progress indicator is shown on start and hidden on both outcomes. A failure leaves
        // the list unchanged and shows no message.
        GetEventDocumentListAPI api = GetEventDocumentListAPI.Companion.newInstance(eventId, mParent, new VolleyCallback<ArrayList<Document>>() {
            @Override
            public void onStart() {
                showProgressCircular();
            }

            @Override
            public void onSuccess(ArrayList<Document> result) {
                // The server result replaces the list before setData reads its size.
                documentList = result;
                setData();
                hideProgressCircular();
            }

            @Override
            public void onFailure(String message, int errorCode) {
                hideProgressCircular();
            }
        });
        api.request();

    }

    private void setData() {
        // Hides the progress indicator first, because this method is also reached directly from
        // initData with no request running.
        hideProgressCircular();
        // A new adapter is built on each call and wired to this fragment for both click callbacks.
        // An empty list shows the no-documents image and two lines of text instead.
        if (documentList.size() > 0) {
            recycler_view.setVisibility(View.VISIBLE);
            container_no_content.setVisibility(View.GONE);
            documentAdapter = new EventDocumentAdapter(mParent, documentList, documentId);
            documentAdapter.setOnDownloadClickListener(this);
            documentAdapter.setOnOpenClickListener(this);
            recycler_view.setAdapter(documentAdapter);
        } else {
            recycler_view.setVisibility(View.GONE);
            container_no_content.setVisibility(View.VISIBLE);
            img_no_content.setImageResource(com.sollerix.android.attendee.R.drawable.ic_documents_circlebg_96dp_eb_col_14);
            txt_no_content_line_1.setText(getString(com.sollerix.android.attendee.R.string.no_document_title));
            txt_no_content_line_2.setText(getString(com.sollerix.android.attendee.R.string.no_document_content));
        }
    }

    @Override
    public void onDownloadClick(final Document document) {
        // Wi-Fi starts the download at once, mobile data asks for confirmation first, and no
        // active network shows a toast. Any other connection type does nothing.
        ConnectivityManager cm = (ConnectivityManager)mParent.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                doDownload(document);
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getString(com.sollerix.android.attendee.R.string.download));
                builder.setMessage(getResources().getString(com.sollerix.android.attendee.R.string.event_doc_download_dialog_msg));
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.setPositiveButton(getString(com.sollerix.android.attendee.R.string.download), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        doDownload(document);
                    }
                });
                builder.create().show();
            }
        } else {
            Toast.makeText(mParent, getString(com.sollerix.android.attendee.R.string.network_exception), Toast.LENGTH_SHORT).show();
        }
    }

    private void doDownload(final Document document) {
        // Write permission is requested on every download. Denial or an error rebinds every row
        // through the adapter instead of downloading.
        new RxPermissions(requireActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            SolleRixDownloadManager downloadManager = new SolleRixDownloadManager();
                            downloadManager.download(requireContext(), document);
                        } else {
                            documentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e(e);
                        documentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reacts only to completed downloads, and only after setData has created an adapter. It then
     * rebinds all rows and passes the intent and the system download manager to
     * CommonUtil.CheckDownloadManagerStatus.
     */
    private final BroadcastReceiver onCompleteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                if (documentAdapter != null) {
                    documentAdapter.notifyDataSetChanged();
                    CommonUtil.CheckDownloadManagerStatus(intent, downloadManager);
                }
            }
        }
    };

    @Override
    public void onOpenClick(final Document document) {
        // Opening needs read permission. When it is refused nothing happens, and errors are only
        // logged.
        new RxPermissions(requireActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            SolleRixDownloadManager downloadManager = new SolleRixDownloadManager();
                            downloadManager.open(requireContext(), document);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        timber.log.Timber.e(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Running downloads are removed first, then the receiver registered in initView is
        // released.
        queryDownTask();
        mParent.unregisterReceiver(onCompleteReceiver);
    }

    // removes downloads that are still running when the screen goes away
    private void queryDownTask() {
        // Only downloads in the running state are matched. The id column of each returned row is
        // passed to remove, and the cursor is closed after the loop.
        DownloadManager.Query q = new DownloadManager.Query();
        q.setFilterByStatus(DownloadManager.STATUS_RUNNING);
        Cursor cur = downloadManager.query(q);
        while (cur.moveToNext()) {
            long id = cur.getLong(cur.getColumnIndex(DownloadManager.COLUMN_ID));
            downloadManager.remove(id);
        }
        cur.close();
    }
}
