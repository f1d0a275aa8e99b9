/*
 * Asks a user who signed in through WeChat for an email address, then sends them to either login
 * or registration. newInstance stores the union id, avatar URL, token, province and city as
 * arguments, and onCreate reads them back into fields. initData loads the avatar with Picasso. The
 * continue button checks the email with CheckEmailAPI. A successful check starts
 * WechatLoginActivity, and any failure starts WechatRegisterActivity with province and city added.
 * Either way the host activity is finished.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.net.newapi.CheckEmailAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activitiesKt.WechatLoginActivity
import com.sollerix.android.attendee.ui.activitiesKt.WechatRegisterActivity
import com.squareup.picasso.Picasso
import org.json.JSONObject

class WechatContinueFragment : BaseFragmentKt(), View.OnClickListener {

    /**
     * These fields are nullable because arguments?.getString yields null when the fragment has no
     * arguments.
     */
    private var uid: String? = ""
    private var headUrl: String? = ""
    private var wechatToken: String? = ""
    private var province: String? = ""
    private var city: String? = ""
    override fun getLayoutId(): Int = R.layout.fragment_wechat_continue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the keys written by newInstance. Doing this in onCreate makes the values
        // ready before initView and initData run.
        uid = arguments?.getString("uid", "")
        headUrl = arguments?.getString("headUrl", "")
        wechatToken = arguments?.getString("wechatToken", "")
        province = arguments?.getString("province", "")
        city = arguments?.getString("city", "")
    }

    override fun initView() {
        btn_wechat_continue.setOnClickListener(this)
    }
    override fun initData() {
        // No image request is made for a null or empty URL. Otherwise the placeholder shows until
        // Picasso finishes loading.
        if (headUrl != null && headUrl!!.isNotEmpty()) {
            Picasso.get().load(headUrl).placeholder(R.drawable.ic_default_login_user_96dp).into(img_wechat_headUrl)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.sollerix.android.attendee.R.id.btn_wechat_continue -> {
                // Trimming makes input of only spaces count as empty. Only emptiness is checked
                // before the request.
                val email = edt_wechat_continue_email.text.toString().trim()
                if (email.isEmpty()) {
                    Toast.makeText(activity, "Please input your email", Toast.LENGTH_SHORT).show()
                } else {
                    checkEmail(email)
                }
            }
        }
    }

    private fun checkEmail(email: String) {
        val fetchCheckEmail = CheckEmailAPI.newInstance(email, requireContext(), object : VolleyCallback<JSONObject> {
            override fun onStart() {

            }

            // A successful check leads to login with uid, headUrl, email and wechatToken. Province
            // and city are not passed on this path.
            override fun onSuccess(data: JSONObject?) {
                val intent = Intent()
                intent.putExtra("uid", uid)
                intent.putExtra("headUrl", headUrl)
                intent.putExtra("email", email)
                intent.putExtra("wechatToken", wechatToken)
                // The callback can arrive after the fragment is detached, when activity is null.
                // The check guards setting the intent's class with the activity as its context,
                // startActivity and the non-null activity assertion.
                if (isAdded) {
                    intent.setClass(activity, WechatLoginActivity::class.java)
                    startActivity(intent)
                    activity!!.finish()
                }
            }

            // Any failure, whatever its code, leads to registration. Province and city are
            // included because this path passes them on.
            override fun onFailure(errorMsg: String?, errorCode: Int) {
                val intent = Intent()
                intent.putExtra("uid", uid)
                intent.putExtra("headUrl", headUrl)
                intent.putExtra("email", email)
                intent.putExtra("wechatToken", wechatToken)
                intent.putExtra("province", province)
                intent.putExtra("city", city)
                if (isAdded) {
                    intent.setClass(activity, WechatRegisterActivity::class.java)
                    startActivity(intent)
                    activity!!.finish()
                }
            }
        })

        fetchCheckEmail.request()
    }

    companion object {
        /**
         * The union id is stored under "uid", the key that onCreate reads.
         */
        fun newInstance(unionId: String, headUrl: String, wechatToken: String, province: String, city: String): WechatContinueFragment {
            val args = Bundle()
            args.putString("uid", unionId)
            args.putString("headUrl", headUrl)
            args.putString("wechatToken", wechatToken)
            args.putString("province", province)
            args.putString("city", city)
            val fragment = WechatContinueFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

// views of fragment_wechat_continue (were kotlinx.android.synthetic)
private val WechatContinueFragment.btn_wechat_continue: android.widget.Button get() = requireView().findViewById(R.id.btn_wechat_continue)
/**
 * Each access looks the view up again through requireView(), so it works only while the fragment
 * has a view.
 */
private val WechatContinueFragment.edt_wechat_continue_email: android.widget.EditText get() = requireView().findViewById(R.id.edt_wechat_continue_email)
private val WechatContinueFragment.img_wechat_headUrl: de.hdodenhof.circleimageview.CircleImageView get() = requireView().findViewById(R.id.img_wechat_headUrl)
