/*
 * Builds localized warning texts for numeric limits, cleans user input in an EditText, and formats
 * doubles for display. getStringLimit picks a message by which bounds are set. It renders the
 * bounds through subZeroAndDot, which rounds to two decimals with setDecimalLength and then drops
 * trailing zeros.
 */
package com.sollerix.android.attendee.utils;

import android.content.Context;
import android.widget.EditText;

import com.sollerix.android.attendee.R;

import java.math.BigDecimal;

public class NumberLimitUtils {


    /**
     * @param min 最小值
     * @param max 最大值
     * @param isDecimal 是否是小数
     */
    public static String getStringLimit(double min, double max, boolean isDecimal, Context context) {
        // NaN marks an unset bound. Both set and equal gives the exact message, and min below max
        // gives the range message. Only one bound set gives a one-sided message. Both unset, or
        // min above max, falls through to the generic wrong-number text.
        if (!Double.isNaN(min) && !Double.isNaN(max) && min == max) {
            return String.format(context.getString(R.string.warning_number_exact_min_max), subZeroAndDot(min));
        } else if (!Double.isNaN(min) && !Double.isNaN(max) && min < max) {
            if (isDecimal) {
                return String.format(context.getString(R.string.warning_number_min_compare_max_decimal), subZeroAndDot(min), subZeroAndDot(max));
            } else {
                return String.format(context.getString(R.string.warning_number_min_compare_max), subZeroAndDot(min), subZeroAndDot(max));
            }
        } else if (!Double.isNaN(min) && Double.isNaN(max)) {
            if (isDecimal) {
                // The shown bound is moved one step outside the limit: min 5 prints as 4.99 for
                // decimals and as 4 for whole numbers. The max branch below adds the same step.
                return String.format(context.getString(R.string.warning_number_compare_min_decimal), subZeroAndDot(min - 1 * 0.01));
            }

            return String.format(context.getString(R.string.warning_number_compare_min), subZeroAndDot(min - 1));
        } else if (!Double.isNaN(max) && Double.isNaN(min)) {
            if (isDecimal) {
                return String.format(context.getString(R.string.warning_number_compare_max_decimal), subZeroAndDot(max + 1 * 0.01));
            }
            return String.format(context.getString(R.string.warning_number_compare_max), subZeroAndDot(max + 1));
        } else {
            return context.getString(R.string.wrong_number);
        }
    }

    /**
     * Applies up to three corrections in order, each writing back to the field and moving the
     * cursor: cut to two decimals, turn "." into "0.", and collapse a leading 0 followed by a
     * digit to "0".
     */
    public static void setEditDigitalLimit(EditText editText, CharSequence charSequence) {

        //  判断小数点后是否有两位数并控制
        if (charSequence.toString().contains(".")) {
            // Counts the digits after the dot. For "3.456" that is 5 - 1 - 1 = 3, so the text is
            // cut to its first 4 chars, "3.45".
            if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                charSequence = charSequence.toString().subSequence(0,
                        charSequence.toString().indexOf(
                                ".") + 3);
                editText.setText(charSequence);
                editText.setSelection(charSequence.length());
            }
        }

        //  判断以 . 开始代替成0.
        if (charSequence.toString().trim().substring(0).equals(".")) {
            charSequence = "0" + charSequence;
            editText.setText(charSequence);
            editText.setSelection(2);
        }

        //  判断 0 为开始后面再接数字时，替换掉 0
        if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1
                && !charSequence.toString().substring(1, 2).equals(".")) {

            //  当输入 0 后再接数字且无点 . 则替换0
            charSequence = charSequence.subSequence(0, 1);
            editText.setText(charSequence);
            editText.setSelection(1);
            return;
        }

    }

    /**
     * 四舍五入并控制小数点长度
     */
    public static double setDecimalLength(double num) {
        // Rounds half up to two places, for example 4.567 to 4.57.
        BigDecimal bigDecimal = new BigDecimal(num);
        num = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return num;
    }

    /**
     * 严格控制不输出科学计数法并且去除0（最大程度保留小数点位数）
     */
    public static String subZeroAndDot(double paramsDoubleNum) {
        String doubleStr = String.valueOf(setDecimalLength(paramsDoubleNum));
        // Text without a dot, such as "100", skips the stripping so its zeros survive. With a dot,
        // "5.0" first loses its zeros to "5." and then the dot to "5".
        if (doubleStr.indexOf(".") > 0) {
            doubleStr = doubleStr.replaceAll("0+?$", "");//去掉多余的0
            doubleStr = doubleStr.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return doubleStr;
    }

    /**
     * 严格控制不输出科学计数法并且去除0（最大程度保留小数点位数）
     */
    public static String subZeroAndDot(String paramsStringNum) {
        String doubleStr = paramsStringNum;
        if (doubleStr.indexOf(".") > 0) {
            doubleStr = doubleStr.replaceAll("0+?$", "");//去掉多余的0
            doubleStr = doubleStr.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return doubleStr;
    }

}
