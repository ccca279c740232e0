/*
 * Hosts a MoreFragment straight in a bare AppCompatActivity, without the app's navigation, and
 * checks through its binding what a signed-out user sees once the main looper has run. A class
 * rule keeps one StandInServer for the class, and Koin's global context is stopped after each
 * test.
 */
package com.torsavex.android.ui.more

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The more tab under the app's own start: a guest is offered sign-in, and the version is shown. */
@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun guestSeesSignInAndVersion() {
        // The theme is set on the activity before setup() runs onCreate, so the fragment's views
        // inflate under the app's theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val more = MoreFragment()
        // commitNow builds the fragment's view at once, and idling the main looper then runs what
        // it posted, so the texts are in place before they are read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, more).commitNow()
        ShadowLooper.idleMainLooper()
        assertEquals("Sign in", more.binding.actionSignIn.text.toString())
        // The expected text goes through the same version_format resource, so only the version
        // argument is fixed here.
        assertEquals(activity.getString(R.string.version_format, "9.39.2.13578"), more.binding.versionText.text.toString())
        assertEquals(View.VISIBLE, more.binding.actionSavedSearches.visibility)
        // Direct messaging is off: the message center row stays hidden.
        assertEquals(View.GONE, more.binding.messageCenter.visibility)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
