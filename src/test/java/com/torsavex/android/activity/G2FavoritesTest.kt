package com.torsavex.android.activity

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import com.afollestad.materialdialogs.MaterialDialog
import com.torsavex.android.R
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.auth.goOnline
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.profiles.DeviceManager
import com.torsavex.android.profiles.FavoriteManager
import com.torsavex.android.profiles.ProfileManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The drawer's Favorites: signed out, the sign-up/login panel, whose "I have an account" opens the sign-in page for its
 * result; signed in on the G2 sign-in page (the profile service of stubs/backend/server.py), two vehicles saved from the
 * vehicle details page are listed under the sort line; a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
class G2FavoritesTest {
    /** The profile statics outlive a test's application under Robolectric; the next test starts as a new install. */
    @After
    fun stop() {
        ProfileManager.profile = null
        ProfileManager.isProcessing = false
        DeviceManager.device = null
        DeviceManager.isBusy = false
        FavoriteManager.resetFavorites()
        FavoriteManager.savedApigeeVehicles = null
        stopKoin()
    }

    @Test
    fun signedOutOffersLogin() {
        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        val panel = backend.await { favorites.findViewById<View>(R.id.no_saved_container).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(favorites.getString(R.string.saved_no_saved_header), panel.findViewById<TextView>(R.id.headerTextView).text.toString())
        panel.findViewById<Button>(R.id.secondaryButton).performClick()
        val login = shadowOf(favorites).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        assertEquals(999, login.requestCode)
    }

    @Test
    fun signedInVehiclesSavedOnTheDetailsPageAreListedAndSorted() {
        val login = signIn("pat@example.com", "password1")
        backend.await { login.takeIf { it.isFinishing } }

        // The stand-in's numbers for its first two listings (a used 2018 Toyota Camry LE, a used 2016 Toyota RAV4 XLE).
        for ((saved, number) in listOf("1000", "1001").withIndex()) {
            val intent = VDPActivity.getStartIntent(RuntimeEnvironment.getApplication(), number, null, null)
            val vdp = Robolectric.buildActivity(VDPActivity::class.java, intent).setup().get()
            backend.await { vdp.findViewById<TextView>(R.id.year_make_model_text).text.takeIf { it.isNotEmpty() } }
            shadowOf(vdp).clickMenuItem(R.id.item_menu_vdp_fav)
            backend.await { FavoriteManager.getTotalVehicles().takeIf { it == saved + 1 } }
        }

        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        val list = favorites.findViewById<ListView>(R.id.fav_list)
        val rows = backend.await { list.adapter?.takeIf { it.count > 2 } }  // row 0 is the header; a row is taller than the list
        val titles = (1..2).map { rows.getView(it, null, list).findViewById<TextView>(R.id.vehicle_titleTextView).text.toString() }
        assertEquals(setOf("Used 2018 Toyota Camry LE", "Used 2016 Toyota RAV4 XLE"), titles.toSet())
        assertEquals(View.GONE, favorites.findViewById<View>(R.id.no_saved_container).visibility)
        // Two cars show the sort line, the first of the vehicle sort options (newest saved first).
        assertEquals(favorites.getString(R.string.saved_sorted_by, "Date Saved - Newest"), favorites.sortTitle.text.toString())
    }

    @Test
    fun wrongPasswordIsRefused() {
        val login = signIn("lee@example.com", "password1", typed = "password2")
        val dialog = answerDialog()
        assertEquals(login.getString(R.string.profile_error_invalid_credentials_title), dialog.titleView.text.toString())
        assertFalse(login.isFinishing || ProfileManager.isLoggedIn())
    }

    @Test
    fun forgotPasswordSendsTheResetMail() {
        createAccount("kim@example.com", "password1")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (login.findViewById<View>(R.id.login_button).parent as ViewGroup).children
            .first { (it as? TextView)?.text?.toString() == login.getString(R.string.forgot_password) }.performClick()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        forgot.findViewById<EditText>(R.id.login_email).setText("kim@example.com")
        forgot.findViewById<Button>(R.id.action_send_link).performClick()
        val dialog = answerDialog()
        assertEquals(forgot.getString(R.string.dialog_login_password_reset_title), dialog.titleView.text.toString())
    }

    /** An account of the stand-in (made through the app's sign-up API), then its email and [typed] password on the G2
     * sign-in page once the app's start (`ProfileManager.initialize()`) has registered the device. */
    private fun signIn(email: String, password: String, typed: String = password): LoginActivity {
        createAccount(email, password)
        backend.await { DeviceManager.getDeviceId() }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_email).setText(email)
        login.findViewById<EditText>(R.id.login_password).setText(typed)
        login.findViewById<Button>(R.id.login_button).performClick()
        return login
    }

    private fun createAccount(email: String, password: String) {
        runBlocking { GlobalContext.get().get<AuthApi>().authorize(AuthCredentials.CreateAccount(email, password, password, "Pat", "Saver")) }
        goOnline()
    }

    /** The dialog that answers a request: the progress dialog shown while it runs is a MaterialDialog too, with a progress bar. */
    private fun answerDialog() = backend.await { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.progressBar == null } }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
