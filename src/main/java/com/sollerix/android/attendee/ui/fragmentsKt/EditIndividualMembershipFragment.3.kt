package com.sollerix.android.attendee.ui.fragmentsKt

import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.amulyakhare.textdrawable.TextDrawable
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.FieldType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.ui.widget.AutoSplitTextView
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.L
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.SPInstance
import com.squareup.picasso.Picasso

class EditIndividualMembershipFragment : BaseFragmentKt(), View.OnClickListener, PolicyURLandTerms.OnClickDialogListener {
    private var membership: Membership? = null
    private var qrUrl: String? = null
    private var user: User? = null
    private var mandatoryBasicList: MutableList<EditText> = ArrayList()
    private var mandatoryCustomList: MutableList<Field> = ArrayList()
    private var mandatoryBasicTitleList: MutableList<String> = ArrayList()

    private fun setCardView() {
        // The user comes from SPInstance, and both user and membership must be non-null here. The
        // view must also exist, so this can only run after the fragment's view has been created.
        user = SPInstance.getInstance(context).user
        val context = context
        // The QR image path is built from the user id and resolved to a full URL through
        // ImageUtils.
        qrUrl = ImageUtils.getShownUrl(context, "/goto/user-" + user!!.id + ".png")
        var fName: String? = user?.firstName
        var lName: String? = user?.lastName
        // The company stays empty unless a member entry matches the user. An entry with a null
        // companyName also leaves it empty.
        var companyName = ""

        // the first member entry of the current user overrides the displayed name and company
        for (member in membership!!.memberList) {
            if (user?.id == member.userId) {
                fName = member.firstName
                lName = member.lastName
                companyName = member.companyName ?: ""
                break
            }
        }

        view!!.findViewById<TextView>(R.id.txt_user_name).text = CommonUtil.buildName(fName, lName)
        view!!.findViewById<TextView>(R.id.txt_org_name).text = companyName

        membership?.let {
            // Title, logo and status are only set when a membership type is present. Without one,
            // those views keep whatever they held before.
            if (it.membershipType != null) {
                view!!.findViewById<AutoSplitTextView>(R.id.txt_membership_title).text = it.membershipType.title

                // A logo URL that doesn't start with "http" (which also covers "https") is treated
                // as relative and resolved. This writes the resolved URL back onto the membership
                // object itself.
                if (!it.orgLogoUrl.startsWith("http")) {
                    it.orgLogoUrl = ImageUtils.getShownUrl(context, it.orgLogoUrl)
                }

                // The org initials are drawn as an 80x80 rectangle at font size 36. It is used as
                // both the placeholder and the error image, so the logo slot always shows
                // something while loading or after a failed load.
                val name = CommonUtil.getNameInitial(it.orgName, "")
                val drawableAvatar = TextDrawable.builder().beginConfig()
                    .width(80)
                    .height(80)
                    .bold()
                    .fontSize(36)
                    .endConfig()
                    .buildRect(name.toUpperCase(), ContextCompat.getColor(context!!, R.color.eb_col_14))

                if (it.orgLogoUrl != null && it.orgLogoUrl.isNotEmpty()) {
                    Picasso.get().load(it.orgLogoUrl).placeholder(drawableAvatar).error(drawableAvatar).into(view?.findViewById<ImageView>(R.id.img_org_logo))
                } else {
                    Picasso.get().load(Uri.parse("")).placeholder(drawableAvatar).error(drawableAvatar).into(view?.findViewById<ImageView>(R.id.img_org_logo))
                }
                setMembershipStatus()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save_white_icon, menu)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_save_white) {
            done()
        }
        // The save action still passes on to super, and its result is what gets returned, so the
        // item is not marked as consumed here.
        return super.onOptionsItemSelected(item)
    }

