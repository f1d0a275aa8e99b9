package com.sollerix.android.attendee.ui.fragmentsKt

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.SocialMediaType
import com.sollerix.android.attendee.models.Field
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.hbb20.CountryCodePicker
import java.util.Locale

/**
 * Fragment for editing an individual membership. Its text-watcher listeners and
 * validation helpers track invalid form inputs in mandatoryEditList and show
 * matching error messages.
 */
class EditIndividualMembershipFragment : BaseFragmentKt(), View.OnClickListener,
    PolicyURLandTerms.OnClickDialogListener {

    /* *
  * Form error
  * list
  *  */
    private val mandatoryEditList = mutableListOf<EditText>()

    private fun buildDefaultField(key: String): Field {
        val field = Field()
        field.key = key
        return field
    }

    private var limitText: String? = null

    private fun addUrlListener(edt: EditText, subType: String) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Text can change after the fragment is detached, and resources are unavailable
                // then, so the watcher does nothing in that state.
                if (isAdded) {
                    edt.error = null
                    // An empty field is treated as valid here and removed from the error list;
                    // whether a value is required is decided elsewhere.
                    if (edt.text.toString().isNotEmpty()) {
                        // The OTHER type accepts any web URL, while the named networks are checked
                        // against their own patterns in checkIsValidUrl.
                        if (subType == SocialMediaType.OTHER.type) {
                            if (Patterns.WEB_URL.matcher(edt.text.toString()).matches()) {
                                // The contains checks before add and remove keep each field in the
                                // list at most once, so one fix clears the error state.
                                if (mandatoryEditList.contains(edt))
                                    mandatoryEditList.remove(edt)
                            } else {
                                // The error text is filled with a full site address built from an
                                // empty path, as a sample of the expected form.
                                edt.error = resources.getString(R.string.wrong_website)
                                        .format(CommonUtil.buildWWWFullUrl(getContext_2(), ""))
                                if (!mandatoryEditList.contains(edt))
                                    mandatoryEditList.add(edt)
                            }
                        } else
                            checkIsValidUrl(subType, edt)
                    } else if (mandatoryEditList.contains(edt))
                        mandatoryEditList.remove(edt)
                }
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun checkUrl(
        text: EditText,
        value: String,
        pattern: String,
        label: String,
        example: String,
    ) {
        // A pattern failure wins over the length check, so only one error is shown at a time and
        // the field is recorded as invalid once.
        if (!CommonUtil.isValidUrl(pattern, value)) {
            text.error = resources.getString(R.string.social_media_error_message)
                    .format(label, example)
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            return
        }
        // Checked only after the pattern passes, so a value that fails the pattern shows the
        // pattern error even when it is also over 255 characters.
        if (value.length > 255) {
            text.error =
                resources.getQuantityString(R.plurals.max_length_error_msg, 255, 255)
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            return
        }
        if (mandatoryEditList.contains(text))
            mandatoryEditList.remove(text)
    }

    private fun checkUrlText(text: EditText, value: String, pattern: String, label: String) {
        // Used for handle-style values such as IDs or phone numbers, where the message names the
        // field rather than giving a sample URL.
        if (!CommonUtil.isValidUrl(pattern, value)) {
            text.error = resources.getString(R.string.social_media_other_error_msg)
                    .format(label)
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            return
        }
        if (value.length > 255) {
            text.error = resources.getQuantityString(
                R.plurals.max_length_error_msg,
                255,
                255
            )

            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            return
        }
        if (mandatoryEditList.contains(text))
            mandatoryEditList.remove(text)
    }

    private fun checkIsValidUrl(subType: String, text: EditText) {
        // The value is lowercased before matching, so the per-network patterns never need to allow
        // upper case; the final web-URL check below tests the raw text instead.
        val value = text.text.toString().lowercase(Locale.getDefault())
        if (subType == SocialMediaType.FACEBOOK.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?((www)\\.)?facebook\\.com/[a-zA-Z0-9-]+/?\$",
                getString(R.string.facebook),
                "https://www.facebook.com/yourname")
            return
        }

        if (subType == SocialMediaType.LINKEDIN.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?((www)\\.)?linkedin\\.com/(in|company)/[a-zA-Z0-9%-]+/?\$",
                getString(R.string.linked_in),
                "https://www.linkedin.com/in/userid"
            )
            return
        }

        if (subType == SocialMediaType.TWITTER.type) {
            checkUrl(
                text,
                value,
                "^(((https?://)?((www)\\.)?twitter\\.com/))(\\w)+/?\$",
                getString(R.string.twitter),
                "https://www.twitter.com/name"
            )
            return
        }
        if (subType == SocialMediaType.WEIBO.type) {
            checkUrl(
                text,
                value,
                "^(https?:\\/\\/)?((www|m)\\.)?weibo\\.c(om|n)\\/(u\\/)?(\\w)+/?\$",
                getString(R.string.weibo),
                "https://www.weibo.com/userid"
            )
            return
        }

        if (subType == SocialMediaType.YOUKU.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?((www)\\.)?i\\.youku\\.com/(i/|u/)?(\\w)+/?\$",
                getString(R.string.youku),
                "https://i.youku.com/i/userid"
            )
            return
        }
        if (subType == SocialMediaType.VKONTAKTE.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?((www)\\.)?vk\\.com/(\\w)+/?\$",
                getString(R.string.vkontakte),
                "https://vk.com/userid"
            )
            return
        }
        if (subType == SocialMediaType.TELEGRAM.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?((www)\\.)?((telegram)|t)\\.me/(\\w)+/?\$",
                getString(R.string.telegram),
                "https://www.telegram.me/username"
            )
            return
        }

        if (subType == SocialMediaType.YOUTUBE.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?(www.)?youtube.com/(watch\\?v=|user/|channel/)[a-zA-Z0-9-_]+/?$",
                getString(R.string.youtube),
                "https://www.youtube.com/channel/ChannelID"
            )
            return
        }

        if (subType == SocialMediaType.INSTAGRAM.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?((www)\\.)?instagram\\.com/[\\w.]+/?$",
                getString(R.string.instagram),
                "https://www.instagram.com/username"
            )
            return
        }

        if (subType == SocialMediaType.WHATSAPP_GROUP.type) {
            checkUrl(
                text,
                value,
                "^(https?://)?chat\\.whatsapp\\.com/invite/[a-zA-Z0-9]+/?\$",
                getString(R.string.social_media_whatsapp_group),
                "https://chat.whatsapp.com/invite/groupid"
            )
            return
        }

        if (subType == SocialMediaType.WEIXIN.type) {
            checkUrlText(
                text,
                value,
                "^[a-zA-Z0-9_\\-]+\$",
                getString(R.string.wechat_id)
            )
            return
        }

        if(subType == SocialMediaType.KAKAOTALK.type){
            // Letters, digits, plus signs and spaces only; the value was lowercased, so upper-case
            // input still passes.
            checkUrlText(text,value,"^[a-zA-Z0-9+ ]+\$",getString(R.string.placeholder_kakaotalk))
            return
        }
        if(subType == SocialMediaType.LINE.type){
            checkUrlText(text,value,"^[a-zA-Z0-9+ ]+\$",getString(R.string.placeholder_line))
            return
        }
        if(subType == SocialMediaType.WHATSAPP.type){
            // Digits, plus signs and spaces only, so "+86 138" passes while any letter fails.
            checkUrlText(text,value,"^[0-9+ ]+\$",getString(R.string.placeholder_whatsapp))
            return
        }

        // Any subtype not matched above falls through to the generic web-URL check, so a new
        // social type without its own branch is validated as a plain website.
        if (!Patterns.WEB_URL.matcher(text.text.toString()).matches()) {
            text.error = resources.getString(R.string.wrong_website)
                    .format(CommonUtil.buildWWWFullUrl(getContext_2(), ""))
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            return
        }
        if (mandatoryEditList.contains(text))
            mandatoryEditList.remove(text)
    }

    /**
     * Add edt listener
     * @param edt
     * @param isEmail
     * email verification
     */
    private fun addEditListener(edt: EditText, isEmail: String, minLength: Int, maxLength: Int) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (isAdded) {
                    // Empty input clears the error state; length and format rules apply only once
                    // something is typed.
                    if (edt.text.toString().isNotEmpty()) {
                        if (isEmail == "email") {
                            // Email is trimmed before format and length checks, so leading or
                            // trailing spaces neither fail nor count toward the limits.
                            if (!CommonUtil.isEmail(edt.text.toString().trim())) {
                                edt.error = resources.getString(R.string.wrong_email)
                                if (!mandatoryEditList.contains(edt))
                                    mandatoryEditList.add(edt)
                            } else if (edt.text.toString().trim().length < minLength || edt.text.toString()
                                    .trim().length > maxLength
                            ) {
                                judgeLength(edt, minLength, maxLength)
                            } else {
                                if (mandatoryEditList.contains(edt))
                                    mandatoryEditList.remove(edt)
                            }
                        } else if (isEmail == "phone") {
                            // Spaces are removed before the numeric and length checks, so "138
                            // 0000" counts as 7 digits.
                            if (!CommonUtil.isNumeric(edt.text.toString().trim()
                                    .replace(" ", ""))) {
                                edt.error = resources.getString(R.string.wrong_phone)
                                if (!mandatoryEditList.contains(edt))
                                    mandatoryEditList.add(edt)
                            } else if (edt.text.toString().trim()
                                    .replace(" ", "").length < minLength || edt.text.toString()
                                    .trim()
                                    .replace(" ", "").length > maxLength
                            ) {
                                // judgeLength measures the untrimmed text with spaces, so its
                                // count can differ from the spaceless length that led here.
                                judgeLength(edt, minLength, maxLength)
                            } else {
                                if (mandatoryEditList.contains(edt))
                                    mandatoryEditList.remove(edt)
                            }
                        } else
                            judgeLength(edt, minLength, maxLength)
                    } else {
                        if (mandatoryEditList.contains(edt))
                            mandatoryEditList.remove(edt)
                    }
                }
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun addCCPListener(edt: EditText, picker: CountryCodePicker) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The field is dropped from the error list first, so an empty value always leaves
                // it valid; the later contains check on the valid path never finds it.
                mandatoryEditList.remove(edt)
                if (edt.text.toString() != "") {
                    // Validity comes from the country code picker for its own number format rather
                    // than from the text, so the same digits can pass or fail depending on the
                    // chosen country.
                    if (picker.m()) {
                        if (mandatoryEditList.contains(edt))
                            mandatoryEditList.remove(edt)
                    } else {
                        edt.error = resources.getString(R.string.wrong_phone)
                        if (!mandatoryEditList.contains(edt))
                            mandatoryEditList.add(edt)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun judgeLength(text: EditText, minLength: Int, maxLength: Int) {
        // A limit of zero means no bound on that side, so minLength 0 skips the minimum check and
        // maxLength 0 skips the maximum check.
        if ((minLength != 0 && text.text.toString().length < minLength)) {
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            // The message names both bounds when both are set, e.g. min 2 and max 10 gives the
            // min-max message filled with 2 and 10.
            text.error = getlimitText(minLength, maxLength)
            return
        }
        // A value that is too short returns above, so the max check and the removal below run only
        // when the minimum holds.
        if ((maxLength != 0 && text.text.toString().length > maxLength)) {
            if (!mandatoryEditList.contains(text))
                mandatoryEditList.add(text)
            text.error = getlimitText(minLength, maxLength)
        } else if (mandatoryEditList.contains(text))
            mandatoryEditList.remove(text)

    }

    private fun getlimitText(minLength: Int, maxLength: Int): String? {
        // Equal non-zero bounds mean an exact length, e.g. 6 and 6 gives the exact-length plural
        // for 6.
        if (minLength != 0 && maxLength != 0 && minLength == maxLength) {
            limitText =
                resources.getQuantityString(R.plurals.custom_limit_error_msg, maxLength, maxLength)
        } else if (minLength != 0 && maxLength != 0 && minLength < maxLength) {
            limitText = getString(R.string.custom_min_max_limit_msg).format(
                minLength,
                maxLength
            )
        } else if (minLength != 0 && maxLength == 0) {
            limitText =
                resources.getQuantityString(R.plurals.min_length_error_msg, minLength, minLength)
        } else if (maxLength != 0 && minLength == 0) {
            limitText =
                resources.getQuantityString(R.plurals.max_length_error_msg, maxLength, maxLength)
        }
        // With both bounds zero no branch runs and the message from the previous call is returned,
        // or null if none was built yet.
        return limitText
    }

    /**
     * Determine
     * whether
     * to meet the creation
     * criteria
     * @return boolean
     */
    private fun judgeValidate(): Boolean {
        /* *
         * Judgment
         * mandatory
         * items
       * Error
         * list
         * field
         *  */return when {
            // The form is valid only when no field is recorded as invalid; the list holds only
            // fields that currently show an error.
            mandatoryEditList.size <= 0 -> {
                true
            }
            else -> false
        }
    }
}
