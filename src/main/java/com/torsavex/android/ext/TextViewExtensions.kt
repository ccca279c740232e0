package com.torsavex.android.ext

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.torsavex.android.Colors

internal fun TextView.applyBoldSpan(
    text: String,
    boldText: String,
) {
    val spannable = SpannableString(text)

    val boldStyle = StyleSpan(Typeface.BOLD)
    // Only the first occurrence of boldText is made bold.
    val boldTextIndexOfText = text.indexOf(boldText)
    spannable.setSpan(
        boldStyle,
        boldTextIndexOfText,
        boldTextIndexOfText + boldText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    setText(spannable)
}

internal fun TextView.applyBulletSpan(bulletText: String) {
    val spannable = SpannableString(bulletText)
    spannable.setSpan(
        BulletSpan(40, resolveThemeAttribute(Colors.TEXT_PRIMARY), 6),
        0,
        bulletText.length,
        0
    )
    setText(spannable)
}

/**
 * Given already existing text and a substring of that text, make the substring clickable with
 * the provided color and execute the provided callback on click.
 *
 * @param linkedText the substring to transform into a link
 * @param linkColor a color to be assigned to the link; the current text color when null
 * @param onLinkClick a callback for handling click events on the link
 */
internal fun TextView.setClickableLink(
    linkedText: String,
    linkColor: Int?,
    onLinkClick: (() -> Unit)?
) {
    // Wraps the text already set, so set the text before calling this. Only the first match of
    // linkedText becomes a link.
    val spannable = SpannableString(this.text)
    val color = linkColor ?: this.currentTextColor

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onLinkClick?.invoke()
        }
        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            // The link is drawn in the chosen color without the default underline.
            drawState.isUnderlineText = false
            drawState.color = color
        }
    }

    val linkTextIndex = spannable.indexOf(linkedText)
    spannable.setSpan(
        clickableSpan,
        linkTextIndex,
        linkTextIndex + linkedText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    setText(spannable)
    // Without LinkMovementMethod the span gets no clicks. The transparent highlight hides the tint
    // shown on press.
    movementMethod = LinkMovementMethod.getInstance()
    setHighlightColor(Color.TRANSPARENT)
}
