/*
 * Keeps a bottom sheet and fixed filter and sort buttons in step with a moving view inside a
 * CoordinatorLayout. On each move of the dependency, it copies the scrolling buttons onto the
 * fixed ones. It then compares the dependency's window position with the bottom navigation bar. At
 * or below that point it shows the sheet and hides the fixed buttons; above it, the reverse.
 */
package com.torsavex.android.util

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.torsavex.android.ResourceIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class AdvancedSearchSynchronizer(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<View>(context, attrs) {

    /**
     * Must be assigned by the owner before layout changes arrive; until then every dependency
     * update returns early and changes nothing.
     */
    lateinit var bottomNavigationView: BottomNavigationView

    // Depends only on the view whose position drives the sheet.
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency.id == ResourceIds.dependencyView
    }

    // Shows the sheet once the dependency reaches the bottom navigation area and hides it otherwise.
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (!this::bottomNavigationView.isInitialized) {
            return false
        }
        val filterButton = parent.findViewById<ExtendedFloatingActionButton>(ResourceIds.filterButton)
        val sortButton = parent.findViewById<ExtendedFloatingActionButton>(ResourceIds.sortButton)

        val fixedFilterButton = parent.findViewById<ExtendedFloatingActionButton>(ResourceIds.fixedFilterButton)
        val fixedSortButton = parent.findViewById<ExtendedFloatingActionButton>(ResourceIds.fixedSortButton)

        syncButton(fixedFilterButton, filterButton)
        syncButton(fixedSortButton, sortButton)

        val bottomNavigationLocation = IntArray(2)
        bottomNavigationView.getLocationInWindow(bottomNavigationLocation)
        // The threshold sits one bar height above the bar's top edge. For example, a top at y=1800
        // with height 150 gives 1650, so a dependency at y=1700 shows the sheet.
        val bottomNavigationMin = bottomNavigationLocation[1] - bottomNavigationView.height

        val dependencyLocation = IntArray(2)
        dependency.getLocationInWindow(dependencyLocation)

        if (dependencyLocation[1] >= bottomNavigationMin) {
            child.visibility = View.VISIBLE
            hideButton(fixedFilterButton)
            hideButton(fixedSortButton)
            state = STATE_EXPANDED
        } else {
            child.visibility = View.GONE
            showButton(fixedFilterButton)
            showButton(fixedSortButton)
            state = STATE_HIDDEN
        }

        // False tells CoordinatorLayout that this method did not change the child's size or
        // position.
        return false
    }

    private fun syncButton(fixedButton: ExtendedFloatingActionButton, movingButton: ExtendedFloatingActionButton) {
        fixedButton.text = movingButton.text
        fixedButton.icon = movingButton.icon
        fixedButton.isEnabled = movingButton.isEnabled

        // The listener is replaced on every update. Recopying the icon after the click keeps the
        // fixed button matching when the click changes the moving button's icon.
        fixedButton.setOnClickListener {
            movingButton.performClick()
            fixedButton.icon = movingButton.icon
        }
    }

    /**
     * Posted, so hide and show run later from the view's message queue rather than inside the
     * dependency callback.
     */
    fun hideButton(button: ExtendedFloatingActionButton) = button.post { button.hide() }

    fun showButton(button: ExtendedFloatingActionButton) = button.post { button.show() }
}
