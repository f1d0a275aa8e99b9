/*
 * Lists community members in a RecyclerView, with every row using the same layout and holder.
 * Three constructor flags control the rows: isManageRole decides whether the menu button may
 * appear, isShowPosition whether position titles are shown, and isShowHead whether profile photos
 * are loaded. Each bind takes the member at the position and stores it as the row tag. It then
 * fills in the name, a photo or letter-tile head, the position, a pending-status label, a
 * membership icon for primary members and the menu button. A tap on the row goes to the listener
 * given to setOnItemClickListener.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.community.Member;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.UtilsKt;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProfileMemberListAdapter extends RecyclerView.Adapter<ProfileMemberListAdapter.ViewHolder> {

    public static final String TAG = "ProfileMemberListAdapter";

    private List<Member> list;
    private boolean isManageRole;
    private boolean isShowPosition;
    private boolean isShowHead;
    private OnItemClickListener onItemClickListener;

    public ProfileMemberListAdapter(List<Member> list, boolean isManageRole,  boolean isShowPosition, boolean isShowHead) {
        this.list = list;
        this.isManageRole = isManageRole;
        this.isShowPosition = isShowPosition;
        this.isShowHead = isShowHead;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_list, parent, false);
        // Every row gets a white background when it is created, before any data is bound.
        view.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.white));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Member member = list.get(position);
        // The tag is set before the null check, so a null member leaves a null tag and skips all
        // of the filling below.
        holder.itemView.setTag(member);
        if (member != null) {
            // Primary members get the membership icon. The name-initial container is made visible
            // in both branches.
            if (member.isPrimary()) {
                holder.row_member_name_initial.setVisibility(View.VISIBLE);
                holder.iv_icon_membership.setVisibility(View.VISIBLE);
            } else {
                holder.row_member_name_initial.setVisibility(View.VISIBLE);
                holder.iv_icon_membership.setVisibility(View.GONE);
            }

            // The upper-cased initials of the given and family names go on an 80 by 80 tile with
            // bold 36-size text on color eb_col_14. That tile is the placeholder in every branch
            // below.
            String header = UtilsKt.getNameInitial(member.getGivenName(), member.getFamilyName()).toUpperCase();
            TextDrawable drawable = TextDrawable.builder().beginConfig().
                    width(80).
                    height(80).
                    fontSize(36).
                    bold().
                    endConfig().buildRect(header, ContextCompat.getColor(holder.itemView.getContext(), R.color.eb_col_14));

            // memberImgUri stays empty unless the member has an image with a non-empty URI. A
            // single isEmpty check below therefore covers a missing image, a null URI and an empty
            // URI.
            String memberImgUri= "";
            if (member.getImage() != null && !TextUtils.isEmpty(member.getImage().getUri())){
                memberImgUri = member.getImage().getUri();
            }
            // A photo is requested only when isShowHead is on and a URI exists. In every other
            // case, only the letter tile is given, as the placeholder.
            if (isShowHead) {
                if (!TextUtils.isEmpty(memberImgUri)) {
                    Picasso.get()
                            .load(ImageUtils.getShownUrl(holder.itemView.getContext(), memberImgUri))
                            .placeholder(drawable)
                            .into(holder.iv_company_member_head);
                } else {
                    Picasso.get()
                            .load(Uri.parse(""))
                            .placeholder(drawable)
                            .into(holder.iv_company_member_head);
                }
            } else {
                Picasso.get()
                        .load(Uri.parse(""))
                        .placeholder(drawable)
                        .into(holder.iv_company_member_head);
            }

            String name = CommonUtil.buildName(member.getGivenName(), member.getFamilyName());
            holder.txt_member_name.setText(name);

            // The position text is cleared rather than hidden when the flag is off or the title is
            // empty, so reused rows never keep an old title.
            if  (TextUtils.isEmpty(member.getPositionTitle()) || !isShowPosition) {
                holder.txt_position.setText("");
            } else  {
                holder.txt_position.setText(member.getPositionTitle());
            }
            // The label shows only for a status exactly equal to "Pending". The match is
            // case-sensitive, so "pending" is hidden, as are null and empty statuses.
            if  (TextUtils.isEmpty(member.getStatus()) || !member.getStatus().equals("Pending")) {
                holder.txt_member_status.setVisibility(View.GONE);
            } else  {
                holder.txt_member_status.setVisibility(View.VISIBLE);
                holder.txt_member_status.setText(member.getStatus());
            }

            // The menu appears only when the adapter is in manage mode and the member is not
            // primary; primary members never get it.
            if (isManageRole && !member.isPrimary()) {
                holder.btn_menu.setVisibility(View.VISIBLE);
            } else {
                holder.btn_menu.setVisibility(View.GONE);
            }

            // A new listener is attached on each bind and captures this position's member. It
            // calls onItemClickListener directly, so setOnItemClickListener must be called before
            // a row can be tapped.
            holder.layout_members_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(member);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    /**
     * Swaps the backing list reference; the adapter reads the new list on its next count and bind.
     */
    public void setList(List<Member> data) {
        this.list = data;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout layout_members_item;
        public ImageView iv_icon_membership;
        public RelativeLayout row_member_name_initial;
        public RoundedImageView iv_company_member_head;
        public TextView txt_member_name_initial;
        public TextView txt_member_name;
        public TextView txt_position;
        public ImageView btn_menu;
        public TextView txt_primary;
        public TextView txt_member_status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout_members_item = itemView.findViewById(R.id.layout_members_item);
            iv_icon_membership = itemView.findViewById(R.id.iv_icon_membership);
            row_member_name_initial = itemView.findViewById(R.id.row_member_name_initial);
            iv_company_member_head = itemView.findViewById(R.id.iv_company_member_head);
            txt_member_name_initial = itemView.findViewById(R.id.txt_member_name_initial);
            txt_member_name = itemView.findViewById(R.id.txt_member_name);
            txt_position = itemView.findViewById(com.sollerix.android.attendee.R.id.txt_position);
            txt_member_status = itemView.findViewById(R.id.txt_member_status);
            btn_menu = itemView.findViewById(R.id.btn_menu);
            txt_primary = itemView.findViewById(R.id.txt_primary);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Member member);
    }
}
