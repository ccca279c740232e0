/*
 * Starts the app on home against a debug-build back end, then walks More, debug options and
 * developer flags. It changes the CSU flag's treatment through its row's dialog and checks that
 * FeatureFlagManager then reports CSU enabled and that the screen is still the developer flags
 * destination. Each step waits through backend.await on a block that yields null until the view or
 * dialog it needs is there.
 */
package com.torsavex.android.ui.debug

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.testing.startOnHome
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A debug build (the setting `torsavex.debug`): More → debug options → developer flags lists the flags, and a
 * treatment picked for one is what the app's flag manager then reads. */
@RunWith(RobolectricTestRunner::class)
class DebugOptionsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun developerFlagToggleTakesEffect() {
        val activity = backend.startOnHome()
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.more
        backend.await { activity.findViewById<View>(R.id.action_debug_options)?.takeIf { it.isShown } }.performClick()
        backend.await { activity.findViewById<TextView>(R.id.form_label)?.takeIf { it.isShown } }.performClick()

        // Waits until rows are laid out, because csuRow only scans the RecyclerView's attached
        // children.
        val list = backend.await { activity.findViewById<RecyclerView>(R.id.dev_flags_recyclerView)?.takeIf { it.childCount > 0 } }
        val flags = GlobalContext.get().get<FeatureFlagManager>()
        // CSU must start off, so the later true can only come from the pick.
        assertFalse(flags.isEnabled(FeatureFlag.CSU))
        list.csuRow()!!.performClick()
        val dialog = backend.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The clicked position is the index of "on" in CSU's treatments, so the dialog's list is
        // taken to follow that order.
        dialog.listView.performItemClick(null, FeatureFlag.CSU.treatments.indexOf("on"), 0)

        // Waits until the row shows "on" before reading the manager, so the pick has been applied.
        backend.await { list.csuRow()?.findViewById<TextView>(R.id.flag_selected_value_textView)?.takeIf { it.text == "on" } }
        assertTrue(flags.isEnabled(FeatureFlag.CSU))
        assertEquals(R.id.developerFlags, activity.navController.currentDestination?.id)
        assertEquals("Developer flags", activity.supportActionBar?.title)
    }

    /**
     * Gives the first attached row whose name label equals CSU's enum name, or null while no such
     * row is laid out.
     */
    private fun RecyclerView.csuRow(): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.flag_name_textView).text == FeatureFlag.CSU.name }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer(debugBuild = true)
    }
}
