/*
 * Binds membership records into RecyclerView rows: each row shows an organization logo, member
 * name, company, membership title and a status area that depends on two status strings. The
 * ListAdapter receives items through submitList and uses MyMembershipItemDiff to work out changes,
 * and onBindViewHolder passes each item to ViewHolder.bind. bind first hides every optional view
 * and clears the gray filters. It then picks a branch by the renewal status and, inside that, by
 * the membership status, and turns on labels, a small or large QR image, a pay or renew button, or
 * a grayed ended look. Caller-supplied callbacks receive the item on row, renew and pay taps, and
 * QR taps open a QRCodeDialog.
 */
package com.sollerix.android.attendee.ui.mymembership.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemMyMembershipBinding
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.models.MyMembershipListObj
import com.sollerix.android.attendee.ui.diffutil.MyMembershipItemDiff
import com.sollerix.android.attendee.ui.widget.QRCodeDialog
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance
import com.squareup.picasso.Picasso

import org.joda.time.Days
import org.joda.time.LocalDate

import java.util.Locale

/**
 * The adapter holds no row state of its own. It only forwards the context, the QR image URL and
 * the three callbacks into every ViewHolder it creates, so all rows share the same qrUrl and the
 * same handlers.
 */
class MyMembershipAdapter(
    private val context: Context,
    private val qrUrl: String,
    private val onRenewClick: (MyMembershipListObj) -> Unit,
    private val openBrowser: (MyMembershipListObj) -> Unit,
    private val onItemClick: (MyMembershipListObj) -> Unit,
) : ListAdapter<MyMembershipListObj, MyMembershipAdapter.ViewHolder>(MyMembershipItemDiff) {
    /**
     * Creates one holder per recycled row. The holder gets the adapter's stored context rather
     * than parent.context, so strings, colors, drawables and SPInstance lookups in bind all
     * resolve against that context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false gives the inflated root the layout params of the
        // RecyclerView without attaching it; RecyclerView attaches the view itself later.
        val binding = ItemMyMembershipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, context, qrUrl, onRenewClick, openBrowser, onItemClick)
    }

    /**
     * Called for every position that becomes visible or changes. The holder may previously have
     * shown a different item, which is why bind resets its views before drawing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            // getItem reads from the list currently submitted to the ListAdapter, so position must
            // index that list, which RecyclerView guarantees at bind time.
            bind(this@MyMembershipAdapter.getItem(position))
        }
    }

    /**
     * The same holder is reused for many items. Every value bind sets conditionally is therefore
     * reset at the top of bind, otherwise a gray filter or a visible button from an earlier item
     * would stay on the new row.
     */
    class ViewHolder(
        private val binding: ItemMyMembershipBinding,
        private val context: Context,
        private val qrUrl: String,
        private val onRenewClick: (MyMembershipListObj) -> Unit,
        private val openBrowser: (MyMembershipListObj) -> Unit,
        private val onItemClick: (MyMembershipListObj) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The matrix is only used to build grayColorFilter in init; setSaturation replaces its
         * contents, so its starting identity values are discarded.
         */
        private val cm = ColorMatrix()
        /**
         * One filter instance per holder, shared by the logo and the membership icon whenever the
         * membership status is Expired, Canceled or Recycled.
         */
        private val grayColorFilter: ColorMatrixColorFilter

        init {
            // Saturation 0 gives full grayscale and 1 leaves colors unchanged, so 0.1f keeps a
            // faint trace of color while making ended memberships look dimmed.
            cm.setSaturation(0.1f)
            grayColorFilter = ColorMatrixColorFilter(cm)
        }

        /**
         * Draws one row. The renewal branch is entered only when the renew object exists and both
         * the renew status and the membership status are non-blank. Otherwise the fallback branch
         * uses the membership status alone. A status string that matches no case leaves every
         * optional view hidden, with only the logo, icon, names and title drawn.
         */
        fun bind(obj: MyMembershipListObj) {
            // These six hides and the two filter resets below are the baseline each branch builds
            // on. Branches only switch views on, never off, so removing a reset would leak state
            // from the previous item bound to this holder.
            binding.txtRenewStatus.visibility = View.GONE
            binding.txtMembershipStatus.visibility = View.GONE
            binding.imgQrBig.visibility = View.GONE
            binding.imgQrSmall.visibility = View.GONE
            binding.txtMembershipExpired.visibility = View.GONE
            binding.txtBtnRenew.visibility = View.GONE
            // Clearing both filters here lets live statuses show in full color after the holder
            // was last used for an ended membership.
            binding.imgOrgLogo.colorFilter = null
            binding.imgMembershipIcon.colorFilter = null

            // The whole row forwards the current item to onItemClick. The listener is replaced on
            // every bind, so it always refers to the item being shown and not a recycled one.
            binding.linearlayoutMembershipItem.setOnClickListener {
                onItemClick.invoke(obj)
            }

            // membership is dereferenced right away for renew. The later checks test renew and the
            // two status strings, not this reference.
            val membership = obj.membership
            val renew = membership.renew

            //organization logo
            val logoName = CommonUtil.getNameInitial(obj.orgName, "").uppercase(Locale.getDefault())
            // Builds an 80 by 80 square with the uppercased initials from
            // CommonUtil.getNameInitial in bold 36-size text, filled with color eb_col_14. It is
            // drawn while the remote logo loads and whenever that load fails.
            val drawable =
                TextDrawable.builder().beginConfig().width(80).height(80).bold().fontSize(36)
                    .endConfig().buildRect(
                        logoName, ContextCompat.getColor(context, R.color.eb_col_14)
                    )

            // With a non-empty logo URL, Picasso loads it into imgOrgLogo and the initials
            // drawable stands in until it arrives or if it fails.
            if (obj.orgLogo != null && obj.orgLogo.isNotEmpty()) {
                Picasso.get().load(obj.orgLogo).placeholder(drawable).error(drawable)
                    .into(binding.imgOrgLogo)
            } else {
                // The branch without a logo URL still issues a Picasso request into imgOrgLogo
                // with the same placeholder and error drawable. The image view therefore always
                // goes through Picasso, whichever branch runs.
                Picasso.get().load(Uri.parse("")).placeholder(drawable).error(drawable)
                    .into(binding.imgOrgLogo)
            }

            // isPrimaryMember looks up the signed-in user in the member list and picks the star
            // icon only for a primary entry. Users who are absent or not primary get the plain
            // icon.
            if (isPrimaryMember(membership)) {
                binding.imgMembershipIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_membership_star_14dp_eb_col_43
                    )
                )
            } else {
                binding.imgMembershipIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_membership_14dp_eb_col_43
                    )
                )
            }

            // Both texts come from the member-list entry whose userId equals the signed-in user's
            // id. Without such an entry they are empty strings, not the organization values from
            // obj.
            binding.txtUserName.text = getMemberName(membership)
            binding.txtOrgName.text = getCompanyName(membership)
            // The title is set unconditionally, outside the status branches, so every row shows it
            // whatever the statuses are.
            binding.txtMembershipTitle.text = obj.membership.membershipType.title

            // Requires all three conditions. If renew is present but its status is blank, control
            // falls to the fallback branch and the row is drawn as if there were no renewal.
            if (renew != null && !renew.status.isNullOrBlank() && !obj.membership.status.isNullOrBlank()) {
                // The outer switch chooses the renewal label and which action button, if any,
                // appears. The inner switch on membership status chooses the date or day-count
                // text, its color, the QR image and the grayed ended look.
                when (renew.status) {
                    "AwaitingPayment", "AwaitingOfflinePaymentValidation" -> {
                        // Both awaiting-payment renewal states share this block. Every membership
                        // status here gets the same eb_col_38 label and a pay button wired to
                        // openBrowser, including the ended ones.
                        when (obj.membership.status) {
                            "Active" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                // Active memberships show their period in eb_col_8. Compare the
                                // SoonExpired and GracePeriod cases below, which show a day count
                                // in eb_col_38.
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                // showBig false only makes the small QR view visible and tappable;
                                // it does not load qrUrl into it. The tap still opens the QR
                                // dialog.
                                showQrCode(binding.imgQrSmall, false)
                                // The pay button reuses txtBtnRenew, the same view the Draft
                                // branch uses for renewing. Only the label and the callback
                                // differ: here it is openBrowser, there onRenewClick.
                                showPayButton(
                                    binding.txtBtnRenew,
                                    context.getString(R.string.org_home_pay_now),
                                    obj
                                )
                            }

                            "SoonExpired" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                // A day count replaces the date range. For example, an endDate
                                // that falls five calendar days after today produces the string
                                // with 5 in it.
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getSoonExpiredDays(obj.membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(binding.imgQrSmall, false)
                                showPayButton(
                                    binding.txtBtnRenew,
                                    context.getString(R.string.org_home_pay_now),
                                    obj
                                )
                            }

                            "GracePeriod" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                // The count adds the type's gracePeriod to the signed day
                                // difference. An endDate three days in the past and a gracePeriod
                                // of 14 give -3 + 14 = 11.
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getGracePeriodDays(
                                        obj.membership.endDate,
                                        obj.membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(binding.imgQrSmall, false)
                                showPayButton(
                                    binding.txtBtnRenew,
                                    context.getString(R.string.org_home_pay_now),
                                    obj
                                )
                            }

                            "Expired" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                // Ended statuses show the period in eb_col_15 and, in this branch,
                                // no QR view at all.
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                // Unlike the approval, canceled, declined, completed and draft
                                // branches, an Expired membership here still gets a pay button,
                                // because the renewal payment is still open.
                                showPayButton(
                                    binding.txtBtnRenew,
                                    context.getString(R.string.org_home_pay_now),
                                    obj
                                )
                                // The gray filter is applied to the logo and the icon only. Text
                                // views keep their colors, and the reset at the top of bind
                                // removes the filter on the next bind.
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                // The expired label is shown for Expired, Canceled and Recycled in
                                // every branch, so it marks any ended membership, not only expiry.
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }

                            "Canceled" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                showPayButton(
                                    binding.txtBtnRenew,
                                    context.getString(R.string.org_home_pay_now),
                                    obj
                                )
                                // Canceled behaves exactly like Expired in this renewal state: pay
                                // button, grayed images, expired label.
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }

                            "Recycled" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                showPayButton(
                                    binding.txtBtnRenew,
                                    context.getString(R.string.org_home_pay_now),
                                    obj
                                )
                                // Recycled memberships in this renewal state also keep the pay
                                // button, so a renewal awaiting payment can always be paid from
                                // the row.
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }
                        }
                    }

                    "AwaitingApproval" -> {
                        // While approval is pending there is no action button. Live memberships
                        // show the large QR image, and ended ones are grayed with no QR.
                        when (obj.membership.status) {
                            "Active" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                // showBig true loads qrUrl through Picasso into imgQrBig, showing
                                // progress_qr_code while loading and ic_qr_code_failed on error.
                                showQrCode(binding.imgQrBig, true)
                            }

                            "SoonExpired" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getSoonExpiredDays(obj.membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(binding.imgQrBig, true)
                            }

                            "GracePeriod" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getGracePeriodDays(
                                        obj.membership.endDate,
                                        obj.membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                // Grace-period rows keep the large QR image, so the membership is
                                // still treated as usable until the grace days run out.
                                showQrCode(binding.imgQrBig, true)
                            }

                            "Expired" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                // No pay or renew button appears for ended memberships while
                                // approval is pending, only the dimmed look and the expired label.
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }

                            "Recycled" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }

                            "Canceled" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }
                        }
                    }

                    "Canceled" -> {
                        // A canceled renewal is labeled in eb_col_15, the color also used for
                        // ended membership dates, instead of the eb_col_38 used for pending
                        // renewals.
                        when (obj.membership.status) {
                            "Active" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                // The current membership is unaffected by the canceled renewal, so
                                // an Active one still shows the large QR image.
                                showQrCode(binding.imgQrBig, true)
                            }

                            "SoonExpired" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getSoonExpiredDays(obj.membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(binding.imgQrBig, true)
                            }

                            "GracePeriod" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getGracePeriodDays(
                                        obj.membership.endDate,
                                        obj.membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(binding.imgQrBig, true)
                            }

                            "Expired" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                // Ended memberships with a canceled renewal get no button, unlike
                                // the awaiting-payment branch.
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }

                            "Recycled" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }

                            "Canceled" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }
                        }
                    }

                    "Declined" -> {
                        // A declined renewal is drawn exactly like a canceled one: same label
                        // color, same QR and gray rules. Only the label string differs.
                        when (obj.membership.status) {
                            "Active" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                // Declining the renewal does not hide the QR image while the
                                // membership itself is still Active.
                                showQrCode(binding.imgQrBig, true)
                            }

                            "SoonExpired" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getSoonExpiredDays(obj.membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(binding.imgQrBig, true)
                            }

                            "GracePeriod" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getGracePeriodDays(
                                        obj.membership.endDate,
                                        obj.membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(binding.imgQrBig, true)
                            }

                            "Expired" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }

                            "Recycled" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }

                            "Canceled" -> {
                                setTextView(
                                    binding.txtRenewStatus,
                                    context.getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }
                        }
                    }

                    "Completed" -> {
                        // A completed renewal adds no renewal label or button. The inner cases
                        // match the fallback branch that runs without any renewal, apart from its
                        // Recycled date rule.
                        when (obj.membership.status) {
                            "Active" -> {
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                // Same large QR handling as the no-renewal Active case.
                                showQrCode(binding.imgQrBig, true)
                            }

                            "SoonExpired" -> {
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getSoonExpiredDays(obj.membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(binding.imgQrBig, true)
                            }

                            "GracePeriod" -> {
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getGracePeriodDays(
                                        obj.membership.endDate,
                                        obj.membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(binding.imgQrBig, true)
                            }

                            "Expired" -> {
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }

                            "Recycled" -> {
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }

                            "Canceled" -> {
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }
                        }
                    }

                    "Draft" -> {
                        // A draft renewal shows no renewal label. Live memberships instead show
                        // the small QR view and a renew button that calls onRenewClick.
                        when (obj.membership.status) {
                            "Active" -> {
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                showQrCode(binding.imgQrSmall, false)
                                // The label is the all_renew string uppercased with the device's
                                // default locale, so its casing follows that locale's rules.
                                showRenewButton(
                                    binding.txtBtnRenew,
                                    context.getString(R.string.all_renew).uppercase(Locale.getDefault()),
                                    obj
                                )
                            }

                            "SoonExpired" -> {
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getSoonExpiredDays(obj.membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(binding.imgQrSmall, false)
                                showRenewButton(
                                    binding.txtBtnRenew,
                                    context.getString(R.string.all_renew).uppercase(Locale.getDefault()),
                                    obj
                                )
                            }

                            "GracePeriod" -> {
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getGracePeriodDays(
                                        obj.membership.endDate,
                                        obj.membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                showQrCode(binding.imgQrSmall, false)
                                showRenewButton(
                                    binding.txtBtnRenew,
                                    context.getString(R.string.all_renew).uppercase(Locale.getDefault()),
                                    obj
                                )
                            }

                            "Expired" -> {
                                // Once the membership has ended, the draft renewal offers no renew
                                // button; the row is only grayed and marked.
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }

                            "Recycled" -> {
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }

                            "Canceled" -> {
                                setTextView(
                                    binding.txtMembershipStatus,
                                    getMembershipDate(obj.membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                binding.imgOrgLogo.colorFilter = grayColorFilter
                                binding.imgMembershipIcon.colorFilter = grayColorFilter
                                binding.txtMembershipExpired.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            } else if (membership != null && !membership.status.isNullOrBlank()) {
                // Reached when there is no usable renewal. Live statuses show the large QR image,
                // and ended statuses are grayed with the expired label. No action button is ever
                // shown here.
                when (membership.status) {
                    "Active" -> {
                        setTextView(
                            binding.txtMembershipStatus,
                            getMembershipDate(obj.membership),
                            R.color.eb_col_8,
                            true
                        )
                        // The large QR view in this branch loads the same shared qrUrl as every
                        // other large QR row.
                        showQrCode(binding.imgQrBig, true)
                    }

                    "SoonExpired" -> {
                        setTextView(
                            binding.txtMembershipStatus,
                            getSoonExpiredDays(obj.membership.endDate),
                            R.color.eb_col_38,
                            true
                        )
                        showQrCode(binding.imgQrBig, true)
                    }

                    "GracePeriod" -> {
                        setTextView(
                            binding.txtMembershipStatus,
                            getGracePeriodDays(
                                obj.membership.endDate,
                                obj.membership.membershipType.gracePeriod
                            ),
                            R.color.eb_col_38,
                            true
                        )
                        // Grace-period rows here keep the QR image, like the renewal branches with
                        // the large QR.
                        showQrCode(binding.imgQrBig, true)
                    }

                    "Expired" -> {
                        setTextView(
                            binding.txtMembershipStatus,
                            getMembershipDate(obj.membership),
                            R.color.eb_col_15,
                            true
                        )
                        binding.imgOrgLogo.colorFilter = grayColorFilter
                        binding.imgMembershipIcon.colorFilter = grayColorFilter
                        // Same dimmed ended look as Canceled and Recycled below.
                        binding.txtMembershipExpired.visibility = View.VISIBLE
                    }

                    "Recycled" -> {
                        // Unlike getMembershipDate, this date text treats a zero start or end
                        // timestamp as undetermined. It prints not_determined instead of
                        // formatting a zero value.
                        val membershipDate = if (obj.membership.duration == 0) {
                            context.getString(R.string.lifetime)
                        } else if (obj.membership.startDate != 0L && obj.membership.endDate != 0L) {
                            // Both timestamps are non-zero here, so the range is formatted as
                            // start, a spaced dash, then end.
                            DateTimeFormatterLocale.convertLongToDateString(
                                context,
                                obj.membership.startDate
                            ) + " - " + DateTimeFormatterLocale.convertLongToDateString(context, obj.membership.endDate)
                        } else {
                            // Reached when duration is non-zero but either timestamp is 0.
                            context.getString(R.string.not_determined)
                        }

                        setTextView(
                            binding.txtMembershipStatus,
                            membershipDate,
                            R.color.eb_col_15,
                            true
                        )
                        // Recycled rows here are grayed and marked like Expired and Canceled.
                        binding.imgOrgLogo.colorFilter = grayColorFilter
                        binding.imgMembershipIcon.colorFilter = grayColorFilter
                        binding.txtMembershipExpired.visibility = View.VISIBLE
                    }

                    "Canceled" -> {
                        // Canceled uses getMembershipDate, so a zero timestamp is formatted as-is,
                        // not replaced by not_determined.
                        setTextView(
                            binding.txtMembershipStatus,
                            getMembershipDate(obj.membership),
                            R.color.eb_col_15,
                            true
                        )
                        binding.imgOrgLogo.colorFilter = grayColorFilter
                        binding.imgMembershipIcon.colorFilter = grayColorFilter
                        binding.txtMembershipExpired.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * Returns the isPrimary flag of the first member entry whose userId equals the signed-in
         * user's id. If the list is null or empty, or no entry matches, the result is false.
         */
        private fun isPrimaryMember(membership: Membership): Boolean {
            var isPrimaryMember = false

            if (membership.memberList != null && membership.memberList.isNotEmpty()) {
                for (i in membership.memberList.indices) {
                    // The current user is read through SPInstance on each iteration, so the
                    // comparison always uses whatever user that instance holds at bind time.
                    if (SPInstance.getInstance(context).user.id == membership.memberList[i].userId) {
                        isPrimaryMember = membership.memberList[i].isPrimary
                        // Stopping at the first match means a later duplicate entry for the same
                        // user cannot change the result.
                        break
                    }
                }
            }

            return isPrimaryMember
        }

        /**
         * Builds "first last" from the signed-in user's member entry, or returns an empty string
         * without one.
         */
        private fun getMemberName(membership: Membership): String {
            var memberName = ""
            if (membership.memberList != null && membership.memberList.isNotEmpty()) {
                for (i in membership.memberList.indices) {
                    if (SPInstance.getInstance(context).user.id == membership.memberList[i].userId) {
                        // There is no break here, so with duplicate entries for the user the last
                        // one wins. isPrimaryMember, by contrast, takes the first.
                        memberName =
                            membership.memberList[i].firstName + " " + membership.memberList[i].lastName
                    }
                }
            }
            return memberName
        }

        /**
         * Returns the companyName of the signed-in user's member entry, or an empty string when
         * the list is null, empty or has no match.
         */
        private fun getCompanyName(membership: Membership): String {
            var companyName = ""

            if (membership.memberList != null && membership.memberList.isNotEmpty()) {
                for (i in membership.memberList.indices) {
                    if (SPInstance.getInstance(context).user.id == membership.memberList[i].userId) {
                        // As in getMemberName, the loop keeps going after a match, so the last
                        // matching entry's companyName is returned.
                        companyName = membership.memberList[i].companyName
                    }
                }
            }

            return companyName
        }

        /**
         * Sets text and color only when the view is made visible. The hiding path leaves the
         * previous text in place.
         */
        private fun setTextView(view: TextView, text: String, colorId: Int, visibility: Boolean) {
            if (visibility) {
                view.visibility = View.VISIBLE
                view.text = text
                // colorId is a color resource id resolved through ContextCompat, not a packed
                // color value.
                view.setTextColor(
                    ContextCompat.getColor(
                        context, colorId
                    )
                )
            } else {
                view.visibility = View.GONE
            }
        }

        /**
         * A duration of 0 means the lifetime string. Any other duration formats both timestamps
         * with DateTimeFormatterLocale and joins them with a spaced dash, without checking either
         * timestamp for zero.
         */
        private fun getMembershipDate(membership: Membership): String {
            return if (membership.duration == 0) {
                context.getString(R.string.lifetime)
            } else {
                DateTimeFormatterLocale.convertLongToDateString(
                    context,
                    membership.startDate
                ) + " - " + DateTimeFormatterLocale.convertLongToDateString(context, membership.endDate)
            }
        }

        /**
         * Counts whole calendar days from today to the end date in the default time zone. The
         * result is negative when the end date has already passed, and 0 on the end date itself.
         */
        private fun getSoonExpiredDays(endDate: Long): String {
            // LocalDate(endDate) reads the millisecond timestamp in the device's default zone, so
            // the count can shift by a day across time zones near midnight.
            val daysBetween = Days.daysBetween(LocalDate(), LocalDate(endDate)).days

            // The count is passed as a String, so the membership_almost_expired resource must
            // format its argument as a string.
            return String.format(
                context.getString(R.string.membership_almost_expired), daysBetween.toString()
            )
        }

        /**
         * Returns the number of grace days left: the signed day difference to endDate plus
         * gracePeriod. The result can be negative once the grace period has run out.
         */
        private fun getGracePeriodDays(endDate: Long, gracePeriod: Int): String {
            // Example: an endDate ten days before today with a gracePeriod of 30 gives -10 + 30 =
            // 20 days.
            val daysBetween = Days.daysBetween(LocalDate(), LocalDate(endDate)).days + gracePeriod

            return String.format(
                context.getString(R.string.membership_grace_peirod_left), daysBetween.toString()
            )
        }

        /**
         * Makes the given QR view visible and tappable. Only the large variant loads the image
         * from qrUrl; the small one keeps whatever drawable it already has.
         */
        private fun showQrCode(view: ImageView, showBig: Boolean) {
            view.visibility = View.VISIBLE
            // Picasso replaces any earlier request on the same view, so a recycled large QR view
            // gets a fresh load on each bind.
            if (showBig) {
                Picasso.get().load(qrUrl)
                    .placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed)
                    .into(view)
            }

            // Both QR sizes open the same dialog. It is built from the context and style only, so
            // it receives neither qrUrl nor the item.
            view.setOnClickListener {
                QRCodeDialog(context, R.style.CustomDialogStyle).show()
            }
        }

        /**
         * Shows txtBtnRenew with the given text and routes taps to onRenewClick with the item
         * bound on this call. Only the Draft branch uses it.
         */
        private fun showRenewButton(view: TextView, text: String, obj: MyMembershipListObj) {
            view.visibility = View.VISIBLE
            view.text = text

            // The listener is replaced on each call, so after recycling a tap always targets the
            // current item.
            view.setOnClickListener {
                onRenewClick.invoke(obj)
            }
        }

        /**
         * Shows txtBtnRenew with the given text and routes taps to openBrowser instead of
         * onRenewClick. Only the awaiting-payment branch uses it.
         */
        private fun showPayButton(view: TextView, text: String, obj: MyMembershipListObj) {
            view.visibility = View.VISIBLE
            view.text = text

            // Because the pay and renew buttons share one view, whichever helper ran last during
            // this bind decides the callback. Each bind reaches at most one of the two.
            view.setOnClickListener {
                openBrowser.invoke(obj)
            }
        }
    }
}
