/*
 * Shows a web page inside the app with back, forward, refresh and close buttons. onCreate reads
 * the launch extras, then either loads a plain URL directly or, when has_token is set, first asks
 * WebviewGetTokenAPI for a URL to load. The inner WebViewClient decides which links stay in the
 * view, the WebChromeClient tracks progress and starts file pickers, and uploadCallback carries a
 * pending file request from onShowFileChooser to onActivityResult. Downloads and non-web links are
 * handed to other apps, and the cache is cleared under memory pressure.
 */
package com.sollerix.android.attendee.ui.activities

import android.annotation.SuppressLint
import android.content.ComponentCallbacks2
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.DownloadListener
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityEbWebviewBinding
import com.sollerix.android.attendee.net.newapi.WebviewGetTokenAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.base.BaseActivity
import com.sollerix.android.attendee.utils.L
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.safeStartActivity
import timber.log.Timber

class EBWebviewActivity : BaseActivity(), ComponentCallbacks2, View.OnClickListener {
    /**
     * Filled from the launch extras in getIntentExtra; loadUrl reads them to choose between a
     * direct load and a token fetch.
     */
    private var hasToken = false
    private var orgId: Long = 0
    private var url: String? = null
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEbWebviewBinding.inflate(layoutInflater)
    }
    private val map: MutableMap<String, String> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        map["Referer"] = getBaseUrl()
        Timber.tag("DEBUG").e("onCreate getBaseUrl::%s", getBaseUrl())
        setToolbar()
        // The binding is lazy, so setContentView above inflates the layout. initView must run
        // before loadUrl so the clients and settings apply to the first page, and getIntentExtra
        // must run before loadUrl because loadUrl reads hasToken and url.
        initView()
        getIntentExtra()
        loadUrl()
    }

    // Maps the saved API server to the matching web app host
    private fun getBaseUrl(): String {
        val server = SPInstance.getInstance(this).userLoginSavedServer
        val url = if (server != null) {
            when (server) {
                "api.events-com.example" -> "app.events-com.example"
                "api.events-cn.example" -> "app.events-cn.example"
                "api.events-ru.example" -> "app.events-ru.example"
                "apiusdemo.events-com.example" -> "usdemo.events-com.example"
                else -> "demo.events-com.example"
            }
        } else "demo.events-com.example"
        return "https://$url"
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        binding.webview.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                allowContentAccess = true
                setAppCacheEnabled(false)
                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            }
            // Passing true also removes cached files on disk, so each onCreate starts without
            // cached pages.
            clearCache(true)
            webViewClient = EBWebViewClient()
            webChromeClient = EBWebChromeClient()
            settings.blockNetworkImage = false
            setDownloadListener(MyDownloadListener())
            // mixedContentMode only exists from API 21, so older devices keep the default handling
            // of http content on https pages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            binding.btnBack.setOnClickListener(this@EBWebviewActivity)
            binding.btnForward.setOnClickListener(this@EBWebviewActivity)
            binding.btnRefresh.setOnClickListener(this@EBWebviewActivity)
            binding.btnClose.setOnClickListener(this@EBWebviewActivity)
        }
    }

    private fun getIntentExtra() {
        intent.extras?.let {
            hasToken = it.getBoolean("has_token", false)
            // With extras present, url starts as redirect_url, defaulting to an empty string, and
            // orgId defaults to 0.
            url = it.getString("redirect_url", "")
            orgId = it.getLong("org_id", 0)
        }
        Timber.tag("DEBUG").e("getIntentExtra url::%s", url)
        if (!hasToken) {
            url = intent.getStringExtra("web_view_url")
            if (url != null) {
                if (url?.startsWith("http") == false) {
                    url = "http://$url"
                }
            }
        }
    }

    private fun loadUrl() {
        if (hasToken) {
            fetchUrlWithToken()
        } else {
            binding.containerProgress.progressbar.visibility = View.GONE
            Timber.tag("DEBUG").e("loadUrl url::%s", url)
            // A null url loads nothing and is only logged; the progress container is hidden either
            // way.
            url?.let {
                binding.webview.loadUrl(it)
            } ?: Timber.tag("DEBUG").e("Failed to load url")
        }
    }

    private fun fetchUrlWithToken() {
        // The progress container shows while the request runs. On success the returned string is
        // loaded as the page URL; on failure only the spinner is hidden and no page is loaded.
        WebviewGetTokenAPI.newInstance(orgId, url, this, object : VolleyCallback<String> {
            override fun onStart() {
                binding.containerProgress.progressbar.visibility = View.VISIBLE
            }

            override fun onSuccess(result: String?) {
                binding.containerProgress.progressbar.visibility = View.GONE
                Timber.tag("DEBUG").e("fetchUrlWithToken result::%s", result)
                result?.let {
                    binding.webview.loadUrl(it)
                } ?: Timber.tag("DEBUG").e("Failed to load result url")
            }

            override fun onFailure(errorMsg: String, errorCode: Int) {
                binding.containerProgress.progressbar.visibility = View.GONE
            }
        }).request()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_back -> binding.webview.goBack()
            R.id.btn_forward -> binding.webview.goForward()
            R.id.btn_refresh -> binding.webview.reload()
            R.id.btn_close -> finish()
        }
    }

    /**
     * Both pickers use FILE_CHOOSER_RESULT_CODE, so onActivityResult answers them the same way.
     */
    private fun chooseImage() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), FILE_CHOOSER_RESULT_CODE)
    }

    private fun chooseFile() {
        val i = Intent(Intent.ACTION_OPEN_DOCUMENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"
        startActivityForResult(i, FILE_CHOOSER_RESULT_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            var uri: Uri? = null
            // A cancelled pick or missing intent leaves uri null, and passing null to the callback
            // tells the WebView no file was chosen. The WebView expects every file chooser
            // callback to be answered, so it is called even on cancel and then dropped.
            if (intent != null && resultCode == RESULT_OK) {
                uri = intent.data
            }
            uploadCallback?.let { callback ->
                callback.onReceiveValue(uri?.let { arrayOf(it) })
                uploadCallback = null
            }
        }
    }

    private var uploadCallback: ValueCallback<Array<Uri>>? = null

    private inner class EBWebViewClient : WebViewClient() {
        /**
         * Three cases: URLs with the hard-coded payment prefix are reloaded here with a Referer
         * header of the web app host and consumed; other http or https URLs return false so the
         * WebView loads them itself; anything else, such as a mailto: or tel: link, is opened
         * through an ACTION_VIEW intent and kept out of the view.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("https://wx.tenpay.com")) {
                val map: MutableMap<String, String> = HashMap()
                map["Referer"] = getBaseUrl()
                view.loadUrl(url, map)
                return true
            } else if (URLUtil.isNetworkUrl(url)) {
                return false
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            safeStartActivity(intent)
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
            // Navigation buttons are refreshed after each page, so back and forward are only
            // enabled when the history allows them.
            binding.btnBack.isEnabled = view.canGoBack()
            binding.btnForward.isEnabled = view.canGoForward()
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            L.i("weixin error=")
        }
    }

    private inner class MyDownloadListener : DownloadListener {
        /**
         * Files are not downloaded inside the WebView; the URL is handed to whatever app handles
         * ACTION_VIEW for it.
         */
        override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long) {
            Timber.e("url=%s", url)
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            safeStartActivity(intent)
        }
    }

    private inner class EBWebChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progressBar.progress = newProgress
        }

        /**
         * Returning true means the activity owns the request and must answer filePathCallback
         * later in onActivityResult. The first accepted type picks the picker: a type containing
         * images opens the image chooser, any other opens ACTION_OPEN_DOCUMENT for all file types.
         */
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            uploadCallback = filePathCallback
            val type = fileChooserParams.acceptTypes[0]
            if (type.contains("images")) chooseImage() else chooseFile()
            return true
        }
    }

    companion object {
        const val TAG = "EBWebviewActivity"
        var FILE_CHOOSER_RESULT_CODE = 10077
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // Every trim level except TRIM_MEMORY_UI_HIDDEN clears the WebView cache, including disk
        // files, whether the activity is running or in the background.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
            || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE
            || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
            || level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE
            || level == ComponentCallbacks2.TRIM_MEMORY_MODERATE
            || level == ComponentCallbacks2.TRIM_MEMORY_BACKGROUND
        ) {

            Timber.d("clearing webview cache")
            binding.webview.clearCache(true)
        }
    }
}
