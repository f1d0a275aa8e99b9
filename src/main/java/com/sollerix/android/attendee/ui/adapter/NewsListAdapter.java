/*
 * Shows news items as rows with the subject, a relative publish time, the organization's logo and
 * name, and the first subscription as a tag. Each bind stores its News in the row view's tag, and
 * the holder's click handler reads it back and passes it to the registered OnItemClickListener.
 * The adapter keeps the caller's list itself, and setList refills that same list in place.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.News;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {
    /**
     * This is the caller's own list, not a copy, so setList's clear and addAll are visible to the
     * caller.
     */
    private List<News> newsList;
    private Context context;
    public static final String TAG = "NewsListAdapterKt";
    /**
     * Held per adapter instance. It must be
     * set before any row is clicked, because onClick calls it without a null check.
     */
    private OnItemClickListener onItemClickListener;

    public NewsListAdapter(Context context, List<News> newsList) {
        this.context = context;
        this.newsList = newsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        News news = newsList.get(position);
        // The tag is what the click handler reads, so it has to be set on every bind to keep
        // recycled rows pointing at their current item.
        holder.itemView.setTag(news);
        holder.txt_title.setText(news.subject);
        // createdAt is treated as epoch milliseconds and shown relative to now, at minute
        // resolution, as in "5 minutes ago".
        String publishTime = DateUtils.getRelativeTimeSpanString(news.createdAt,
                System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        holder.txt_time.setText(publishTime);

        // news.organization is dereferenced with no null check, so every item needs one.
        String imgUrl = ImageUtils.getShownUrl(context, news.organization.logoUrl);

        Picasso.get()
                .load(imgUrl)
                .placeholder(R.drawable.organizer_default_logo)
                .error(R.drawable.organizer_default_logo)
                .into(holder.img_org_logo);
        holder.txt_org_name.setText(news.organization.name);
        // Only the first subscription is shown, wrapped as "#name#". When the list is empty the
        // view is cleared.
        if (news.subscriptionList != null && news.subscriptionList.size() > 0) {
            holder.txt_tag.setText("#" + news.subscriptionList.get(0).name + "#");
        } else {
            holder.txt_tag.setText("");
        }
    }

    @Override
    public int getItemCount() {
        if (newsList == null) {
            return 0;
        }

        return newsList.size();
    }

    /**
     * Does nothing when the constructor received null. It also does not notify the RecyclerView,
     * so the caller must refresh after calling it.
     */
    public void setList(List<News> newsList) {
        if (this.newsList != null) {
            this.newsList.clear();
            this.newsList.addAll(newsList);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txt_title;
        public TextView txt_time;
        public ImageView img_org_logo;
        public TextView txt_org_name;
        public TextView txt_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            txt_title = (TextView) itemView.findViewById(com.sollerix.android.attendee.R.id.txt_title);
            txt_time = (TextView) itemView.findViewById(com.sollerix.android.attendee.R.id.txt_time);
            img_org_logo = (ImageView) itemView.findViewById(com.sollerix.android.attendee.R.id.img_org_logo);
            txt_org_name = (TextView) itemView.findViewById(com.sollerix.android.attendee.R.id.txt_org_name);
            txt_tag = (TextView) itemView.findViewById(com.sollerix.android.attendee.R.id.txt_tag);
            // The whole row is the click target, so every tap on a row goes through onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            News news = (News) itemView.getTag();
            // There is only a default case, so a click from any view id goes to the listener.
            switch (v.getId()) {
                default:
                    onItemClickListener.onItemClick(news);
                    break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(News news);
    }
}
