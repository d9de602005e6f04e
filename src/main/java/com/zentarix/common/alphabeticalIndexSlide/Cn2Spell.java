package com.zentarix.common.alphabeticalIndexSlide;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public class Cn2Spell
{

    /**
     * Shared by all three methods. Each one clears it first, so the returned String holds only
     * that call's output.
     */
    public static StringBuffer sb=new StringBuffer();

    /**
     * 汉字转换位汉语拼音首字母，英文字符不变
     *
     * @param chines 汉字
     * @return 拼音
     */
    public static String getPinYinHeadChar(String chines)
    {

        sb.setLength(0);                       //empty stringbuffer
        char[] charArray = chines.toCharArray();

        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();

        /* 设置大小写格式 */
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);

        /* 设置音调格式 */
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        for (int i = 0; i< charArray.length; i++)
        {
            //判断是否为汉字字符
            if (charArray[i] > 128)
            {
                try {
                    // Only the first letter of the first reading is kept, e.g. a two-character
                    // name gives two lowercase letters. If the lookup throws, that character is
                    // left out of the result.
                    sb.append(PinyinHelper.toHanyuPinyinStringArray(
                            charArray[i], defaultFormat)[0].charAt(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else
            {
                sb.append(charArray[i]);
            }
        }

        return sb.toString();

    }

    /**
     * Converts only the first character and ignores the rest. An empty string throws from
     * charAt(0).
     */
    public static String getPinYinFirstLetter(String chines)
    {

        sb.setLength(0);
        char char0=chines.charAt(0);

        // get a string representing the pinyin(s) of a character. 返回的是一个字符串数组
        String[] pyStrings=PinyinHelper.toHanyuPinyinStringArray(char0);
        // A null result means no reading was found, so the character itself is returned.
        if(pyStrings!=null){
            sb.append(pyStrings[0].charAt(0));
        }else{
            sb.append(char0);
        }
        return sb.toString();
    }

    /**
     * 汉字转换位汉语拼音，英文字符不变
     *
     * @param chines
     *            汉字
     * @return 拼音
     */
    public static String getPinYin(String chines) {
        sb.setLength(0);
        char[] charArray = chines.toCharArray();

        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();

        // 设置大小写格式
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);

        // 设置音调格式
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (int i = 0; i < charArray.length; i++)
        {
            if (charArray[i] > 128)
            {
                try {
                    // Whole syllables are joined with no separator and no tone marks, and only the
                    // first reading of each character is used.
                    // A character with no reading is kept as it is.
                    String[] pyStrings = PinyinHelper.toHanyuPinyinStringArray(charArray[i], defaultFormat);
                    sb.append(pyStrings != null ? pyStrings[0] : String.valueOf(charArray[i]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            else
            {
                sb.append(charArray[i]);
            }
        }
        return sb.toString();

    }

}
