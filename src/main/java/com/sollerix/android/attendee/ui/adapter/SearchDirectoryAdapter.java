/*
 * Binds membership directory entries into RecyclerView rows, each showing either a square image
 * (entries with dataType 0) or a round avatar (all other entries). While Picasso loads headUrl,
 * each image shows a placeholder with the entry's initials. Six flags fixed in the constructor
 * decide which header, name and detail views appear. setList copies entries into a list owned by
 * the adapter and redraws, and getItemCount reports 0 until the first non-null call. Each bound
 * row stores its entry as a view tag, so the click handler in ViewHolder can pass that entry to
 * the listener registered through setOnItemClickListener.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.MembershipDirectory;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.UtilsKt;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchDirectoryAdapter extends RecyclerView.Adapter<SearchDirectoryAdapter.ViewHolder> {

    /**
     * Created on the first non-null setList call and reused afterwards, so it stays null until
     * then.
     */
    private List<MembershipDirectory> mList;
    private Context context;
    private Boolean isShowHead;
    private Boolean isShowIndustry;
    private Boolean isShowFirstName;
    private Boolean isShowLastName;
    private Boolean isShowPosition;
    private Boolean isShowCompany;

    public SearchDirectoryAdapter(Context context, boolean isShowHead, boolean isShowIndustry, boolean isShowFirstName, boolean isShowLastName, boolean isShowPosition, boolean isShowCompany) {
        this.context = context;
        this.isShowHead = isShowHead;
        this.isShowIndustry = isShowIndustry;
        this.isShowFirstName = isShowFirstName;
        this.isShowLastName = isShowLastName;
        this.isShowPosition = isShowPosition;
        this.isShowCompany = isShowCompany;

    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the contents are replaced
     * with clear then addAll, so later changes to the caller's list do not reach the rows until
     * setList is called again.
     */
    public void setList(final List<MembershipDirectory> list) {
        if (list != null) {
            if (mList == null) {
                mList = new ArrayList<>();
            }

            mList.clear();
            mList.addAll(list);

            notifyDataSetChanged();
        }
    }

    @Override
    public SearchDirectoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_directory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MembershipDirectory search = mList.get(position);
        // The entry is stored under a resource-id key so the click handler gets whichever entry is
        // bound to this recycled row at click time.
        holder.itemView.setTag(R.string.key_tag_attendee, search);
        // Holders are recycled, so both images are hidden first and exactly one is shown again by
        // the dataType branch below.
        holder.iv_directory_individual_head.setVisibility(View.GONE);
        holder.iv_directory_corporate_head.setVisibility(View.GONE);
        if (search.featured) {
            holder.txt_directory_name.setTextColor(context.getResources().getColor(R.color.txt_featured_member));
        } else {
            holder.txt_directory_name.setTextColor(context.getResources().getColor(R.color.eb_col_8));
        }

        if (isShowHead) {
            holder.layout_search_directory_head.setVisibility(View.VISIBLE);
        } else {
            holder.layout_search_directory_head.setVisibility(View.GONE);
        }

        // For dataType 0 the initials come from givenName alone, otherwise from givenName and
        // familyName.
        String name;
        if (search.dataType == 0) {
            name = CommonUtil.getNameInitial(search.givenName, "");
        } else {
            name = CommonUtil.getNameInitial(search.givenName, search.familyName);
        }

        // An 80 by 80 rectangle with bold initials on the eb_col_14 colour, used as the Picasso
        // placeholder for whichever image is shown.
        TextDrawable drawable = TextDrawable.builder()
                .beginConfig().width(80).height(80).bold().fontSize(32)
                .endConfig()
                .buildRect(name, ContextCompat.getColor(context, R.color.eb_col_14));
        if (search.dataType == 0) {
            holder.iv_directory_corporate_head.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(search.headUrl)
                    .placeholder(drawable)
                    .into(holder.iv_directory_corporate_head);

            // For dataType 0, givenName is shown under the company flag and content under the
            // industry flag, and an empty string hides its view.
            if (isShowCompany) {
                if (search.givenName.isEmpty()) {
                    holder.txt_directory_name.setVisibility(View.GONE);
                } else {
                    holder.txt_directory_name.setVisibility(View.VISIBLE);
                    holder.txt_directory_name.setText(search.givenName);
                }
            } else {
                holder.txt_directory_name.setVisibility(View.GONE);
            }
            if (isShowIndustry) {
                if (search.content.isEmpty()) {
                    holder.txt_directory_content.setVisibility(View.GONE);
                } else {
                    holder.txt_directory_content.setVisibility(View.VISIBLE);
                    holder.txt_directory_content.setText(search.content);
                }
            } else {
                holder.txt_directory_content.setVisibility(View.GONE);
            }
        } else {
            holder.iv_directory_individual_head.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(search.headUrl)
                    .placeholder(drawable)
                    .into(holder.iv_directory_individual_head);

            // With both name flags, the name is parsed as HTML built by buildNameWithBoldLastName.
            // With only the last-name flag, the same helper gets an empty given name. With only
            // the first-name flag, givenName is shown as plain text.
            if (isShowFirstName || isShowLastName) {
                holder.txt_directory_name.setVisibility(View.VISIBLE);
            }
            if (isShowFirstName && isShowLastName) {
                holder.txt_directory_name.setText(Html.fromHtml(UtilsKt.buildNameWithBoldLastName(search.givenName, search.familyName)));
            } else if (isShowFirstName) {
                holder.txt_directory_name.setText(search.givenName);
            } else if (isShowLastName) {
                holder.txt_directory_name.setText(Html.fromHtml(UtilsKt.buildNameWithBoldLastName("", search.familyName)));
            }

            // The detail line is built from position and company. For example, position "Engineer"
            // and company "Acme" with both flags on give "Engineer at Acme", or "Engineer - Acme"
            // when the language code is "zh". With the position flag off, or no position title, it
            // gives just "Acme". An empty result hides the detail view.
            String text = "";
            if (search.positionTitle != null && search.positionTitle.length() > 0) {
                if (isShowPosition) {
                    text = search.positionTitle;
                    if (search.companyName != null && search.companyName.length() > 0 && isShowCompany) {
                        if (CommonUtil.getLanguageCode(context).equals("zh")) {
                            text = text + " - " + search.companyName;
                        } else {
                            text = text + " at " + search.companyName;
                        }
                    }
                } else if (isShowCompany) {
                    if (search.companyName != null && search.companyName.length() > 0) {
                        text = search.companyName;
                    }
                }
            } else {
                if (search.companyName != null && search.companyName.length() > 0 && isShowCompany) {
                    text = search.companyName;
                }
            }

            if (text.isEmpty()) {
                holder.txt_directory_content.setVisibility(View.GONE);
            } else {
                holder.txt_directory_content.setVisibility(View.VISIBLE);
                holder.txt_directory_content.setText(text);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }

        return 0;
    }

    /**
     * Looks up the row's views once per inflated item. The click handler reads the entry from the
     * tag set in onBindViewHolder rather than capturing a position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView iv_directory_individual_head;
        public ImageView iv_directory_corporate_head;
        public TextView txt_directory_name;
        public TextView tv_ishide;
        public TextView txt_directory_content;
        public RelativeLayout layout_search_directory_head;

        public ViewHolder(View itemView) {
            super(itemView);
            layout_search_directory_head = (RelativeLayout) itemView.findViewById(R.id.layout_search_directory_head);
            iv_directory_corporate_head = (ImageView) itemView.findViewById(R.id.iv_directory_corporate_head);
            iv_directory_individual_head = (CircleImageView) itemView.findViewById(R.id.iv_directory_individual_head);
            txt_directory_name = (TextView) itemView.findViewById(R.id.txt_directory_name);
            txt_directory_content = (TextView) itemView.findViewById(R.id.txt_directory_content);
            tv_ishide = (TextView) itemView.findViewById(R.id.tv_ishide);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MembershipDirectory item = (MembershipDirectory) itemView.getTag(R.string.key_tag_attendee);
                    onItemClickListener.onItemClick(item);
                }
            });
        }

    }

    /**
     * Static, so one listener is shared by every instance of this adapter, and the latest
     * setOnItemClickListener call applies to all of them.
     */
    private static OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        SearchDirectoryAdapter.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MembershipDirectory search);
    }

}
