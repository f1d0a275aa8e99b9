/*
 * Shows whether a WeChat account is linked and lets the user link or unlink it. Every resume, and
 * every successful bind or unbind, calls fetchSns, whose response decides which buttons, divider
 * and tag are visible and what unionId holds. Linking takes two steps: linkWechat sends a WeChat
 * auth request, and a BindWechat event posted later on EventBus carries the unionid and token to
 * linkWithWechat. The fragment registers on EventBus in onCreate and unregisters in onDestroy, so
 * events can arrive at any time in the fragment's life, not only while its view exists.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.sollerix.android.attendee.MyApplication
import com.sollerix.android.attendee.models.eventbus.BindWechat
import com.sollerix.android.attendee.net.newapi.BindWechatAPI
import com.sollerix.android.attendee.net.newapi.GetSnsAPI
import com.sollerix.android.attendee.net.newapi.UnBindWeChatAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import java.util.Locale

class LinkedAccountFragment : BaseFragmentKt(), View.OnClickListener {

    /**
     * Set only by fetchSns from value.uid. unLinkAccount reads it with !!, and the unlink button
     * is shown only when fetchSns found it non-empty.
     */
    private var unionId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_linked_account
    }

    override fun initView() {
        requireView().findViewById<TextView>(R.id.btn_link_wechat).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.btn_unlink_wechat).setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Refetches on every resume, so the buttons follow the server state whenever the fragment
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        fetchSns()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_link_wechat -> linkWechatDialog()
            R.id.btn_unlink_wechat -> wxUnlinkDialog()
            else -> {
            }
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the event. If
     * alreadyLinked is true, the user must confirm in a dialog before linking; otherwise linking
     * starts at once. In both paths nothing happens unless unionid and token are both non-null.
     */
    @Subscribe
    fun bindWechat(bindWechat: BindWechat) {
        if (bindWechat.alreadyLinked) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage(getString(R.string.error_wechat_linkwith_other_account))
            val cancel = getString(R.string.action_cancel).uppercase(Locale.getDefault())
            builder.setNegativeButton(cancel, null)
            val link = getString(R.string.link).uppercase(Locale.getDefault())
            builder.setPositiveButton(link) { _, _ ->
                val unionid = bindWechat.unionid
                if (unionid != null) {
                    val token = bindWechat.token
                    if (token != null) {
                        linkWithWechat(unionid, token)
                    }
                }
            }
            builder.create().show()
        } else {
            val unionid = bindWechat.unionid
            if (unionid != null) {
                val token = bindWechat.token
                if (token != null) {
                    linkWithWechat(unionid, token)
                }
            }
        }
    }

    /**
     * Sends unionid and token s to BindWechatAPI. On success, fetchSns reloads the state. On
     * failure, only a generic toast is shown; errorMsg and errorCode are not used.
     */
    private fun linkWithWechat(unionid: String, s: String) {
        BindWechatAPI.newInstance(unionid, s, requireContext(), object : VolleyCallback<JSONObject> {
            override fun onStart() {

            }

            override fun onSuccess(result: JSONObject) {
                fetchSns()
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                Toast.makeText(requireContext(), resources.getString(R.string.link_failed), Toast.LENGTH_SHORT).show()
            }
        }).request()
    }

    /**
     * showLoading runs when the request starts, and showContent runs on both success and failure,
     * so the loading state always ends.
     */
    private fun fetchSns() {
        GetSnsAPI.newInstance(requireContext(), object : VolleyCallback<JSONObject> {
            override fun onStart() {
                showLoading()
            }

            override fun onSuccess(response: JSONObject?) {
                showContent()
                Log.d("sns--------------", response.toString())
                // Reads value.uid. unionId is null only when the response or its value object is
                // null. For example, {"value":{"uid":""}} gives an empty string and takes the
                // unlinked branch.
                val object1 = response?.optJSONObject("value")
                unionId = object1?.optString("uid")
                // Unlinked state: the link button and divider are visible, and the unlink button
                // and the bound tag are hidden. The view?. calls do nothing if the view has been
                // destroyed before the response arrives.
                if (unionId == null || unionId!!.isEmpty()) {
                    view?.findViewById<TextView>(R.id.btn_unlink_wechat)?.visibility = View.GONE
                    view?.findViewById<View>(R.id.wechat_line)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.btn_link_wechat)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.tv_bind_tag)?.visibility = View.GONE

                    // The icon and title colour are set the same way in both branches; only
                    // visibility differs.
                    view?.findViewById<ImageView>(R.id.iv_wechat_icon)?.setImageResource(R.drawable.ic_wechat)
                    view?.findViewById<TextView>(R.id.tv_wechat_title)
                            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.eb_col_34))
                } else {
                    // Linked state is the exact inverse of the unlinked one.
                    view?.findViewById<TextView>(R.id.btn_unlink_wechat)?.visibility = View.VISIBLE
                    view?.findViewById<View>(R.id.wechat_line)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.btn_link_wechat)?.visibility = View.GONE

                    view?.findViewById<TextView>(R.id.tv_bind_tag)?.visibility = View.VISIBLE

                    view?.findViewById<ImageView>(R.id.iv_wechat_icon)?.setImageResource(R.drawable.ic_wechat)
                    view?.findViewById<TextView>(R.id.tv_wechat_title)
                            ?.setTextColor(ContextCompat.getColor(requireContext(), R.color.eb_col_34))
                }
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {
                showContent()
            }
        }).request()
    }

    private fun linkWechatDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.open_wechat_dialog))
        val cancel = getString(R.string.action_cancel).uppercase(Locale.getDefault())
        builder.setNegativeButton(cancel, null)
        val open = getString(R.string.open).uppercase(Locale.getDefault())
        builder.setPositiveButton(open) { _: DialogInterface?, _: Int -> linkWechat() }
        builder.create().show()
    }

    /**
     * MyApplication.mWxApi!! throws if the API object is null. If WeChat is not installed, a toast
     * is shown and no request is sent. This method gets no reply; binding continues only when a
     * BindWechat event reaches bindWechat.
     */
    private fun linkWechat() {
        val mWxApi: IWXAPI = MyApplication.mWxApi!!
        if (!mWxApi.isWXAppInstalled) {
            Toast.makeText(requireContext(), resources.getText(R.string.without_wechat), Toast.LENGTH_SHORT).show()
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "eb_wx_link"
        MyApplication.mWxApi!!.sendReq(req)
    }

    fun wxUnlinkDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.unlink_wechat_dialog_content))
        val cancel = getString(R.string.action_cancel).uppercase(Locale.getDefault())
        builder.setNegativeButton(cancel, null)
        builder.setPositiveButton(getString(R.string.unlink)) { _: DialogInterface?, _: Int -> unLinkAccount() }
        builder.create().show()
    }

    /**
     * Unbinds the stored unionId and reloads the state on success. onFailure is empty, so on
     * failure the buttons keep their current state and the user sees no message.
     */
    private fun unLinkAccount() {
        UnBindWeChatAPI.newInstance(unionId!!, requireContext(), object : VolleyCallback<JSONObject> {
            override fun onStart() {

            }

            override fun onSuccess(response: JSONObject?) {
                fetchSns()
            }

            override fun onFailure(errorMsg: String?, errorCode: Int) {}
        }).request()
    }

    companion object {
        /**
         * Takes no arguments and sets no fragment arguments.
         */
        fun newInstance(): LinkedAccountFragment {
            return LinkedAccountFragment()
        }
    }

}
