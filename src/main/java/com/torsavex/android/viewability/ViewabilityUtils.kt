/*
 * Decides whether a view counts as viewable. Every View up its parent chain must be VISIBLE, and
 * then either more than half of the view's measured area must be visible, or its visible area must
 * exceed half the screen. Each measure is a Result, and any failure makes isViewable false: zero
 * area, no visible rectangle, or a context that is not an Activity.
 */
package com.torsavex.android.viewability

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewParent
import android.view.WindowInsets

object ViewabilityUtils {
    private const val FIFTY_PERCENT = .5
    const val minimumTimingThresholdMillis: Long = 500

    /**
     * A failure in the first test gives false without trying the second. Example: a 1000x4000 view
     * with 1000x1800 visible is 45% on screen and fails the first test, but 1.8M exceeds half of a
     * 1080x2000 screen (1.08M), so it passes.
     */
    fun View.isViewable(): Boolean =
        runCatching { require(hierarchyVisible(this)) }
            .mapCatching { isMostlyOnScreen(this).getOrThrow() || isMoreThanHalfOfScreen(this).getOrThrow() }
            .getOrDefault(false)

    private fun actualArea(view: View) =
        runCatching {
            // Multiplying as Double avoids Int overflow on large views.
            val area = view.measuredWidth.toDouble() * view.measuredHeight
            check(area > 0)
            area
        }

    private fun hierarchyVisible(view: View): Boolean {
        // The recursion ends at the first view that has no View among its ancestors.
        val parentView = view.parent?.let { nearestParentView(it) }
        return if (parentView == null) {
            view.visibility == View.VISIBLE
        } else {
            view.visibility == View.VISIBLE && hierarchyVisible(parentView)
        }
    }

    private fun isMoreThanHalfOfScreen(view: View) =
        runCatching {
            val intersection = visibleArea(view).getOrThrow()
            val screenArea = screenArea(view.context).getOrThrow()
            intersection > screenArea.times(FIFTY_PERCENT)
        }

    private fun isMostlyOnScreen(view: View) =
        runCatching { percentageOnScreen(view).getOrThrow() > FIFTY_PERCENT }

    private fun nearestParentView(parent: ViewParent): View? {
        var tempParent: ViewParent? = parent
        while (tempParent != null) {
            if (tempParent is View) return tempParent
            else tempParent = tempParent.parent
        }
        return null
    }

    private fun percentageOnScreen(view: View) = runCatching {
        visibleArea(view).getOrThrow() / actualArea(view).getOrThrow()
    }

    private fun screenArea(context: Context) = runCatching {
        // A context that is not an Activity makes the cast throw, which runCatching turns into a
        // failure.
        val activity = context as Activity
        // On API 30 and up, system bar insets are subtracted from the window bounds; the older
        // branch uses the full display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = activity.windowManager.currentWindowMetrics
            val windowInsets =
                metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            val visibleScreenHeight =
                metrics.bounds.height() - windowInsets.top - windowInsets.bottom
            val visibleScreenWidth = metrics.bounds.width() - windowInsets.left - windowInsets.right
            visibleScreenWidth.toDouble() * visibleScreenHeight
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels.toDouble() * displayMetrics.widthPixels
        }
    }

    private fun visibleArea(view: View) =
        runCatching {
            val viewRect = Rect()
            val isVisible = view.getGlobalVisibleRect(viewRect)
            // getGlobalVisibleRect returns false when the view is fully clipped.
            check(isVisible)
            val area = (viewRect.right - viewRect.left) * (viewRect.bottom - viewRect.top).toDouble()
            check(area > 0)
            area
        }
}
