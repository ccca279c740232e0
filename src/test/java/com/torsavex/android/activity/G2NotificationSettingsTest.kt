package com.torsavex.android.activity

import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.fcm.FCMRegistrationIntentService
import com.torsavex.android.fragment.notifications.NotificationsRegistrationFragment
import com.torsavex.android.profiles.ProfileManager
import com.torsavex.android.testing.forgetG2Profile
import com.torsavex.android.testing.signInOnG2
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowJobScheduler

/** The drawer's notification settings: the personalized switch is stored and read back by the next visit; the
 * price-drop switch asks a signed-out user to sign in and stays off; with price drops on, the threshold picked on the
 * price-alert page is the one the settings show; signed in, it registers the device at the stand-in and drops it when
 * switched off. */
@RunWith(RobolectricTestRunner::class)
class G2NotificationSettingsTest {
    @After
    fun stop() {
        forgetG2Profile()
        stopKoin()
    }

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

    /** A refresh of the device's push token leaves the price-drop switch as the user set it. */
    @Test
    fun tokenRefreshKeepsPriceDropsOn() {
        Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup()
        KoinJavaComponent.get<SharedPreferences>(SharedPreferences::class.java).edit()
            .putBoolean(NotificationsRegistrationFragment.PRICE_DROP_NOTIFICATION_TOGGLE, true).commit()
        FCMRegistrationIntentService.startTokenRefresh(RuntimeEnvironment.getApplication())
        assertEquals(true, switch(open(), R.id.bfl_price_drop).isChecked)
    }

    /** Signed in, the price-drop switch registers this device's token with the picked amount at the stand-in, and
     * switching it off deletes the registration. The device's Play services (absent from this host) hand the app its
     * token, and the test runs the registration work the switch queues, as the system's job scheduler would. */
    @Test
    @Config(shadows = [PlayServicesPresent::class, InstanceIdOfThisDevice::class, JobsKept::class])
    fun priceDropSwitchRegistersTheDevice() {
        val login = backend.signInOnG2("dana@example.com", "password1")
        backend.await { login.takeIf { it.isFinishing } }
        val settings = open()
        switch(settings, R.id.bfl_price_drop).performClick()
        runQueuedWork()
        val registered = backend.await { devices().takeIf { it.length() > 0 } }.getJSONObject(0)
        assertEquals(TOKEN, registered.getString("deviceToken"))
        assertEquals("500", registered.getJSONArray("notifications").getJSONObject(0).getString("value"))
        assertEquals(true, switch(settings, R.id.bfl_price_drop).isChecked)

        switch(settings, R.id.bfl_price_drop).performClick()
        runQueuedWork()
        assertEquals(0, devices().length())
        assertEquals(false, switch(settings, R.id.bfl_price_drop).isChecked)
    }

    /** The signed-in profile's devices registered at the stand-in. */
    private fun devices() = JSONObject(URL("http://127.0.0.1:${backend.port}/consumer-messages/1.0/consumers/" +
        "${ProfileManager.getProfile().consumerId}/devices").readText()).getJSONArray("devices")

    /** Runs each piece of work queued for FCMRegistrationIntentService on a worker thread, as JobIntentService does. */
    private fun runQueuedWork() {
        val service = Robolectric.buildService(FCMRegistrationIntentService::class.java).create().get()
        while (JobsKept.work.isNotEmpty()) {
            val worker = thread { service.onHandleWork(JobsKept.work.removeFirst()) }
            backend.await { worker.takeIf { !it.isAlive } }
        }
    }

    private fun open() = Robolectric.buildActivity(NotificationSettingsActivity::class.java).setup().get()

    private fun switch(a: NotificationSettingsActivity, row: Int) =
        a.findViewById<View>(row).findViewById<SwitchCompat>(R.id.bin_switch)

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
        const val TOKEN = "device-token-1"
    }

    /** The device's Play services and its FCM token, which this host lacks. */
    @Implements(GoogleApiAvailability::class)
    class PlayServicesPresent {
        @Implementation
        fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
    }

    @Implements(FirebaseInstanceId::class)
    class InstanceIdOfThisDevice {
        @Implementation
        fun getInstanceId(): Task<InstanceIdResult> = Tasks.forResult(object : InstanceIdResult {
            override fun getId() = "instance-1"
            override fun getToken() = TOKEN
        })
    }

    /** The job scheduler, keeping each piece of work queued with it. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    class JobsKept : ShadowJobScheduler.ShadowJobSchedulerImpl() {
        @Implementation
        override fun enqueue(job: JobInfo, work: JobWorkItem): Int = super.enqueue(job, work).also { Companion.work.add(work.intent) }

        companion object {
            val work = ArrayDeque<Intent>()
        }
    }
}
