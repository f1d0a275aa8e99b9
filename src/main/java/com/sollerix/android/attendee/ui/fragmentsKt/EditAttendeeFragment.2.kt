package com.sollerix.android.attendee.ui.fragmentsKt

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.widget.EditText
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.SocialMediaType
import com.sollerix.android.attendee.utils.CommonUtil
import com.hbb20.CountryCodePicker

class EditAttendeeFragment : BaseFragmentKt(), View.OnClickListener {

    private var limitText = ""

    // Fields whose current input is invalid; the form is valid only when this is empty.
    private var mandatoryEditList = ArrayList<EditText>()

    private fun addCCPListener(edt: EditText, picker: CountryCodePicker) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                mandatoryEditList.remove(edt)
                if (edt.text.toString() != "") {
                    if (picker.m()) {
                        if (mandatoryEditList.contains(edt)) {
                            mandatoryEditList.remove(edt)
                        }
                    } else {
                        edt.error = resources.getString(R.string.wrong_phone)
                        if (!mandatoryEditList.contains(edt)) {
                            mandatoryEditList.add(edt)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun addEditListener(edt: EditText, isemail: String, minLength: Int, maxLength: Int) {
        edt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (isAdded) {
                    edt.setError(null, null)
                    if (edt.text.toString().length > 0) {
                        if (isemail == "email") {
                            if (!CommonUtil.isEmail(edt.text.toString().trim())) {
                                edt.error = resources.getString(R.string.wrong_email)
                                if (!mandatoryEditList.contains(edt)) {
                                    mandatoryEditList.add(edt)
                                }
                            } else {
                                if (edt.text.toString().trim().length >= minLength &&
                                        edt.text.toString().trim().length <= maxLength) {
                                    if (mandatoryEditList.contains(edt)) {
                                        mandatoryEditList.remove(edt)
                                    }

                                } else {
                                    judgeLength(edt, minLength, maxLength)
                                }
                            }
                        } else if (isemail == "phone") {
                            if (!CommonUtil.isNumeric(edt.text.toString().trim().replace(" ", ""))) {
                                edt.error = resources.getString(R.string.wrong_phone)
                                if (!mandatoryEditList.contains(edt)) {
                                    mandatoryEditList.add(edt)
                                }

                            } else {
                                if (edt.text.toString().trim().replace(" ", "").length >= minLength && edt.text.toString().trim().replace(" ", "").length <= maxLength) {
                                    if (mandatoryEditList.contains(edt)) {
                                        mandatoryEditList.remove(edt)
                                    }

                                } else {
                                    judgeLength(edt, minLength, maxLength)
                                }
                            }

                        } else {
                            judgeLength(edt, minLength, maxLength)
                        }
                    } else {
                        if (mandatoryEditList.contains(edt)) {
                            mandatoryEditList.remove(edt)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }


    private fun addUrlListener(editText: EditText, subType: String) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (isAdded) {
                    editText.setError(null, null)
                    if (editText.text.toString().isNotEmpty()) {

                        if (subType == SocialMediaType.OTHER.type) {
                            if (Patterns.WEB_URL.matcher(editText.text.toString()).matches()) {
                                if (mandatoryEditList.contains(editText)) {
                                    mandatoryEditList.remove(editText)
                                }
                            } else {
                                editText.error = java.lang.String.format(resources.getString(R.string.wrong_website), CommonUtil.buildWWWFullUrl(context, ""))
                                if (!mandatoryEditList.contains(editText)) {
                                    mandatoryEditList.add(editText)
                                }
                            }
                        } else {
                            checkIsValidUrl(subType, editText)
                        }

                    } else {
                        if (mandatoryEditList.contains(editText)) {
                            mandatoryEditList.remove(editText)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun judgeLength(editText: EditText, minLength: Int, maxLength: Int) {
        when {
            minLength != 0 && editText.text.toString().length < minLength -> {
                if (!mandatoryEditList.contains(editText)) {
                    mandatoryEditList.add(editText)
                }
                editText.error = getlimitText(minLength, maxLength)
            }
            maxLength != 0 && editText.text.toString().length > maxLength -> {
                if (!mandatoryEditList.contains(editText)) {
                    mandatoryEditList.add(editText)
                }
                editText.error = getlimitText(minLength, maxLength)
            }
            else -> {
                if (mandatoryEditList.contains(editText)) {
                    mandatoryEditList.remove(editText)
                }
            }
        }
    }

    private fun getlimitText(minLength: Int, maxLength: Int): String {
        when {
            minLength != 0 && maxLength != 0 && minLength == maxLength -> limitText = resources.getQuantityString(R.plurals.custom_limit_error_msg, maxLength, maxLength)
            minLength != 0 && maxLength != 0 && minLength < maxLength -> limitText = java.lang.String.format(getString(R.string.custom_min_max_limit_msg), minLength, maxLength)
            minLength != 0 && maxLength == 0 -> limitText = resources.getQuantityString(R.plurals.min_length_error_msg, minLength, minLength)
            maxLength != 0 && minLength == 0 -> limitText = resources.getQuantityString(R.plurals.max_length_error_msg, maxLength, maxLength)
        }
        return limitText
    }

    private fun checkIsValidUrl(subType: String, editText: EditText) {
        val str = editText.text.toString().toLowerCase()
        when {
            subType == SocialMediaType.FACEBOOK.type -> checkUrl(editText, str, "^(https?://)?((www)\\.)?facebook\\.com/[a-zA-Z0-9-]+/?\$", getString(R.string.facebook), "https://www.facebook.com/yourname")
            subType == SocialMediaType.LINKEDIN.type -> checkUrl(editText, str, "^(https?://)?((www)\\.)?linkedin\\.com/(in|company)/[a-zA-Z0-9%-]+/?\$", getString(R.string.linked_in), "https://www.linkedin.com/in/userid")
            subType == SocialMediaType.TWITTER.type -> checkUrl(editText, str, "^(((https?://)?((www)\\.)?twitter\\.com/))(\\w)+/?\$", getString(R.string.twitter), "https://www.twitter.com/name")
            subType == SocialMediaType.WEIBO.type -> checkUrl(editText, str, "^(https?:\\/\\/)?((www|m)\\.)?weibo\\.c(om|n)\\/(u\\/)?(\\w)+/?\$", getString(R.string.weibo), "https://www.weibo.com/userid")
            subType == SocialMediaType.YOUKU.type -> checkUrl(editText, str, "^(https?://)?((www)\\.)?i\\.youku\\.com/(i/|u/)?(\\w)+/?\$", getString(R.string.youku), "https://i.youku.com/i/userid")
            subType == SocialMediaType.VKONTAKTE.type -> checkUrl(editText, str, "^(https?://)?((www)\\.)?vk\\.com/(\\w)+/?\$", getString(R.string.vkontakte), "https://vk.com/userid")
            subType == SocialMediaType.TELEGRAM.type -> checkUrl(editText, str, "^(https?://)?((www)\\.)?((telegram)|t)\\.me/(\\w)+/?\$", getString(R.string.telegram), "https://www.telegram.me/username")
            subType == SocialMediaType.YOUTUBE.type -> checkUrl(editText, str, "^(https?://)?(www.)?youtube.com/(watch?v=|user/|channel/)[a-zA-Z0-9-_]+/?\$", getString(R.string.youtube), "https://www.youtube.com/channel/ChannelID")
            subType == SocialMediaType.INSTAGRAM.type -> checkUrl(editText, str, "^(https?://)?((www)\\.)?instagram\\.com/[\\w.]+/?\$", getString(R.string.instagram), "https://www.instagram.com/username")
            subType == SocialMediaType.WHATSAPP_GROUP.type -> checkUrl(editText, str, "^(https?://)?chat\\.whatsapp\\.com/invite/[a-zA-Z0-9]+/?\$", getString(R.string.social_media_whatsapp_group), "https://chat.whatsapp.com/invite/groupid")
            subType == SocialMediaType.WEIXIN.type -> checkUrlText(editText, str, "^[a-zA-Z0-9_\\-]+\$", getString(R.string.wechat_id))
            subType == SocialMediaType.KAKAOTALK.type -> checkUrlText(editText, str, "^[a-zA-Z0-9+ ]+\$", getString(R.string.placeholder_kakaotalk))
            subType == SocialMediaType.LINE.type -> checkUrlText(editText, str, "^[a-zA-Z0-9+ ]+\$", getString(R.string.placeholder_line))
            subType == SocialMediaType.WHATSAPP.type -> checkUrlText(editText, str, "^[0-9+ ]+\$", getString(R.string.placeholder_whatsapp))
            else -> {
                if (Patterns.WEB_URL.matcher(editText.text.toString()).matches()) {
                    if (mandatoryEditList.contains(editText)) {
                        mandatoryEditList.remove(editText)
                    }
                } else {
                    editText.error = java.lang.String.format(resources.getString(R.string.wrong_website), CommonUtil.buildWWWFullUrl(context, ""))
                    if (!mandatoryEditList.contains(editText)) {
                        mandatoryEditList.add(editText)
                    }
                }
            }
        }
    }

    private fun checkUrl(editText: EditText, str: String, regex: String, website: String, example: String) {
        if (CommonUtil.isValidUrl(regex, str)) {
            if (str.length > 255) {
                editText.error = resources.getQuantityString(R.plurals.max_length_error_msg, 255, 255)
                if (!mandatoryEditList.contains(editText)) {
                    mandatoryEditList.add(editText)
                }
            } else {
                if (mandatoryEditList.contains(editText)) {
                    mandatoryEditList.remove(editText)
                }
            }
        } else {
            editText.error = String.format(resources.getString(R.string.social_media_error_message), website, example)
            if (!mandatoryEditList.contains(editText)) {
                mandatoryEditList.add(editText)
            }
        }
    }

    private fun checkUrlText(editText: EditText, str: String, regex: String, website: String) {
        if (CommonUtil.isValidUrl(regex, str)) {
            if (str.length > 255) {
                editText.error = resources.getQuantityString(R.plurals.max_length_error_msg, 255, 255)
                if (!mandatoryEditList.contains(editText)) {
                    mandatoryEditList.add(editText)
                }
            } else {
                if (mandatoryEditList.contains(editText)) {
                    mandatoryEditList.remove(editText)
                }
            }
        } else {
            editText.error = String.format(resources.getString(R.string.social_media_other_error_msg), website)
            if (!mandatoryEditList.contains(editText)) {
                mandatoryEditList.add(editText)
            }
        }
    }

    private fun judgeValidate(): Boolean {
        return mandatoryEditList.size <= 0
    }

}
