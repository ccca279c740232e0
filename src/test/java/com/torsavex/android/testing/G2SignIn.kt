package com.torsavex.android.testing

import android.widget.Button
import android.widget.EditText
import com.torsavex.android.R
import com.torsavex.android.activity.LoginActivity
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.auth.goOnline
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.profiles.DeviceManager
import com.torsavex.android.profiles.FavoriteManager
import com.torsavex.android.profiles.ProfileManager
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/** An account of the stand-in (made through the app's sign-up API), then its email and [typed] password on the G2
 * sign-in page once the app's start (`ProfileManager.initialize()`) has registered the device. */
fun StandInServer.signInOnG2(email: String, password: String, typed: String = password): LoginActivity {
    createG2Account(email, password)
    await { DeviceManager.getDeviceId() }
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.findViewById<EditText>(R.id.login_email).setText(email)
    login.findViewById<EditText>(R.id.login_password).setText(typed)
    login.findViewById<Button>(R.id.login_button).performClick()
    return login
}

fun createG2Account(email: String, password: String) {
    runBlocking { GlobalContext.get().get<AuthApi>().authorize(AuthCredentials.CreateAccount(email, password, password, "Pat", "Saver")) }
    goOnline()
}

/** The profile statics outlive a test's application under Robolectric; after this the next test starts as a new install. */
fun forgetG2Profile() {
    ProfileManager.profile = null
    ProfileManager.isProcessing = false
    DeviceManager.device = null
    DeviceManager.isBusy = false
    FavoriteManager.resetFavorites()
    FavoriteManager.savedApigeeVehicles = null
}
