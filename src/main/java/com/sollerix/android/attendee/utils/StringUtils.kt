/*
 * Provides static helpers that scan text with Android's WEB_URL pattern and pull numeric user ids
 * out of mention markup.
 */
package com.sollerix.android.attendee.utils

import android.text.TextUtils
import android.util.Patterns
import java.util.regex.Matcher
import java.util.regex.Pattern

class StringUtils {
    companion object {
        fun isValidUrl(text: CharSequence): Boolean {
            return if (TextUtils.isEmpty(text)) {
                false
            } else Patterns.WEB_URL.matcher(text).matches()
        }

        /**
         * Collects every match but returns only the first; null, empty or link-free text gives
         * null.
         */
        fun extractLink(text: String?): String? {
            val links = ArrayList<String?>()
            if (text == null || text.isEmpty())
                return null
            val m: Matcher = Patterns.WEB_URL.matcher(text)
            while (m.find()) {
                val url: String = m.group()
                links.add(url)
            }
            if (links.size > 0)
                return links[0]
            else
                return null
        }

        fun getMentionUserIds(inputStr: String?): List<Long> {
            // Each match adds group 2, the text in brackets after the second '@', parsed as a
            // Long: "hi @Ann@[42]" gives [42]. Null input is scanned as an empty string and gives
            // an empty list, and non-numeric bracket text makes toLong throw
            // NumberFormatException.
            val pattern = "@([^]]+)@\\[([^ )]+)\\]"
            val result: MutableList<Long> = ArrayList()
            val r = Pattern.compile(pattern)
            val matcher = r.matcher(inputStr ?: "")

            while (matcher.find()){
                result.add(matcher.group(2).toLong())
            }
            return result
        }
    }

}
