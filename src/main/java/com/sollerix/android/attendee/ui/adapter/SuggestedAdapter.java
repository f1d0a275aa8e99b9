/*
 * Shows SUser records from Realm as contact rows and narrows them by name. The adapter starts on a
 * Realm collection supplied by the caller, with auto-update on. The filter's publish step, or a
 * direct call to filterResults, swaps that collection for an asynchronous query on given or family
 * name, and the rows refresh as results arrive. Each ViewHolder fills a full name, an optional
 * "title @ company" line and a round avatar loaded with Glide, with an initials drawable as
 * fallback. Typefaces are loaded once in the constructor and reused on every bind.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.chatsdk.core.session.ChatSDK;

import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.model.SUser;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.UtilsKt;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Case;
import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmRecyclerViewAdapter;

public class SuggestedAdapter extends RealmRecyclerViewAdapter<SUser, RecyclerView.ViewHolder> implements Filterable {

    /**
     * Stays null when the constructor gets a null context; bind then leaves the layout's own
     * typeface in place.
     */
    private Typeface mTypefaceNormal;

    private Typeface mTypefaceBold;

    private Context mContext;

    /**
     * The Realm that every filter query runs on; it has to stay open for as long as the adapter
     * may filter.
     */
    private Realm mRealm;

    public SuggestedAdapter(OrderedRealmCollection<SUser> data, Realm realm, Context context) {
        // The true argument turns on auto-update, so the adapter listens for changes to this
        // collection and to any collection later passed to updateData, and refreshes its rows
        // without manual notify calls.
        super(data, true);
        mRealm = realm;
        mContext = context;
        // Fonts need a context, so with a null context both typefaces stay null.
        if (context != null) {
            mTypefaceBold = ResourcesCompat.getFont(mContext, R.font.bold);
            mTypefaceNormal = ResourcesCompat.getFont(mContext, R.font.regular);
        }
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on every call, and the real query happens in publishResults, which
        // Filter delivers on the main thread rather than on its worker thread.
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Produces no results; publishResults never reads its results argument.
                return null;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                filterResults(constraint.toString());
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // bind returns early for a null item, so such a row stays as it was.
        SUser obj = getItem(position);
        ((ViewHolder) holder).bind(obj);
    }

    /**
     * Trims and lowercases the text, then queries every SUser. Null or empty text keeps all
     * records; otherwise it matches either name field case-insensitively. For example, " Ann "
     * becomes "ann" and matches a given name "Joanna" or a family name "Hannah".
     */
    public void filterResults(String text) {
        text = text == null ? null : text.toLowerCase().trim();
        RealmQuery query = mRealm.where(SUser.class);
        if (!(text == null || "".equals(text))) {
            // or() joins the two contains clauses, so a match in either field is enough.
            query.contains("givenName", text, Case.INSENSITIVE).or().contains("familyName", text, Case.INSENSITIVE);
        }
        // findAllAsync returns at once with a collection that fills in later; because auto-update
        // is on, the rows appear when the async query completes.
        updateData(query.findAllAsync());
    }

    /**
     * An inner, non-static class, so bind can read the adapter's context and typefaces.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView avatarImageView;
        private TextView nameTextView;
        private TextView statusTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            avatarImageView = itemView.findViewById(com.sollerix.android.attendee.R.id.image_avatar);
            nameTextView = itemView.findViewById(com.sollerix.android.attendee.R.id.text_name);
            statusTextView = itemView.findViewById(com.sollerix.android.attendee.R.id.text_status);

        }

        public void bind(SUser user) {
            if (user == null) {
                return;
            }

            String fullName = user.getGivenName() + " " + user.getFamilyName();
            if (nameTextView != null) {
                nameTextView.setText(fullName);
            }

            // Status is set only when both title and company exist; otherwise the status text is
            // cleared.
            if (!TextUtils.isEmpty(user.getPositionTitle()) && !TextUtils.isEmpty(user.getCompanyName())) {
                String statusName = user.getPositionTitle() + " @ " + user.getCompanyName();
                if (statusTextView != null)
                    statusTextView.setText(statusName);
            } else if (statusTextView != null) {
                statusTextView.setText("");
            }

            // Starts empty and takes the URI of the first picture only if every link in the chain
            // is non-null and the list is not empty.
            String url = "";
            if (user.getProfile() != null
                    && user.getProfile().getPictures() != null
                    && user.getProfile().getPictures().size() > 0
                    && user.getProfile().getPictures().get(0) != null
                    && user.getProfile().getPictures().get(0).getDescriptor() != null
                    && user.getProfile().getPictures().get(0).getDescriptor().getUri() != null) {
                url = user.getProfile().getPictures().get(0).getDescriptor().getUri();
            }
            if (!TextUtils.isEmpty(url)) {
                url = ImageUtils.getShownUrl(mContext, url);
            }
            // An initials drawable is built only when both name parts are non-empty; otherwise
            // placeholder stays null.
            TextDrawable placeholder = null;
            if (!TextUtils.isEmpty(user.getGivenName()) && !TextUtils.isEmpty(user.getFamilyName())) {
                String shrotName = UtilsKt.getNameInitial(user.getGivenName(), user.getFamilyName());
                // A round 80 by 80 drawable with bold, uppercased initials at font size 32, drawn
                // on the eb_col_14 colour.
                placeholder = TextDrawable.builder()
                        .beginConfig()
                        .width(80)
                        .height(80)
                        .fontSize(32)
                        .bold()
                        .toUpperCase()
                        .endConfig()
                        .buildRound(shrotName, ContextCompat.getColor(mContext, R.color.eb_col_14));
            }
            // Glide is used only when a URL and a placeholder both exist. A user with a picture
            // but a missing name part goes to the else branch and shows no image. skipMemoryCache
            // with DiskCacheStrategy.ALL means each bind reads from the disk cache instead of
            // memory.
            if (!TextUtils.isEmpty(url) && placeholder != null) {
                Glide.with(mContext)
                        .load(url)
                        .thumbnail(1f)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(placeholder)
                        .into(avatarImageView);
            } else {
                // Clearing cancels any Glide request still tied to this recycled view, so an
                // earlier row's picture cannot arrive later. The placeholder may be null, which
                // leaves the avatar empty.
                Glide.with(avatarImageView).clear(avatarImageView);
                avatarImageView.setImageDrawable(placeholder);
            }

            // The ChatSDK colours are applied only when both are non-zero; otherwise the layout's
            // text colours stay.
            if (ChatSDK.config().chatThreadNameUnReadColor != 0 && ChatSDK.config().chatThreadLastMessageReadColor != 0 && mContext != null) {
                nameTextView.setTextColor(ContextCompat.getColor(mContext, ChatSDK.config().chatThreadNameUnReadColor));
                statusTextView.setTextColor(ContextCompat.getColor(mContext, ChatSDK.config().chatThreadLastMessageReadColor));

            }

            // Both lines get the regular typeface.
            if (mTypefaceNormal != null) {
                nameTextView.setTypeface(mTypefaceNormal);
                statusTextView.setTypeface(mTypefaceNormal);
            }
        }
    }



}
