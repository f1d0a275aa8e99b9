/*
 * RecyclerView adapter for drawer rows: each row shows a DrawerItem's title and icon, and the item
 * itself is stored as the row view's tag. The view holder listens for row clicks, reads the tag
 * back and hands the item to the OnItemClick listener set on the adapter. The listener therefore
 * receives the bound item rather than a position.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.DrawerItem;

import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {

    public OnItemClick onItemClickListener;
    private List<DrawerItem> list;

    public DrawerAdapter(List<DrawerItem> list) {
        this.list = list;
    }

    @Override
    public DrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer_event_dashboard, parent, false);
        return new DrawerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DrawerViewHolder holder, int position) {
        holder.txt_title.setText(list.get(position).title);
        holder.img_icon.setImageResource(list.get(position).icon);
        // Storing the item in the tag is what lets onClick recover it; a recycled row gets the new
        // item's tag on each bind.
        holder.itemView.setTag(list.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is used without a null check, so the constructor must receive a non-null list.
        return list.size();
    }

    public void setOnItemClickListener(OnItemClick onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClick {
        void onItemClick(DrawerItem item);
    }

    /**
     * The class is non-static so it can reach the adapter's onItemClickListener field.
     */
    class DrawerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_title;
        ImageView img_icon;

        public DrawerViewHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            txt_title = itemView.findViewById(R.id.txt_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            DrawerItem item = (DrawerItem) itemView.getTag();
            // There is no null check here, so setOnItemClickListener must be called before any row
            // can be clicked.
            onItemClickListener.onItemClick(item);
        }
    }
}
