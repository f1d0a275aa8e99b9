/*
 * A LinearLayout that inflates a link preview card, sizes its thumbnail and text line limits from
 * a styled attribute, and fills the card with page metadata fetched by RichPreview. setLinkPreview
 * first turns the link into an https URL with a lower-cased host, then either starts the fetch or
 * hides the card at once if no URL can be built. While the fetch runs, the card is INVISIBLE and
 * the progress bar is shown. The listener's onData fills the title, description, url and thumbnail
 * through setTitle, setContent, setUrl and Glide, and onError hides the card; both callbacks hide
 * the progress bar.
 */
package com.sollerix.android.attendee.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.ContentLoadingProgressBar

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R

import timber.log.Timber

import io.github.ponnamkarthik.richlinkpreview.ResponseListener
import io.github.ponnamkarthik.richlinkpreview.RichPreview

import java.net.MalformedURLException
import java.net.URI
import java.net.URL

import org.jetbrains.anko.runOnUiThread

/**
 * Has only the context-plus-attributes constructor, so it is created by XML inflation and needs a
 * non-null AttributeSet.
 */
class LinkPreview(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    enum class LinkPreviewScaleType {
        NORMAL, SMALL
    }

    init {
        inflate(context, R.layout.link_preview, this)
        val styleable = context.obtainStyledAttributes(attrs, R.styleable.LinkPreview)

        // linkPreviewScale selects the ordinal, so NORMAL (0) is the default; a value outside
        // 0..1 throws ArrayIndexOutOfBoundsException.
        val scaleType = LinkPreviewScaleType.values()[styleable.getInt(R.styleable.LinkPreview_linkPreviewScale, 0)]
        when (scaleType) {
            LinkPreviewScaleType.NORMAL -> {
                // The dp height becomes pixels for the screen density. For example, 160 dp at 480
                // dpi gives 160 * 480 / 160 = 480 px.
                findViewById<ImageView>(R.id.link_thumbnail).layoutParams.height = convertDpToPixel(160, context)
                findViewById<TextView>(R.id.link_title).maxLines = 3
                findViewById<TextView>(R.id.link_description).maxLines = 2
            }
            LinkPreviewScaleType.SMALL -> {
                findViewById<ImageView>(R.id.link_thumbnail).layoutParams.height = convertDpToPixel(100, context)
                findViewById<TextView>(R.id.link_title).maxLines = 1
                findViewById<TextView>(R.id.link_description).maxLines = 1
            }
        }

        // The TypedArray is returned to the pool only after the scale value has been read, and
        // must not be touched afterwards.
        styleable.recycle()
    }

    /**
     * context may be null. In that case the thumbnail is neither loaded nor cleared and the
     * progress bar keeps its own color, but the fetch still runs.
     */
    fun setLinkPreview(link: String, context: Context?) {
        val url = try {
            URL(link)
        } catch (e: MalformedURLException) {
            Timber.d("url is malformed: ${e.localizedMessage}")
            null
        }

        var updatedLink = url?.toString() ?: if (!link.contains("www", true)) "https://www.${link}" else if (link.startsWith("www", true)) "https://${link}" else link
        updatedLink = if (url == null) {
            if (!link.contains("www", true)) "https://www.${link}" else if (link.startsWith("www", true)) "https://${link}" else link
        } else {
            updatedLink
        }

        // replace 'http:' with 'https:'
        updatedLink = if (updatedLink.contains("http:", true)) updatedLink.replace("http:", "https:", true)
        else updatedLink

        // Any failure leaves retrieval null, which hides the preview instead of starting a fetch:
        // the URI constructor throws URISyntaxException on input it cannot parse, for example a
        // link containing spaces, and toURL rejects a URI with no scheme or an unknown protocol.
        val retrieval = runCatching {
            val uri = URI(updatedLink)
            // rebuild the link with a lower-cased authority
            URI(uri.scheme, uri.authority?.toLowerCase(), uri.path, uri.query, uri.fragment).toURL().toString()
        }.getOrNull()

        Timber.d("original link: $link")
        Timber.d("updated link: $retrieval")

        // onError moves its work onto the UI thread through runOnUiThread before it touches the
        // views.
        val vr = RichPreview(object : ResponseListener {
            override fun onData(metaData: io.github.ponnamkarthik.richlinkpreview.MetaData) {
                findViewById<LinearLayout>(R.id.container_link_preview)?.visibility = View.VISIBLE
                findViewById<ContentLoadingProgressBar>(R.id.content_progress_bar)?.hide()

                // An empty url in the metadata counts as no preview, so the card is removed from
                // the layout rather than shown blank.
                if (metaData.url.isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.container_link_preview)?.visibility = View.VISIBLE
                    val title: String? = metaData.title
                    val content: String? = metaData.description
                    val url: String? = metaData.url
                    val imageUrl: String? = metaData.imageurl

                    // Glide is bound to the application context, so the image request follows the
                    // application lifecycle rather than an activity's.
                    context?.applicationContext?.let {
                        if (!imageUrl.isNullOrEmpty()) {
                            com.bumptech.glide.Glide.with(it)
                                .load(imageUrl)
                                .thumbnail(1.0f)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(findViewById<ImageView>(R.id.link_thumbnail))
                        } else {
                            // Clearing the ImageView when there is no image URL keeps a reused
                            // card from showing the thumbnail of an earlier link.
                            com.bumptech.glide.Glide.with(it)
                                .clear(findViewById<ImageView>(R.id.link_thumbnail))
                        }
                    }

                    setTitle(title)
                    setContent(content)
                    setUrl(url)
                } else {
                    findViewById<LinearLayout>(R.id.container_link_preview)?.visibility = View.GONE
                }
            }

            override fun onError(error: Exception) {
                this@LinkPreview.context.runOnUiThread {
                    Timber.e(error)
                    findViewById<LinearLayout>(R.id.container_link_preview)?.visibility = View.GONE
                    findViewById<ContentLoadingProgressBar>(R.id.content_progress_bar)?.hide()
                }
            }
        })

        // INVISIBLE keeps the card's space in the layout while it loads, and onData later switches
        // it to VISIBLE.
        if (retrieval != null) {
            findViewById<LinearLayout>(R.id.container_link_preview)?.visibility = View.INVISIBLE
            val attRes = context?.let { androidx.core.content.ContextCompat.getColor(it, R.color.eb_title_text_col) }
            attRes?.let {
                // SRC_IN replaces the spinner drawable's color with the resolved color while
                // keeping its shape.
                findViewById<ContentLoadingProgressBar>(R.id.content_progress_bar).indeterminateDrawable.setColorFilter(it, PorterDuff.Mode.SRC_IN)
            }
            findViewById<ContentLoadingProgressBar>(R.id.content_progress_bar)?.show()
            vr.getPreview(retrieval)
        } else {
            findViewById<LinearLayout>(R.id.container_link_preview)?.visibility = View.GONE
            findViewById<ContentLoadingProgressBar>(R.id.content_progress_bar)?.hide()
        }
    }

    fun setTitle(s: String?) {
        val tvLink = findViewById<TextView>(R.id.link_title)
        tvLink?.text = s
    }

    fun setUrl(s: String?) {
        val tvLink = findViewById<TextView>(R.id.link_url)
        tvLink?.text = s
    }

    fun setContent(s: String?) {
        val tvLink = findViewById<TextView>(R.id.link_description)
        tvLink.text = s
    }

    private fun convertDpToPixel(dp: Int, context: Context): Int {
        val metrics: DisplayMetrics = context.resources.displayMetrics
        // Integer division truncates the result. For example, 100 dp at 420 dpi gives 42000 / 160
        // = 262 px, not 262.5.
        return dp * metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
    }
}
