/*
 * Builds a pinyin spelling one character at a time with pinyin4j, set to lower case without tone
 * marks, for A-Z grouping.
 */
package com.kl.operations.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/** Spells Chinese characters in pinyin, for sorting names by letter. */
public class PinyinUtils {

    /** Each Chinese character becomes its lower-case pinyin without tone; other characters stay. */
    public static String getPingYin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyin = null;
            // Only the basic CJK ideograph range is converted; letters, digits and rarer
            // ideographs are appended unchanged.
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    pinyin = null;
                }
            }
            // A character with several readings takes the first one pinyin4j returns, so "张a"
            // gives "zhanga". A failed conversion keeps the character as it is.
            sb.append(pinyin != null && pinyin.length > 0 ? pinyin[0] : Character.toString(c));
        }
        return sb.toString();
    }
}
