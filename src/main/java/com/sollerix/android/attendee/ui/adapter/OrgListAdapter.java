/*
 * Feeds a RecyclerView with a mixed list of section titles and organization rows, where each
 * item's objectType picks the row kind (0 for a title, 1 for an organization). onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from the item at the same list
 * position. Organization rows load a logo with Picasso. When that load fails, the row shows a
 * solid color and the name's initial instead, and the color cycles through three values held in
 * the adapter. Each bound Organization is stored as the row's view tag, so the click handler can
 * hand it to the listener set with setOnItemClickListener.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.OrgListObj;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "OrgListAdapter";

    private Context context;
    private List<OrgListObj> list;
    /**
     * Held per instance, so setting it on one adapter does not affect any other.
     */
    private OnItemClickListener listener;
    /**
     * Index of the next fallback color for a failed logo load, kept in the range 0 to 2. It is
     * shared by every row of this adapter and advances once per failure, not per position. The
     * color a row gets therefore depends on the order in which loads fail, not on where the row
     * sits.
     */
    private int colorIndex = 0;

    public OrgListAdapter(Context context, List<OrgListObj> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's objectType is used directly as the view type; 0 and 1 are the values the
        // create and bind methods give their own layouts.
        return list.get(position).objectType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case 0:
                View titleView = LayoutInflater.from(context).inflate(R.layout.item_org_list_title, parent, false);
                viewHolder = new ViewHolderTitle(titleView);
                break;
            case 1:
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_org_list, parent, false);
                viewHolder = new ViewHolderOrg(itemView);
                break;
            // Any view type other than 0 or 1 falls back to the title layout and holder.
            default:
                View defaultView = LayoutInflater.from(context).inflate(R.layout.item_org_list_title, parent, false);
                viewHolder = new ViewHolderTitle(defaultView);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's type, which came from getItemViewType for this position, so
        // each cast below matches the holder built in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case 0:
                ViewHolderTitle titleHold = (ViewHolderTitle)holder;
                // Visibility is set on every bind because holders are reused, and a reused holder
                // keeps whatever visibility it was last given.
                titleHold.txt_title.setVisibility(View.VISIBLE);
                titleHold.view_subscription_line.setVisibility(View.GONE);

                OrgListObj obj = list.get(position);
                titleHold.txt_title.setText(obj.title);

                break;
            case 1:
                final OrgListObj orgObj = list.get(position);
                final ViewHolderOrg itemHold = (ViewHolderOrg)holder;
                itemHold.layout_org_image.setVisibility(View.VISIBLE);

                String showIcon = ImageUtils.getShownUrl(context, orgObj.org.logoUrl);

                // The initial is hidden before the load starts and is shown again only from
                // onError, so a successful load shows the logo alone.
                itemHold.txt_org_list_initial.setVisibility(View.GONE);
                Picasso.get()
                        .load(showIcon)
                        .placeholder(R.drawable.ic_default_org_loading)
                        .into(itemHold.img_org_icon, new Callback() {

                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {
                                //To make the default image different color
                                switch (colorIndex) {
                                    case 0:
                                        itemHold.img_org_icon.setImageResource(R.color.eb_col_14);
                                        break;
                                    case 1:
                                        itemHold.img_org_icon.setImageResource(R.color.eb_col_44);
                                        break;
                                    case 2:
                                        itemHold.img_org_icon.setImageResource(R.color.eb_col_36);
                                        break;
                                }

                                // Worked example: three failures in a row use eb_col_14, eb_col_44
                                // and eb_col_36. colorIndex then reaches 3 and wraps to 0, so a
                                // fourth failure uses eb_col_14 again.
                                colorIndex++;
                                if (colorIndex > 2) {
                                    colorIndex = 0;
                                }

                                itemHold.txt_org_list_initial.setVisibility(View.VISIBLE);
                                // The initial is drawn over the solid fallback color and is built
                                // from the organization name with an empty second part.
                                itemHold.txt_org_list_initial.setText(CommonUtil.getNameInitial(orgObj.org.name, ""));
                            }
                        });

                // Both branches set visibility explicitly, so a reused holder never keeps a member
                // badge from the previous organization.
                if (orgObj.org.isMember) {
                    itemHold.img_member.setVisibility(View.VISIBLE);
                } else {
                    itemHold.img_member.setVisibility(View.GONE);
                }

                itemHold.txt_org_name.setText(orgObj.org.name);
                // Storing the Organization as the tag is what lets ViewHolderOrg.onClick report
                // the right item. The tag is rewritten on each bind, so it follows the row as
                // holders are reused.
                itemHold.itemView.setTag(orgObj.org);

                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType and onBindViewHolder are never reached
        // with it.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        listener = itemClickListener;
    }

    public static class ViewHolderTitle extends RecyclerView.ViewHolder {

        public TextView txt_title;
        public View view_subscription_line;

        public ViewHolderTitle(View view) {
            super(view);
            txt_title = view.findViewById(com.sollerix.android.attendee.R.id.txt_title);
            view_subscription_line = view.findViewById(R.id.view_subscription_line);
        }
    }

    /**
     * Non-static so onClick can read the enclosing adapter's listener field at click time; a
     * listener set after the rows are bound still receives their clicks.
     */
    public class ViewHolderOrg extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RelativeLayout layout_org_image;
        public RoundedImageView img_org_icon;
        public TextView txt_org_list_initial;
        public TextView txt_org_name;
        public ImageView img_member;

        public ViewHolderOrg(View view) {
            super(view);
            layout_org_image = view.findViewById(R.id.layout_org_image);
            img_org_icon = view.findViewById(R.id.img_org_icon);
            txt_org_list_initial = view.findViewById(R.id.txt_org_list_initial);
            txt_org_name = view.findViewById(com.sollerix.android.attendee.R.id.txt_org_name);
            img_member = view.findViewById(R.id.img_member);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps made before any listener is set are ignored.
            if (listener != null) {
                Organization org = (Organization)itemView.getTag();
                listener.onItemClick(org);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Organization org);
    }
}
