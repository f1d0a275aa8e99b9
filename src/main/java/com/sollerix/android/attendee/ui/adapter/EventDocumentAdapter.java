/*
 * RecyclerView adapter that lists event documents, each row showing a type icon, the decoded name,
 * the formatted size and either a download or an open button. A row shows open when a file with
 * the document's raw name already exists in the public Downloads directory, and download
 * otherwise. Button clicks read the Document from the row tag and go to two listeners held in
 * static fields, so setting them on one instance changes them for every instance. When the adapter
 * is built with a non-empty documentId, binding that document's row while its file is absent
 * starts the download on its own.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.content.Context;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Document;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.net.URLDecoder;
import java.util.List;

public class EventDocumentAdapter extends RecyclerView.Adapter<EventDocumentAdapter.ViewHolder> {

    public static final String TAG = "EventDocumentAdapter";
    /**
     * Because these fields are static, the most recently set listener serves every
     * EventDocumentAdapter and all of its holders.
     */
    private static OnDownloadClickListener downloadClickListener;
    private static OnOpenClickListener openClickListener;
    private Context context;
    private List<Document> documentList;
    /**
     * This value is compared with each document id during binding, so it must not be null; an
     * empty string turns the automatic download off.
     */
    private String documentId;

    public EventDocumentAdapter(Context context, List<Document> documentList, String documentId) {
        this.context = context;
        this.documentList = documentList;
        this.documentId = documentId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_document_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Document document = documentList.get(position);
        //------------- Set image
        String name = document.name;
        // The suffix checks are case-sensitive, so a name such as "REPORT.PDF" gets the generic
        // icon.
        if (name.endsWith(".doc") || name.endsWith(".docx")) {
            Picasso.get().load(R.drawable.ic_document_word).into(holder.img_file_icon);
        } else if (name.endsWith(".xls") || name.endsWith(".xlsx")) {
            Picasso.get().load(R.drawable.ic_document_excel).into(holder.img_file_icon);
        } else if (name.endsWith(".ppt") || name.endsWith(".pptx")) {
            Picasso.get().load(R.drawable.ic_document_ppt).into(holder.img_file_icon);
        } else if (name.endsWith(".pdf")) {
            Picasso.get().load(R.drawable.ic_document_pdf).into(holder.img_file_icon);
        } else if (name.endsWith("jpg") || name.endsWith("gif") || name.endsWith("png") || name.endsWith("jpeg") || name.endsWith("bmp")) {
            Picasso.get().load(R.drawable.ic_document_picture).into(holder.img_file_icon);
        } else {
            Picasso.get().load(R.drawable.ic_document_other).into(holder.img_file_icon);
        }

        //------------- Decode displayed name
        String decodeName = document.name;
        try {
            // The name is URL-decoded for display, so "Q3%20plan.pdf" becomes "Q3 plan.pdf" and a
            // "+" becomes a space; if decoding fails, the raw name is shown.
            decodeName = URLDecoder.decode(document.name, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The existence check uses the undecoded name, so the downloaded file must be saved under
        // that same raw name for the row to switch to open.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), document.name);
        if (file.exists()) {
            holder.btn_download.setVisibility(View.GONE);
            holder.btn_open.setVisibility(View.VISIBLE);
            // The progress bar is hidden on every bind, so a rebound row whose file has not
            // appeared yet shows the download button again.
            holder.progressbar.setVisibility(View.GONE);
        } else {
            holder.btn_download.setVisibility(View.VISIBLE);
            holder.btn_open.setVisibility(View.GONE);
            holder.progressbar.setVisibility(View.GONE);
        }
        holder.txt_file_name.setText(decodeName);
        holder.txt_file_size.setText(Formatter.formatFileSize(context, document.size));
        // The tag has to be set before the automatic click below, because onClick reads the
        // Document from it.
        holder.itemView.setTag(document);

        //Start the download automatically for the requested documentId
        if (!file.exists() && !documentId.equals("")) {
            if (documentId.equals(document.id)) {
                // performClick runs the holder's onClick, which calls the download listener and
                // swaps the button for the progress bar; if no listener is set, nothing happens.
                holder.btn_download.performClick();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list.
        if (documentList == null) {
            return 0;
        }
        return documentList.size();
    }

    public void setOnDownloadClickListener (OnDownloadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    public void setOnOpenClickListener (OnOpenClickListener openClickListener) {
        this.openClickListener = openClickListener;
    }

    public interface OnDownloadClickListener {
        void onDownloadClick(Document document);
    }

    public interface OnOpenClickListener {
        void onOpenClick(Document document);
    }


    /**
     * Provide a reference to the views for each data item
     * Complex items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView img_file_icon;
        public TextView txt_file_name;
        public TextView txt_file_size;
        public Button btn_download;
        public Button btn_open;
        public ProgressBar progressbar;

        public ViewHolder(View itemView) {
            super(itemView);
            img_file_icon = itemView.findViewById(R.id.img_file_icon);
            txt_file_name = itemView.findViewById(R.id.txt_file_name);
            txt_file_size = itemView.findViewById(R.id.txt_file_size);
            progressbar = itemView.findViewById(R.id.progressbar);
            btn_download = itemView.findViewById(R.id.btn_download);
            btn_open = itemView.findViewById(R.id.btn_open);
            btn_download.setOnClickListener(this);
            btn_open.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag holds the Document from the latest bind, so a recycled holder always reports
            // its current row.
            Document document = (Document) itemView.getTag();
            int id = v.getId();
            if (id == R.id.btn_download) {
                // Without a listener the click is ignored and the button stays visible.
                if (downloadClickListener != null) {
                    downloadClickListener.onDownloadClick(document);
                    btn_download.setVisibility(View.GONE);
                    progressbar.setVisibility(View.VISIBLE);
                }
            } else if (id == R.id.btn_open) {
                if (openClickListener != null) {
                    openClickListener.onOpenClick(document);
                }
            }
        }
    }
}
