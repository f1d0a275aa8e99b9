/*
 * Binds a list of membership types to RecyclerView rows. Each row shows a title, duration,
 * optional member limit, prices, an expandable HTML description and either an action button or an
 * "already" label. onBindViewHolder first picks the version to display, falls back to a title-only
 * row when there is none, and otherwise fills every view. The button's look comes from
 * setBtnStatus and showApplyButton, while its click is routed to an OnBtnClickListener callback by
 * matching renewal status against membership status. Each description's expanded state lives on
 * its MembershipType, so toggling it and rebinding all rows keeps it across view recycling.
 */
package com.sollerix.android.attendee.ui.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.enums.MoneySymbol;
import com.sollerix.android.attendee.models.MembershipType;
import com.sollerix.android.attendee.models.MembershipTypeActiveVersions;
import com.sollerix.android.attendee.utils.CommonUtil;

import java.util.List;

public class MembershipTypeAdapter extends RecyclerView.Adapter<MembershipTypeAdapter.ViewHolder> {

    /**
     * Backing list read by position. The constructor stores the caller's list reference without
     * copying it, so later changes to that list appear after a notify call.
     */
    private List<MembershipType> typeList;
    private Context mContext;
    private ProgressDialog progressDialog;
    /**
     * Receives every row action. It is called without a null check, so a listener must be supplied
     * before any row is clicked.
     */
    public OnBtnClickListener mListener;

