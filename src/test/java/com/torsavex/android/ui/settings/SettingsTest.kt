package com.torsavex.android.ui.settings

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.testing.signInBeforeStart
import com.torsavex.android.testing.startOnHome
import com.torsavex.android.ui.more.MoreFragmentDirections
import com.torsavex.android.ui.onboarding.OnboardingViewModel
import com.torsavex.android.user.repository.UserRepository
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Settings and privacy from the More tab, against stubs/backend/server.py: signed in, settings shows
 * the data section and the push switch, and deleting the account removes it at the back-end and
 * signs the user out; privacy and terms shows its links. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Stopping Koin lets the next test's app, and signIn's GlobalContext lookups, work on a fresh
     * context.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun moreOpensSettingsAndPrivacy() {
        // Signing in first makes the settings screen show its signed-in sections, such as the data
        // section checked below.
        signIn("set@example.com")
        val activity = openMoreTab()
        // Navigating by the More directions skips tapping a row. It needs More as the current
        // destination, which openMoreTab waited for.
        activity.navController.navigate(MoreFragmentDirections.actionMoreToSettings())
        backend.await { activity.findViewById<View>(R.id.manage_data)?.takeIf { it.isShown } }
        // The push switch's label is found by its exact text anywhere in the window's view tree,
        // through shows.
        backend.await { activity.window.decorView.takeIf { it.shows("Push notifications") } }

        // Popping back to More is needed because the privacy direction starts from the More
        // destination.
        activity.navController.popBackStack()
        activity.navController.navigate(MoreFragmentDirections.actionMoreToPrivacyAndTerms())
        val terms = backend.await { activity.findViewById<TextView>(R.id.terms_of_service)?.takeIf { it.isShown } }
        // The terms link must read exactly the terms_of_service string resource.
        assertEquals(activity.getString(R.string.terms_of_service), terms.text.toString())
    }

    @Test
    fun tappingMoreAgainReturnsToItsRoot() {
        // A later start: the onboarding was seen before, so the app opens straight on home.
        OnboardingViewModel().setOnboardingNeeded()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Both the activity's initialized flag and home as the current destination must hold
        // before the bottom bar is used.
        backend.await { activity.takeIf { it.initialized && it.navController.currentDestination?.id == R.id.home } }
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)
        // Setting selectedItemId goes through the bottom bar's selection listener, as a tap would.
        bottomNav.selectedItemId = R.id.more
        activity.navController.navigate(MoreFragmentDirections.actionMoreToPrivacyAndTerms())
        backend.await { activity.findViewById<TextView>(R.id.terms_of_service)?.takeIf { it.isShown } }

        bottomNav.selectedItemId = R.id.home
        // Tapping More again shows More itself, not the screen that was open under it.
        bottomNav.selectedItemId = R.id.more
        // The destination is read right after reselecting, with no await, so the return to More's
        // root must happen within the selection itself.
        assertEquals(R.id.more, activity.navController.currentDestination?.id)
    }

    @Test
    fun deleteAccountSignsOut() {
        signIn("gone@example.com")
        // The theme is set on the bare activity before setup, so the fragment's views inflate with
        // the app's styles; no nav graph is involved.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // commitNow adds the settings fragment at once, so its views exist when the await starts
        // looking.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AppSettingsFragment()).commitNow()
        backend.await { host.findViewById<View>(R.id.delete_account)?.takeIf { it.isShown } }.performClick()
        // The confirmation is the latest dialog Robolectric recorded, and its positive button
        // confirms the deletion.
        backend.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The repository comes from the same Koin context the app uses, so its user reflects the
        // app's sign-out.
        val users = GlobalContext.get().get<UserRepository>()
        backend.await { users.takeIf { !it.getUser().isAuthenticated() } }
        // The back-end no longer knows the account.
        assertTrue(runBlocking { GlobalContext.get().get<AuthApi>().authorize(AuthCredentials.Email("gone@example.com", "password1")) }.isFailure)
    }

    /** Signs up at the stand-in and signs the app in with the tokens before the app's startup. */
    private fun signIn(email: String) {
        val koin = GlobalContext.get()
        // The sign-up passes the email, the password twice and a first and last name. getOrThrow
        // makes a failed sign-up fail the test right here.
        val tokens = runBlocking { koin.get<AuthApi>().authorize(AuthCredentials.CreateAccount(email, "password1", "password1", "Sam", "Setter")).getOrThrow() }
        // The AuthorizationRequest bound in Koin supplies the service configuration and client id
        // for the token request behind the state.
        val request = koin.get<AuthorizationRequest>()
        val state = AuthState().apply {
            update(TokenResponse.Builder(TokenRequest.Builder(request.configuration, request.clientId).setGrantType("password").build())
                .setTokenType(TokenResponse.TOKEN_TYPE_BEARER).setAccessToken(tokens.accessToken).setRefreshToken(tokens.refreshToken).build(), null)
        }
        // signInBeforeStart is handed the state before any activity exists, which is why each test
        // calls signIn first.
        signInBeforeStart(state)
    }

    /** Starts the app, skips the onboarding and taps the bottom bar's more tab. */
    private fun openMoreTab(): MainActivity {
        val activity = backend.startOnHome()
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.more
        // The wait holds until More is the current destination, so callers can navigate from it at
        // once.
        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.more } }
        return activity
    }

    /**
     * Walks the tree depth first. A TextView matches when its text equals the string exactly and
     * it is shown, and a ViewGroup matches when any child does. For example, a label two layouts
     * below the decor view matches after two levels of recursion.
     */
    private fun View.shows(text: String): Boolean = this is TextView && this.text.toString() == text && isShown ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
