package com.sollerix.android.attendee.ui.fragmentsKt

import android.graphics.ColorMatrixColorFilter
import android.view.View
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_edit_company_membership.*

class EditCompanyMembershipFragment : BaseFragmentKt(), View.OnClickListener,
    PolicyURLandTerms.OnClickDialogListener {
    // This is applied to the logo and membership icon whenever the membership has ended. It must
    // be initialised before `setMembershipStatus` for the greying to show.
    private var grayColorFilter: ColorMatrixColorFilter? = null
    private var membership: Membership? = null
    // Source for the big QR image and the tapped dialog. When it is null, taps are ignored.
    private var qrUrl: String? = null

    // Shows the membership status, renewal label, QR code and buttons for the current
    // membership and its renewal state.
    private fun setMembershipStatus() {
        // The `!!` throws if `membership` is still null, so it must be assigned before this runs.
        // Every branch below reads `status`, `endDate` and `membershipType` from this one
        // snapshot.
        membership!!.let { membership ->
            val renew = membership.renew
            // Both views are hidden first, so each branch only has to turn on what it needs.
            // Without this, a QR code or button row from an earlier call would stay visible after
            // the status changes.
            layout_btn_with_qr.visibility = View.GONE
            img_qr_big.visibility = View.GONE
            // A null `renew` means there is no renewal record. Only the else branch hides
            // `txt_renew_status`. In the other branches it stays as it was unless a branch sets
            // its text.
            if (renew != null) {
                // A renewal status, or a membership status, that matches no case falls through.
                // Only the two resets above are then applied, and the status text keeps its
                // previous content.
                when {
                    // With a Draft renewal, the three still-valid statuses get the small QR code
                    // and a renew button. The three ended statuses get neither.
                    renew.status == "Draft" -> {
                        when {
                            membership.status == "Active" -> {
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                // The false argument is the one every renew and pay button branch
                                // passes. The branches that pass true show no button.
                                img_qr_small.showQrCode(false)
                                txt_btn_renew.showRenewButton(
                                    requireActivity().getString(R.string.all_renew).toUpperCase(),
                                    membership
                                )
                            }
                            membership.status == "SoonExpired" -> {
                                txt_membership_status.setTextView(
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_small.showQrCode(false)
                                txt_btn_renew.showRenewButton(
                                    requireActivity().getString(R.string.all_renew).toUpperCase(),
                                    membership
                                )
                            }
                            membership.status == "GracePeriod" -> {
                                txt_membership_status.setTextView(
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_small.showQrCode(false)
                                txt_btn_renew.showRenewButton(
                                    requireActivity().getString(R.string.all_renew).toUpperCase(),
                                    membership
                                )
                            }
                            // Ended memberships grey both images, show the expired label and
                            // `layout_btn_with_qr`, and never show a QR code. This same pattern
                            // repeats under every renewal status.
                            membership.status == "Expired" -> {
                                // `grayColorFilter` is nullable. If it was never set, this assigns
                                // null, which clears any filter instead of greying the image.
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                            }
                            membership.status == "Canceled" -> {
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                            }
                            membership.status == "Recycled" -> {
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )

                            }
                        }
                    }
                    // While a renewal awaits approval, valid statuses show the big QR code and no
                    // renew button. The renewal line uses the same colour as the awaiting-payment
                    // case.
                    renew.status == "AwaitingApproval" -> {
                        when {
                            membership.status == "Active" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                // Branches that show the big QR code pass true. The Draft and
                                // payment branches use the small one with false.
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "SoonExpired" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "GracePeriod" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "Expired" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Canceled" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Recycled" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_awaiting_approval),
                                    R.color.eb_col_38,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter

                            }
                        }
                    }
                    // Both renewal statuses share one branch. Here every membership status,
                    // including Expired, Canceled and Recycled, gets the pay button bound to this
                    // membership.
                    renew.status == "AwaitingPayment" || renew.status == "AwaitingOfflinePaymentValidation" -> {
                        when {
                            membership.status == "Active" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                img_qr_small.showQrCode(false)
                                // Unlike Draft, these branches show a pay-now button instead of a
                                // renew button, again using the small QR code.
                                txt_btn_renew.showPayButton(
                                    requireActivity().getString(R.string.org_home_pay_now),
                                    membership
                                )
                            }
                            membership.status == "SoonExpired" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_small.showQrCode(false)
                                txt_btn_renew.showPayButton(
                                    requireActivity().getString(R.string.org_home_pay_now),
                                    membership
                                )
                            }
                            membership.status == "GracePeriod" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_small.showQrCode(false)
                                txt_btn_renew.showPayButton(
                                    requireActivity().getString(R.string.org_home_pay_now),
                                    membership
                                )
                            }
                            // Here the status text is set before the renewal text, but both texts
                            // and colours are the same as in the other ended branches.
                            membership.status == "Expired" -> {
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                txt_btn_renew.showPayButton(
                                    requireActivity().getString(R.string.org_home_pay_now),
                                    membership
                                )
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Canceled" -> {
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                txt_btn_renew.showPayButton(
                                    requireActivity().getString(R.string.org_home_pay_now),
                                    membership
                                )
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Recycled" -> {
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_awaiting_payment),
                                    R.color.eb_col_38,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                txt_btn_renew.showPayButton(
                                    requireActivity().getString(R.string.org_home_pay_now),
                                    membership
                                )
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                        }
                    }
                    // A declined renewal colours its line with the same resource used for ended
                    // membership dates, not the one used for awaiting states.
                    renew.status == "Declined" -> {
                        when {
                            membership.status == "Active" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "SoonExpired" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "GracePeriod" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "Expired" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Canceled" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Recycled" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_declined),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                        }
                    }
                    // A canceled renewal is laid out exactly like a declined one, except for the
                    // string resource.
                    renew.status == "Canceled" -> {
                        when {
                            membership.status == "Active" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "SoonExpired" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "GracePeriod" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "Expired" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter

                            }
                            membership.status == "Canceled" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter

                            }
                            membership.status == "Recycled" -> {
                                txt_renew_status.setTextView(
                                    requireActivity().getString(R.string.renewal_cancel),
                                    R.color.eb_col_15,
                                    true
                                )
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                        }
                    }
                    // A completed renewal sets no text on `txt_renew_status`, so that view keeps
                    // whatever text and visibility it had before.
                    renew.status == "Completed" -> {
                        when {
                            membership.status == "Active" -> {
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "SoonExpired" -> {
                                txt_membership_status.setTextView(
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "GracePeriod" -> {
                                txt_membership_status.setTextView(
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "Expired" -> {
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Canceled" -> {
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Recycled" -> {
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                        }
                    }
                    // The Recycled renewal case is laid out exactly like Completed.
                    renew.status == "Recycled" -> {
                        when {
                            membership.status == "Active" -> {
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_8,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "SoonExpired" -> {
                                txt_membership_status.setTextView(
                                    getSoonExpiredDays(membership.endDate),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "GracePeriod" -> {
                                txt_membership_status.setTextView(
                                    getGracePeirodDays(
                                        membership.endDate,
                                        membership.membershipType.gracePeriod
                                    ),
                                    R.color.eb_col_38,
                                    true
                                )
                                img_qr_big.showQrCode(true)
                            }
                            membership.status == "Expired" -> {
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Canceled" -> {
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                            membership.status == "Recycled" -> {
                                txt_membership_status.setTextView(
                                    getMembershipDate(membership),
                                    R.color.eb_col_15,
                                    true
                                )
                                layout_btn_with_qr.visibility = View.VISIBLE
                                txt_membership_expired.visibility = View.VISIBLE
                                img_org_logo.colorFilter = grayColorFilter
                                img_membership_icon.colorFilter = grayColorFilter
                            }
                        }
                    }
                }
            } else {
                // This is the only place `txt_renew_status` is hidden.
                txt_renew_status.visibility = View.GONE
                when {
                    membership.status == "Active" -> {
                        txt_membership_status.setTextView(
                            getMembershipDate(membership),
                            R.color.eb_col_8,
                            true
                        )
                        // This branch shows the QR code directly instead of calling `showQrCode`,
                        // because it also loads the image and attaches the tap handler itself.
                        img_qr_big.visibility = View.VISIBLE
                        // Picasso shows the progress drawable while loading and the failure
                        // drawable if the load fails. Each call to this method starts a new load
                        // into the same view.
                        Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code)
                            .error(R.drawable.ic_qr_code_failed).into(img_qr_big)
                        // `qrUrl?.` makes a tap do nothing while the URL is null. The `byte!!`
                        // throws if the `blur` callback delivers null.
                        img_qr_big.setOnClickListener { view ->
                            qrUrl?.blur { byte ->
                                showQrCodeDialog(this, byte!!, true, view)
                            }
                        }
                    }
                    membership.status == "SoonExpired" -> {
                        txt_membership_status.setTextView(
                            getSoonExpiredDays(membership.endDate),
                            R.color.eb_col_38,
                            true
                        )
                        img_qr_big.visibility = View.VISIBLE
                        Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code)
                            .error(R.drawable.ic_qr_code_failed).into(img_qr_big)
                        // This branch passes false to `showQrCodeDialog`, while the Active and
                        // GracePeriod branches pass true.
                        img_qr_big.setOnClickListener { view ->
                            qrUrl?.blur { byte ->
                                showQrCodeDialog(this, byte!!, false, view)
                            }
                        }
                    }
                    membership.status == "GracePeriod" -> {
                        txt_membership_status.setTextView(
                            getGracePeirodDays(
                                membership.endDate,
                                membership.membershipType.gracePeriod
                            ),
                            R.color.eb_col_38,
                            true
                        )
                        img_qr_big.visibility = View.VISIBLE
                        Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code)
                            .error(R.drawable.ic_qr_code_failed).into(img_qr_big)
                        img_qr_big.setOnClickListener { view ->
                            qrUrl?.blur { byte ->
                                showQrCodeDialog(this, byte!!, true, view)
                            }
                        }
                    }
                    // With no renewal, ended statuses match the Draft case. Visibility is set
                    // before the text here, but the result is the same.
                    membership.status == "Expired" -> {
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                        layout_btn_with_qr.visibility = View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        txt_membership_status.setTextView(
                            getMembershipDate(membership),
                            R.color.eb_col_15,
                            true
                        )
                    }
                    membership.status == "Canceled" -> {
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                        layout_btn_with_qr.visibility = View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        txt_membership_status.setTextView(
                            getMembershipDate(membership),
                            R.color.eb_col_15,
                            true
                        )
                    }
                    membership.status == "Recycled" -> {
                        img_org_logo.colorFilter = grayColorFilter
                        img_membership_icon.colorFilter = grayColorFilter
                        layout_btn_with_qr.visibility = View.VISIBLE
                        txt_membership_expired.visibility = View.VISIBLE
                        txt_membership_status.setTextView(
                            getMembershipDate(membership),
                            R.color.eb_col_15,
                            true
                        )
                    }
                }
            }

        }
    }

}
