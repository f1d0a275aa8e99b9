/*
 * Renders a user's memberships as a list of cards and decides for each row which status texts, QR
 * code, renew or pay button and gray-out to show. The ListAdapter diffs submitted lists with
 * MyMembershipItemDiff. It creates one ViewHolder per inflated ItemMyMembershipBinding and hands
 * each holder the same context, QR URL and three click callbacks. On every bind the holder resets
 * all optional views, loads the organization logo, fills in names and title, and then branches on
 * the renewal status and the membership status to choose what becomes visible. The name lookup
 * reads the current user from SPInstance, so a user must be stored before any row with members
 * binds.
 */
package com.sollerix.android.attendee.ui.adapterKt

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
 * The three callbacks are never called by the adapter itself; each holder wires them to views.
 * onItemClick goes on the whole card, onRenewClick on the renew button and openBrowser on the pay
 * button, each receiving the row's current item. qrUrl is the one image URL loaded into the large
 * QR view of every row that shows it.
 */
class SelectMembershipAdapter(
    private val context: Context, private val qrUrl: String,
    private val onRenewClick: (MyMembershipListObj) -> Unit,
    private val openBrowser: (MyMembershipListObj) -> Unit,
    private val onItemClick: (MyMembershipListObj) -> Unit
) :
    ListAdapter<MyMembershipListObj, SelectMembershipAdapter.ViewHolder>(MyMembershipItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot leaves it to RecyclerView to add the inflated view to the
        // parent; passing true would make it add the view twice.
        val binding = ItemMyMembershipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the adapter's own constructor values, so all rows share one QR URL and
        // one set of callbacks.
        return ViewHolder(binding, context, qrUrl, onRenewClick, openBrowser, onItemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list last submitted to the ListAdapter; bind rebuilds the whole
        // row, so nothing from a previous item survives.
        holder.bind(getItem(position))
    }

    /**
     * Between binds the holder keeps only view state and listeners, and bind overwrites or hides
     * these at its start.
     */
    class ViewHolder(
        private val binding: ItemMyMembershipBinding, private val context: Context,
        private val qrUrl: String,
        private val onRenewClick: (MyMembershipListObj) -> Unit,
        private val openBrowser: (MyMembershipListObj) -> Unit,
        private val onItemClick: (MyMembershipListObj) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Color matrix used only to build grayColorFilter; each holder builds its own.
         */
        private val cm = ColorMatrix()
        /**
         * Put on the logo and membership icon for Canceled, Expired and Recycled memberships, and
         * cleared again at the start of every bind.
         */
        private val grayColorFilter: ColorMatrixColorFilter

        init {
            // A saturation of 0.10 keeps a tenth of the original color, so images look nearly gray
            // but keep a faint hue; 0 would be fully gray and 1 would leave them unchanged.
            cm.setSaturation(0.10f)
            grayColorFilter = ColorMatrixColorFilter(cm)
        }

        /**
         * Runs in a fixed order: reset, card click, logo, text fields, then status views. The
         * status part decides on two levels. The renewal status picks whether a renewal line, a
         * small or large QR and a pay or renew button appear. The membership status picks the date
         * or countdown text, its color and whether the row is grayed out. A status pair with no
         * matching branch leaves the row in its reset state, showing only logo, names and title.
         */
        fun bind(obj: MyMembershipListObj) {
            // Holders are recycled, so every optional view is hidden and both color filters are
            // cleared before any branch runs. Without this, a row could keep the QR code, button
            // or gray look of the item it showed before. Listeners on the hidden views stay
            // attached, but a view that is gone cannot be clicked.
            binding.txtRenewStatus.visibility = View.GONE
            binding.txtMembershipStatus.visibility = View.GONE
            binding.imgQrBig.visibility = View.GONE
            binding.imgQrSmall.visibility = View.GONE
            binding.txtMembershipExpired.visibility = View.GONE
            binding.txtBtnRenew.visibility = View.GONE
            binding.imgOrgLogo.colorFilter = null
            binding.imgMembershipIcon.colorFilter = null

            // Set on every bind so the lambda captures the item shown now, not the one from an
            // earlier bind.
            binding.linearlayoutMembershipItem.setOnClickListener { onItemClick(obj) }

            // May be null; it is read only in the branch condition and by the outer when.
            val renewal = obj.membership.renew

            // The initial drawable is the logo's fallback image: an 80 by 80 pixel rectangle with
            // the bold, uppercased initial at font size 36 on eb_col_14.
            val nameInitial = CommonUtil.getNameInitial(obj.orgName, "")
            val initialDrawable = TextDrawable.builder()
                .beginConfig()
                .width(80)  // width in px
                .height(80) // height in px
                .bold()
                .fontSize(36)
                .endConfig()
                .buildRect(nameInitial.uppercase(Locale.getDefault()), ContextCompat.getColor(context, R.color.eb_col_14))

            // Only a non-null, non-empty orgLogo is loaded as a URL. Null and empty values end in
            // the same call, which passes a parsed Uri instead. Every branch sets the initial
            // drawable as both placeholder and error image, so that drawable shows while loading
            // and whenever the load does not succeed.
            if(obj.orgLogo != null){
                if(obj.orgLogo!!.isNotEmpty()){
                    Picasso.get().load(obj.orgLogo).placeholder(initialDrawable).error(initialDrawable).into(binding.imgOrgLogo)
                }else{
                    Picasso.get().load(Uri.parse("")).placeholder(initialDrawable).error(initialDrawable).into(binding.imgOrgLogo)
                }
            }else{
                Picasso.get().load(Uri.parse("")).placeholder(initialDrawable).error(initialDrawable).into(binding.imgOrgLogo)
            }

            // Both names come from the member entry whose userId matches the current user, not
            // from the list item's orgName; the title comes from the membership type.
            binding.txtUserName.text = getMemberName(obj.membership)
            binding.txtOrgName.text = getCompanyName(obj.membership)
            binding.txtMembershipTitle.text = obj.membership.membershipType.title

            // Without a usable renewal status, fall back to the membership status alone
            if(renewal != null && !renewal.status.isNullOrBlank() && !obj.membership.status.isNullOrBlank()) {
                    // The outer when keys on the renewal status; "Recycled" and any unlisted value
                    // show nothing beyond the reset state. Each inner when keys on the membership
                    // status and follows one pattern. SoonExpired shows a countdown to the end
                    // date and GracePeriod shows the days left in the grace period, both in
                    // eb_col_38. Active shows the membership dates in eb_col_8. Canceled, Expired
                    // and Recycled show the dates in eb_col_15, with the gray filters and the
                    // expired label.
                    when(renewal.status){
                        "Recycled" -> {}
                        "AwaitingApproval" -> {
                            // Renewal awaiting approval: every listed membership status gets the
                            // awaiting-approval line in eb_col_38, and the still-usable statuses
                            // also show the large, loaded QR code.
                            when(obj.membership.status){
                                "SoonExpired" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_awaiting_approval), R.color.eb_col_38, true)
                                    // The end date is passed as a millisecond timestamp;
                                    // getSoonExpiredDays turns it into a day count relative to
                                    // today.
                                    setTextView(binding.txtMembershipStatus, getSoonExpiredDays(obj.membership.endDate), R.color.eb_col_38, true)
                                    showQrCode(binding.imgQrBig, true)
                                }
                                "GracePeriod" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_awaiting_approval), R.color.eb_col_38, true)
                                    // getGracePeriodDays adds the membership type's gracePeriod to
                                    // the days left until endDate, so the number shown can be
                                    // positive even after endDate has passed.
                                    setTextView(binding.txtMembershipStatus, getGracePeriodDays(obj.membership.endDate, obj.membership.membershipType.gracePeriod), R.color.eb_col_38, true)
                                    showQrCode(binding.imgQrBig, true)
                                }
                                "Active" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_awaiting_approval), R.color.eb_col_38, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_8, true)
                                    showQrCode(binding.imgQrBig, true)
                                }
                                "Canceled" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_awaiting_approval), R.color.eb_col_38, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    // Inactive memberships gray out the logo and membership icon
                                    // and show the expired label instead of a QR code.
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                                "Expired" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_awaiting_approval), R.color.eb_col_38, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                                "Recycled" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_awaiting_approval), R.color.eb_col_38, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                            }
                        }
                        "Completed" -> {
                            // A completed renewal adds no renewal line, so these rows look like
                            // the fallback branch. The exception is Recycled, where the fallback
                            // also handles zero timestamps.
                            when(obj.membership.status){
                                "SoonExpired" -> {
                                    setTextView(binding.txtMembershipStatus, getSoonExpiredDays(obj.membership.endDate), R.color.eb_col_38, true)
                                    showQrCode(binding.imgQrBig, true)
                                }
                                "GracePeriod" -> {
                                    setTextView(binding.txtMembershipStatus, getGracePeriodDays(obj.membership.endDate, obj.membership.membershipType.gracePeriod), R.color.eb_col_38, true)
                                    showQrCode(binding.imgQrBig, true)
                                }
                                "Active" -> {
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_8, true)
                                    showQrCode(binding.imgQrBig, true)
                                }
                                "Canceled" -> {
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                                "Expired" -> {
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                                "Recycled" -> {
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                            }

                        }
                        "Declined" -> {
                            // Declined renewal: every listed status gets the declined line in
                            // eb_col_15, with the same QR and gray-out rules as the other renewal
                            // branches.
                            when(obj.membership.status){
                                "SoonExpired" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_declined), R.color.eb_col_15, true)
                                    setTextView(binding.txtMembershipStatus, getSoonExpiredDays(obj.membership.endDate), R.color.eb_col_38, true)
                                    showQrCode(binding.imgQrBig, true)
                                }
                                "GracePeriod" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_declined), R.color.eb_col_15, true)
                                    setTextView(binding.txtMembershipStatus, getGracePeriodDays(obj.membership.endDate, obj.membership.membershipType.gracePeriod), R.color.eb_col_38, true)
                                    showQrCode(binding.imgQrBig, true)
                                }
                                "Active" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_declined), R.color.eb_col_15, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_8, true)
                                    showQrCode(binding.imgQrBig, true)
                                }
                                "Canceled" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_declined), R.color.eb_col_15, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                                "Expired" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_declined), R.color.eb_col_15, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                                "Recycled" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_declined), R.color.eb_col_15, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                            }
                        }
                        "Canceled" -> {
                            // Canceled renewal: the renewal line is drawn in eb_col_15; QR and
                            // gray-out follow the same rules as the other renewal branches.
                            when(obj.membership.status){
                                "SoonExpired" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_cancel), R.color.eb_col_15, true)
                                    setTextView(binding.txtMembershipStatus, getSoonExpiredDays(obj.membership.endDate), R.color.eb_col_38, true)
                                    showQrCode(binding.imgQrBig, true)
                                }
                                "GracePeriod" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_cancel), R.color.eb_col_15, true)
                                    setTextView(binding.txtMembershipStatus, getGracePeriodDays(obj.membership.endDate, obj.membership.membershipType.gracePeriod), R.color.eb_col_38, true)
                                    showQrCode(binding.imgQrBig, true)
                                }
                                "Active" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_declined), R.color.eb_col_15, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_8, true)
                                    showQrCode(binding.imgQrBig, true)
                                }
                                "Canceled" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_cancel), R.color.eb_col_15, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                                "Expired" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_cancel), R.color.eb_col_15, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                                "Recycled" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_cancel), R.color.eb_col_15, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                            }
                        }
                        "AwaitingPayment", "AwaitingOfflinePaymentValidation" -> {
                            // Both payment-pending statuses share this branch. The QR shown here
                            // is the small one, which is made visible and clickable but never
                            // loaded. The pay button calls openBrowser, and unlike in the other
                            // branches it also appears on Canceled, Expired and Recycled
                            // memberships.
                            when(obj.membership.status){
                                "SoonExpired" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_awaiting_payment), R.color.eb_col_38, true)
                                    setTextView(binding.txtMembershipStatus, getSoonExpiredDays(obj.membership.endDate), R.color.eb_col_38, true)
                                    // Passing false skips the Picasso load, so imgQrSmall shows
                                    // whatever image the view already holds.
                                    showQrCode(binding.imgQrSmall, false)
                                    // The pay button is the same txtBtnRenew view the renew button
                                    // uses; here it gets the pay-now text and the openBrowser
                                    // callback.
                                    showPayButton(binding.txtBtnRenew, context.getString(R.string.org_home_pay_now), obj)
                                }
                                "GracePeriod" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_awaiting_payment), R.color.eb_col_38, true)
                                    setTextView(binding.txtMembershipStatus, getGracePeriodDays(obj.membership.endDate, obj.membership.membershipType.gracePeriod), R.color.eb_col_38, true)
                                    showQrCode(binding.imgQrSmall, false)
                                    showPayButton(binding.txtBtnRenew, context.getString(R.string.org_home_pay_now), obj)
                                }
                                "Active" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_awaiting_payment), R.color.eb_col_38, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_8, true)
                                    showQrCode(binding.imgQrSmall, false)
                                    showPayButton(binding.txtBtnRenew, context.getString(R.string.org_home_pay_now), obj)
                                }
                                "Canceled" -> {
                                    // Inactive memberships still get the pay button, but no QR
                                    // code.
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_awaiting_payment), R.color.eb_col_38, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    showPayButton(binding.txtBtnRenew, context.getString(R.string.org_home_pay_now), obj)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                                "Expired" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_awaiting_payment), R.color.eb_col_38, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    showPayButton(binding.txtBtnRenew, context.getString(R.string.org_home_pay_now), obj)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                                "Recycled" -> {
                                    setTextView(binding.txtRenewStatus, context.getString(R.string.renewal_awaiting_payment), R.color.eb_col_38, true)
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    showPayButton(binding.txtBtnRenew, context.getString(R.string.org_home_pay_now), obj)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                            }
                        }
                        "Draft" -> {
                            // Draft renewal: no renewal line. Usable memberships get the small QR
                            // and a renew button whose text is the renew string uppercased in the
                            // default locale; the button calls onRenewClick. Inactive memberships
                            // get no button.
                            when(obj.membership.status){
                                "SoonExpired" -> {
                                    setTextView(binding.txtMembershipStatus, getSoonExpiredDays(obj.membership.endDate), R.color.eb_col_38, true)
                                    showQrCode(binding.imgQrSmall, false)
                                    // Uppercasing uses the device's default locale, so the button
                                    // text can differ by locale.
                                    showRenewButton(binding.txtBtnRenew, context.getString(R.string.all_renew).uppercase(Locale.getDefault()), obj)
                                }
                                "GracePeriod" -> {
                                    setTextView(binding.txtMembershipStatus, getGracePeriodDays(obj.membership.endDate, obj.membership.membershipType.gracePeriod), R.color.eb_col_38, true)
                                    showQrCode(binding.imgQrSmall, false)
                                    showRenewButton(binding.txtBtnRenew, context.getString(R.string.all_renew).uppercase(Locale.getDefault()), obj)
                                }
                                "Active" -> {
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_8, true)
                                    showQrCode(binding.imgQrSmall, false)
                                    showRenewButton(binding.txtBtnRenew, context.getString(R.string.all_renew).uppercase(Locale.getDefault()), obj)
                                }
                                "Canceled" -> {
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                                "Expired" -> {
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                                "Recycled" -> {
                                    setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                                    binding.imgOrgLogo.colorFilter = grayColorFilter
                                    binding.imgMembershipIcon.colorFilter = grayColorFilter
                                    binding.txtMembershipExpired.visibility = View.VISIBLE
                                }
                            }
                        }
                        else -> {

                        }
                    }
            }else{
                // Reached when renewal is null or either status is null or blank. Usable statuses
                // show the large QR; a blank or unlisted membership status leaves only the reset
                // state.
                when(obj.membership.status){
                    "SoonExpired" -> {
                        setTextView(binding.txtMembershipStatus, getSoonExpiredDays(obj.membership.endDate), R.color.eb_col_38, true)
                        // Same large, loaded QR as in the renewal branches, since no renewal is in
                        // progress that would call for the small one.
                        showQrCode(binding.imgQrBig, true)
                    }
                    "GracePeriod" -> {
                        setTextView(binding.txtMembershipStatus, getGracePeriodDays(obj.membership.endDate, obj.membership.membershipType.gracePeriod), R.color.eb_col_38, true)
                        showQrCode(binding.imgQrBig, true)
                    }
                    "Active" -> {
                        setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_8, true)
                        showQrCode(binding.imgQrBig, true)
                    }
                    "Canceled" -> {
                        setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                        binding.imgOrgLogo.colorFilter = grayColorFilter
                        binding.imgMembershipIcon.colorFilter = grayColorFilter
                        binding.txtMembershipExpired.visibility = View.VISIBLE
                    }
                    "Expired" -> {
                        setTextView(binding.txtMembershipStatus, getMembershipDate(obj.membership), R.color.eb_col_15, true)
                        binding.imgOrgLogo.colorFilter = grayColorFilter
                        binding.imgMembershipIcon.colorFilter = grayColorFilter
                        binding.txtMembershipExpired.visibility = View.VISIBLE
                    }
                    "Recycled" -> {
                        // Unlike getMembershipDate, this branch checks for zero timestamps. A
                        // duration of 0 gives the lifetime text. When both dates are non-zero it
                        // shows "start - end". A zero start or end gives the not-determined text
                        // instead of a formatted zero date.
                        var membership = ""
                        if(obj.membership.duration == 0){
                            membership = context.getString(R.string.lifetime)
                        }else{
                            if(obj.membership.startDate != 0L && obj.membership.endDate != 0L){
                                membership = DateTimeFormatterLocale.convertLongToDateString(context, obj.membership.startDate) + " - " + DateTimeFormatterLocale.convertLongToDateString(context, obj.membership.endDate)
                            }else{
                                membership = context.getString(R.string.not_determined)
                            }
                        }
                        // Shown in eb_col_15, like the other inactive statuses.
                        setTextView(binding.txtMembershipStatus, membership, R.color.eb_col_15, true)
                        binding.imgOrgLogo.colorFilter = grayColorFilter
                        binding.imgMembershipIcon.colorFilter = grayColorFilter
                        binding.txtMembershipExpired.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * Scans every member and keeps the firstName and lastName, joined by a space, of the last
         * entry whose userId equals the stored user's id. Returns an empty string when the list is
         * null, empty or has no match. The user!! throws if no user is stored, but only when the
         * list has at least one member.
         */
        private fun getMemberName(membership: Membership): String {
            var userName = ""
            if (membership.memberList != null && membership.memberList.size > 0) {
                for (i in membership.memberList.indices) {
                    if (SPInstance.getInstance(context).user!!.id == membership.memberList[i].userId) {
                        userName = membership.memberList[i].firstName + " " + membership.memberList[i].lastName
                    }
                }
            }
            return userName
        }

        /**
         * Same scan as getMemberName, but it returns companyName. With several matching entries
         * the last one wins, and no match gives an empty string.
         */
        private fun getCompanyName(membership: Membership): String {
            var companyName = ""
            if (membership.memberList != null && membership.memberList.size > 0) {
                for (i in membership.memberList.indices) {
                    if (SPInstance.getInstance(context).user!!.id == membership.memberList[i].userId) {
                        companyName =  membership.memberList[i].companyName
                    }
                }
            }
            return companyName
        }

        /**
         * color is a color resource id, resolved through ContextCompat at bind time. Every call in
         * this file passes true, so the hiding branch is never taken here; views are hidden by the
         * reset at the start of bind instead.
         */
        private fun setTextView(textView: TextView, text: String, color: Int, isVisible: Boolean){
            if(isVisible){
                textView.visibility = View.VISIBLE
                textView.text = text
                textView.setTextColor(ContextCompat.getColor(context, color))
            }else{
                textView.visibility = View.GONE
            }
        }

        /**
         * A duration of 0 means the lifetime text. Any other value formats startDate and endDate
         * with DateTimeFormatterLocale and joins them with " - ", without checking for zero
         * timestamps.
         */
        private fun getMembershipDate(membership: Membership): String{
            return if(membership.duration == 0){
                context.getString(R.string.lifetime)
            }else{
                // Both parts go through the same formatter, so start and end always share one date
                // style.
                DateTimeFormatterLocale.convertLongToDateString(context, membership.startDate) + " - " + DateTimeFormatterLocale.convertLongToDateString(context, membership.endDate)
            }
        }

        /**
         * Receives endDate, a timestamp in milliseconds. daysBetween counts whole days from today
         * to that date: an end date five days after today gives 5, and an end date already passed
         * gives a negative number, which is shown as it is.
         */
        private fun getSoonExpiredDays(daysToExpire: Long): String{
            // LocalDate() is today in the default time zone, and LocalDate(long) turns the
            // millisecond instant into a date in that zone, so the time of day does not change the
            // count.
            val days = Days.daysBetween(LocalDate(), LocalDate(daysToExpire)).days
            val text = context.getString(R.string.membership_almost_expired)
            // days is joined to an empty string before formatting, so the resource's placeholder
            // receives text, not a number; format uses the default locale.
            return java.lang.String.format(text, "" + days)
        }

        private fun getGracePeriodDays(daysToExpire: Long, gracePeriod: Int): String{
            // Days left equals days until the end date plus the grace period. For an end date
            // three days ago and gracePeriod 14, daysBetween gives -3, so 11 is shown. gracePeriod
            // is added directly to a day difference, so it is treated as a count of days.
            val days = Days.daysBetween(LocalDate(), LocalDate(daysToExpire)).days + gracePeriod
            val gracePeriodLeft = context.getString(R.string.membership_grace_peirod_left)
            return java.lang.String.format(gracePeriodLeft, "" + days)
        }

        /**
         * Both QR views are made visible and clickable, but only the large one loads an image.
         */
        private fun showQrCode(imageView: ImageView, userBigImage: Boolean){
            imageView.visibility = View.VISIBLE
            if(userBigImage){
                // Picasso shows the progress drawable while qrUrl loads and the failure drawable
                // if the load fails; every large QR on the list loads the same URL.
                Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed).into(imageView)
            }
            // A click opens a QRCodeDialog with CustomDialogStyle. The dialog is given only the
            // context, not qrUrl. The listener is replaced on every call, so a reused view never
            // keeps an older one.
            imageView.setOnClickListener { QRCodeDialog(context, R.style.CustomDialogStyle).show() }
        }

        /**
         * Shares txtBtnRenew with showPayButton. The listener is replaced on every call, so a
         * reused button always passes the current item to onRenewClick.
         */
        private fun showRenewButton(button: TextView, buttonText: String, organization: MyMembershipListObj){
            button.visibility = View.VISIBLE
            button.text = buttonText
            button.setOnClickListener { onRenewClick(organization) }
        }

        /**
         * Uses the same button view as the renew button, but the click goes to openBrowser. Which
         * of the two callbacks a row gets depends only on the renewal status branch.
         */
        private fun showPayButton(button: TextView, buttonText: String, organization: MyMembershipListObj){
            button.visibility = View.VISIBLE
            button.text = buttonText
            button.setOnClickListener { openBrowser(organization) }
        }
    }

}