    private fun validateMandatory(): Boolean {
        if (mandatoryBasicList.size > 0) {
            // mandatoryBasicTitleList is read by the same index as mandatoryBasicList, so both
            // lists must be filled together, in the same order and to the same length.
            for (i in 0 until mandatoryBasicList.size) {
                var isError = false
                val editText = mandatoryBasicList[i]
                if (editText.text.isNullOrEmpty()) {
                    isError = true
                }

                // Only the first empty basic field is reported, and validation stops there, so the
                // user sees one toast at a time.
                if (isError) {
                    val error = String.format(getString(R.string.error_is_required), mandatoryBasicTitleList[i])
                    Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        }


        if (mandatoryCustomList.size > 0) {
            // true while every mandatory custom field checked so far is filled in
            var isError = true
            for (field in mandatoryCustomList) {
                val title = field.title
                val fieldType = field.fieldType
                when (fieldType) {
                    FieldType.ShortText -> {
                        // Custom field views are found by their tag, which must equal field.id
                        // inside layout_edit_membership_container. A field with no tagged view
                        // there would make this lookup return null.
                        val basicEt = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(basicEt)) {
                            isError = false
                        }
                    }
                    FieldType.LongText -> {
                        val textLongEt = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(textLongEt)) {
                            isError = false
                        }
                    }
                    FieldType.Email -> {
                        val emailEt = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(emailEt)) {
                            isError = false
                        }
                    }
                    FieldType.LocalPhone -> {
                        // For LocalPhone the tag is on the wrapping RelativeLayout, and the number
                        // is read from its inner edt_phone_membership.
                        val layoutLocalPhone = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<RelativeLayout>(field.id)
                        val edtPhone = layoutLocalPhone.findViewById<EditText>(R.id.edt_phone_membership)
                        if (isEdtEmpty(edtPhone)) {
                            isError = false
                        }
                    }
                    // Date, DateTime, choice and SignUrl fields are shown as TextViews, so
                    // emptiness is checked on their text rather than through isEdtEmpty.
                    FieldType.Date -> {
                        val dateTv = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<TextView>(field.id)
                        if (dateTv.text.isNullOrEmpty()) {
                            isError = false
                        }
                    }
                    FieldType.DateTime -> {
                        val dateTv = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<TextView>(field.id)
                        if (dateTv.text.isNullOrEmpty()) {
                            isError = false
                        }
                    }
                    FieldType.DropDown -> {//单选
                        val dropdownTv = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<TextView>(field.id)
                        if (dropdownTv.text.isNullOrEmpty()) {
                            isError = false
                        }
                    }
                    FieldType.Country -> {//单选
                        val countryTv = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<TextView>(field.id)
                        if (countryTv.text.isNullOrEmpty()) {
                            isError = false
                        }
                    }
                    FieldType.Province -> {//单选
                        val provinceTv = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<TextView>(field.id)
                        if (provinceTv.text.isNullOrEmpty()) {
                            isError = false
                        }
                    }

                    FieldType.RadioGroup -> {//单选
                        val radiobuttonTv = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<TextView>(field.id)
                        if (radiobuttonTv.text.isNullOrEmpty()) {
                            isError = false
                        }
                    }

                    FieldType.SignUrl -> {
                        val signUrlTv = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<TextView>(field.id)
                        if (signUrlTv.text.toString().isEmpty()) {
                            isError = false
                        }
                    }

                    FieldType.Url -> {
                        val urlEt = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(urlEt)) {
                            isError = false
                        }
                    }
                    FieldType.NumberText -> {
                        val numberEt = view!!.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>(field.id)
                        if (isEdtEmpty(numberEt)) {
                            isError = false
                        }
                    }

                }
                // This is checked after each field, so validation stops at the first empty
                // mandatory custom field and only that title is shown. Basic fields are always
                // checked before any custom field.
                if (!isError) {
                    val error = String.format(getString(R.string.error_is_required), title)
                    Toast.makeText(requireActivity(), error, Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        }
        return true
    }

    private fun done() {
        try {
            // The order matters. Required fields are checked first, then judgeValidate, and only
            // if both pass is the member built and then sent, so updateMemberInfo works on what
            // buildMember produced.
            if (validateMandatory()) {
                if (judgeValidate()) {
                    buildMember()
                    updateMemberInfo()
                }

            }
        } catch (e : Exception){
            L.d("error==" + e.message)
        }
    }

}
