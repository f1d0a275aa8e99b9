/*
 * Binds News items into RecyclerView rows showing subject, relative age, organization logo and
 * name, and subscription names as hashtags. Row taps go to a listener shared by all instances. The
 * bound News is kept in the row's tag for the click handler to read back. setList refills the list
 * object given to the constructor in place instead of replacing the reference.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.News
import com.sollerix.android.attendee.models.Subscription
import com.sollerix.android.attendee.utils.ImageUtils
import com.squareup.picasso.Picasso

class NewsListAdapterKt(private val context: Context, private var newsList: MutableList<News>?)
    : RecyclerView.Adapter<NewsListAdapterKt.ViewHolder>(){
    companion object {
        val TAG = "NewsListAdapterKt"
        private var onItemClickListener: OnItemClickListener? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_news_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val news = newsList!![position]
        holder.itemView.tag = news
        holder.txt_title.text = news.subject
        // Age is measured against the clock at bind time with minute granularity, so it only
        // changes when the row is rebound; an item created 90 minutes earlier counts as one hour.
        holder.txt_time.text = DateUtils.getRelativeTimeSpanString(news.createdAt,System.currentTimeMillis(),DateUtils.MINUTE_IN_MILLIS).toString()
        // The square logo is preferred; a null, empty or whitespace-only square URL falls back to
        // logoUrl, and either passes through ImageUtils.getShownUrl.
        val orgLogoUrl: String = if (!news.organization.squareLogoUrl.isNullOrBlank()){
            ImageUtils.getShownUrl(context, news.organization.squareLogoUrl)
        } else {
            ImageUtils.getShownUrl(context, news.organization.logoUrl)
        }

        // 加载Logo
        Picasso.get().load(orgLogoUrl)
                .placeholder(R.drawable.organizer_default_logo)
                .error(R.drawable.organizer_default_logo)
                .into(holder.img_org_logo)

        holder.txt_org_name.text = news.organization.name
        // subscriptionList
        val builder = StringBuilder()
        // Each subscription adds a space-prefixed tag, so names A and B give " #A #B" with a
        // leading space.
        if (news.subscriptionList != null){
            for (subscriptions: Subscription in news.subscriptionList){
                builder.append(" #").append(subscriptions.name)
            }
        }
        // Set even when empty, which clears tags left on a recycled row by an earlier binding.
        holder.txt_tag.text = builder.toString()
    }

    override fun getItemCount(): Int = newsList?.size ?: 0
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var txt_title: TextView
        var txt_time: TextView
        var img_org_logo: ImageView
        var txt_org_name: TextView
        var txt_tag: TextView
        init {
            txt_title = itemView.findViewById(R.id.txt_title)
            txt_time = itemView.findViewById(R.id.txt_time)
            img_org_logo = itemView.findViewById(R.id.img_org_logo)
            txt_org_name = itemView.findViewById(R.id.txt_org_name)
            txt_tag = itemView.findViewById(R.id.txt_tag)
            // Here the whole row listens for taps, not one inner view.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val news = itemView.tag as News
            // Throws if no instance has had a listener set.
            onItemClickListener!!.onItemClick(news)
        }

    }

    /**
     * Copies into the existing list, so other holders of that list see the change; if the
     * constructor received null, nothing is stored.
     */
    fun setList(newsList: List<News>){
        this.newsList?.clear()
        this.newsList?.addAll(newsList)
    }

    fun setOnItemClickListener(listener: OnItemClickListener){
        onItemClickListener = listener
    }

    // 接口
    interface OnItemClickListener{
        fun onItemClick(news: News)
    }
}
