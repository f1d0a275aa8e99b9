/*
 * Drop-down adapter for mention suggestions. Each row inflates item_person once, keeps its
 * TextView in a ViewHolder on the view tag, and shows the person's full name. convertToString
 * returns that same name as the text inserted when a suggestion is picked.
 */
package com.sollerix.android.attendee.mention

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sollerix.android.attendee.R

class MentionAdapter(context: Context) :
		SocialArrayAdapter<MentionPerson>(context, R.layout.item_person, R.id.textView) {
		override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
				val view: View
				val holder: ViewHolder
				if(convertView == null){
						view = LayoutInflater.from(context).inflate(R.layout.item_person,parent,false)
						holder = ViewHolder(view)
						view.tag = holder
				}else{
						view = convertView
						// A recycled row already carries the holder stored at inflation, so no
						// view lookup is repeated on each bind.
						holder = convertView.tag as ViewHolder
				}
				getItem(position)?.let {
						holder.textView.text = it.fullName!!
				}
				return view
		}

		override fun convertToString(item: MentionPerson?): CharSequence {
				return item?.fullName!!
		}

		private class ViewHolder(view: View) {
				val textView: TextView = view.findViewById<TextView>(R.id.textView)
		}
}
