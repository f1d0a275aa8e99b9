package com.sollerix.android.attendee.ui.fragmentsKt

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.SocialMediaType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.MembershipCompany
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.hbb20.CountryCodePicker
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.t
import java.util.Locale

class EditCompanyMembershipFragment : BaseFragmentKt(), View.OnClickListener,
    PolicyURLandTerms.OnClickDialogListener {

    private var basicFieldList: MutableList<Field> = arrayListOf()
    var company: MembershipCompany? = null

    /**
     * These constants are empty strings, so in the when below any field whose key is "" matches
     * the first branch that lists one of them, which is the email branch.
     */
    private val FIELD_BASIC_TYPE_EMAIL: String = ""
    private val FIELD_BASIC_TYPE_PHONE: String = ""
    private val FIELD_BASIC_TYPE_ADDRESS_ADDRESS: String = ""
    private val FIELD_BASIC_TYPE_COMPANY_WEBSITE: String = ""


    fun setBasicData() {

        setCardView()

        for (field in basicFieldList) {
            // Each case looks up its widget by the tag field.id inside the container, so rows must
            // be laid out and tagged before this runs; a missing view throws at the non-null
            // access.
            when (field.key) {
                "image" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    // Only the image case checks for a missing row; the other cases assume their
                    // tagged view exists.
                    val layout = layoutContainer!!.findViewWithTag<View>(field.id)

                    if (layout != null) {
                        val ivImage =
                            layout.findViewById<RoundedImageView>(R.id.iv_edit_membership_image)
                        val shownUrl = ImageUtils.getShownUrl(
                            context,
                            company!!.image.uri
                        )
                        // Loads the image with the camera drawable as the placeholder until the
                        // load completes or when the URL gives nothing.
                        t.b().a(shownUrl)
                            .a(R.drawable.ic_camera_circle_72dp_eb_col_14)
                            .a(ivImage)
                    }
                }

                "emailAddress", FIELD_BASIC_TYPE_EMAIL -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    edtText.setText(company!!.email)
                }

                "name" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    edtText.setText(company!!.name)
                }

                "phoneNumber", FIELD_BASIC_TYPE_PHONE -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val layout = layoutContainer!!.findViewWithTag<RelativeLayout>(field.id)

                    val ccp = layout.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                    val edt = layout.findViewById<EditText>(R.id.edt_phone_membership)

                    // The edit text is registered with the picker before setFullNumber so the
                    // picker can write the national part of the number into it.
                    ccp.a(edt)

                    // A null phone leaves the picker and its field as laid out.
                    if (company!!.phone != null) {
                        ccp.setFullNumber(company!!.phone)
                    }
                }

                "address.streetAddress", FIELD_BASIC_TYPE_ADDRESS_ADDRESS -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    val location = company!!.location
                    if (location != null) {
                        edtText.setText(location.streetAddress)
                    }
                }

                "address.cityName" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    val location = company!!.location
                    if (location != null) {
                        edtText.setText(location.cityName)
                    }
                }

                "address.province" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    val location = company!!.location
                    if (location != null) {
                        edtText.setText(location.province)
                    }
                }

                "address.zipCode" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    val location = company!!.location
                    if (location != null) {
                        edtText.setText(location.zipCode)
                    }
                }

                "websiteAddress",
                FIELD_BASIC_TYPE_COMPANY_WEBSITE -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val edtText = layoutContainer!!.findViewWithTag<EditText>(field.id)
                    edtText.setText(company!!.websiteAddress)
                }

                "fax" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val layout = layoutContainer!!.findViewWithTag<RelativeLayout>(field.id)

                    val ccp = layout.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber_member)
                    val edt = layout.findViewById<EditText>(R.id.edt_phone_membership)

                    ccp.a(edt)

                    // Fax uses the same row layout and ids as phone, so each row must carry its
                    // own picker and edit text under its own tag.
                    if (company!!.fax != null) {
                        ccp.setFullNumber(company!!.fax)
                    }
                }

                "address.country" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val layout = layoutContainer!!.findViewWithTag<View>(field.id)

                    val edtCode = layout.findViewById<EditText>(R.id.edt_industry_membership)
                    val tvName = layout.findViewById<TextView>(R.id.txt_select_name_membership)

                    val location = company!!.location

                    // Both the location and its country must be present; otherwise the name and
                    // code views keep their layout text.
                    if (location != null && location.country != null) {
                        tvName.text = location.country.name
                        edtCode.setText(location.country.code)
                    }
                }

                "industry" -> {
                    val layoutContainer =
                        view?.findViewById<LinearLayout>(R.id.layout_edit_company_container)
                    val layout = layoutContainer!!.findViewWithTag<View>(field.id)

                    val edtCode = layout.findViewById<EditText>(R.id.edt_industry_membership)
                    val tvName = layout.findViewById<TextView>(R.id.txt_select_name_membership)

                    if (company!!.industry != null) {
                        tvName.text = company!!.industry.name
                        edtCode.setText(company!!.industry.code)
                    }
                }
            }
        }

        // The switch hides the profile, so it is the inverse of showInDirectory
        view?.findViewById<SwitchCompat>(R.id.cb_company_hide_profile)!!
            .isChecked = !company!!.showInDirectory

        // Keeps company in step with the switch: a checked switch means the profile is hidden, so
        // showInDirectory becomes false.
        view?.findViewById<SwitchCompat>(R.id.cb_company_hide_profile)!!.setOnCheckedChangeListener { buttonView, isChecked -> company!!.showInDirectory = !isChecked }
    }

    /**
     * True for an empty field or one holding only whitespace, such as "   ".
     */
    fun isEdtEmpty(edt: EditText): Boolean {
        val fName = edt.text.toString()
        return fName.isEmpty() || fName.trim()
                .isEmpty() || fName.trim() == ""
    }

    /**
     * Holds every edit text whose current value fails validation; an entry is added once on
     * failure and removed on success, so a view never appears twice.
     */
    private var mandatoryEditList: MutableList<EditText> = arrayListOf()

    /**
     * Validates a social media field by its subtype and updates its error and its place in
     * mandatoryEditList. The text is lowercased with the default locale before matching, so the
     * patterns only need to allow lowercase letters.
     */
    private fun checkIsValidUrl(subType: String, edtText: EditText) {
        val userIdStr = edtText.text.toString()
        val userID: String = userIdStr.lowercase(Locale.getDefault())

        when (subType) {
            SocialMediaType.FACEBOOK.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?((www)\\.)?facebook\\.com/[a-zA-Z0-9-]+/?$",
                    getString(R.string.facebook),
                    "https://www.facebook.com/yourname"
                )

            }

            SocialMediaType.LINKEDIN.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?((www)\\.)?linkedin\\.com/(in|company)/[a-zA-Z0-9%-]+/?$",
                    getString(R.string.linked_in),
                    "https://www.linkedin.com/in/userid"
                )

            }

            SocialMediaType.TWITTER.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(((https?://)?((www)\\.)?twitter\\.com/))(\\w)+/?$",
                    getString(R.string.twitter),
                    "https://www.twitter.com/name"
                )

            }

            SocialMediaType.WEIBO.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?:\\/\\/)?((www|m)\\.)?weibo\\.c(om|n)\\/(u\\/)?(\\w)+/?$",
                    getString(R.string.weibo),
                    "https://www.weibo.com/userid"
                )

            }

            SocialMediaType.YOUKU.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?((www)\\.)?i\\.youku\\.com/(i/|u/)?(\\w)+/?$",
                    getString(R.string.youku),
                    "https://i.youku.com/i/userid"
                )

            }

            SocialMediaType.VKONTAKTE.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?((www)\\.)?vk\\.com/(\\w)+/?$",
                    getString(R.string.vkontakte),
                    "https://vk.com/userid"
                )

            }

            SocialMediaType.TELEGRAM.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?((www)\\.)?((telegram)|t)\\.me/(\\w)+/?$",
                    getString(R.string.telegram),
                    "https://www.telegram.me/username"
                )

            }

            SocialMediaType.YOUTUBE.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?(www.)?youtube.com/(watch\\?v=|user/|channel/)[a-zA-Z0-9-_]+/?$",
                    getString(R.string.youtube),
                    "https://www.youtube.com/channel/ChannelID"
                )

            }

            SocialMediaType.INSTAGRAM.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?((www)\\.)?instagram\\.com/[\\w.]+/?$",
                    getString(R.string.instagram),
                    "https://www.instagram.com/username"
                )

            }

            SocialMediaType.WHATSAPP_GROUP.type -> {
                checkUrl(
                    edtText,
                    userID,
                    "^(https?://)?chat\\.whatsapp\\.com/invite/[a-zA-Z0-9]+/?$",
                    getString(R.string.social_media_whatsapp_group),
                    "https://chat.whatsapp.com/invite/groupid"
                )

            }

            // The four text subtypes below take an id or number rather than a URL, so they go
            // through checkUrlText, whose error message carries no sample link.
            SocialMediaType.WEIXIN.type -> {
                checkUrlText(
                    edtText,
                    userID,
                    "^[a-zA-Z0-9_\\-]+$",
                    getString(R.string.wechat_id)
                )

            }

            SocialMediaType.KAKAOTALK.type -> {
                checkUrlText(
                    edtText,
                    userID,
                    "^[a-zA-Z0-9+ ]+$",
                    getString(R.string.placeholder_kakaotalk)
                )

            }

            SocialMediaType.LINE.type -> {
                checkUrlText(
                    edtText,
                    userID,
                    "^[a-zA-Z0-9+ ]+$",
                    getString(R.string.placeholder_line)
                )

            }

            // Only digits, "+" and spaces pass, for example "+86 138 0000 0000".
            SocialMediaType.WHATSAPP.type -> {
                checkUrlText(
                    edtText,
                    userID,
                    "^[0-9+ ]+$",
                    getString(R.string.placeholder_whatsapp)
                )

            }

            else -> {
                if (Patterns.WEB_URL.matcher(edtText.text.toString()).matches()) {
                    if (mandatoryEditList.contains(edtText)) mandatoryEditList.remove(edtText)
                } else {
                    val errorMsg = String.format(
                        resources.getString(R.string.wrong_website),
                        CommonUtil.buildWWWFullUrl(context, "")
                    )
                    edtText.error = errorMsg
                    if (!mandatoryEditList.contains(edtText)) mandatoryEditList.add(edtText)
                }
            }
        }
    }

    /**
     * A value that matches the pattern is still rejected when it is longer than 255 characters;
     * the count 255 is passed both to choose the plural form and to fill the message.
     */
    private fun checkUrl(
        edtText: EditText,
        userID: String,
        pattern: String,
        type: String,
        sample: String
    ) {
        if (CommonUtil.isValidUrl(pattern, userID)) {
            if (userID.length > 255) {
                edtText.error = resources.getQuantityString(
                    R.plurals.max_length_error_msg,
                    255,
                    255
                )
                if (!mandatoryEditList.contains(edtText)) mandatoryEditList.add(edtText)
            } else {
                if (mandatoryEditList.contains(edtText)) mandatoryEditList.remove(edtText)
            }
        } else {
            val errorMsg =
                String.format(
                    resources.getString(R.string.social_media_error_message),
                    type,
                    sample
                )
            edtText.error = errorMsg
            if (!mandatoryEditList.contains(edtText)) mandatoryEditList.add(edtText)
        }
    }

    /**
     * Same as checkUrl, but the failure message names only the expected kind of id.
     */
    private fun checkUrlText(
        edtText: EditText,
        userID: String,
        pattern: String,
        type: String
    ) {

        if (CommonUtil.isValidUrl(pattern, userID)) {
            if (userID.length > 255) {
                edtText.error = resources.getQuantityString(
                    R.plurals.max_length_error_msg,
                    255,
                    255
                )
                if (!mandatoryEditList.contains(edtText)) mandatoryEditList.add(edtText)
            } else {
                if (mandatoryEditList.contains(edtText)) mandatoryEditList.remove(edtText)
            }
        } else {
            val errorMsg =
                String.format(
                    resources.getString(R.string.social_media_other_error_msg),
                    type
                )
            edtText.error = errorMsg
            if (!mandatoryEditList.contains(edtText)) mandatoryEditList.add(edtText)
        }
    }

    /**
     * Revalidates the field after every edit. Any old error is cleared first so that only the
     * result of the latest text is shown.
     */
    private fun addUrlListener(edt: EditText, subType: String) {

        edt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Text can change after the fragment is detached, and resources and getString
                // would fail then, so the check stops early.
                if (!isAdded) return
                edt.setError(null, null)
                // An empty field is valid here and is taken off the failing list, so these fields
                // are treated as optional.
                if (edt.text.toString().isNotEmpty()) {
                    // The OTHER subtype is checked right here against the platform web URL
                    // pattern, in the same way as the else branch of checkIsValidUrl.
                    if (subType == SocialMediaType.OTHER.type) {

                        if (Patterns.WEB_URL.matcher(edt.text.toString()).matches()) {
                            if (mandatoryEditList.contains(edt)) mandatoryEditList.remove(edt)
                        } else {
                            val errorMsg = String.format(
                                resources.getString(R.string.wrong_website),
                                CommonUtil.buildWWWFullUrl(context, "")
                            )
                            edt.error = errorMsg
                            if (!mandatoryEditList.contains(edt)) mandatoryEditList.add(edt)
                        }

                    } else checkIsValidUrl(subType, edt)
                } else {
                    if (mandatoryEditList.contains(edt)) mandatoryEditList.remove(edt)
                }
            }
        })
    }
}
