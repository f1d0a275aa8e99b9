// Stands in for header-decor's StickyHeaderAdapter (ca.barrenechea.header-decor:header-decor, not served by the
// registry): what an adapter gives a sticky-header decoration, a header id per position (equal ids share one
// header) and the header's view holder.
package ca.barrenechea.widget.recyclerview.decoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T viewholder, int position);
}