    public MembershipTypeAdapter(Context mContext, List<MembershipType> typeList, OnBtnClickListener listener) {
        this.typeList = typeList;
        this.mContext = mContext;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View itemRow = LayoutInflater.from(mContext).inflate(R.layout.membershiptype_row, parent, false);
        return new ViewHolder(itemRow);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A type with a null or empty active-version list leaves version null, and the row then
        // shows only the title, with the other views hidden.
        final MembershipType type = typeList.get(position);
        MembershipTypeActiveVersions version = null;
        if (type.mbershipTypeActiveVerList != null && type.mbershipTypeActiveVerList.size() > 0) {
            // With several versions, the last one whose status is "current" (compared
            // case-insensitively) wins. If none matches, version stays null and the row shows
            // only the title. A null status throws here.
            if (type.mbershipTypeActiveVerList.size() == 1) {
                // A single version is used whatever its status; the "current" check below applies
                // only when there are several.
                version = type.mbershipTypeActiveVerList.get(0);
            } else {
                for (MembershipTypeActiveVersions mtav : type.mbershipTypeActiveVerList) {
                    if (mtav.status.toLowerCase().equals("current")) {
                        version = mtav;
                    }
                }
            }
        }

        // The holder may come from a title-only row, so each view hidden there is set again below
        // according to its own condition.
        if (type != null && version != null) {

            holder.membershiptype_name.setText(type.title);
            // The duration text comes from CommonUtil.getYear and is prefixed with the localized
            // duration label and a colon.
            holder.membershiptype_duration.setText(mContext.getString(R.string.duration) + ": " + CommonUtil.getYear(mContext, version.duration));

            // A limit of zero or less hides the limit line altogether.
            if (version.memberLimit > 0) {
                holder.membershiptype_limit.setVisibility(View.VISIBLE);
                holder.membershiptype_limit.setText(mContext.getString(R.string.member_limit, version.memberLimit));
            } else {
                holder.membershiptype_limit.setVisibility(View.GONE);
            }

            // One price fills money1, two fill money1 and money2, and three or more show the first
            // price plus a count. For example, four prices show the first symbol and price, then
            // "4" joined directly to the currencies_available text. Each currency string must
            // match a MoneySymbol constant name, because enum valueOf throws
            // IllegalArgumentException for an unknown name.
            if (version.priceList != null && version.priceList.size() > 0) {
                if (version.priceList.size() == 1) {
                    holder.membershiptype_money1.setVisibility(View.VISIBLE);
                    holder.membershiptype_money2.setVisibility(View.INVISIBLE);
                    holder.membershiptype_money_count.setVisibility(View.GONE);

                    // moneySymbol is a string resource id: getString resolves it, and the price
                    // follows after one space.
                    holder.membershiptype_money1.setText(mContext.getString(MoneySymbol.valueOf(version.priceList.get(0).currency).moneySymbol) + " " + version.priceList.get(0).price);
                } else if (version.priceList.size() == 2) {
                    holder.membershiptype_money1.setVisibility(View.VISIBLE);
                    holder.membershiptype_money2.setVisibility(View.VISIBLE);
                    holder.membershiptype_money_count.setVisibility(View.GONE);

                    holder.membershiptype_money1.setText(mContext.getString(MoneySymbol.valueOf(version.priceList.get(0).currency).moneySymbol) + " " + version.priceList.get(0).price);
                    holder.membershiptype_money2.setText(mContext.getString(MoneySymbol.valueOf(version.priceList.get(1).currency).moneySymbol) + " " + version.priceList.get(1).price);
                } else {
                    holder.membershiptype_money1.setVisibility(View.VISIBLE);
                    holder.membershiptype_money2.setVisibility(View.GONE);
                    holder.membershiptype_money_count.setVisibility(View.VISIBLE);

                    holder.membershiptype_money1.setText(mContext.getString(MoneySymbol.valueOf(version.priceList.get(0).currency).moneySymbol) + " " + version.priceList.get(0).price);
                    holder.membershiptype_money_count.setText(version.priceList.size() + mContext.getString(R.string.currencies_available));
                }
            } else {
                // With no prices, both slots become INVISIBLE so they keep their layout space,
                // while the count line is removed with GONE.
                holder.membershiptype_money1.setVisibility(View.INVISIBLE);
                holder.membershiptype_money2.setVisibility(View.INVISIBLE);
                holder.membershiptype_money_count.setVisibility(View.GONE);
            }

            // Both arrows are loaded on every bind, and only one is attached, depending on
            // isShowDescription.
            Drawable downArrow = mContext.getResources().getDrawable(R.drawable.ic_arrow_drop_down_24dp_eb_col_14);
            Drawable upArrow = mContext.getResources().getDrawable(R.drawable.ic_arrow_drop_up_24dp_eb_col_14);

            if (type.isShowDescription) {
                holder.fuck_line.setVisibility(View.VISIBLE);
                holder.membershiptype_description_content.setVisibility(View.VISIBLE);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first.
                upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());
                holder.membershiptype_description.setCompoundDrawables(null, null, upArrow, null);
            } else {
                holder.fuck_line.setVisibility(View.GONE);
                holder.membershiptype_description_content.setVisibility(View.GONE);
                downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
                holder.membershiptype_description.setCompoundDrawables(null, null, downArrow, null);
            }

            // A description that is empty after trim hides both the header and the content,
            // overriding the content visibility set just above.
            if (type.description != null && type.description.trim().length() > 0) {
                holder.membershiptype_description.setVisibility(View.VISIBLE);
                // Html.fromHtml renders the description's markup instead of showing the raw tags.
                holder.membershiptype_description_content.setText(Html.fromHtml(type.description));

                // The click only flips the flag stored on the model and then rebinds every row
                // with notifyDataSetChanged. The arrow and content therefore change through the
                // isShowDescription branch above, not here.
                holder.membershiptype_description.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (type.isShowDescription) {
                            type.isShowDescription = false;
                        } else {
                            type.isShowDescription = true;
                        }
                        notifyDataSetChanged();
                    }
                });
            } else {
                holder.membershiptype_description.setVisibility(View.GONE);
                holder.membershiptype_description_content.setVisibility(View.GONE);
            }

            // Only owned types consult membership and renewal state; a type that is not owned
            // always gets the Apply button.
            if (type.isOwn) {
                setBtnStatus(type, holder.membershiptype_btn, holder.membershiptype_already);
            } else {
                showApplyButton(holder.membershiptype_btn, holder.membershiptype_already);
            }

            // Clicks are routed by renewal status first, then membership status. For example,
            // renewal "Draft" with membership "Active" calls onRenewClick, and "AwaitingPayment"
            // with "Expired" calls onPayClick. A pair not listed in the switches makes no
            // callback.
            holder.membershiptype_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.isOwn) {
                        // A Java switch on a null String throws NullPointerException, so all four
                        // values are checked first. When any of them is missing, the click is
                        // treated as an application.
                        if (type.mObj != null && type.mObj.membership.renew != null && type.mObj.membership.renew.status != null && type.mObj.membership.status != null) {
                            switch (type.mObj.membership.renew.status) {
                                case "AwaitingApproval":
                                    switch (type.mObj.membership.status) {
                                        case "Recycled":
                                        case "Canceled":
                                        case "Expired":
                                            mListener.onApplyClick(type);
                                            break;
                                    }
                                    break;
                                case "AwaitingPayment":
                                case "AwaitingOfflinePaymentValidation":
                                    switch (type.mObj.membership.status) {
                                        case "SoonExpired":
                                        case "Active":
                                        case "GracePeriod":
                                        case "Expired":
                                            mListener.onPayClick(type);
                                            break;
                                        case "Recycled":
                                        case "Canceled":
                                            mListener.onApplyClick(type);
                                            break;
                                    }

                                    break;
                                case "Draft":
                                    switch (type.mObj.membership.status) {
                                        case "SoonExpired":
                                        case "Active":
                                        case "GracePeriod":
                                        case "Expired":
                                            mListener.onRenewClick(type);
                                            break;
                                        case "Recycled":
                                        case "Canceled":
                                            mListener.onApplyClick(type);
                                            break;
                                    }
                                    break;
                                case "Declined":
                                case "Completed":
                                case "Canceled":
                                    switch (type.mObj.membership.status) {
                                        case "Recycled":
                                        case "Expired":
                                        case "Canceled":
                                            mListener.onApplyClick(type);
                                            break;
                                    }
                                    break;
                            }
                        } else {
                            mListener.onApplyClick(type);
                        }
                    } else {
                        mListener.onApplyClick(type);
                    }
                }
            });

            // The "already" label opens the item through onItemClick rather than any apply, pay or
            // renew action.
            holder.membershiptype_already.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(type);
                }
            });
        } else {
            // Title-only row: every other view is hidden and both click listeners are cleared, so
            // a recycled holder cannot act on the type it showed before.
            holder.membershiptype_name.setText(type.title);
            holder.membershiptype_duration.setText("");
            holder.membershiptype_limit.setVisibility(View.GONE);
            holder.membershiptype_money1.setVisibility(View.INVISIBLE);
            holder.membershiptype_money2.setVisibility(View.INVISIBLE);
            holder.membershiptype_money_count.setVisibility(View.GONE);
            holder.fuck_line.setVisibility(View.GONE);
            holder.membershiptype_description.setVisibility(View.GONE);
            holder.membershiptype_description_content.setVisibility(View.GONE);
            holder.membershiptype_btn.setVisibility(View.GONE);
            holder.membershiptype_already.setVisibility(View.GONE);
            holder.membershiptype_btn.setOnClickListener(null);
            holder.membershiptype_already.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        if (typeList != null && typeList.size() > 0) {
            return typeList.size();
        } else {
            return 0;
        }
    }

    /**
     * Gives an owned type's button its label and background, or swaps it for the "already" label.
     * Without full renewal data, an "Active" type shows the label and any other status shows
     * Apply; type.status must be non-null there, because equals is called on it. Otherwise the
     * renewal status and type.status decide, whereas the click handler reads
     * type.mObj.membership.status. For example, "AwaitingApproval" with "GracePeriod" shows the
     * label, and "Draft" with "Expired" shows a yellow RENEW button.
     */
    private void setBtnStatus(MembershipType type, TextView btn, TextView already) {
        if (type.mObj == null || type.mObj.membership.renew == null || type.mObj.membership.renew.status == null || type.mObj.membership.status == null) {
            if (type.status.equals("Active")) {
                btn.setVisibility(View.GONE);
                already.setVisibility(View.VISIBLE);
            } else {
                // The Apply branches set the button VISIBLE, since a recycled holder may have
                // hidden it for an active row.
                showApplyButton(btn, already);
            }
        } else {
            switch (type.mObj.membership.renew.status) {
                case "AwaitingApproval":
                    switch (type.status) {
                        case "Recycled":
                        case "Canceled":
                        case "Expired":
                            showApplyButton(btn, already);
                            break;
                        case "SoonExpired":
                        case "Active":
                        case "GracePeriod":
                            btn.setVisibility(View.GONE);
                            already.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                case "AwaitingPayment":
                case "AwaitingOfflinePaymentValidation":
                    switch (type.status) {
                        case "GracePeriod":
                        case "SoonExpired":
                        case "Expired":
                        case "Active":
                            already.setVisibility(View.GONE);
                            btn.setVisibility(View.VISIBLE);
                            // Pay and Renew share the yellow background and upper-cased text; only
                            // the string resource differs.
                            btn.setBackgroundResource(R.drawable.btn_bg_renew_yellow);
                            btn.setText(mContext.getString(R.string.action_pay).toUpperCase());
                            break;
                        case "Recycled":
                        case "Canceled":
                            showApplyButton(btn, already);
                            break;
                    }
                    break;
                case "Draft":
                    switch (type.status) {
                        case "GracePeriod":
                            already.setVisibility(View.GONE);
                            btn.setVisibility(View.VISIBLE);
                            btn.setBackgroundResource(R.drawable.btn_bg_renew_yellow);
                            btn.setText(mContext.getString(R.string.all_renew).toUpperCase());
                            break;
                        case "Recycled":
                            showApplyButton(btn, already);
                            break;
                        case "SoonExpired":
                        case "Expired":
                        case "Active":
                            already.setVisibility(View.GONE);
                            btn.setVisibility(View.VISIBLE);
                            btn.setBackgroundResource(R.drawable.btn_bg_renew_yellow);
                            btn.setText(mContext.getString(R.string.all_renew).toUpperCase());
                            break;
                        case "Canceled":
                            showApplyButton(btn, already);
                            break;
                    }
                    break;
                case "Declined":
                case "Completed":
                case "Canceled":
                    switch (type.status) {
                        case "Recycled":
                        case "Canceled":
                        case "Expired":
                            showApplyButton(btn, already);
                            break;
                        case "SoonExpired":
                        case "Active":
                        case "GracePeriod":
                            btn.setVisibility(View.GONE);
                            already.setVisibility(View.VISIBLE);
                            break;
                    }
                    break;
                // A renewal status not named above falls back to the Apply button.
                default:
                    showApplyButton(btn, already);
            }
        }
    }

    /**
     * Sets both views on every call, hiding the label and showing the button, because the holder
     * may still carry another row's state.
     */
    private void showApplyButton(TextView btn, TextView already) {
        already.setVisibility(View.GONE);
        btn.setVisibility(View.VISIBLE);
        btn.setBackgroundResource(R.drawable.btn_bg_pay_blue);
        btn.setText(mContext.getString(R.string.action_apply).toUpperCase());
    }

    /**
     * Holds each row's child views, looked up once when the row is created so that binding does
     * not search the layout again. Each cast assumes the row layout declares that id as a
     * TextView. fuck_line stays a plain View because only its visibility changes.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView membershiptype_name;
        public TextView membershiptype_duration;
        public TextView membershiptype_limit;
        public TextView membershiptype_description;
        public TextView membershiptype_money1;
        public TextView membershiptype_money2;
        public TextView membershiptype_money_count;
        public TextView membershiptype_already;
        public TextView membershiptype_btn;
        public View fuck_line;
        public TextView membershiptype_description_content;

        public ViewHolder(View rootView) {
            super(rootView);
            this.membershiptype_name = (TextView) rootView.findViewById(R.id.membershiptype_name);
            this.membershiptype_duration = (TextView) rootView.findViewById(R.id.membershiptype_duration);
            this.membershiptype_limit = (TextView) rootView.findViewById(R.id.membershiptype_limit);
            this.membershiptype_description = (TextView) rootView.findViewById(R.id.membershiptype_description);
            this.membershiptype_money1 = (TextView) rootView.findViewById(R.id.membershiptype_money1);
            this.membershiptype_money2 = (TextView) rootView.findViewById(R.id.membershiptype_money2);
            this.membershiptype_money_count = (TextView) rootView.findViewById(R.id.membershiptype_money_count);
            this.membershiptype_already = (TextView) rootView.findViewById(R.id.membershiptype_already);
            this.membershiptype_btn = (TextView) rootView.findViewById(R.id.membershiptype_btn);
            this.fuck_line = rootView.findViewById(R.id.fuck_line);
            this.membershiptype_description_content = (TextView) rootView.findViewById(R.id.membershiptype_description_content);
        }
    }

    /**
     * Callbacks for row actions: onItemClick comes from the "already" label, and the other three
     * come from the action button according to membership and renewal status.
     */
    public interface OnBtnClickListener {
        void onItemClick(MembershipType type);

        void onApplyClick(MembershipType type);

        void onRenewClick(MembershipType type);

        void onPayClick(MembershipType type);
    }

    /**
     * Returns the adapter position as the id, so an item's id follows its place in the list rather
     * than the item itself.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
