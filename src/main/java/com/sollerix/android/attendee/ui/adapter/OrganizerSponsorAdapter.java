/*
 * Shows organizer and sponsor collaborators in a RecyclerView, grouped under category headers,
 * with each item's objectType choosing a header (0) or a collaborator row (any other value).
 * Headers show the category title, plus an info button only when the category has a description.
 * Rows show the collaborator's name and icon, with a letter tile shown while loading, on failure,
 * or when no icon URI exists. The bound category or collaborator is kept as the row's view tag,
 * and the holders' click handlers read it back and pass it to the listeners held in static fields.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Collaborator;
import com.sollerix.android.attendee.models.OrganizerSponsorCategory;
import com.sollerix.android.attendee.models.OrganizerSponsorListObj;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrganizerSponsorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OrganizerSponsorListObj> list;

    /**
     * Static, so setting a listener on any instance replaces it for every instance. The static
     * holder classes reach these fields without a reference to an adapter.
     */
    private static OnItemClickListener onItemClickListener;
    private static OnInfoClickListener onInfoClickListener;

    public OrganizerSponsorAdapter(Context context, List<OrganizerSponsorListObj> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).objectType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 gets a header; every other value, not just 1, gets the collaborator layout.
        if (viewType == 0) {
            //Header
            View header = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organizer_sponsor_title, parent, false);
            return new ViewHolderHeader(header);
        } else {
            //Normal
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organizer_sponsor_collaborator, parent, false);
            return new ViewHolderNormal(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderParent, int position) {
        // The item is fetched once and serves both branches, as a category for headers and as a
        // collaborator for rows.
        OrganizerSponsorListObj obj = list.get(position);
        if (holderParent.getItemViewType() == 0) {
            ViewHolderHeader holder = (ViewHolderHeader)holderParent;
            holder.txt_title.setText(obj.category.title);

            //Setup info button
            if (obj.category.description == null || obj.category.description.isEmpty()) {
                holder.btn_info.setVisibility(View.GONE);
            } else {
                holder.btn_info.setVisibility(View.VISIBLE);
            }

            // The tag is how ViewHolderHeader.onClick knows which category the tapped button
            // belongs to.
            holder.itemView.setTag(obj.category);
        } else {
            ViewHolderNormal holder = (ViewHolderNormal)holderParent;

            Collaborator collaborator = obj.collaborator;
            // The upper-cased initial is drawn on an 80 by 80 tile with bold 36-size text on color
            // eb_col_14. That tile is the image every collaborator row falls back to.
            String firstLetter = CommonUtil.getNameInitial(collaborator.name, "").toUpperCase();
            TextDrawable drawable = TextDrawable.builder().beginConfig().width(80).height(80).bold().fontSize(36).endConfig().buildRect(firstLetter, ContextCompat.getColor(context, R.color.eb_col_14));

            // The icon is used only when the icon object exists and its URI is non-null and
            // non-empty; each check guards a different missing piece.
            if (collaborator.icon != null && collaborator.icon.uri != null && !collaborator.icon.uri.isEmpty()) {
                final String showIcon = ImageUtils.getShownUrl(context, collaborator.icon.uri);
                Picasso.get()
                        .load(showIcon)
                        .placeholder(drawable) //Show the default drawable first
                        .error(drawable) //Shown if loading fails
                        .into(holder.img_sponsor_icon);
            } else {
                // With no usable icon, the letter tile is passed as the placeholder of the load
                // into the same view.
                Picasso.get()
                        .load(Uri.parse(""))
                        .placeholder(drawable)
                        .into(holder.img_sponsor_icon);
            }

            holder.txt_sponsor_name.setText(collaborator.name);
            holder.itemView.setTag(collaborator);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolderHeader extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView txt_title;
        public ImageView btn_info;

        public ViewHolderHeader(View view) {
            super(view);
            txt_title = view.findViewById(com.sollerix.android.attendee.R.id.txt_title);
            btn_info = view.findViewById(R.id.btn_info);
            // Only the info button is clickable on a header, not the whole header row.
            btn_info.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads back the category stored in onBindViewHolder; taps with no listener set are
            // ignored.
            OrganizerSponsorCategory category = (OrganizerSponsorCategory)itemView.getTag();
            if (onInfoClickListener != null) {
                onInfoClickListener.onInfoClick(category);
            }
        }
    }

    public static class ViewHolderNormal extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView txt_sponsor_name;
        public ImageView img_sponsor_icon;

        public ViewHolderNormal(View view) {
            super(view);
            img_sponsor_icon = view.findViewById(R.id.img_sponsor_icon);
            txt_sponsor_name = view.findViewById(R.id.txt_sponsor_name);
            // The whole collaborator row is clickable, and onClick reports the collaborator stored
            // as its tag.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Collaborator collaborator = (Collaborator)itemView.getTag();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(collaborator);
            }
        }
    }

    /**
     * Swaps the backing list reference; the adapter reads the new list on its next count, type
     * lookup and bind.
     */
    public void setData(List<OrganizerSponsorListObj> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    public void setOnInfoClickListener(OnInfoClickListener itemClickListener) {
        onInfoClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Collaborator collaborator);
    }

    public interface OnInfoClickListener {
        void onInfoClick(OrganizerSponsorCategory category);
    }
}
