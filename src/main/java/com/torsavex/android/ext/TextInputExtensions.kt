/*
 * Sets a check, cross or no end icon on a text field. It also adds a watcher that reports the
 * typed integer and then rewrites the text with US grouping commas.
 */
package com.torsavex.android.ext

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.torsavex.android.Drawables
import com.google.android.material.textfield.TextInputEditText
import java.text.NumberFormat
import java.util.Locale

fun TextInputEditText.setValidityIcon(isValid: Boolean?) {
    if (context == null) return
    if (isValid != null) {
        val svgId = if (isValid) Drawables.CHECK else Drawables.CROSS
        val iconDrawable = ContextCompat.getDrawable(context, svgId)
        setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null)
    } else {
        // A null validity clears the icon rather than choosing check or cross.
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }
}

fun TextInputEditText.addFormattedIntegerWatcher(fnAfterTextChangedEx: (Int?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        private val format = NumberFormat.getNumberInstance(Locale.US)

        override fun afterTextChanged(editable: Editable?) {
            if (editable != null) {
                // Blank text gives null. "1,234" parses to 1234, and "12.7" is truncated to 12.
                // Text that starts with no number makes NumberFormat.parse throw.
                val int = text?.toString()?.ifBlank { null }?.let { format.parse(it)?.toInt() }
                // The callback receives the value before the text is reformatted.
                fnAfterTextChangedEx(int)
                if (int != null) {
                    val formatted = format.format(int)
                    // Removing the watcher before setText keeps this rewrite from triggering
                    // afterTextChanged again; it is re-added right after.
                    removeTextChangedListener(this)
                    setText(formatted)
                    // Moves the cursor to the end, because setText would otherwise reset it.
                    setSelection(formatted.length)
                    addTextChangedListener(this)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Text is re-formatted in afterTextChanged()
        }
    })
}
