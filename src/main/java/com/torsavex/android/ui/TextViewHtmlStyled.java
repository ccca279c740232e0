/*
 * A TextView whose every setText call passes the text through formatWithHtml before it is shown.
 */
package com.torsavex.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.torsavex.android.utils.StringExtensionsKt;

public class TextViewHtmlStyled extends AppCompatTextView {

  @Override
  public void setText(CharSequence text, TextView.BufferType type) {
    // The text is flattened with toString, so any spans on the incoming text are dropped, and a
    // null text throws here.
    super.setText(StringExtensionsKt.formatWithHtml(text.toString()), type);
  }

  public TextViewHtmlStyled(Context context) {
    super(context);
  }

  public TextViewHtmlStyled(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextViewHtmlStyled(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
