package com.torsavex.android.activity

import android.content.SharedPreferences
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.fragment.notifications.NotificationsRegistrationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The drawer's notification settings: the personalized switch is stored and read back by the next visit; the
 * price-drop switch asks a signed-out user to sign in and stays off; with price drops on, the threshold picked on the
 * price-alert page is the one the settings show. */
@RunWith(RobolectricTestRunner::class)
class G2NotificationSettingsTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun personalizedSwitchIsStored() {
        val first = open()
        assertEquals(true, switch(first, R.id.bfl_iterable_push_notifications).isChecked)
        switch(first, R.id.bfl_iterable_push_notifications).performClick()
        assertEquals(false, switch(open(), R.id.bfl_iterable_push_notifications).isChecked)
    }

    @Test
    fun priceDropAsksToSignIn() {
        val settings = open()
        switch(settings, R.id.bfl_price_drop).performClick()
        assertEquals(false, switch(settings, R.id.bfl_price_drop).isChecked)
        assertEquals(true, ShadowDialog.getLatestDialog()?.isShowing)
    }

    @Test
    fun pickedThresholdIsShown() {
        Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup()
        KoinJavaComponent.get<SharedPreferences>(SharedPreferences::class.java).edit()
            .putBoolean(NotificationsRegistrationFragment.PRICE_DROP_NOTIFICATION_TOGGLE, true).commit()
        val settings = open()
        assertEquals("$500", settings.findViewById<TextView>(R.id.tv_notifications_settings).text.toString())
        val alert = Robolectric.buildActivity(NotificationPriceAlertActivity::class.java).setup().get()
        val list = alert.findViewById<ListView>(R.id.lv_price_alert)
        list.performItemClick(list.adapter.getView(6, null, list), 6, 6L)
        assertEquals(true, alert.isFinishing)
        assertEquals("$1000", open().findViewById<TextView>(R.id.tv_notifications_settings).text.toString())
    }

    private fun open() = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()

    private fun switch(a: NotificationSettingsActivity, row: Int) =
        a.findViewById<View>(row).findViewById<SwitchCompat>(R.id.bin_switch)

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
