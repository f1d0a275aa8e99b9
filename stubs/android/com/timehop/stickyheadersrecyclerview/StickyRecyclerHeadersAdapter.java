// Stands in for timehop's sticky-headers-recyclerview (com.timehop.stickyheadersrecyclerview:library 0.4.3 is
// served but built on the old support library's RecyclerView, so it can't load here): what an adapter gives the
// sticky-header decoration, a header id per position (rows with equal ids share one header, a negative id has
// none) and the header's view holder.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
