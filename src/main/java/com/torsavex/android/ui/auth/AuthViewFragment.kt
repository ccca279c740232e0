/*
 * Makes an existing view act as a sign-in or sign-out button, driven by the user state that the
 * view model exposes. refreshUI works out visibility and the click listener from that state. It
 * runs on wrap, on each onStart and on every state change once this fragment's view exists. A
 * sign-in click launches the registered result launcher, whose outcome reaches onAuthViewResult,
 * while a sign-out click goes straight to the view model. Callers set allowSignOut and the
 * callbacks before wrapping, and alertDialogWrap does this for a dialog button.
 */
package com.torsavex.android.ui.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.torsavex.android.R
import com.torsavex.android.analytics.model.EventKey
import com.torsavex.android.analytics.repository.AnalyticsTrackingRepository
import com.torsavex.android.auth.UserState
import com.torsavex.android.auth.domain.UserSignInInitializationException
import com.torsavex.android.auth.domain.UserSignInResultContract
import com.torsavex.android.auth.domain.UserSignInResultContractInput
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

open class AuthViewFragment: Fragment() {

    /**
     * If this stays false, an authenticated user sees the wrapped view hidden, because neither
     * action is active.
     */
    var allowSignOut: Boolean = false
    /**
     * The view whose visibility and listener refreshUI manages. The fragment's own view is only an
     * empty FrameLayout.
     */
    var targetView: View? = null

    /**
     * Invoked once the click's action has started, not when it completes.
     */
    var onAuthViewClick: ((AuthViewClick) -> Unit)? = null
    var onAuthViewResult: ((AuthViewResult) -> Unit)? = null

    private var frameLayout: FrameLayout? = null

    private val viewModel by inject<AuthStateViewModel>()
    private val analyticsTrackingRepository by inject<AnalyticsTrackingRepository>()
    /**
     * Resolved while the fragment is constructed, because the launcher below reads it at that
     * point.
     */
    private val userSignInResultContract: UserSignInResultContract by inject {
        parametersOf(lifecycleScope)
    }

    /**
     * Registered while the fragment is constructed, as result launchers must be. Any exception
     * other than cancellation thrown while reading the outcome is reported as an exception result.
     */
    private val tryUserSignIn = registerForActivityResult(userSignInResultContract) {
        lifecycleScope.launch {
            try {
                // await and getOrThrow turn a failed Result into an exception, which the catch
                // blocks below handle.
                val userState = it.await().getOrThrow()
                // A flow that finishes without authorization counts as canceled, not as an error.
                if (userState.isAuthorized)
                    onAuthViewResult?.invoke(AuthViewResult.ok)
                else
                    onAuthViewResult?.invoke(AuthViewResult.canceled)
            }
            catch (e: CancellationException) {
                // Without this rethrow, the general catch below would report coroutine
                // cancellation as an exception result.
                throw e
            }
            catch (e: Exception) {
                onAuthViewResult?.invoke(AuthViewResult.exception(e))
            }
        }
    }

    private val signOutClickListener = View.OnClickListener {
        // Sign-out reports only a click; it never produces an AuthViewResult.
        viewModel.signOut()
        onAuthViewClick?.invoke(AuthViewClick.SIGN_OUT)
    }

    private val signInClickListener = View.OnClickListener {
        getUserSignInContractInput().map {
            // The contract builds the same request intent itself; the input shows that it can.
            tryUserSignIn.launch(null)
            analyticsTrackingRepository.trackEvent(EventKey.LOGIN_CREATE_ACCOUNT)
            onAuthViewClick?.invoke(AuthViewClick.SIGN_IN)
        }.onFailure {
            // sign-in could not be started: report the failure and tell the user
            val exception = UserSignInInitializationException("Unable to create UserSignInResultContractInput", it)
            get<FirebaseCrashlytics>().recordException(exception)
            Toast.makeText(
                requireContext(),
                getString(R.string.sign_in_initialization_error_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun getUserSignInContractInput(): Result<UserSignInResultContractInput> {
        // Fetched outside runCatching so the failure handler can call dispose() on it. A failure in this
        // fetch itself is not caught here.
        val service = get<AuthorizationService>()
        return runCatching {
            val meta = get<AuthorizationRequest>()
            // The request's own URI is passed to the custom tab builder as its likely destination.
            val authRequestBuilder = service.createCustomTabsIntentBuilder(meta.toUri())
            val authRequest = authRequestBuilder.build()
            val intent = service.getAuthorizationRequestIntent(meta, authRequest)
            UserSignInResultContractInput(service, intent)
        }.onFailure {
            // release resources if anything goes wrong building the contract input
            service.dispose()
        }
    }

    /**
     * Sign-in takes precedence, and null clears any earlier listener. Example: authenticated with
     * allowSignOut true selects sign-out, while authenticated with allowSignOut false selects
     * null.
     */
    private val clickListener
        get() = when {
            signInActive -> signInClickListener
            signOutActive -> signOutClickListener
            else -> null
        }

    /**
     * Any value other than AUTHENTICATED counts as signed out, including null before the first
     * emission.
     */
    val signInActive get() = viewModel.userState.value != UserState.AUTHENTICATED

    val signOutActive get() = allowSignOut && viewModel.userState.value == UserState.AUTHENTICATED

    /**
     * Example: authenticated with allowSignOut false makes both flags false, giving GONE. An
     * unauthenticated user always gets VISIBLE.
     */
    val authVisibility get() = if (!signInActive && !signOutActive) View.GONE else View.VISIBLE

    /**
     * Placeholder content only; the visible control is targetView, which is supplied through wrap.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        frameLayout = FrameLayout(inflater.context)
        return frameLayout
    }

    override fun onStart() {
        super.onStart()
        // Catches state changes made while the fragment was stopped.
        refreshUI()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer goes away with the view.
        viewModel.userState.observe(viewLifecycleOwner) { refreshUI() }
    }

    /**
     * Subclasses call this first and then update their own content.
     */
    open fun refreshUI() {
        this.targetView?.let { target ->
            target.visibility = authVisibility
            target.setOnClickListener(clickListener)
        }
    }

    /**
     * Can be called before the fragment starts, because onStart refreshes again with the current
     * state.
     */
    fun wrap(view: View) {
        targetView = view
        refreshUI()
    }

    /**
     * Wraps the button only when the dialog is shown, since AlertDialog creates its buttons on
     * show.
     */
    internal fun alertDialogWrap(
        dialog: AlertDialog,
        onLogin: () -> Unit = {},
        whichButton: Int = AlertDialog.BUTTON_POSITIVE,
        onResult: ((AuthViewResult) -> Unit)? = null,
        onSignInClick: ((AuthViewClick) -> Unit)? = null
    ) {
        dialog.setOnShowListener {
            val target = dialog.getButton(whichButton)
            // Any click, sign-in or sign-out, dismisses the dialog at once. The sign-in outcome
            // still arrives later through onAuthViewResult.
            this.onAuthViewClick = {
                dialog.dismiss()
                onSignInClick?.invoke(it)
            }

            // Replaces any earlier callback. onLogin runs only for an Ok result and the toast only
            // for exceptions, while onResult gets every outcome, cancel included.
            this.onAuthViewResult = {
                if (it is Ok)
                    onLogin()
                else if (it is AuthViewException) {
                    val errorMsg = it.e.message ?: "Unknown exception"
                    Toast.makeText(context, "Could not authenticate: $errorMsg", Toast.LENGTH_LONG).show()
                }
                onResult?.invoke(it)
            }
            wrap(target)
        }
    }

}
