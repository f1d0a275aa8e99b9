/*
 * Supplies time zones to a spinner, shown as the current GMT offset and the city name. A fixed,
 * unselectable header row sits at position 0. That row shifts every other position one above its
 * index in the list. The header and shift work the same way here as in the industry adapter:
 * getCount adds the header, getItem subtracts it and isEnabled turns it off. The label for each
 * row is worked out each time the row is bound, in setItem.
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
import com.sollerix.android.attendee.model.timezone.Timezone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class TimezoneAdapter(
    context: Context,
    private val list: List<Timezone>
) : ArrayAdapter<Timezone>(context, 0, list) {
    private val layoutInflater = LayoutInflater.from(context)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (position) {
            0 -> {
                layoutInflater.inflate(R.layout.item_timezone, parent, false).apply {
                    this.findViewById<TextView>(R.id.text_name).text = "Time Zone"

                    // Tapping the header row closes the dropdown by simulating a back press
                    this.setOnClickListener {
                        val rootView = parent.rootView
                        // A matching down and up pair of back-key events goes to the root view, so
                        // the open drop-down handles it as a complete back press.
                        rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                        rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                    }
                }
            }
            else -> {
                layoutInflater.inflate(R.layout.item_timezone, parent, false).apply {
                    getItem(position)?.let {
                        this.setItem(it)
                    }
                }
            }
        }
    }

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    /**
     * For example, position 1 returns list element 0, and position 0 returns null for the header.
     */
    override fun getItem(position: Int): Timezone? {
        return when (position) {
            0 -> null
            else -> super.getItem(position - 1)
        }
    }

    override fun getCount() = super.getCount() + 1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: layoutInflater.inflate(R.layout.item_timezone, parent, false)

        getItem(position)?.let {
            view.setItem(it)
        }

        return view
    }

    private fun View.setItem(timezone: Timezone) {
        // The offset is taken at the current instant, so it includes any daylight-saving shift in
        // effect now. Joda's "ZZ" pattern prints it with a colon, as in "+09:00". If jodaId is
        // null the offset is empty, and the row reads "GMT  (city)". Joda's forID throws for an ID
        // it does not recognise.
        val offset = timezone.jodaId?.let { DateTime.now(DateTimeZone.forID(it)).toString("ZZ") } ?: ""
        this.findViewById<TextView>(R.id.text_name).text =
            "GMT $offset (${timezone.cityName})"
    }
}
