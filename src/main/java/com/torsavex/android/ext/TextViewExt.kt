/*
 * TextView span helpers: bold a substring, render the text as a bullet, or turn a substring of the
 * current text into a clickable link.
 */
package com.torsavex.android.ext

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.torsavex.android.R

fun TextView.setBoldText(text: String, boldText: String) {
    val str = SpannableString(text)
    // Only the first occurrence of boldText is bolded.
    str.setSpan(StyleSpan(Typeface.BOLD), text.indexOf(boldText), text.indexOf(boldText) + boldText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = str
}

fun TextView.setBulletSpan(bulletText: String) {
    val str = SpannableString(bulletText)
    // BulletSpan takes a 40 px gap, the theme's colorSurfaceVariant and a 6 px bullet radius; the
    // span covers the whole text.
    str.setSpan(BulletSpan(40, getColorFromThemeAttr(R.attr.colorSurfaceVariant), 6), 0, bulletText.length, 0)
    this.text = str
}

fun TextView.setTextLink(linkedText: String, color: Int?, action: (() -> Unit)? = null) {
    val textColor = color ?: this.currentTextColor
    // Starts from the text already shown, so the text must be set before this call; a null color
    // keeps the current text color.
    val str = SpannableString(this.text)
    val clickableSpan = object : ClickableSpan() {
        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            drawState.isUnderlineText = false
            drawState.color = textColor
        }

        override fun onClick(textView: View) {
            action?.invoke()
        }
    }
    str.setSpan(clickableSpan, str.indexOf(linkedText), str.indexOf(linkedText) + linkedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = str
    // LinkMovementMethod is what routes touches to the ClickableSpan, and the transparent
    // highlight hides the press highlight.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.highlightColor = Color.TRANSPARENT
}
