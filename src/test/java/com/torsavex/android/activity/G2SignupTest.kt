package com.torsavex.android.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.components.ErrorAwareHintTextInputLayout
import com.torsavex.android.profiles.ProfileManager
import com.torsavex.android.testing.forgetG2Profile
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog

/** The G2 sign-up page, from the onboarding's sign-up and from the sign-in page's link: it checks its fields, creates the
 * account at the stand-in's profile service and signs in, then goes on to the home (onboarding) or back (sign-in page). */
@RunWith(RobolectricTestRunner::class)
class G2SignupTest {
    @After
    fun stop() {
        forgetG2Profile()
        stopKoin()
    }

    /**
     * The three text fields sit in ErrorAwareHintTextInputLayout, whose hint and error texts the
     * tests read.
     */
    private fun SignupActivity.layout(id: Int) = findViewById<ErrorAwareHintTextInputLayout>(id)

    /**
     * echo defaults to the password, so a two-argument call sends a matching pair; a third
     * argument is how a mismatch is made.
     */
    private fun SignupActivity.signUp(email: String, password: String, echo: String = password) {
        emailEntry.setText(email)
        passwordEntry.setText(password)
        passwordEcho.setText(echo)
        findViewById<Button>(R.id.btn_sign_up).performClick()
    }

    /**
     * The errors come in the order email, password, confirm, with null for a field that shows
     * none.
     */
    private fun SignupActivity.errors() = listOf(R.id.input_layout_email, R.id.input_layout_password, R.id.input_layout_password_echo)
        .map { layout(it).error?.toString() }

    @Test
    fun onboardingSignUpChecksItsFieldsCreatesTheAccountAndGoesHome() {
        // First run: the splash opens the onboarding, whose first page offers sign-up.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        backend.await { onboarding.findViewById<Button>(R.id.sign_up_button) }.performClick()
        val signup = Robolectric.buildActivity(SignupActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().get()

        assertEquals("Create your free account", signup.findViewById<TextView>(R.id.sign_up_header).text.toString())
        assertEquals(listOf("Email", "Password", "Confirm password"),
            listOf(R.id.input_layout_email, R.id.input_layout_password, R.id.input_layout_password_echo).map { signup.layout(it).hint.toString() })
        val guest = signup.findViewById<Button>(R.id.btn_shop_as_guest)
        assertEquals(View.VISIBLE to "Shop as guest", guest.visibility to guest.text.toString())

        // "sam@example" has no dot after the @ and "abc" is a short password, so both get errors;
        // the echo matches, so the third entry is null.
        signup.signUp("sam@example", "abc")
        assertEquals(listOf(signup.getString(R.string.enter_valid_email_address), signup.getString(R.string.password_error_and_subtext), null),
            signup.errors())
        // The email and password are valid but the echo differs, so only the confirm field reports
        // an error.
        signup.signUp("sam@example.com", "password1", "password2")
        assertEquals(listOf(null, null, signup.getString(R.string.passwords_dont_match)), signup.errors())
        // Neither failed attempt may start a screen.
        assertNull(shadowOf(signup).nextStartedActivity)

        // Shopping as a guest asks once more, then opens the home.
        guest.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // nextStartedActivity removes what it returns, so this guest start is taken off the queue,
        // and the check at the end sees the sign-up's own start.
        assertEquals(LifestyleActivity::class.java.name, shadowOf(signup).nextStartedActivity.component?.className)

        signup.signUp("sam@example.com", "password1")
        backend.await { signup.takeIf { it.isFinishing } }
        assertEquals("sam@example.com", ProfileManager.getProfile().consumerAccount.email)
        assertEquals(true, ProfileManager.isLoggedInWithCPS())
        // Coming from onboarding, a finished sign-up goes on to the home.
        assertEquals(LifestyleActivity::class.java.name, shadowOf(signup).nextStartedActivity.component?.className)
    }

    @Test
    fun signInPagesLinkSignsUpAndGoesBack() {
        // The sign-up link is found by its text among the login button's siblings, and its click
        // starts the sign-up page.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (login.findViewById<View>(R.id.login_button).parent as ViewGroup).children
            .first { (it as? TextView)?.text?.toString() == login.getString(R.string.btn_lbl_sign_up) }.performClick()
        val signup = Robolectric.buildActivity(SignupActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // Opened from the sign-in page, the page hides both the guest button and the header.
        assertEquals(View.GONE, signup.findViewById<View>(R.id.btn_shop_as_guest).visibility)
        assertEquals(View.GONE, signup.findViewById<View>(R.id.sign_up_header).visibility)

        signup.signUp("kim@example.com", "password1")
        backend.await { signup.takeIf { it.isFinishing } }
        // From the sign-in page, success returns RESULT_OK and starts nothing, so the caller is
        // shown again.
        assertEquals(Activity.RESULT_OK, shadowOf(signup).resultCode)
        assertEquals(true, ProfileManager.isLoggedInWithCPS())
        assertNull(shadowOf(signup).nextStartedActivity)

        // The same email again: the stand-in refuses it and the page offers to sign in instead.
        val again = Robolectric.buildActivity(SignupActivity::class.java, SignupActivity.getStartIntent(login, false)).setup().get()
        again.signUp("kim@example.com", "password1")
        // The progress dialog shown while the request waits has a progress bar; the refusal dialog
        // has none.
        val refused = backend.await { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.progressBar == null } }
        assertEquals(again.getString(R.string.dialog_signup_matching_email_title), refused.titleView.text.toString())
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
