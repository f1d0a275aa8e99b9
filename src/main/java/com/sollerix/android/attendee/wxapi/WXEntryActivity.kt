/*
 * Handles the WeChat SDK's auth callback and turns it into either a sign-in or an account-link
 * result. onCreate and onNewIntent pass the incoming intent to the SDK, which calls onResp. onResp
 * exchanges the auth code for an access token through GetWechatTokenAPI.
 * checkIfWeChatAccountExistInEB then asks the server whether the union id is known. The state
 * string from the response selects the next step: for login, it fetches a session or starts
 * onboarding. For linking, it posts a BindWechat event and closes. After getSession stores a
 * session, the signInResult observer registered in onCreate finishes the sign-in.
 */
package com.sollerix.android.attendee.wxapi

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.sollerix.android.attendee.MyApplication
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.SnsData
import com.sollerix.android.attendee.models.eventbus.BindWechat
import com.sollerix.android.attendee.models.eventbus.WechatLoginSuccessEvent
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.net.newapi.CheckWechatAPI
import com.sollerix.android.attendee.net.newapi.GetSessionAPI
import com.sollerix.android.attendee.net.newapi.GetWechatTokenAPI
import com.sollerix.android.attendee.net.newapi.GetWechatUserInfoAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.ui.sns.SnsAuthenticationOnBoardingActivity
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.json.JSONObject
import timber.log.Timber

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler,
    HasAndroidInjector {
    companion object {
        private const val TAG = "SolleRix.WXEntryActivity"
    }

    /**
     * Set in onCreate. onNewIntent uses it without a check, which relies on Android always running
     * onCreate first.
     */
    private lateinit var api: IWXAPI

    /**
     * Returned from androidInjector so Dagger can inject objects hosted by this activity.
     */
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * Resolved on first access with viewModelFactory. That factory is only set by the injection at
     * the start of onCreate, so nothing may read this property earlier.
     */
    private val userAccountDetailViewModel: UserAccountDetailViewModel by viewModels { viewModelFactory }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(bundle: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory and fragmentInjector are set
        // before anything restored by super can use them.
        AndroidInjection.inject(this)
        super.onCreate(bundle)


        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID",false)
        try {
            val intent = intent
            // Dispatches the launching intent to onReq or onResp on this activity.
            api!!.handleIntent(intent, this)
        } catch (e: Exception) {
            // Failures are only printed. The activity stays open without having handled any
            // response.
            e.printStackTrace()
        }

        // Receives the result of fetchUserAccountAndDetail, which getSession starts. Success is
        // redirected through SignInResult and failure goes to ErrorHandler.
        userAccountDetailViewModel.signInResult.observe(this) { event ->
            event.getContentIfNotHandled()?.let { result ->
                result.onSuccess { SignInResult.redirectSuccessSignIn(it, this) }
                result.onFailure { ErrorHandler.handleError(this, it) }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the newest one, then hands it to
        // the SDK as onCreate does.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests sent from WeChat to the app are ignored.
     */
    override fun onReq(baseReq: BaseReq) {

    }

    /**
     * The response is treated as a SendAuth.Resp. Its state string is what the app put on the auth
     * request: "eb_wx_login" means login, and "eb_wx_link" means account linking.
     */
    override fun onResp(baseResp: BaseResp) {
        val res = baseResp as SendAuth.Resp
        val authState = res.state
        // Only denial, cancel and success are handled. Any other error code just closes the
        // activity.
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> run {
                finish()
                // A state other than the two known values closes the activity without a toast.
                if (authState == "eb_wx_login") {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.login_failed),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else if (authState == "eb_wx_link") {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.link_failed),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> run {
                if (authState == "eb_wx_login") {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.login_failed),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else if (authState == "eb_wx_link") {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.link_failed),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                finish()
            }
            BaseResp.ErrCode.ERR_OK ->
                run {
                    // 授权成功，这个code是执行GetWechatTokenAPI的参数
                    val code: String = res.code
                    // The code from the response is sent to GetWechatTokenAPI to get the WeChat
                    // access token, open id and union id.
                    GetWechatTokenAPI.newInstance(code, this, object : VolleyCallback<JSONObject?> {
                        override fun onSuccess(jsonObject: JSONObject?) {
                            if (jsonObject != null) {
                                // Missing fields become empty strings and are passed on unchanged.
                                val openID = jsonObject.optString("openid", "")
                                val access_token = jsonObject.optString("access_token", "")
                                val unionid = jsonObject.optString("unionid", "")
                                // The flag is 0 only for "eb_wx_login". For example, "eb_wx_link"
                                // or any other state gives 1, so it follows the link path.
                                checkIfWeChatAccountExistInEB(
                                    unionid,
                                    access_token,
                                    openID,
                                    if (authState == "eb_wx_login") 0 else 1
                                )
                            }
                        }

                        override fun onFailure(error: String, errorType: Int) {
                            // Only a toast is shown. The activity is not finished on this path.
                            Toast.makeText(
                                this@WXEntryActivity.applicationContext, "Failed to get access_token from WeChat",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        override fun onStart() {
                        }
                    }).request()
                }
            else -> finish()
        }
    }


    /**
     * Asks the server whether the union id is already registered. With flag 0, success fetches a
     * session and failure loads the WeChat profile for onboarding. With flag 1, success posts
     * BindWechat with true, failure posts it with false, and both close the activity.
     */
    private fun checkIfWeChatAccountExistInEB(
        unionId: String,
        tokenFromWeChat: String,
        openID: String,
        flag: Int
    ) {
        CheckWechatAPI.newInstance(
            unionId, tokenFromWeChat, this,
            object : VolleyCallback<JSONObject> {
                override fun onSuccess(jsonObject: JSONObject?) {
                    if (flag == 0) {
                        getSession(unionId, tokenFromWeChat)
                    } else {
                        // The third argument records whether the server check succeeded. The
                        // listener gets the union id and token either way.
                        val bindWechatEvent = BindWechat(unionId, tokenFromWeChat, true)
                        EventBus.getDefault().post(bindWechatEvent)
                        finish()
                    }
                }

                override fun onFailure(error: String, errorType: Int) {
                    if (flag == 0) {
                        // In login mode, a WeChat account the server does not know leads to
                        // onboarding instead of an error.
                        getWechatUserInfoToBindAccount(tokenFromWeChat,openID)
                    } else if (flag == 1) {
                        val bindWechatEvent = BindWechat(unionId, tokenFromWeChat, false)
                        EventBus.getDefault().post(bindWechatEvent)
                        finish()
                    }
                }

                override fun onStart() {
                }
            }
        ).request()
    }

    /**
     * The token here is the WeChat access token, but SnsData.token is filled from the "token"
     * field of this response. The email is left empty for onboarding to fill in.
     */
    fun getWechatUserInfoToBindAccount(tokenFromWeChat: String,openId: String){
        GetWechatUserInfoAPI.newInstance(tokenFromWeChat, openId, this,
            object : VolleyCallback<JSONObject?> {
                override fun onSuccess(jsonObject: JSONObject?) {
                    if (jsonObject == null) return
                    val unionId = jsonObject.optString("unionid", "")
                    val avatarUrl = jsonObject.optString("headimgurl", "")
                    val serverToken = jsonObject.optString("token", "")
                    val province = jsonObject.optString("province", "")
                    val city = jsonObject.optString("city", "")

                    // Only WeChat profile fields are filled. Email is empty and the first and last
                    // names are null.
                    val snsData = SnsData(
                        id = unionId,
                        token = serverToken,
                        email = "",
                        profileUrl = avatarUrl,
                        firstName = null,
                        lastName = null,
                        province = province,
                        city = city,
                        sns = "wechat",
                        )

                    // The flag is read from MyApplication and passed to the onboarding intent
                    // unchanged.
                    val isAlreadySignedInSNS = MyApplication.weChatIsLoggedInFirst
                    startActivity(
                        SnsAuthenticationOnBoardingActivity.newLoginIntent(
                            this@WXEntryActivity,
                            snsData,
                            isAlreadySignedInSNS
                        )
                    )
                    // Finishing after starting onboarding keeps Back from returning to this
                    // callback screen.
                    finish()
                }

                override fun onFailure(error: String, errorType: Int) {
                    // The failure is only logged, and this activity stays open.
                    Timber.e(error)
                }

                override fun onStart() {
                }
            }).request()
    }


    /**
     * Exchanges the union id and WeChat token for a server session, stores it, then starts loading
     * the account. The observer set in onCreate completes the sign-in, so this success path does
     * not finish the activity itself.
     */
    fun getSession(unionId: String, tokenFromWeChat: String) {
        GetSessionAPI.newInstance(unionId,
            tokenFromWeChat, this,
            object : VolleyCallback<JSONObject> {
                override fun onSuccess(jsonObject: JSONObject?) {
                    if (jsonObject == null) return
                    // The server address is saved together with the session so the stored login is
                    // tied to this server.
                    SPInstance.getInstance(this@WXEntryActivity).saveUserLoginSavedServer(
                        NetConstants.SERVER_IP
                    )
                    // The session id is read from the nested "value" object of the response.
                    val sessionId =
                        jsonObject.optJSONObject("value").optString("sessionId")
                    // The expiry is computed locally, not taken from the response. For example, a
                    // session stored at time T ms expires at T + 604800000 ms, which is 7 days
                    // later.
                    val expiredAtLong = DateTime().plusDays(7).millis
                    SPInstance.getInstance(this@WXEntryActivity).saveTokenPack(
                        sessionId,
                        expiredAtLong,
                        true
                    )
                    // The loaded account is delivered to the signInResult observer registered in
                    // onCreate.
                    userAccountDetailViewModel.fetchUserAccountAndDetail()
                }

                override fun onFailure(error: String, errorType: Int) {
                    // Only error type -1029 is logged and posted as WechatLoginSuccessEvent(1,
                    // error) before closing. Any other failure closes silently.
                    if (errorType == -1029) {
                        Timber.e(error)
                        EventBus.getDefault().post(WechatLoginSuccessEvent(1, error))
                        this@WXEntryActivity.finish()
                    } else {
                        this@WXEntryActivity.finish()
                    }
                }

                override fun onStart() {}
            }
        ).request()
    }

    /**
     * Required by HasAndroidInjector. It hands Dagger the injector that was injected into this
     * activity.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentInjector
    }

}
