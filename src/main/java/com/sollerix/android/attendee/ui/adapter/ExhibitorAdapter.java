/*
 * RecyclerView adapter for a sectioned exhibitor list in which each OrganizerExhibitorsListObj is
 * either a category header or an exhibitor row, chosen by its objectType. Type 0 inflates a header
 * with a title and an info button; any other value inflates an exhibitor row with an image, a name
 * and a public note. Binding stores the category or collaborator object in the row's tag. The view
 * holders read that tag on click and pass it to listeners held in static fields, which every
 * adapter instance shares. setList swaps the data without notifying, so callers must refresh the
 * RecyclerView themselves.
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
import com.sollerix.android.attendee.models.Exhibitors;
import com.sollerix.android.attendee.models.OrganizerExhibitorsListObj;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ExhibitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ExhibitorAdapter";
    /**
     * These fields are static, so setting a listener on any ExhibitorAdapter replaces it for every
     * instance and all of their holders.
     */
    private static OnItemClickListener onItemClickListener;
    private static OnInfoClickListener onInfoClickListener;
    private List<OrganizerExhibitorsListObj> exhibitorList;
    private Context context;

    public ExhibitorAdapter(Context context, List<OrganizerExhibitorsListObj> exhibitorList) {
        this.context = context;
        this.exhibitorList = exhibitorList;
    }

    public void setList(List<OrganizerExhibitorsListObj> exhibitorList) {
        // No notify call is made here, so the caller must call notifyDataSetChanged or a similar
        // method after swapping lists.
        this.exhibitorList = exhibitorList;
    }

    /**
     * Provide a reference to the views for each data item
     * Complex items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RoundedImageView img_exhibitor_icon;
        public TextView txt_exhibitor_name;
        public TextView txt_exhibitor_note;

        public ViewHolder(View itemView) {
            super(itemView);
            img_exhibitor_icon = itemView.findViewById(R.id.img_exhibitor_icon);
            txt_exhibitor_name = itemView.findViewById(R.id.txt_exhibitor_name);
            txt_exhibitor_note = itemView.findViewById(R.id.txt_exhibitor_note);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // This cast relies on onBindViewHolder tagging the row with exhibitorCollaborators, so
            // that field must hold a CollaboratorsBean or the click throws ClassCastException.
            Exhibitors.ValueBean.CollaboratorsBean collaborators = (Exhibitors.ValueBean.CollaboratorsBean) itemView.getTag();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(collaborators);
            }
        }
    }

    public static class ViewHolderHeader extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txt_title;
        public ImageView btn_info;

        public ViewHolderHeader(View itemView) {
            super(itemView);
            txt_title = itemView.findViewById(R.id.txt_title);
            btn_info = itemView.findViewById(R.id.btn_info);
            btn_info.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // This reads the category tagged in onBindViewHolder; the button is visible only when
            // that category has a description, so a click here comes from a row with a non-null
            // tag.
            Exhibitors.ValueBean info = (Exhibitors.ValueBean) itemView.getTag();
            if (onInfoClickListener != null) {
                onInfoClickListener.onInfoClick(info);
            }
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v;
        // Only type 0 is a header; every other objectType value, for example 1 or 2, gets the
        // exhibitor layout.
        if (viewType == 0) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_organizer_sponsor_title, parent, false);
            return new ViewHolderHeader(v);
        }
        // create a new view
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_exhibitors, parent, false);
        return new ViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your data set at this position
        // - replace the contents of the view with that element
        OrganizerExhibitorsListObj organizerExhibitorsListObj = exhibitorList.get(position);

        // The holder's own view type matches the one chosen in onCreateViewHolder, so the casts
        // below always agree with the holder class.
        if (holder.getItemViewType() == 0) {
            ViewHolderHeader viewHolder = (ViewHolderHeader) holder;
            // A header row with a null category shows an empty title.
            viewHolder.txt_title.setText(organizerExhibitorsListObj.exhibitorCategory != null ? organizerExhibitorsListObj.exhibitorCategory.getTitle() : null);
            // The info button appears only when a category exists and its description is non-null
            // and non-empty; a description made only of spaces, such as " ", still shows it.
            if (organizerExhibitorsListObj.exhibitorCategory == null || organizerExhibitorsListObj.exhibitorCategory.getDescription() == null || organizerExhibitorsListObj.exhibitorCategory.getDescription().isEmpty()) {
                viewHolder.btn_info.setVisibility(View.GONE);
            } else {
                viewHolder.btn_info.setVisibility(View.VISIBLE);
            }

            // A null category leaves a null tag, which no click can reach because the info button
            // is hidden in that case.
            viewHolder.itemView.setTag(organizerExhibitorsListObj.exhibitorCategory);
        } else {
            //else default item view
            ViewHolder viewHolder = (ViewHolder) holder;
            // get name initial from name
            String fullName = CommonUtil.getNameInitial(organizerExhibitorsListObj.exhibitorCollaborators.getName(), "").toUpperCase();
            int defaultColor = ContextCompat.getColor(context, R.color.eb_col_14);
            // This builds an 80 by 80 rectangle showing the uppercased initials in bold at size 36
            // on the eb_col_14 color, to serve as the fallback image.
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .width(80)
                    .height(80)
                    .bold()
                    .fontSize(36)
                    .endConfig()
                    .buildRect(fullName, defaultColor);
            // The remote image is loaded only when the image object and its URI are present and
            // the URI is non-empty; the initials tile shows while loading and replaces the image
            // if loading fails.
            if (organizerExhibitorsListObj.exhibitorCollaborators.getImage() != null && organizerExhibitorsListObj.exhibitorCollaborators.getImage().getUri() != null && !organizerExhibitorsListObj.exhibitorCollaborators.getImage().getUri().isEmpty()) {
                String shownImageUrl = ImageUtils.getShownUrl(context, organizerExhibitorsListObj.exhibitorCollaborators.getImage().getUri());
                Picasso.get().load(shownImageUrl).placeholder(drawable).error(drawable).into(viewHolder.img_exhibitor_icon);
            } else {
                // Requesting an empty Uri still routes the view through Picasso, which cancels any
                // earlier request for this recycled view and sets the initials as placeholder;
                // unlike the branch above, no error drawable is set here.
                Picasso.get().load(Uri.parse("")).placeholder(drawable).into(viewHolder.img_exhibitor_icon);
            }

            viewHolder.txt_exhibitor_name.setText(organizerExhibitorsListObj.exhibitorCollaborators.getName());
            viewHolder.txt_exhibitor_note.setText(organizerExhibitorsListObj.exhibitorCollaborators.getPublicNote());

            // The row is tagged so that ViewHolder.onClick can pass this collaborator to the item
            // listener.
            viewHolder.itemView.setTag(organizerExhibitorsListObj.exhibitorCollaborators);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        if (exhibitorList == null) {
            return 0;
        } else {
            return exhibitorList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This is never reached for a null list, because getItemCount then reports zero rows; the
        // returned value decides the layout in onCreateViewHolder.
        return exhibitorList.get(position).objectType;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnInfoClickListener(OnInfoClickListener onInfoClickListener) {
        this.onInfoClickListener = onInfoClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(Exhibitors.ValueBean.CollaboratorsBean collaborators);
    }

    public interface OnInfoClickListener {
        void onInfoClick(Exhibitors.ValueBean info);
    }
}
