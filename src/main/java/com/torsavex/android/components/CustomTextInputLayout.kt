package com.torsavex.android.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StyleRes

import com.torsavex.android.R
import com.google.android.material.textfield.TextInputLayout

/**
 * This class serves the exact same purpose as [TextInputLayout], with
 * the exception that it takes into account the fact that the hint and error text styles can potentially be different
 * in the styled view
 */
@SuppressLint("Registered")
abstract class CustomTextInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TextInputLayout(context, attrs, defStyleAttr) {

    @StyleRes
    var mErrorTextAppearance: Int = 0

    @StyleRes
    var mHintAppearance: Int = 0

    init {
        // Values resolve from attrs, then defStyleAttr, then Widget_Design_TextInputLayout.
        context.obtainStyledAttributes(attrs, R.styleable.TextInputLayout, defStyleAttr,
            R.style.Widget_Design_TextInputLayout
        ).apply {
            // 0 means no error appearance was given.
            mErrorTextAppearance = getResourceId(16, 0)
            // -1 marks an absent hint appearance, so setHintTextAppearance runs only when one is
            // set.
            mHintAppearance = getResourceId(22, -1)
            if (mHintAppearance != -1) {
                setHintTextAppearance(getResourceId(22, 0))
            }
            recycle()
        }
    }
}
