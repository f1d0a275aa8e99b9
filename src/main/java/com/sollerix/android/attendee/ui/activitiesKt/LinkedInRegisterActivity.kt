/*
 * Shows a sign-up form pre-filled from social-login data passed in the launching intent, lets the
 * user pick a backend server, and registers the account. onCreate reads the intent data first, so
 * initViews and validateInput can use it. A valid Register click calls snsLoginViewModel.register,
 * a Success result triggers fetchUserDetail, and the observed signInResult then redirects into the
 * app. The server chosen in the spinner is written to the global NetConstants.SERVER_IP and saved
 * to SPInstance, so the choice outlives this screen.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.BuildConfig
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.SnsData
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.sealedclass.SignInResult.Companion.redirectSuccessSignIn
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.PolicyURLandTerms
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isValidEmail
import com.sollerix.android.attendee.viewmodel.SnsLoginViewModel
import com.sollerix.android.attendee.viewmodel.UserAccountDetailViewModel
import com.google.android.material.textfield.TextInputEditText
import de.hdodenhof.circleimageview.CircleImageView
import timber.log.Timber

class LinkedInRegisterActivity : BaseActivityKt() {

    /**
     * Both view models come from the factory supplied by BaseActivityKt; registration and the
     * later account fetch run on separate instances.
     */
    private val snsLoginViewModel by viewModels<SnsLoginViewModel> { viewModelFactory }
    private val userAccountDetailViewModel by viewModels<UserAccountDetailViewModel> {
        viewModelFactory
    }

    /**
     * Mirrors NetConstants.SERVER_IP after each spinner selection; it stays null until the spinner
     * reports a selection.
     */
    var selectedServer: String? = null

    /**
     * Source of the pre-filled fields and the required first argument to register; if the extra is
     * absent, validateInput never calls register.
     */
    private var snsData: SnsData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        snsData = intent.getParcelableExtra("sns_data")
        initActionBar()
        initViews()
        observeViewModel()
        events()
    }

    private fun initActionBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<TextView>(R.id.tv_toolbar_title).visibility = View.GONE
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_linkedin_register
    }

    override fun getFragmentContainer(): Int {
        return 0
    }

    /**
     * The transition is applied after super.finish() so it covers this activity's exit, whether it
     * ends from the toolbar or otherwise.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow goes through the normal back behavior, so it leaves the same
            // way as the system back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initViews() {
        findViewById<Spinner>(R.id.spinner).visibility = View.INVISIBLE

        // These defaults are used when the build type matches no branch below. A branch only
        // changes the labels if it assigns spinnerNames.
        var spinnerNames: Array<String?> = arrayOf(
            getString(R.string.sign_up_connect_to_international),
            getString(R.string.sign_up_connect_to_cn),
            getString(R.string.sign_up_connect_to_ru))

        var spinnerDomains: Array<String?> = arrayOf("api.platform.example", "api.platform-cn.example","api.platform-ru.example")

        when (BuildConfig.BUILD_TYPE) {
            "dev" -> {
                // only the domains are replaced, the shown names stay as they are
                arrayOf(
                    getString(R.string.sign_up_connect_to_ppar),
                    getString(R.string.sign_up_connect_to_qa),
                    getString(R.string.sign_up_connect_to_lightning),
                    getString(R.string.sign_up_connect_to_qa2)
                )
                spinnerDomains = arrayOf(
                    "ppar.platform-dev.example", "qa.platform-dev.example", "lighting.platform-dev.example", "qa2.platform-dev.example"
                )
            }
            "demo" -> {
                // Demo builds offer two entries, so the names and domains arrays shrink together
                // and stay the same length.
                spinnerNames = arrayOf(
                    getString(R.string.sign_up_connect_to_international_demo),
                    getString(R.string.sign_up_connect_to_cn_demo)
                )
                spinnerDomains = arrayOf(
                    "apidemo.platform.example", "apidemo.platform-cn.example"
                )
            }
            "release", "prod" -> {
                arrayOf(
                    getString(R.string.sign_up_connect_to_international),
                    getString(R.string.sign_up_connect_to_cn),
                    getString(R.string.sign_up_connect_to_ru))
                spinnerDomains = arrayOf(
                    "api.platform.example", "api.platform-cn.example", "api.platform-ru.example")
            }
        }

        // Labels are paired with domains by position: the i-th label maps to the i-th domain. In a
        // demo build, the second label maps to apidemo.platform-cn.example. Two identical labels
        // would collapse into one key, and the later domain would win.
        val spinnerHashMap: HashMap<String, String?> = HashMap<String, String?>()
        var index = 0
        var i = 0
        while (i < spinnerNames.size) {
            spinnerHashMap[spinnerNames[i]!!] = spinnerDomains[index]
            index++
            i++
        }

        val adapterSpinner: ArrayAdapter<Any?> =
            ArrayAdapter<Any?>(this, R.layout.item_spinner_register, spinnerNames)
        val spinner: Spinner? = findViewById<Spinner>(R.id.spinner)
        if (spinner != null) {
            spinner.adapter = adapterSpinner
            // The listener captures this val, so it always looks up labels in the array the
            // adapter was built from.
            val finalSpinnerNames: Array<String?> = spinnerNames
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The selected label is turned back into its domain through the map, and a
                    // process-wide value is overwritten. Every later request that reads
                    // NetConstants.SERVER_IP goes to this host.
                    NetConstants.SERVER_IP =
                        spinnerHashMap[finalSpinnerNames[position]]
                    selectedServer = NetConstants.SERVER_IP
                    // Selecting the Russian host hides the Register button, so no registration can
                    // be sent from this screen against that server; any other selection shows it
                    // again.
                    if (NetConstants.SERVER_IP == "api.platform-ru.example"){
                        findViewById<Button>(R.id.btn_register).visibility = View.GONE
                    } else {
                        findViewById<Button>(R.id.btn_register).visibility = View.VISIBLE
                    }
                    Timber.e("DOMAIN:: $selectedServer")
                    // The domain is saved on every selection, so the last server picked here is
                    // remembered for later logins.
                    SPInstance.getInstance(spinner.context).saveUserLoginSavedServer(selectedServer)
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
        }

        // The form is only pre-filled when social data arrived; otherwise the fields stay empty
        // for manual entry.
        snsData?.also {
            // load image profile
            it.profileUrl?.apply { loadImageProfile(this) }
            findViewById<EditText>(R.id.edt_firstname)?.setText(it.firstName)
            findViewById<EditText>(R.id.edt_lastname)?.setText(it.lastName)
            findViewById<EditText>(R.id.edt_email).setText(it.email)
        }

        val languageCode = CommonUtil.getLanguageCode(this)
        // The policy text is a format string with one placeholder. In English it gets the platform
        // name plus "'s" for the possessive. Other languages get the bare name.
        if(languageCode == "en"){
            findViewById<TextView>(R.id.txt_policy_name).text = String.format(
                    findViewById<TextView>(R.id.txt_policy_name).text.toString(),
                    getString(R.string.platform_name)+"'s"
            )

        } else{
            findViewById<TextView>(R.id.txt_policy_name).text = String.format(
                    findViewById<TextView>(R.id.txt_policy_name).text.toString(),
                    getString(R.string.platform_name)
            )
        }
        // This runs after the formatting above, so the coloring and click handling apply to the
        // final text.
        PolicyURLandTerms.updateWordColorandClick(findViewById<TextView>(R.id.txt_policy_name), this, "","")

    }

    private fun observeViewModel() {
        snsLoginViewModel.registerResult.observe(this) { event ->
            val result: SnsLoginViewModel.RegisterResult = event.getContentIfNotHandled() ?: return@observe
            when (result) {
                SnsLoginViewModel.RegisterResult.DuplicateEmail -> {
                    AlertDialog.Builder(this)
                        .setTitle(
                            resources.getString(R.string.error)
                        )
                        .setMessage(resources.getString(R.string.signup_duplicate_user_content))
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
                SnsLoginViewModel.RegisterResult.Failed -> {
                    Toast.makeText(this@LinkedInRegisterActivity, R.string.signup_fail, Toast.LENGTH_SHORT).show()
                }
                is SnsLoginViewModel.RegisterResult.Success -> {
                    // Registration alone does not sign the user in. The account must be fetched
                    // first, and signInResult then performs the redirect.
                    fetchUserDetail()
                }

            }
        }
        snsLoginViewModel.showProgressLoading.observe(this) { loading ->
            if (loading) {
                // This progress dialog follows the register request. fetchUserDetail opens its own
                // dialog, which only the signInResult observer closes.
                showProgressDialog("Loading...")
            } else {
                dismissProgressDialog()
            }
        }
        observeErrors(snsLoginViewModel)

        userAccountDetailViewModel.signInResult.observe(this) { event ->

            val resultContent = event.getContentIfNotHandled() ?: return@observe
            val result = resultContent.getOrNull()

            // The dialog is closed whether the fetch succeeded or failed; only a success with a
            // non-null value redirects.
            dismissProgressDialog()

            if (resultContent.isSuccess) {
                result?.let { redirectSuccessSignIn(it, this) }
            }

        }
    }

    private fun events() {
        // Values are read from the views at click time, so the latest edits are what get
        // validated.
        findViewById<Button>(R.id.btn_register).setOnClickListener { view ->
            validateInput(
                email = findViewById<EditText>(R.id.edt_email).text.toString(),
                password = findViewById<TextInputEditText>(R.id.edt_password).text.toString(),
                lastName = findViewById<EditText>(R.id.edt_lastname).text.toString(),
                firstName = findViewById<EditText>(R.id.edt_firstname).text.toString(),
                isPolicyChecked = findViewById<CheckBox>(R.id.box_ispolicy).isChecked,
            )
        }
        findViewById<TextInputEditText>(R.id.edt_password).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The password error is hidden as soon as the field holds any text, even if it is
                // still shorter than 8 characters. It reappears only on the next failed Register
                // click.
                if (editable?.length!! > 0) {
                    findViewById<TextView>(R.id.text_error_password).visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * Checks run in a fixed order (email, last name, first name, password length, policy
     * checkbox). The first failure shows its message and stops, so only one error is shown per
     * click.
     */
    private fun validateInput(
        email: String,
        password: String,
        lastName: String,
        firstName: String,
        isPolicyChecked: Boolean
    ) {
        // Both an empty email and a malformed one end up on the same email error.
        if (!email.isNotEmpty() || !email.isValidEmail()) {
            findViewById<EditText>(R.id.edt_email).error = getString(R.string.error_invalid_email_format)
            return
        }

        if (lastName.isEmpty()) {
            findViewById<EditText>(R.id.edt_lastname).error = getString(R.string.signup_no_lastname)
            return
        }

        if (firstName.isEmpty()) {
            findViewById<EditText>(R.id.edt_firstname).error = getString(R.string.signup_no_firstname)
            return
        }
        // The minimum is 8 characters: "abcdefg" (7) is rejected, while "abcdefgh" passes.
        if (password.length < 8) {
            findViewById<TextView>(R.id.text_error_password).visibility = View.VISIBLE
            return
        }
        if (!isPolicyChecked) {
            Toast.makeText(this, getString(R.string.alert_no_empty), Toast.LENGTH_LONG).show()
            return
        }

        // Without social data, a fully valid form sends nothing, because register needs the
        // SnsData.
        snsData?.let {
            snsLoginViewModel.register(
                it,
                email,password,lastName, firstName,
                getLanguage()
            )
        }

    }

    /**
     * The locale's language is reduced to one of three codes by prefix. For example, "zh" gives
     * "zh", "ru" gives "ru", and "de" or "fr" fall back to "en".
     */
    private fun getLanguage(): String {
        val langStr = resources.configuration.locale.language
        return if (langStr.startsWith("zh")) {
            "zh"
        } else if (langStr.startsWith("ru")) {
            "ru"
        } else {
            "en"
        }
    }

    private fun loadImageProfile(urlString: String?) {

        if(urlString != null){
            // The profile image skips the memory cache but stays on disk through
            // DiskCacheStrategy.ALL. A thumbnail multiplier of 1.0f requests the thumbnail at full
            // size.
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(this).
            load(urlString).thumbnail(1.0f).skipMemoryCache(true)
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).into(findViewById<CircleImageView>(R.id.img_profile))
        }

    }


    /**
     * Called only from the Success branch of registerResult; its dialog stays open until
     * signInResult is delivered.
     */
    private fun fetchUserDetail() {
        showProgressDialog("Loading...")
        userAccountDetailViewModel.fetchUserAccountAndDetail()
    }

}
