package com.torsavex.android.common.ui;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * Removes underlines from links.
 * <p/>
 * Usage:
 * SpannableString linkSpannable = ... get spannable with <a> links ...;
 * SpannableString noUnderLinePhone = removeUnderlines(linkSpannable);
 * <p/>
 * Then set the SpannableString as the text of the desired TextView control
 */
public class UrlSpanNoUnderline extends URLSpan {

    public UrlSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        super.updateDrawState(drawState);
        // The parent sets the link colour and underline first, so only the underline is switched
        // off and the colour stays.
        drawState.setUnderlineText(false);
    }

    /**
     * Removes underlines from HTML link embedded in textview, and returns the modified text
     *
     * @param strBuilder text whose link spans are replaced
     * @return modified spannable builder
     */
    public static Spannable removeUnderlines(Spannable strBuilder) {
        // The spannable is changed in place and the same object is returned.
        URLSpan[] spans = strBuilder.getSpans(0, strBuilder.length(), URLSpan.class);

        for (URLSpan span : spans) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            strBuilder.removeSpan(span);
            span = new UrlSpanNoUnderline(span.getURL());
            // The replacement covers the original start and end with the same URL, so clicks
            // behave as before.
            strBuilder.setSpan(span, start, end, 0);
        }
        return strBuilder;
    }
}
