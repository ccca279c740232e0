/*
 * Swaps the hint appearance to the error appearance whenever an error is set and back to the hint
 * appearance when it is cleared, then lets TextInputLayout show the error.
 */
package com.torsavex.android.components

import android.content.Context
import android.util.AttributeSet

open class ErrorAwareHintTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CustomTextInputLayout(context, attrs, defStyleAttr) {

    override fun setError(errorText: CharSequence?) {
        setHintTextAppearance(
            if (errorText == null) {
                mHintAppearance
            } else {
                mErrorTextAppearance
            }
        )
        super.setError(errorText)
    }
}
