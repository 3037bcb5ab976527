package com.garlaren.east.eastapplication.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * Text helpers: colour or resize the parts of a text, check an e-mail address, show a text
 * folded to a number of lines.
 */
public class SpanHighlighter {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static SpanHighlighter instance;

    public static synchronized SpanHighlighter getInstance() {
        if (instance == null) {
            instance = new SpanHighlighter();
        }
        return instance;
    }

    /** The text with the first occurrence of each part drawn in the colour. */
    public SpannableString highlight(int color, String text, String... parts) {
        SpannableString span = new SpannableString(text);
        for (String part : parts) {
            int start = TextUtils.isEmpty(part) ? -1 : text.indexOf(part);
            if (start >= 0) {
                span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    public SpannableString highlightText(int color, String text, String part) {
        return highlight(color, text, part);
    }

    /** The text with the first occurrence of each part drawn at the given size factor. */
    public SpannableString highlight(float proportion, String text, String[] parts) {
        SpannableString span = new SpannableString(text);
        for (String part : parts) {
            int start = TextUtils.isEmpty(part) ? -1 : text.indexOf(part);
            if (start >= 0) {
                span.setSpan(new RelativeSizeSpan(proportion), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    public SpannableString relativeSize(float proportion, String text, String[] parts) {
        return highlight(proportion, text, parts);
    }

    public boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /** Shows the text in at most maxLines lines, ending in an ellipsis when cut. */
    public void setEllipsizedText(TextView textView, int maxLines, String text) {
        textView.setMaxLines(maxLines);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
    }
}
