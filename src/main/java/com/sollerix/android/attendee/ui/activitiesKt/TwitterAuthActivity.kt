/*
 * Shows an authorization page in a WebView and returns the OAuth verifier to the caller. Callers
 * must build the launch intent with newIntent, because the URL key is private. Every navigation
 * passes through the client: it either loads the page in place or, on the callback redirect,
 * extracts the verifier, sets RESULT_OK and finishes.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.sollerix.android.attendee.R

class TwitterAuthActivity : AppCompatActivity(R.layout.activity_twitter_auth) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val authUrl = intent.getStringExtra(authUrlKey)
        val webView = findViewById<WebView>(R.id.webview)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The callback redirect carries the OAuth verifier
                return if (url.contains("https://www.callback-site.example")) {
                    retrieveAuthVerifier(url)
                    // Returning false lets the WebView continue this load even though the activity
                    // is already finishing.
                    false
                } else {
                    // Other URLs are loaded explicitly in the same view, and returning true
                    // reports the navigation as handled.
                    view.loadUrl(url)
                    true
                }
            }
        }

        if (authUrl != null) {
            webView.loadUrl(authUrl)
        } else {
            timber.log.Timber.tag("DEBUG").e("Failed to load url")
        }
    }

    private fun retrieveAuthVerifier(url: String) {
        val uri = Uri.parse(url)
        // getQueryParameter yields null when the redirect has no oauth_verifier, and that null is
        // still sent back with RESULT_OK.
        val authVerifier = uri.getQueryParameter("oauth_verifier")
        val intent = Intent()
        intent.putExtra(authVerifierKey, authVerifier)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        private const val authUrlKey = "authUrl"
        const val authVerifierKey = "oauth_verifier"

        fun newIntent(context: Context, authUrl: String): Intent {
            val intent = Intent(context, TwitterAuthActivity::class.java)
            intent.putExtra(authUrlKey, authUrl)
            return intent
        }
    }
}
