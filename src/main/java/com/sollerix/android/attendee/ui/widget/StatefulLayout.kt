/*
 * A LinearLayout that inflates a status template whose container holds a progress bar, an image, a
 * title, a message and a button, and switches that container between loading, empty and hidden.
 * showLoading shows only the progress bar. showEmpty shows the image and texts, plus the button
 * when a listener is given. showContent hides the whole container so the layout's other children
 * show. Each state method sets the visibility of every view it relies on, so the methods can be
 * called in any order.
 */
package com.sollerix.android.attendee.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.sollerix.android.attendee.R

class StatefulLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    init {
        // attachToRoot is true, so the template's views become direct children of this layout, and
        // the vertical orientation stacks them above any children declared in XML.
        LayoutInflater.from(context).inflate(R.layout.stf_template, this, true)
        orientation = LinearLayout.VERTICAL
    }

    /**
     * All three arguments are color resource IDs that ContextCompat.getColor resolves. A raw ARGB
     * int that is not a resource ID makes the lookup throw.
     */
    fun setColor(containerColor: Int, titleColor: Int, messageColor: Int) {
        findViewById<LinearLayout>(R.id.stContainer).setBackgroundColor(ContextCompat.getColor(context, containerColor))
        findViewById<TextView>(R.id.stTitle).setTextColor(ContextCompat.getColor(context, titleColor))
        findViewById<TextView>(R.id.stMessage).setTextColor(ContextCompat.getColor(context, messageColor))
    }

    /**
     * The button appears only when a listener is passed. Its label falls back to the action_ok
     * string when buttonText is null.
     */
    fun showEmpty(imageRes: Int, title: String, message: String, listener: OnClickListener? = null, buttonText: String? = null) {

        findViewById<LinearLayout>(R.id.stContainer).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.stProgress).visibility = View.GONE
        findViewById<ImageView>(R.id.stImage).visibility = View.VISIBLE
        findViewById<TextView>(R.id.stTitle).visibility = View.VISIBLE
        findViewById<TextView>(R.id.stMessage).visibility = View.VISIBLE

        findViewById<ImageView>(R.id.stImage).setImageDrawable(ContextCompat.getDrawable(context, imageRes))
        findViewById<TextView>(R.id.stTitle).text = title
        findViewById<TextView>(R.id.stMessage).text = message

        if (listener == null) {
            findViewById<Button>(R.id.stButton).visibility = View.GONE
        } else {
            findViewById<Button>(R.id.stButton).visibility = View.VISIBLE
            findViewById<Button>(R.id.stButton).text = buttonText ?: context.getString(R.string.action_ok)
            findViewById<Button>(R.id.stButton).setOnClickListener(listener)
        }
    }

    fun showContent() {
        // Only the container is hidden and the children keep their own visibility, which is why
        // showEmpty and showLoading reset each child explicitly.
        findViewById<LinearLayout>(R.id.stContainer).visibility = View.GONE
    }

    fun showLoading() {
        findViewById<LinearLayout>(R.id.stContainer).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.stProgress).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.stImage).visibility = View.GONE
        findViewById<TextView>(R.id.stTitle).visibility = View.GONE
        findViewById<TextView>(R.id.stMessage).visibility = View.GONE
        // Hiding the button leaves any listener set by an earlier showEmpty still attached.
        findViewById<Button>(R.id.stButton).visibility = View.GONE
    }
}
