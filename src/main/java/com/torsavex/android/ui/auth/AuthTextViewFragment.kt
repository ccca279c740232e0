/*
 * Turns a wrapped TextView into a sign-in or sign-out control whose label follows the state. The
 * base fragment sets visibility and the click listener, and then this subclass writes the matching
 * text. Labels are read from resources in onCreateView, so a refresh before that shows empty text.
 */
package com.torsavex.android.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torsavex.android.R

class AuthTextViewFragment : AuthViewFragment() {

    var signInText: String = ""
    var signOutText: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        signInText = inflater.context.getString(R.string.sign_in_sign_up)
        signOutText = inflater.context.getString(R.string.sign_out)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun refreshUI() {
        super.refreshUI()
        this.targetTextView?.text = authPrompt
    }

    /**
     * The sign-out label appears only when sign-out is active. In every other case the sign-in
     * text is used, even while the view is hidden.
     */
    private val authPrompt
        get() = if (signOutActive) signOutText else signInText

    private val targetTextView: TextView?
        get() = targetView as? TextView

    fun wrap(textView: TextView) {
        targetView = textView
        refreshUI()
    }
}
