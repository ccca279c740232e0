/*
 * Shows a themed splash screen for five seconds each time the activity is resumed, then opens
 * either onboarding or the home screen and finishes itself. onResume starts a main-thread
 * coroutine that waits and then calls startHomePage, and onPause cancels it, so leaving early
 * restarts the full wait on the next resume. The choice of destination reads an injected
 * SharedPreferences flag that is cleared the first time onboarding is picked.
 */
package com.torsavex.android.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.simplelogger.SimpleLogger
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

class SplashActivity : CarsFragmentActivity() {

    companion object {
        const val SHOW_ONCE_FLAG = "showOnBoarding"
        const val SPALSH_SCREEN_ADS = "splash_screen_ads"
        @JvmField
        val EXPIRE_DATE_FORMAT = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    }

    /**
     * Gson-mapped description of a splash ad whose three fields are all optional in the JSON, with
     * getters that substitute or reject missing values.
     */
    data class SplashAd(
        @SerializedName("splash_screen_image_url")
        private val _splashImageUrl: String? = null,
        @SerializedName("splash_screen_start_date")
        private val _splashStartDate: String? = null,
        @SerializedName("splash_screen_end_date")
        private val _splashEndDate: String? = null
    ) {
        /**
         * A missing image URL is not defaulted: calling this throws IllegalArgumentException.
         */
        fun getSplashImageUrl() = _splashImageUrl ?: throw IllegalArgumentException("splashImageUrl is required")
        @Throws(ParseException::class)
        fun getSplashStartDate() = _splashStartDate ?: SimpleDateFormat("MM/dd/yyyy", Locale.US).let { it.parse(it.format(Date())) }
        @Throws(ParseException::class)
        fun getSplashEndDate() = _splashEndDate ?: SimpleDateFormat("MM/dd/yyyy", Locale.US).let { it.parse(it.format(Date())) }
    }

    private var splashJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be applied before super.onCreate so that it is in place when the window
        // and views are created.
        setTheme(R.style.SplashTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        SimpleLogger.log(this, "SPLASH - Profile intializing, getting suggested search and Reference data")
        // keep the splash screen up for a fixed delay before moving on
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(5000L)
            startHomePage()
        }
    }

    override fun onPause() {
        // Without this cancel, a backgrounded splash would still open the next screen; the next
        // onResume starts a fresh five-second wait.
        splashJob?.cancel()
        splashJob = null
        super.onPause()
    }

    private fun startHomePage() {
        var intent: Intent
        val preferences = get<SharedPreferences>()
        // The flag defaults to true when it has never been written, and it is set to false before
        // leaving. Onboarding therefore appears at most once per preferences store, and only if
        // MainApplication.isNewUser() also holds.
        if (preferences.getBoolean(SHOW_ONCE_FLAG, true) && MainApplication.isNewUser()) {
            // show on-boarding screens
            preferences.edit().putBoolean(SHOW_ONCE_FLAG, false).apply()
            intent = Intent(this@SplashActivity, OnBoardingActivity::class.java)
        } else {
            // show home screen
            intent = LifestyleActivity.getStartIntent(applicationContext)
        }
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Finishing removes the splash screen from the back stack, so pressing back from the next
        // screen does not return here.
        this@SplashActivity.finish()
    }

}
