/*
 * Attaches an InputFilter that removes every surrogate and every OTHER_SYMBOL character from
 * inserted text, optionally followed by a LengthFilter.
 */
package com.garlaren.east.eastapplication.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * Input filters that drop emoji (surrogate pairs and symbol characters) from what is typed into
 * an EditText, optionally with a length limit.
 */
public class RemoveEmoji {

    private final InputFilter emojiFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Stays null while nothing is dropped, and returning null keeps the source unchanged.
            // For "a😀b" the emoji's first surrogate starts the builder with "a", and "b" is
            // appended, giving "ab".
            StringBuilder kept = null;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                boolean emoji = Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL;
                if (emoji && kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                } else if (!emoji && kept != null) {
                    kept.append(c);
                }
            }
            return kept;
        }
    };

    public void applyEmojiFilter(EditText editText) {
        editText.setFilters(new InputFilter[]{emojiFilter});
    }

    public void applyEmojiFilterWithLimit(EditText editText, int maxLength) {
        // Filters run in array order, so the limit counts only what is left after emoji removal.
        editText.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(maxLength)});
    }
}
