/*
 * RecyclerView adapter that shows one row per membership member, built from the item_member_list
 * layout. onBindViewHolder reads the stored user from SPInstance and decides per row what is shown
 * and whether the row accepts taps. It also stores the member as the row's tag, which
 * ViewHolder.onClick later reads to pass the member to the registered listeners. The context and
 * all three listeners live in static fields, so they are shared by every adapter instance and
 * every holder. The last adapter constructed or listener set wins.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.MembershipMember;
import com.sollerix.android.attendee.models.User;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.SPInstance;

import java.util.List;

public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.ViewHolder> {
    public static final String TAG="MemberListAdapter";

    private List<MembershipMember> list;
    /**
     * Static, so each constructor call replaces the context used by every holder's popup menu,
     * including holders of earlier adapters.
     */
    private static Context context;
    private static OnItemClickListener onItemClickListener;
    private static OnMenuTransferClickListener onMenuTransferClickListener;
    private static OnMenuRemoveClickListener onMenuRemoveClickListener;

    /**
     * isPM makes every row tappable. isManageRole is only read in the menu-button check.
     */
    private boolean isPM;
    private boolean isManageRole;

    public MemberListAdapter(Context context, List<MembershipMember> list,boolean isManageRole,boolean isPM){
        this.context=context;
        this.list=list;
        this.isManageRole=isManageRole;
        this.isPM=isPM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fetched on every bind; its id is compared with the member's userId to decide whether a
        // non-PM user may open this row.
        User user= SPInstance.getInstance(context).getUser();
        MembershipMember member=list.get(position);
        // The tag is the only link from a recycled view back to its member; onClick casts it back,
        // so it must be set on every bind.
        holder.itemView.setTag(member);

        // Both branches show the initial badge; only primary members also get the membership icon.
        if(member.isPrimary){
            holder.row_member_name_initial.setVisibility(View.VISIBLE);
            holder.iv_icon_membership.setVisibility(View.VISIBLE);
        }else{
            holder.row_member_name_initial.setVisibility(View.VISIBLE);
            holder.iv_icon_membership.setVisibility(View.GONE);
        }

        //show the verified header above the first member that is not approved
        if(!member.status.equals("Approved")&&position==firstUnapprovedPosition()){
            // The header is decided by list position on every bind, so it shows again whenever
            // that row is rebound, including after scrolling or after setList.
            holder.txt_verified.setVisibility(View.VISIBLE);
            holder.verified_line.setVisibility(View.VISIBLE);
        }else{
            holder.txt_verified.setVisibility(View.GONE);
            holder.verified_line.setVisibility(View.GONE);
        }

        //set name and the name initial
        String initialName= CommonUtil.getNameInitial(member.firstName, member.lastName);
        holder.txt_member_name_initial.setVisibility(View.VISIBLE);
        // CommonUtil builds the initials and they are uppercased here, so the badge looks the same
        // regardless of how the names were entered.
        holder.txt_member_name_initial.setText(initialName.toUpperCase());
        holder.txt_member_name.setText(CommonUtil.buildName(member.firstName, member.lastName));

        //show or hide the position and the contact id
        if(member.position.isEmpty()){
            // The text is cleared as well as hidden so a recycled holder keeps no position from a
            // previous member.
            holder.txt_position.setText("");
            holder.txt_position.setVisibility(View.GONE);
        }else{
            holder.txt_position.setVisibility(View.VISIBLE);
            holder.txt_position.setText(member.position);
        }
        // A refId of 0 hides the contact id; for example, refId 42 is shown as "# 42".
        if(member.refId==0){
            holder.txt_contact_id.setVisibility(View.GONE);
        }else{
            holder.txt_contact_id.setVisibility(View.VISIBLE);
            holder.txt_contact_id.setText("# "+member.refId);
        }


        //---------
        //show or hide the status
        if(member.status.equals("Pending")){
            // The comparison is exact and case-sensitive, so only the status "Pending" is shown;
            // "Approved" or "Active" rows hide the label.
            holder.txt_member_status.setVisibility(View.VISIBLE);
            holder.txt_member_status.setText(member.status);
        }else{
            holder.txt_member_status.setVisibility(View.GONE);
        }

        //------------
        //the menu button stays hidden for every member
        if(isManageRole&& !member.isPrimary) {
            holder.btn_menu.setVisibility(View.GONE);
        }else{
            holder.btn_menu.setVisibility(View.GONE);
        }

        //only show arrow when i am the PM or the member is myself
        if(isPM){
            holder.img_show_detail.setVisibility(View.VISIBLE);
            // Each branch sets both the arrow and the enabled state because holders are reused. A
            // disabled row does not fire its click listener, so onItemClick cannot be reached for
            // it.
            holder.itemView.setEnabled(true);
        }else {
            if(member.userId==user.id){
                //show right arrow
                holder.img_show_detail.setVisibility(View.VISIBLE);
                holder.itemView.setEnabled(true);
            }else{
                //hide right arrow
                holder.img_show_detail.setVisibility(View.GONE);
                holder.itemView.setEnabled(false);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        if(list!=null)
            return list.size();
        return 0;
    }

    /**
     * Scans from the top on every call, so each bind costs a pass over the list. For statuses
     * Approved, Pending, Approved it returns 1. If every member is approved it returns -1, which
     * matches no position, so no header appears.
     */
    private int firstUnapprovedPosition() {
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).status.equals("Approved"))
                return i;
        }
        return -1;
    }

    /**
     * Replaces the reference only, without notifying the adapter. Visible rows change once the
     * caller triggers a refresh.
     */
    public void setList(List<MembershipMember> list) {
        this.list = list;
    }

    /**
     * Also takes effect only on the next bind.
     */
    public void setPM(boolean PM) {
        isPM = PM;
    }

    /**
     * Caches the row's views once per holder. The holder is its own click listener for both the
     * whole row and the menu button, and it tells them apart by view id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public ImageView iv_icon_membership;
        public RelativeLayout row_member_name_initial;
        public TextView txt_member_name_initial;

        public TextView txt_member_name;
        public TextView txt_position;
        public TextView txt_contact_id;
        public ImageView img_show_detail;
        public TextView txt_verified;
        public View verified_line;

        public TextView txt_member_status;
        public ImageView btn_menu;
        public TextView txt_primary;

        public ViewHolder(View itemView){
            super(itemView);
            iv_icon_membership= itemView.findViewById(R.id.iv_icon_membership);
            row_member_name_initial= itemView.findViewById(R.id.row_member_name_initial);
            txt_member_name_initial= itemView.findViewById(R.id.txt_member_name_initial);

            txt_member_name= itemView.findViewById(R.id.txt_member_name);
            txt_position= itemView.findViewById(com.sollerix.android.attendee.R.id.txt_position);

            txt_contact_id= itemView.findViewById(R.id.txt_contact_id);
            img_show_detail= itemView.findViewById(R.id.img_show_detail);
            txt_verified= itemView.findViewById(R.id.txt_verified);
            verified_line= itemView.findViewById(R.id.verified_line);

            txt_member_status= itemView.findViewById(R.id.txt_member_status);
            btn_menu= itemView.findViewById(R.id.btn_menu);
            txt_primary= itemView.findViewById(R.id.txt_primary);

            itemView.setOnClickListener(this);
            btn_menu.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // Read at click time, so the member is whichever one was bound most recently.
            final MembershipMember member = (MembershipMember) itemView.getTag();
            switch (v.getId()){
                case R.id.btn_menu:{
                    // Uses the shared static context and anchors the popup to this row's menu
                    // button.
                    PopupMenu popupMenu=new PopupMenu(context,btn_menu);
                    Menu menu=popupMenu.getMenu();
                    popupMenu.getMenuInflater().inflate(R.menu.membership_member_operation_menu,menu);
                    MenuItem menuItem=menu.findItem(R.id.menu_transfer_primary);
                    // The transfer item is forced visible only for a non-primary member whose
                    // status is "Active". Otherwise it keeps the visibility given in the menu
                    // resource.
                    if(member.isPrimary==false&&member.status.equals("Active")){
                        menuItem.setVisible(true);
                    }
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()){
                                case R.id.menu_transfer_primary:
                                    // Called without a null check, so the transfer listener must
                                    // be set before the menu can be used. The same applies to the
                                    // remove listener below.
                                    onMenuTransferClickListener.onMenuTransferClick(member);
                                    break;
                                case R.id.menu_remove_member:
                                    onMenuRemoveClickListener.onMenuRemoveClick(member);
                                    break;
                                default:
                                    break;
                            }
                            // Returning false reports the menu click as not consumed by this
                            // handler.
                            return false;
                        }
                    });

                    popupMenu.show();
                }
                break;
                default:{
                    // Unlike the menu callbacks, the row click is skipped quietly when no listener
                    // is set.
                    if(onItemClickListener!=null){
                        onItemClickListener.onItemClick(member);
                    }
                }
                break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Writes a static field through this, so the listener applies to rows of every adapter
        // instance.
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnMenuTransferClickListener(OnMenuTransferClickListener onMenuTransferClickListener) {
        this.onMenuTransferClickListener = onMenuTransferClickListener;
    }

    public void setOnMenuRemoveClickListener(OnMenuRemoveClickListener onMenuRemoveClickListener) {
        this.onMenuRemoveClickListener = onMenuRemoveClickListener;
    }

    /**
     * Receives the member taken from the tapped row's tag.
     */
    public interface OnItemClickListener{
        void onItemClick(MembershipMember member);
    }

    /**
     * Receives the member chosen for the primary transfer action in the popup menu.
     */
    public interface OnMenuTransferClickListener{
        void onMenuTransferClick(MembershipMember member);
    }
    /**
     * Receives the member chosen for removal in the popup menu.
     */
    public interface OnMenuRemoveClickListener{
        void onMenuRemoveClick(MembershipMember member);
    }






}
