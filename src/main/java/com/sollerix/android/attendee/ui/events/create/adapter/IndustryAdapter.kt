/*
 * Wraps a list of industries for a spinner and puts a fixed header row in front of it, so every
 * adapter position is one more than its list index. getCount, getItem and isEnabled all apply this
 * one-row shift. Both getView and getDropDownView read items through the shifted getItem. The
 * drop-down header shows a fixed label and cannot be selected, and tapping it closes the
 * drop-down.
 */
package com.sollerix.android.attendee.ui.events.create.adapter

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.industry.Industry

class IndustryAdapter(
    context: Context,
    list: List<Industry>
) : ArrayAdapter<Industry>(context, 0, list) {
    private val layoutInflater = LayoutInflater.from(context)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Position 0 is always the header, so a fresh layout is inflated here and convertView is
        // never reused for it.
        return when (position) {
            0 -> {
                layoutInflater.inflate(R.layout.item_industry, parent, false).apply {
                    this.findViewById<TextView>(R.id.text_name).text = "Event Industry"

                    // Tapping the header row closes the dropdown by simulating a back press
                    this.setOnClickListener {
                        val rootView = parent.rootView
                        rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                        rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                    }
                }
            }
            else -> {
                layoutInflater.inflate(R.layout.item_industry, parent, false).apply {
                    // getItem already applies the shift, so drop-down position 1 shows the first
                    // industry in the list.
                    getItem(position)?.let {
                        this.setItem(it)
                    }
                }
            }
        }
    }

    override fun isEnabled(position: Int): Boolean {
        // Turning off position 0 stops the header from being picked as a selection.
        return position != 0
    }

    /**
     * Position 0 maps to null and any other position maps to the list index one lower. For
     * example, position 3 returns list element 2.
     */
    override fun getItem(position: Int): Industry? {
        return when (position) {
            0 -> null
            else -> super.getItem(position - 1)
        }
    }

    /**
     * Adding one accounts for the header row, so an empty list still has a count of 1.
     */
    override fun getCount() = super.getCount() + 1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view keeps its old text, so the text is set again on every call whenever
        // getItem returns an industry.
        val view = convertView ?: layoutInflater.inflate(R.layout.item_industry, parent, false)

        getItem(position)?.let {
            view.setItem(it)
        }

        return view
    }

    private fun View.setItem(industry: Industry) {
        this.findViewById<TextView>(R.id.text_name).text = industry.title
    }

    class ViewHolder {
        lateinit var textName: TextView
    }
}
