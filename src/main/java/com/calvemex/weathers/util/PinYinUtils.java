/*
 * Converts a string to pinyin one character at a time with pinyin4j. Each character the library
 * can spell becomes its first upper-case, toneless reading, and every other character is copied
 * unchanged, so "江苏1" gives "JIANGSU1".
 */
package com.calvemex.weathers.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYinUtils {

    /**
     * The upper-case pinyin of a name, without tones; other characters are kept as they are.
     */
    public static String getPinyin(String name) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder pinyin = new StringBuilder();
        // name must not be null; an empty name gives an empty string.
        for (char c : name.toCharArray()) {
            try {
                String[] spellings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                // A polyphonic character has several readings and only the first is kept. A null
                // array, which the library returns for a character that is not Chinese, falls back
                // to the character itself.
                pinyin.append(spellings != null ? spellings[0] : String.valueOf(c));
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // On a format error the character is kept as it is, instead of the whole
                // conversion failing.
                pinyin.append(c);
            }
        }
        return pinyin.toString();
    }
}
