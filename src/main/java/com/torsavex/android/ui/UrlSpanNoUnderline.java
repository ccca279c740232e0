/*
 * A link span that never underlines, plus a helper that swaps each URLSpan in a Spannable for one
 * of these.
 */
package com.torsavex.android.ui;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;

public class UrlSpanNoUnderline extends URLSpan {

  public UrlSpanNoUnderline(String url) {
    super(url);
  }

  public static Spannable removeUnderlines(Spannable textBlock) {
    // getSpans returns an array, so spans added inside the loop are not visited again. Each new
    // span keeps the old URL and range, and the same Spannable is returned.
    final URLSpan[] spans = textBlock.getSpans(0, textBlock.length(), URLSpan.class);

    for (URLSpan span : spans) {
      int start = textBlock.getSpanStart(span);
      int end = textBlock.getSpanEnd(span);
      textBlock.removeSpan(span);
      span = new UrlSpanNoUnderline(span.getURL());
      textBlock.setSpan(span, start, end, 0);
    }
    return textBlock;
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    super.updateDrawState(ds);
    ds.setUnderlineText(false);
  }

}
