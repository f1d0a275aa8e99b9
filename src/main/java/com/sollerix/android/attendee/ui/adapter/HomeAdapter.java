/*
 * Adapts a list of home-feed entries to RecyclerView rows. Each HomeListObject's objectType serves
 * as the view type. onCreateViewHolder picks a layout and holder class for that type, and
 * onBindViewHolder fills the holder through one of the fill methods. Bind then stores the entry's
 * feed bean as the row view's tag, which the holder click handlers cast back to open an activity
 * or the token web view. All of this runs through the static context set in the constructor, so an
 * adapter must be built before any holder is clicked.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.sollerix.android.attendee.Constants;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.bean.CampaignFeedBean;
import com.sollerix.android.attendee.bean.EventFeedBean;
import com.sollerix.android.attendee.bean.NewFeedBaseBean;
import com.sollerix.android.attendee.bean.SubjectFeedBean;
import com.sollerix.android.attendee.bean.SubscriptionSubject;
import com.sollerix.android.attendee.models.HomeListObject;
import com.sollerix.android.attendee.models.User;
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity;
import com.sollerix.android.attendee.ui.activities.OrgSubscribeSettingActivity;
import com.sollerix.android.attendee.ui.activities.ProfileActivity;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.SPInstance;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "HomeAdapter";
    /**
     * Static and shared by every instance and by the nested holder classes. Each new adapter
     * overwrites it, so clicks in older adapters also start activities from the latest context.
     */
    private static Context context;
    /**
     * Positions passed to getItemCount, getItemViewType and onBindViewHolder all index this list.
     */
    private List<HomeListObject> list;

    /**
     * Sets the shared static context as well as this adapter's list.
     */
    public HomeAdapter(Context context, List<HomeListObject> list) {
        HomeAdapter.context = context;
        this.list = list;
    }

    /**
     * Opens EBWebviewActivity with has_token set to true, the organization id and the redirect
     * value. Campaign clicks pass a URL built by CommonUtil.buildWWWFullUrl, while event clicks
     * pass a bare path such as "/event/42".
     */
    private static void startWebviewWithToken(long orgId, String redirectUrl) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("has_token", true);
        bundle.putLong("org_id", orgId);
        bundle.putString("redirect_url", redirectUrl);
        Intent intent = new Intent(context, EBWebviewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public int getItemCount() {
        return this.list.size();
    }

    /**
     * objectType is returned unchanged, and both onCreateViewHolder and onBindViewHolder compare
     * it with HomeLayoutType ordinals. Entries must therefore store an ordinal, not some other
     * code.
     */
    public int getItemViewType(int position) {
        return this.list.get(position).objectType;
    }

    /**
     * Checks the holder's view type in the same order as onCreateViewHolder, so each type reaches
     * the fill method that matches the holder class created for it.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeListObject homeListObject = this.list.get(position);
        int viewType = holder.getItemViewType();
        if (viewType == Constants.HomeLayoutType.EVENT_BANNER_TEMP_WIDE.ordinal()) {
            return;
        }
        if (viewType == Constants.HomeLayoutType.EVENT_BANNER_TEMP_SQUARE.ordinal()) {
            return;
        }
        if (viewType == Constants.HomeLayoutType.NEW_SUBSCRIBED_EVENT_WIDE.ordinal()) {
            this.fillSubscribedEvent(holder, homeListObject.feedBean);
            // The tag is what ViewHolderSubscribedEvent.onClick casts to EventFeedBean. Setting it
            // on every bind keeps a recycled row pointing at its current entry.
            holder.itemView.setTag(homeListObject.feedBean);
            return;
        }
        if (viewType == Constants.HomeLayoutType.NEW_SUBSCRIBED_EVENT_SQUARE.ordinal()) {
            this.fillSubscribedEvent(holder, homeListObject.feedBean);
            holder.itemView.setTag(homeListObject.feedBean);
            return;
        }
        if (viewType == Constants.HomeLayoutType.NEW_SUBSCRIBED_SUBJECT.ordinal()) {
            // fillSubject and ViewHolderSubject.onClick both cast this feedBean to
            // SubjectFeedBean, so entries of this type must carry that class.
            this.fillSubject(holder, homeListObject.feedBean);
            holder.itemView.setTag(homeListObject.feedBean);
            return;
        }
        if (viewType == Constants.HomeLayoutType.NEW_CAMPAIGN_REGULAR.ordinal()) {
            // The campaign holder's click handler casts this tag to CampaignFeedBean.
            this.fillCampaignRegular(holder, homeListObject.feedBean);
            holder.itemView.setTag(homeListObject.feedBean);
            return;
        }
        if (viewType == Constants.HomeLayoutType.NEW_CAMPAIGN_REGULAR_EVENT.ordinal()) return;
        if (viewType == Constants.HomeLayoutType.NEW_CAMPAIGN_INVITATION.ordinal()) {
            return;
        }
        ((ViewHolderEmptyContent)holder).container_no_content.setVisibility(View.VISIBLE);
        SPInstance.getInstance(context).getPrefs().getBoolean("home_empty_update_btn_pressed", false);
    }

    /**
     * Wide and square subscribed events share ViewHolderSubscribedEvent and differ only in layout.
     * Any type not listed gets the empty-content layout.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == Constants.HomeLayoutType.EVENT_BANNER_TEMP_WIDE.ordinal()) {
            return null;
        }
        if (viewType == Constants.HomeLayoutType.EVENT_BANNER_TEMP_SQUARE.ordinal()) {
            return null;
        }
        if (viewType == Constants.HomeLayoutType.NEW_SUBSCRIBED_EVENT_WIDE.ordinal()) {
            View view = layoutInflater.inflate(R.layout.item_event_landscape, viewGroup, false);
            return new ViewHolderSubscribedEvent(view);
        }
        if (viewType == Constants.HomeLayoutType.NEW_SUBSCRIBED_EVENT_SQUARE.ordinal()) {
            View view = layoutInflater.inflate(R.layout.item_event_square, viewGroup, false);
            return new ViewHolderSubscribedEvent(view);
        }
        if (viewType == Constants.HomeLayoutType.NEW_SUBSCRIBED_SUBJECT.ordinal()) {
            View view = layoutInflater.inflate(R.layout.item_home_subject, viewGroup, false);
            return new ViewHolderSubject(view);
        }
        if (viewType == Constants.HomeLayoutType.NEW_CAMPAIGN_REGULAR.ordinal()) {
            View view = layoutInflater.inflate(R.layout.item_home_campaign, viewGroup, false);
            return new ViewHolderCampaign(view);
        }
        if (viewType == Constants.HomeLayoutType.NEW_CAMPAIGN_REGULAR_EVENT.ordinal()) return null;
        if (viewType == Constants.HomeLayoutType.NEW_CAMPAIGN_INVITATION.ordinal()) {
            return null;
        }
        // Fallback for every unlisted view type, matching the final branch of onBindViewHolder.
        View view = layoutInflater.inflate(R.layout.fragment_home_empty_new, viewGroup, false);
        return new ViewHolderEmptyContent(view);
    }

    /**
     * The tag line shows the first subscription's name. With a null or empty subscription list,
     * tag stays "" and the tag view is hidden further down.
     */
    private void fillCampaignRegular(RecyclerView.ViewHolder holder, NewFeedBaseBean newFeedBaseBean) {
        CampaignFeedBean campaignFeedBean = (CampaignFeedBean)newFeedBaseBean;
        ViewHolderCampaign vh = (ViewHolderCampaign)holder;
        vh.txt_org_name.setText(campaignFeedBean.getOrganizationName());
        vh.txt_campaign_name.setText(campaignFeedBean.getSubject());
        List<SubscriptionSubject> subs = campaignFeedBean.getSubscriptions();
        String tag = "";
        if (subs != null && subs.size() > 0) {
            tag = subs.get(0).getName();
        }
        vh.txt_event_type.setText(HomeAdapter.context.getResources().getString(R.string.home_campaign_desc));
        // Renders the creation time relative to now with minute resolution. For example, a
        // campaign created ten minutes before binding shows as a ten-minute-ago span.
        String publishedTime = DateUtils.getRelativeTimeSpanString(campaignFeedBean.getCreatedOn(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        vh.txt_published_time.setText(publishedTime);
        String logoUrl = ImageUtils.getShownUrl(HomeAdapter.context, campaignFeedBean.organizationLogoUri);
        try {
            // Placeholder and error drawables are both the initial tile from setEmptyText, so the
            // tile shows while loading and stays if the logo fails. If the load call throws, the
            // catch repeats it with an empty Uri, which is the same call fillSubscribedEvent makes
            // when there is no logo URI.
            Picasso.get().load(logoUrl).placeholder(this.setEmptyText(campaignFeedBean.organizationName)).error(this.setEmptyText(campaignFeedBean.organizationName)).into(vh.img_org_icon);
        }
        catch (Exception exception) {
            Picasso.get().load(Uri.parse("")).placeholder(this.setEmptyText(campaignFeedBean.organizationName)).error(this.setEmptyText(campaignFeedBean.organizationName)).into(vh.img_org_icon);
        }
        // Visibility is set on both paths because the view is recycled; GONE hides the tag and VISIBLE
        // shows it with a "# " prefix.
        if (tag.equals("")) {
            vh.txt_tag.setVisibility(View.GONE);
            return;
        }
        vh.txt_tag.setVisibility(View.VISIBLE);
        vh.txt_tag.setText("# " + tag);
    }

    /**
     * Sets the subscribe button according to whether the subject is already subscribed, then loads
     * the organization logo the same way as fillCampaignRegular.
     */
    private void fillSubject(final RecyclerView.ViewHolder holder, NewFeedBaseBean newFeedBaseBean) {
        ViewHolderSubject viewHolderSubject = (ViewHolderSubject)holder;
        final SubjectFeedBean subjectFeedBean = (SubjectFeedBean)newFeedBaseBean;
        viewHolderSubject.txt_org_name.setText(subjectFeedBean.getOrganizationName());
        String publishedTime = DateUtils.getRelativeTimeSpanString(subjectFeedBean.getCreatedOn(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        viewHolderSubject.txt_published_time.setText(publishedTime);
        viewHolderSubject.txt_subject_title.setText(subjectFeedBean.getContent().getName());
        if (subjectFeedBean.getContent().isSubscribed()) {
            String buttonText = HomeAdapter.context.getResources().getString(R.string.home_subject_btn_already_subscribed);
            int color = HomeAdapter.context.getResources().getColor(R.color.eb_col_15);
            viewHolderSubject.btn_subject_subscribe.setText(buttonText);
            viewHolderSubject.btn_subject_subscribe.setTextColor(color);
            // Rows are recycled, so a listener attached while binding an unsubscribed subject
            // would otherwise stay active after the row is rebound to a subscribed one.
            viewHolderSubject.btn_subject_subscribe.setOnClickListener(null);
        } else {
            String buttonText = HomeAdapter.context.getResources().getString(R.string.home_subject_btn_subscribe);
            int color = HomeAdapter.context.getResources().getColor(R.color.eb_col_14);
            viewHolderSubject.btn_subject_subscribe.setText(buttonText);
            viewHolderSubject.btn_subject_subscribe.setTextColor(color);
            viewHolderSubject.btn_subject_subscribe.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    // Unlike a click on the whole row in ViewHolderSubject.onClick, the button
                    // also sends subscribed_subject_id for the subject shown.
                    Intent intent = new Intent(context, OrgSubscribeSettingActivity.class);
                    intent.putExtra("org_id", subjectFeedBean.getOrganizationId());
                    intent.putExtra("is_member", subjectFeedBean.isOrganizationMember());
                    intent.putExtra("subscribed_subject_id", subjectFeedBean.getContent().getId());
                    context.startActivity(intent);
                }
            });
            viewHolderSubject.txt_event_type.setText(HomeAdapter.context.getString(R.string.home_subject_desc));
        }
        String logoUrl = ImageUtils.getShownUrl(HomeAdapter.context, subjectFeedBean.organizationLogoUri);
        try {
            Picasso.get().load(logoUrl).placeholder(this.setEmptyText(subjectFeedBean.organizationName)).error(this.setEmptyText(subjectFeedBean.organizationName)).into(viewHolderSubject.img_org_icon);
            return;
        }
        catch (Exception exception) {
            Picasso.get().load(Uri.parse("")).placeholder(this.setEmptyText(subjectFeedBean.organizationName)).error(this.setEmptyText(subjectFeedBean.organizationName)).into(viewHolderSubject.img_org_icon);
            return;
        }
    }

    /**
     * Returns without touching the holder unless the bean's type string equals the FeedType.Event
     * name. Only after that check is the cast to EventFeedBean made.
     */
    private void fillSubscribedEvent(RecyclerView.ViewHolder holder, NewFeedBaseBean newFeedBaseBean) {
        if (!newFeedBaseBean.getType().equals(Constants.FeedType.Event.name())) return;
        EventFeedBean eventFeedBean = (EventFeedBean)newFeedBaseBean;
        ViewHolderSubscribedEvent vh = (ViewHolderSubscribedEvent)holder;
        // getShownUrl is called only for a non-null, non-empty logo URI. Otherwise the empty Uri
        // load leaves the initial tile from setEmptyText in place.
        if (eventFeedBean.getOrganizationLogoUri() != null && !eventFeedBean.getOrganizationLogoUri().isEmpty()) {
            String logoUrl = ImageUtils.getShownUrl(HomeAdapter.context, eventFeedBean.getOrganizationLogoUri());
            Picasso.get().load(logoUrl).placeholder(this.setEmptyText(eventFeedBean.organizationName)).error(this.setEmptyText(eventFeedBean.organizationName)).into(vh.img_org_icon);
        } else {
            Picasso.get().load(Uri.parse("")).placeholder(this.setEmptyText(eventFeedBean.organizationName)).error(this.setEmptyText(eventFeedBean.organizationName)).into(vh.img_org_icon);
        }
        vh.txt_org_name.setText(eventFeedBean.getOrganizationName());
        vh.txt_event_type.setText(HomeAdapter.context.getString(R.string.subscription_news_event));
        String publishedTime = DateUtils.getRelativeTimeSpanString(eventFeedBean.getPublishedDateTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
        vh.txt_published_time.setText(publishedTime);
        vh.txt_event_title.setText(eventFeedBean.getTitle());
        vh.txt_event_time.setText(CommonUtil.getShownTime(HomeAdapter.context, eventFeedBean.getStartDateTime(), eventFeedBean.getEndDateTime()));
        // Starts from the "n/a" string and switches to the venue's province only when it is
        // non-empty. getVenue() and its province must therefore not be null.
        String location = HomeAdapter.context.getString(R.string.all_n_a);
        if (!eventFeedBean.getVenue().province.isEmpty()) {
            location = eventFeedBean.getVenue().province;
        }
        vh.txt_event_location.setText(location);
        // There are four possible banner sources. When the template uses a header image, the
        // header image URL is loaded if present, otherwise the template's built-in banner
        // drawable. When it does not, the banner image URL is loaded if present, again falling
        // back to the built-in banner.
        if (eventFeedBean.template.isUseHeaderImage(eventFeedBean.template.templateID)) {
            if (eventFeedBean.template.headerImage != null) {
                String bannerUrl = ImageUtils.getShownUrl(HomeAdapter.context, eventFeedBean.template.headerImage.uri);
                Picasso.get().load(bannerUrl).into(vh.img_event_banner);
            } else {
                vh.img_event_banner.setImageDrawable(ContextCompat.getDrawable(HomeAdapter.context, eventFeedBean.template.templateID.getBanner()));
            }
        } else if (eventFeedBean.template.bannerImage != null) {
            String bannerUrl = ImageUtils.getShownUrl(HomeAdapter.context, eventFeedBean.template.bannerImage.uri);
            Picasso.get().load(bannerUrl).into(vh.img_event_banner);
        } else {
            vh.img_event_banner.setImageDrawable(ContextCompat.getDrawable(HomeAdapter.context, eventFeedBean.template.templateID.getBanner()));
        }
    }

    /**
     * Chooses a bundled banner by comparing the template name with EventTemplate constant names.
     * For example, "pool" gives pool_banner. A null, empty or unrecognised name gives
     * default_banner.
     */
    private void handleEventTemplateBanner(String templateName, ImageView imageView) {
        if (templateName != null && !templateName.isEmpty()) {
            if (templateName.equals(Constants.EventTemplate.cardif.name())) {
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.cardif_banner));
                return;
            }
            if (templateName.equals(Constants.EventTemplate.eventify.name())) {
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.eventify_banner));
                return;
            }
            if (templateName.equals(Constants.EventTemplate.pool.name())) {
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.pool_banner));
                return;
            }
            if (templateName.equals(Constants.EventTemplate.chamber.name())) {
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.chamber_banner));
                return;
            }
            if (templateName.equals(Constants.EventTemplate.conference.name())) {
                imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.conference_banner));
                return;
            }
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.default_banner));
            return;
        }
        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.default_banner));
    }

    /**
     * Builds an 80 by 80 rectangle with bold 36-size text on the eb_col_14 colour. The text is
     * CommonUtil.getNameInitial of the name, upper-cased, so an initial of "a" is drawn as "A".
     */
    private TextDrawable setEmptyText(String name) {
        return TextDrawable.builder().beginConfig().width(80).height(80).bold().fontSize(36).endConfig().buildRect(CommonUtil.getNameInitial(name, "").toUpperCase(), ContextCompat.getColor(context, R.color.eb_col_14));
    }

    /**
     * The whole row is the click target. onClick depends on onBindViewHolder having tagged
     * itemView with a CampaignFeedBean.
     */
    public static class ViewHolderCampaign
    extends RecyclerView.ViewHolder
    implements View.OnClickListener {
        public ImageView img_org_icon;
        public TextView txt_campaign_name;
        public TextView txt_event_type;
        public TextView txt_org_name;
        public TextView txt_published_time;
        public TextView txt_tag;

        public ViewHolderCampaign(View view) {
            super(view);
            // txt_published_time, here and in the other holders, is looked up by the id
            // txt_event_published_time.
            this.txt_org_name = (TextView)view.findViewById(com.sollerix.android.attendee.R.id.txt_org_name);
            this.txt_event_type = (TextView)view.findViewById(R.id.txt_event_type);
            this.txt_campaign_name = (TextView)view.findViewById(R.id.txt_campaign_name);
            this.txt_published_time = (TextView)view.findViewById(R.id.txt_event_published_time);
            this.img_org_icon = (ImageView)view.findViewById(R.id.img_org_icon);
            this.txt_tag = (TextView)view.findViewById(com.sollerix.android.attendee.R.id.txt_tag);
            view.setOnClickListener(this);
        }

        /**
         * Builds an organization campaign URL that carries the current user's first and last names
         * as query parameters. Example: organization 7, campaign 3 and event id 0 give
         * "/organization/7/campaign/3?first_name=...&last_name=...".
         */
        public void onClick(View view) {
            CampaignFeedBean campaign = (CampaignFeedBean)this.itemView.getTag();
            // The user is read from SPInstance when the click happens, not when the row is bound.
            User user = SPInstance.getInstance(context).getUser();
            String firstName = user.firstName;
            String lastName = user.lastName;
            String url = CommonUtil.buildWWWFullUrl(context, "/organization/" + campaign.getOrganizationId() + "/campaign/" + campaign.getId() + "?first_name=" + firstName + "&last_name=" + lastName);
            // Campaigns tied to an event open the event invitation instead
            if (campaign.getEventId() != 0L) {
                url = CommonUtil.buildWWWFullUrl(context, "/event/" + campaign.getEventId() + "/invitation/" + campaign.getId() + "?first_name=" + firstName + "&last_name=" + lastName);
            }
            HomeAdapter.startWebviewWithToken(campaign.getOrganizationId(), url);
        }
    }

    /**
     * Used for every view type without its own layout. Tapping anywhere on the row records the
     * press and opens the profile screen.
     */
    public static class ViewHolderEmptyContent
    extends RecyclerView.ViewHolder
    implements View.OnClickListener {
        public LinearLayout container_no_content;

        public ViewHolderEmptyContent(View view) {
            super(view);
            this.container_no_content = (LinearLayout)view.findViewById(R.id.home_empty);
            view.setOnClickListener(this);
        }

        public void onClick(View view) {
            // Stores the flag before starting the activity, so the stored value is true by the
            // time ProfileActivity opens. apply() writes to disk asynchronously.
            SPInstance.getInstance(context).getPrefs().edit().putBoolean("home_empty_update_btn_pressed", true).apply();
            Intent intent = new Intent(context, ProfileActivity.class);
            HomeAdapter.context.startActivity(intent);
        }
    }

    public static class ViewHolderSubject
    extends RecyclerView.ViewHolder
    implements View.OnClickListener {
        public TextView btn_subject_subscribe;
        public ImageView img_org_icon;
        public TextView txt_event_type;
        public TextView txt_org_name;
        public TextView txt_published_time;
        public TextView txt_subject_title;

        public ViewHolderSubject(View view) {
            super(view);
            this.txt_org_name = (TextView)view.findViewById(com.sollerix.android.attendee.R.id.txt_org_name);
            this.txt_published_time = (TextView)view.findViewById(R.id.txt_event_published_time);
            this.txt_subject_title = (TextView)view.findViewById(R.id.txt_subject_title);
            this.btn_subject_subscribe = (TextView)view.findViewById(R.id.btn_subject_subscribe);
            this.img_org_icon = (ImageView)view.findViewById(R.id.img_org_icon);
            this.txt_event_type = (TextView)view.findViewById(R.id.txt_event_type);
            view.setOnClickListener(this);
        }

        /**
         * Sends only org_id and is_member. The subscribe button's own listener, set in
         * fillSubject, adds the subject id.
         */
        public void onClick(View view) {
            SubjectFeedBean subject = (SubjectFeedBean)this.itemView.getTag();
            Intent intent = new Intent(context, OrgSubscribeSettingActivity.class);
            intent.putExtra("org_id", subject.getOrganizationId());
            intent.putExtra("is_member", subject.isOrganizationMember());
            context.startActivity(intent);
        }
    }

    /**
     * Serves both the wide and the square event layouts. One listener instance handles the row and
     * the register button.
     */
    public static class ViewHolderSubscribedEvent
    extends RecyclerView.ViewHolder
    implements View.OnClickListener {
        public ImageView btn_share;
        public ImageView img_event_banner;
        public ImageView img_org_icon;
        public TextView txt_event_location;
        public TextView txt_event_time;
        public TextView txt_event_title;
        public TextView txt_event_type;
        public TextView txt_org_name;
        public TextView txt_published_time;
        public TextView btn_register;

        public ViewHolderSubscribedEvent(View view) {
            super(view);
            this.img_org_icon = (ImageView)view.findViewById(R.id.img_org_icon);
            this.txt_org_name = (TextView)view.findViewById(com.sollerix.android.attendee.R.id.txt_org_name);
            this.txt_event_type = (TextView)view.findViewById(R.id.txt_event_type);
            this.txt_published_time = (TextView)view.findViewById(R.id.txt_event_published_time);
            this.img_event_banner = (ImageView)view.findViewById(R.id.event_banner);
            this.txt_event_title = (TextView)view.findViewById(R.id.event_title);
            this.txt_event_time = (TextView)view.findViewById(R.id.event_date);
            this.txt_event_location = (TextView)view.findViewById(R.id.event_location);
            this.btn_share = (ImageView)view.findViewById(R.id.btn_share);
            // btn_register is wired to the same listener as the row, so onClick tells them apart
            // by view id. btn_share is looked up but gets no listener here.
            this.btn_register = (TextView)view.findViewById(com.sollerix.android.attendee.R.id.btn_register);
            this.btn_register.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        public void onClick(View view) {
            EventFeedBean event = (EventFeedBean)this.itemView.getTag();
            // Any view other than the register button opens the event page. For event 42 that is
            // "/event/42", and the register button instead opens "/event/42/register/".
            if (view.getId() != com.sollerix.android.attendee.R.id.btn_register) {
                String path = "/event/" + event.getId();
                HomeAdapter.startWebviewWithToken(event.getOrganizationId(), path);
                return;
            }
            String path = "/event/" + event.getId() + "/register/";
            HomeAdapter.startWebviewWithToken(event.getOrganizationId(), path);
        }
    }

}
