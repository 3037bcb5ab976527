/*
 * Renders spanned text in the paint's link color while turning the underline off.
 */
package com.garlaren.east.eastapplication.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(tp.linkColor);
        tp.setUnderlineText(false);

    }
}
