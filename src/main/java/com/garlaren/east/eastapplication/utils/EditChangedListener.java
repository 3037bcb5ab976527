/*
 * Filters an EditText's content after each change. afterTextChanged rebuilds the text one
 * character at a time under the rules set through setInput, and writes the result back only if
 * something was dropped. The constructor that takes an EditText calls setInput. With the
 * Context-only constructor, maxLength stays Integer.MAX_VALUE and type stays 0, so only line
 * breaks are removed until setInput is called.
 */
package com.garlaren.east.eastapplication.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * TextWatcher for one EditText: removes line breaks, cuts the text at maxLength characters and,
 * for the number type (1), keeps digits only, or digits and one decimal point with at most two
 * decimals when decimal is set.
 */
public class EditChangedListener implements TextWatcher {

    public static final int TYPE_NUMBER = 1;

    private Context context;
    private EditText editText;
    private int maxLength = Integer.MAX_VALUE;
    private int type;
    private boolean decimal;

    public EditChangedListener(Context context) {
        this.context = context;
    }

    public EditChangedListener(Context context, EditText editText, int maxLength, int type) {
        this.context = context;
        setInput(editText, maxLength, type);
    }

    public void setInput(EditText editText, int maxLength) {
        setInput(editText, maxLength, 0, false);
    }

    public void setInput(EditText editText, int maxLength, int type) {
        setInput(editText, maxLength, type, false);
    }

    public void setInput(EditText editText, int maxLength, int type, boolean decimal) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.type = type;
        this.decimal = decimal;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        StringBuilder kept = new StringBuilder();
        int point = -1;
        // The loop ends once kept reaches maxLength, so any characters beyond it are cut off.
        for (int i = 0; i < text.length() && kept.length() < maxLength; i++) {
            char c = text.charAt(i);
            if (c == '\n') continue;
            if (type == TYPE_NUMBER) {
                // A point is kept only when decimal is set, only once, and never as the first
                // character; point records its index in kept.
                if (c == '.' && decimal && point < 0 && kept.length() > 0) {
                    point = kept.length();
                } else if (c < '0' || c > '9' || (point >= 0 && kept.length() - point > 2)) {
                    continue;
                }
            }
            kept.append(c);
        }
        // s.replace fires afterTextChanged again; that second pass finds the text unchanged and
        // stops here, so there is no endless loop.
        if (!kept.toString().equals(text)) {
            s.replace(0, s.length(), kept);
        }
    }
}
