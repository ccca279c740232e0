package com.torsavex.android.activity

import android.widget.TextView
import androidx.preference.PreferenceFragmentCompat
import androidx.viewpager.widget.ViewPager
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's settings (signed out: the login options, whose login opens the sign-in page for its result and whose
 * footer opens the privacy page), the On the Lot information pages and the debug menu's FCM token entry. */
@RunWith(RobolectricTestRunner::class)
class G2DrawerPagesTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun settingsOffersLogin() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        backend.await { settings.findViewById<TextView>(R.id.action_cars_login) }.performClick()
        val login = shadowOf(settings).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        assertEquals(SettingsActivity.LOGIN_SIGNUP_REQUEST, login.requestCode)
        settings.findViewById<TextView>(R.id.footer_text).performClick()
        val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals(true, privacy.version.text.startsWith("Version "))
    }

    @Test
    fun otlInformationPages() {
        val otl = Robolectric.buildActivity(OtlInformationActivity::class.java).setup().get()
        val pager = otl.findViewById<ViewPager>(R.id.otl_information_pager)
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 2
        backend.await { otl.findViewById<TextView>(R.id.tv_otl_info_page_details) }
        val texts = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.tv_otl_info_page_details).text.toString() }
        assertEquals(true, texts.contains(otl.getString(R.string.otl_info_page_3)))
    }

    @Test
    fun debugMenuShowsTheTokenEntry() {
        val debug = Robolectric.buildActivity(DebugMenuActivity::class.java).setup().get()
        val prefs = debug.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        val token = prefs.findPreference<androidx.preference.Preference>("fcm_token")!!
        assertEquals("FCM token", token.title.toString())
        var turns = 0
        backend.await { Unit.takeIf { ++turns > 20 } }
        // This host has no Play services instance-ID service: the token task fails and the entry keeps no summary.
        assertNull(token.summary)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
