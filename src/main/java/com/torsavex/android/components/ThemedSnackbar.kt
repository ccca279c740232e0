/*
 * Builds Material snackbars with the bright purple accent background and white message and action
 * text, optionally anchored above the bottom navigation view. The resource-id overload resolves
 * the text and delegates to the CharSequence overload, so the styling lives in one place.
 * SnackbarData pairs a target view with the anchoring choice.
 */
package com.torsavex.android.components

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.torsavex.android.R
import com.google.android.material.snackbar.Snackbar

object ThemedSnackbar {

    @JvmOverloads
    fun make(view: View, resId: Int, duration: Int, aboveNavigation: Boolean = false): Snackbar {
        return make(view, view.resources.getText(resId), duration, aboveNavigation)
    }

    @JvmOverloads
    fun make(view: View, text: CharSequence, duration: Int, aboveNavigation: Boolean = false): Snackbar {
        return Snackbar.make(view, text, duration).apply {
            this.view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.accent_bright_purple))
            setActionTextColor(Color.WHITE)
            (this.view.findViewById<View>(R.id.snackbar_text) as TextView).setTextColor(Color.WHITE)

            if (aboveNavigation) {
                // Anchor the snackbar above the bottom navigation bar
                val navParams = this.view.layoutParams as CoordinatorLayout.LayoutParams
                navParams.anchorId = R.id.bottom_nav_view
                navParams.anchorGravity = Gravity.TOP
                navParams.gravity = Gravity.TOP
                this.view.layoutParams = navParams
            }
        }
    }

    data class SnackbarData(
        val targetView: View,
        val aboveNavigation: Boolean = false
    )
}
