/*
 * Converts text to uppercase, toneless pinyin with pinyin4j, or gives "#" when any character
 * cannot be converted.
 */
package com.sollerix.android.attendee.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class PinYinUtils {
    /**
     * Whitespace is skipped and every other char adds its first reading, so "张 三" gives
     * "ZHANGSAN". Empty text gives "".
     */
    public static String getPinYin(String text) {
        char[] chars = text.toCharArray();
        StringBuilder builder = new StringBuilder();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        int length = chars.length;

        int index;
        for(index = 0; index < length; ++index) {
            char c = chars[index];
            if(!Character.isWhitespace(c)) {
                // Any non-Chinese (ASCII-range) character makes the whole text fall under "#"
                if(c <= 128 && c >= -127) {
                    return "#";
                }

                try {
                    // Any exception from the lookup makes the whole result "#", not only the
                    // failing char.
                    builder.append(PinyinHelper.toHanyuPinyinStringArray(c, format)[0]);
                } catch (Exception e) {
                    e.getMessage();
                    return "#";
                }
            }
        }

        return builder.toString();
    }
}
