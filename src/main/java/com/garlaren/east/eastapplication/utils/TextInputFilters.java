/*
 * Attaches two InputFilters to an EditText to limit what can be typed or pasted. The first keeps
 * only characters in allowed ranges and drops the rest one by one. The second rejects the whole
 * inserted text if any character in it falls in the emoji ranges.
 */
package com.garlaren.east.eastapplication.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 文本输入过滤器(剔除不可见字符、表情符)
 */
public class TextInputFilters {
    // 创建过滤非法字符的过滤器
    private InputFilter createValidCharFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(
                    CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Always returns a new sequence, never null. Even fully valid input is replaced by
                // this copy.
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);
                    if (isValidChar(codePoint)) {
                        buffer.append(codePoint);
                    } else {
                        continue;
                    }
                }
                // Spans are copied only when no character was dropped, because the source offsets
                // still line up then. For example, "ab" keeps its spans, while "a", a 0x01 control
                // character and "b" become a plain "ab".
                if (source instanceof Spanned && buffer.length() == end - start) {
                    SpannableString spannable = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, spannable, 0);
                    return spannable;
                } else {
                    return buffer;
                }
            }
        };
    }

    // 检查字符是否为有效字符
    private boolean isValidChar(char codePoint) {
        // Rejects the other control characters below 0x20 (0x01 to 0x08, 0x0B, 0x0C, 0x0E to
        // 0x1F), the surrogate range 0xD800 to 0xDFFF, and 0xFFFE and 0xFFFF. Each surrogate half
        // is checked on its own, so every character outside the Basic Multilingual Plane is
        // removed entirely.
        return codePoint == 0x0000 || codePoint == 0x0009 || codePoint == 0x000A || codePoint == 0x000D ||
                (codePoint >= 0x0020 && codePoint <= 0xD7FF) || (codePoint >= 0xE000 && codePoint <= 0xFFFD);
    }

    // 创建过滤表情符号的过滤器
    private InputFilter createEmojiFilter() {
        return new InputFilter() {
            // The first two alternatives match surrogate pairs whose high half is 0xD83C or
            // 0xD83D. The third matches single characters from U+2600 to U+27FF.
            final Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|" +
                            "[\uD83D\uDC00-\uD83D\uDFFF]|" +
                            "[\u2600-\u27FF]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(
                    CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The match runs over the whole source, not just start to end. One hit turns the
                // entire insertion into empty text, so pasting "ok" followed by a U+2600 character
                // inserts nothing. Returning null accepts the input unchanged.
                if (emoji.matcher(source).find()) {
                    return "";
                }
                return null;
            }
        };
    }

    // 应用过滤器到EditText控件
    public void applyFilters(EditText text) {
        // setFilters replaces any filters set on the field before. This order runs the character
        // filter ahead of the emoji filter.
        text.setFilters(new InputFilter[]{
                createValidCharFilter(),
                createEmojiFilter()
        });
    }
}
