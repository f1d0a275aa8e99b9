package com.sollerix.android.attendee.ui.fragmentsKt

import android.graphics.ColorMatrixColorFilter
import android.text.TextUtils
import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_edit_individual_membership.*

class EditIndividualMembershipFragment : BaseFragmentKt(), View.OnClickListener, PolicyURLandTerms.OnClickDialogListener {
    private var membership: Membership? = null
    private var grayColorFilter: ColorMatrixColorFilter? = null
    private var qrUrl = ""

    // Shows the membership and renewal status with the matching texts, colours, QR code and buttons.
    private fun setMembershipStatus() {
        // The `!!` makes this throw if `membership` has not been assigned, so it must be set
        // before this runs. The branches below read only this local copy.
        membership!!.let {membership->
            val renew = membership.renew
            // Both QR containers are hidden first, so each branch only has to turn on the one it
            // uses. A status pair that matches no branch leaves them hidden.
            layout_btn_with_qr.visibility = View.GONE
            // Only `img_qr_big` is hidden here. How `img_qr_small` looks is left to `showQrCode`
            // in the branches that use it.
            img_qr_big.visibility = View.GONE
            // The branch chain inside this `let` is a statement, so the lambda yields Unit rather
            // than null. The `?: kotlin.run` block therefore runs only when `renew` is null.
            renew?.let { renew ->
                if (renew.status=="Draft") {
                    if (membership.status== "Active") {
                        // Active memberships show their date range in `eb_col_8`. SoonExpired and
                        // GracePeriod use `eb_col_38`, and Expired, Canceled and Recycled use
                        // `eb_col_15`. This pattern is the same across every renewal status below.
                        setTextView(txt_membership_status,
                                getMembershipDate(membership),
                                R.color.eb_col_8,true)
                        // The small QR is shown with `false` wherever a button sits beside it. The
                        // big QR with `true` is used where no button is offered.
                        showQrCode(img_qr_small,false)
                        showRenewButton(txt_btn_renew, requireActivity().getString(R.string.all_renew).toUpperCase(), membership)
                    }else if (membership.status== "SoonExpired"){

                        // SoonExpired shows a day count derived from `endDate` instead of the date
                        // range.
                        setTextView(txt_membership_status,
                                getSoonExpiredDays(membership.endDate)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_small,false)
                        showRenewButton(txt_btn_renew, requireActivity().getString(R.string.all_renew).toUpperCase(), membership)

                    }else if (membership.status== "GracePeriod"){

                        // GracePeriod counts days from `endDate` together with the grace period of
                        // the membership type, so both values must be present on the model.
                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_small,false)
                        showRenewButton(txt_btn_renew, requireActivity().getString(R.string.all_renew).toUpperCase(), membership)

                    }else if (membership.status== "Expired"){

                        // The logo and icon are tinted with the shared gray filter for every ended
                        // status. If `grayColorFilter` is still null, this assignment clears any
                        // filter instead of graying.
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter

                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        // Ended memberships show the `layout_btn_with_qr` block and the expired
                        // label, and never a QR image.
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                    }else if (membership.status== "Canceled"){

                        // Canceled is drawn the same way as Expired for a Draft renewal.
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter

                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                    }else if (membership.status== "Recycled"){

                        // Recycled differs from Expired only in the order of these calls. The
                        // final state on screen is the same.
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter

                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                    }
                }else if (renew.status=="AwaitingApproval"){
                    if (membership.status== "Active") {
                        // The renewal line only gets text and colour here. This method never makes
                        // it visible except through `setTextView`, whose effect on visibility is
                        // not shown.
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_approval)
                                ,R.color.eb_col_38,true)

                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_8,true)

                        // The big QR is used because no action button sits beside it for this
                        // renewal status.
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "SoonExpired"){

                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_approval)
                                ,R.color.eb_col_38,true)

                        setTextView(txt_membership_status,
                                getSoonExpiredDays(membership.endDate)
                                ,R.color.eb_col_38,true)

                        showQrCode(img_qr_big,true)

                    }else if (membership.status== "GracePeriod"){

                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_approval)
                                ,R.color.eb_col_38,true)

                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)

                        showQrCode(img_qr_big,true)

                    }else if (membership.status== "Expired"){

                        // Ended memberships still show the awaiting-approval note, so the user can
                        // see a renewal is in progress.
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_approval)
                                ,R.color.eb_col_38,true)

                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)

                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Canceled"){

                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_approval)
                                ,R.color.eb_col_38,true)

                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)

                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE

                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Recycled"){

                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_approval)
                                ,R.color.eb_col_38,true)

                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)

                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }
                }else if (renew.status=="AwaitingOfflinePaymentValidation" || renew.status=="AwaitingPayment"){
                    if (membership.status== "Active") {
                        // The awaiting-payment note is drawn in `eb_col_38` whatever the
                        // membership status is.
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_payment),
                                R.color.eb_col_38,true)
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_8,true)
                        showQrCode(img_qr_small,false)
                        // `showPayButton` takes the place of `showRenewButton` and reuses the same
                        // `txt_btn_renew` view.
                        showPayButton(txt_btn_renew,requireActivity().getString(R.string.org_home_pay_now),membership)
                    }else if (membership.status== "SoonExpired"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_payment),
                                R.color.eb_col_38,true)
                        setTextView(txt_membership_status,getSoonExpiredDays(membership.endDate),
                                R.color.eb_col_38,true)
                        showQrCode(img_qr_small,false)
                        showPayButton(txt_btn_renew,requireActivity().getString(R.string.org_home_pay_now),membership)
                    }else if (membership.status== "GracePeriod"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_payment),
                                R.color.eb_col_38,true)
                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_small,false)
                        showPayButton(txt_btn_renew,requireActivity().getString(R.string.org_home_pay_now),membership)
                    }else if (membership.status== "Expired"){
                        // Unlike the other renewal statuses, an ended membership with a pending
                        // payment still gets the pay button, alongside the gray styling.
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_payment),
                                R.color.eb_col_38,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        // The pay button stays available even though the membership itself has
                        // ended.
                        showPayButton(txt_btn_renew,requireActivity().getString(R.string.org_home_pay_now),membership)
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Canceled"){
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_payment),
                                R.color.eb_col_38,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        showPayButton(txt_btn_renew,requireActivity().getString(R.string.org_home_pay_now),membership)
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Recycled"){
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_awaiting_payment),
                                R.color.eb_col_38,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        showPayButton(txt_btn_renew,requireActivity().getString(R.string.org_home_pay_now),membership)
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }
                }else if (renew.status=="Declined"){
                    if (membership.status== "Active") {
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_declined),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_8,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "SoonExpired"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_declined),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,getSoonExpiredDays(membership.endDate),
                                R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "GracePeriod"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_declined),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "Expired"){
                        // An ended membership with a declined renewal shows both the declined note
                        // and the expired block.
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_declined),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Canceled"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_declined),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Recycled"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_declined),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }
                }else if (renew.status=="Canceled"){
                    if (membership.status== "Active") {
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_cancel),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_8,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "SoonExpired"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_cancel),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,getSoonExpiredDays(membership.endDate),
                                R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "GracePeriod"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_cancel),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,
                                        membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "Expired"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_cancel),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Canceled"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_cancel),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Recycled"){
                        setTextView(txt_renew_status,
                                requireActivity().getString(R.string.renewal_cancel),
                                R.color.eb_col_15,true)
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }

                }else if (renew.status=="Completed"){
                    if (membership.status== "Active") {
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_8,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "SoonExpired"){
                        setTextView(txt_membership_status,getSoonExpiredDays(membership.endDate),
                                R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "GracePeriod"){
                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "Expired"){
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Canceled"){
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Recycled"){
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }

                }else if (renew.status=="Recycled"){
                    if (membership.status== "Active") {
                        setTextView(txt_membership_status,getMembershipDate(membership),
                                R.color.eb_col_8,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "SoonExpired"){
                        setTextView(txt_membership_status,getSoonExpiredDays(membership.endDate),
                                R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "GracePeriod"){
                        setTextView(txt_membership_status,
                                getGracePeirodDays(membership.endDate,
                                        membership.membershipType.gracePeriod)
                                ,R.color.eb_col_38,true)
                        showQrCode(img_qr_big,true)
                    }else if (membership.status== "Expired"){
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Canceled"){
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }else if (membership.status== "Recycled"){
                        setTextView(txt_membership_status,
                                getMembershipDate(membership)
                                ,R.color.eb_col_15,true)
                        layout_btn_with_qr.visibility= View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                    }

                }
            }?: kotlin.run {

                // The renewal line is hidden only on this path. On the paths above, its visibility
                // is left as `setTextView` sets it.
                txt_renew_status.visibility = View.GONE

                // With no renewal, the live statuses load the QR image and make it clickable,
                // rather than going through `showQrCode`.
                if (membership.status== "Active"){
                    setTextView(txt_membership_status,getMembershipDate(membership),
                            R.color.eb_col_8,true)

                    // The big QR is made visible by hand here because `showQrCode` is not used on
                    // this path.
                    img_qr_big.visibility = View.VISIBLE
                    // Picasso shows the progress drawable while the image loads, and shows the
                    // failed-QR drawable if `qrUrl` cannot be loaded.
                    Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed).into(img_qr_big)

                    // The listener captures this `membership`. If the field is reassigned later,
                    // an old click still uses the value captured here until the method runs again.
                    img_qr_big.setOnClickListener {
                        // A null `canPrintBarcode` is treated as false and leads to the
                        // contact-organization dialog.
                        if (membership.canPrintBarcode==true){
                            (requireActivity() as MainActivityKt).replaceFragment(BarcodeScannerFragment.newInstance(context?.getString(R.string.text_qr_code_name)
                                    .plus(" ")
                                    .plus(membership.org.name)
                                    .plus(" ")
                                    .plus(context?.getString(R.string.text_membership)),
                                    if (!TextUtils.isEmpty(membership.barCodeValue))
                                        membership.barCodeValue!! else "--",
                                    if (!TextUtils.isEmpty(membership.barCodeType))
                                        membership.barCodeType!! else "Code 39"))
                        }else{
                            // Without barcode permission, the user is told to contact the
                            // organization, and no navigation happens.
                            dialogUtils.alertDialog.showSolleRixDialog(title = mActivity.getString(R.string.all_attention),
                                    message = mActivity.getString(R.string.profile_membership_contact_org),actionLabel = null,listener = null)
                            // The dialog's window fades in over 200 ms. The safe calls mean
                            // nothing is animated if the dialog or its window is absent.
                            YoYo.with(Techniques.FadeIn)
                                    .duration(200)
                                    .playOn(dialogUtils.alertDialog.alertDialog?.window?.decorView)
                        }
                    }

                }else if (membership.status== "SoonExpired"){
                    // SoonExpired with no renewal behaves like Active except for the day-count
                    // text and its colour.
                    setTextView(txt_membership_status, getSoonExpiredDays(membership.endDate),
                            R.color.eb_col_38,true)

                    // The QR loading and click handling here repeat the Active branch. A change to
                    // one copy has to be made in all three.
                    img_qr_big.visibility = View.VISIBLE
                    Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed).into(img_qr_big)

                    img_qr_big.setOnClickListener {
                        // An empty barcode value falls back to "--", and an empty barcode type
                        // falls back to "Code 39", before opening the scanner screen.
                        if (membership.canPrintBarcode==true){
                            (requireActivity() as MainActivityKt).replaceFragment(BarcodeScannerFragment.newInstance(context?.getString(R.string.text_qr_code_name)
                                    .plus(" ")
                                    .plus(membership.org.name)
                                    .plus(" ")
                                    .plus(context?.getString(R.string.text_membership)),
                                    if (!TextUtils.isEmpty(membership.barCodeValue))
                                        membership.barCodeValue!! else "--",
                                    if (!TextUtils.isEmpty(membership.barCodeType))
                                        membership.barCodeType!! else "Code 39"))
                        }else{
                            dialogUtils.alertDialog.showSolleRixDialog(title = mActivity.getString(R.string.all_attention),
                                    message = mActivity.getString(R.string.profile_membership_contact_org),actionLabel = null,listener = null)
                            YoYo.with(Techniques.FadeIn)
                                    .duration(200)
                                    .playOn(dialogUtils.alertDialog.alertDialog?.window?.decorView)
                        }
                    }


                }else if (membership.status== "GracePeriod"){
                    // GracePeriod uses the same QR and click handling as Active and SoonExpired.
                    setTextView(txt_membership_status,
                            getGracePeirodDays(membership.endDate,membership.membershipType.gracePeriod)
                            ,R.color.eb_col_38,true)

                    img_qr_big.visibility = View.VISIBLE
                    Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed).into(img_qr_big)

                    img_qr_big.setOnClickListener {
                        // This is the same permission check as the other live branches, so a null
                        // flag still shows the dialog.
                        if (membership.canPrintBarcode==true){
                            (requireActivity() as MainActivityKt).replaceFragment(BarcodeScannerFragment.newInstance(context?.getString(R.string.text_qr_code_name)
                                    .plus(" ")
                                    .plus(membership.org.name)
                                    .plus(" ")
                                    .plus(context?.getString(R.string.text_membership)),
                                    if (!TextUtils.isEmpty(membership.barCodeValue))
                                        membership.barCodeValue!! else "--",
                                    if (!TextUtils.isEmpty(membership.barCodeType))
                                        membership.barCodeType!! else "Code 39"))
                        }else{
                            dialogUtils.alertDialog.showSolleRixDialog(title = mActivity.getString(R.string.all_attention),
                                    message = mActivity.getString(R.string.profile_membership_contact_org),actionLabel = null,listener = null)
                            YoYo.with(Techniques.FadeIn)
                                    .duration(200)
                                    .playOn(dialogUtils.alertDialog.alertDialog?.window?.decorView)
                        }
                    }


                }else if (membership.status== "Expired"){
                    // Ended memberships with no renewal get no QR and no click listener. Only the
                    // gray styling and the expired block are shown.
                    img_org_logo.colorFilter = grayColorFilter
                    img_membership_icon.colorFilter = grayColorFilter
                    layout_btn_with_qr.visibility= View.VISIBLE
                    txt_membership_expired.visibility = View.VISIBLE
                    setTextView(txt_membership_status, getMembershipDate(membership),
                            R.color.eb_col_15,true)
                }else if (membership.status== "Canceled"){
                    // Canceled matches Expired on this path.
                    img_org_logo.colorFilter = grayColorFilter
                    img_membership_icon.colorFilter = grayColorFilter
                    layout_btn_with_qr.visibility= View.VISIBLE
                    txt_membership_expired.visibility = View.VISIBLE
                    setTextView(txt_membership_status, getMembershipDate(membership),
                            R.color.eb_col_15,true)
                }else if (membership.status== "Recycled"){
                    // Recycled matches Expired on this path.
                    img_org_logo.colorFilter = grayColorFilter
                    img_membership_icon.colorFilter = grayColorFilter
                    layout_btn_with_qr.visibility= View.VISIBLE
                    txt_membership_expired.visibility = View.VISIBLE
                    setTextView(txt_membership_status, getMembershipDate(membership),
                            R.color.eb_col_15,true)
                }
            }


        }
    }
}
