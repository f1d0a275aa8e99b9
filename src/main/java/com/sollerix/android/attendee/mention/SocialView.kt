/*
 * Contract for a mention-aware text view: switching mentions on or off, reading mention colours,
 * and registering a listener that receives the view and a text.
 */
package com.sollerix.android.attendee.mention

import android.content.res.ColorStateList

interface SocialView {

		fun setMentionTextChangedListener(listener: OnChangedListener?)

		fun getMentionColor(): Int

		fun getMentionColors(): ColorStateList

		fun isMentionEnabled(): Boolean

		fun setMentionEnabled(mentionEnabled: Boolean)


		fun interface OnChangedListener {
				fun onChanged(ssv: SocialView, text: CharSequence)
		}
}
