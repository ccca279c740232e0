/*
 * Helpers for TextInputEditText: one shows a validity icon at the end of the field, the other
 * keeps a whole-number field formatted with US grouping separators while reporting the parsed
 * value.
 */
package com.torsavex.android.ext

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.torsavex.android.R
import com.google.android.material.textfield.TextInputEditText
import java.text.NumberFormat
import java.util.Locale

fun TextInputEditText.inputValidationDrawable(isValid: Boolean?) {
    if (context != null) {
        // A null isValid yields a null drawable, which clears the end icon; true shows the check,
        // false the alert.
        val drawable = isValid?.let {
            val drawableRes = if (isValid) R.drawable.ic_check_24dp else R.drawable.ic_alert_circle
            ContextCompat.getDrawable(context, drawableRes)
        }

        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}

fun TextInputEditText.setNumberSeparator(fnAfterTextChangedEx: (Int?) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        private val numFormat = NumberFormat.getNumberInstance(Locale.US)

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, c: Int, a: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, b: Int, c: Int) {}

        override fun afterTextChanged(no: Editable?) {
            no?.let {
                val editText = this@setNumberSeparator
                val fn = fnAfterTextChangedEx

                val number = editText.text?.toString()?.let { numString ->
                    if (numString.isNotBlank()) {
                        // Parsing with the US format accepts the separators this watcher inserts,
                        // so "12,345" reads back as 12345.
                        numFormat.parse(numString)?.toInt()
                    } else {
                        null
                    }
                }

                // The callback sees the value before the text is rewritten, and gets null for
                // blank text.
                fn(number)

                number?.let {
                    val str = numFormat.format(it)
                    // Detaching first keeps setText from firing afterTextChanged again on the
                    // formatted text; the cursor is then moved to the end.
                    editText.removeTextChangedListener(this)
                    editText.setText(str)
                    editText.setSelection(str.length)
                    editText.addTextChangedListener(this)
                }
            }
        }
    })
}
