package com.torsavex.android.auth.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.torsavex.android.auth.models.AuthenticationMode
import com.torsavex.android.auth.view.email.AuthEmailScreen
import com.torsavex.android.auth.view.email.AuthEmailViewModel
import com.torsavex.android.auth.view.signin.AuthSignInScreen
import com.torsavex.android.auth.view.signin.AuthSignInViewModel
import com.torsavex.android.auth.view.signup.AuthSignUpScreen
import com.torsavex.android.auth.view.signup.AuthSignUpViewModel
import com.torsavex.android.user.repository.UserRepository

/**
 * Navigation host for the authentication feature.
 *
 * Manages the navigation graph between the email, sign-in and sign-up destinations.
 *
 * ## Authentication Mode Behavior
 * - [AuthenticationMode.COMPLETE_ACCOUNT]: Starts at a route built from the user's email
 * - Any other mode: Starts at the email destination
 *
 * @param authEmailViewModel ViewModel for email input screen.
 * @param authSignInViewModel ViewModel for sign-in screen.
 * @param authSignUpViewModel ViewModel for sign-up screen.
 * @param authMode Current authentication mode.
 * @param userRepository Repository for accessing user data.
 */
@Composable
internal fun AuthNavHost(
    authEmailViewModel: AuthEmailViewModel,
    authSignInViewModel: AuthSignInViewModel,
    authSignUpViewModel: AuthSignUpViewModel,
    authMode: AuthenticationMode,
    userRepository: UserRepository
) {
    val navController: NavHostController = rememberNavController()

    // Configure ViewModels when NavController is ready
    LaunchedEffect(navController) {
        authEmailViewModel.setNavController(navController)
        authEmailViewModel.startConnectivityObserver()
        authSignInViewModel.startConnectivityObserver()
        authSignUpViewModel.startConnectivityObserver()
    }

    // Determine start destination based on authentication mode
    val startDestination: String =
        when (authMode) {
            // The route built here must match one of the registered patterns, signin/{email_key}
            // or signup/{email_key}, or the host has no start destination to show.
            AuthenticationMode.COMPLETE_ACCOUNT -> {
                // This runs during composition, so the repository is read again on every
                // recomposition of this function.
                val currentUser = userRepository.currentUser
                AuthRoutes.routeWithEmail(currentUser.email)
            }
            else -> "email"
        }

    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        buildNavGraph(
            authEmailViewModel = authEmailViewModel,
            authSignInViewModel = authSignInViewModel,
            authSignUpViewModel = authSignUpViewModel,
            mode = authMode,
            navGraphBuilder = this
        )
    }
}

/**
 * Builds the authentication navigation graph.
 *
 * Configures composable destinations for email, sign-in, and sign-up screens.
 *
 * @param authEmailViewModel ViewModel for email input.
 * @param authSignInViewModel ViewModel for sign-in.
 * @param authSignUpViewModel ViewModel for sign-up.
 * @param mode Current authentication mode.
 * @param navGraphBuilder NavGraphBuilder to attach routes to.
 */
private fun buildNavGraph(
    authEmailViewModel: AuthEmailViewModel,
    authSignInViewModel: AuthSignInViewModel,
    authSignUpViewModel: AuthSignUpViewModel,
    mode: AuthenticationMode,
    navGraphBuilder: NavGraphBuilder
) {
    navGraphBuilder.composable("email") {
        emailScreen(authEmailViewModel = authEmailViewModel)
    }
    navGraphBuilder.composable("signin/{email_key}") {
        signInScreen(
            authSignInViewModel = authSignInViewModel,
            navBackStackEntry = it
        )
    }
    navGraphBuilder.composable("signup/{email_key}") {
        signUpScreen(
            authSignUpViewModel = authSignUpViewModel,
            authMode = mode,
            navBackStackEntry = it
        )
    }
}

/**
 * Email input destination composable.
 *
 * Displays [AuthEmailScreen] and dismisses any shown error
 * when the screen is first shown.
 *
 * @param authEmailViewModel ViewModel for email screen state.
 */
@Composable
private fun AnimatedContentScope.emailScreen(
    authEmailViewModel: AuthEmailViewModel
) {
    // The destination leaves composition when the user navigates away, so this also runs on each
    // return to the email screen, not only the first visit.
    LaunchedEffect(Unit) {
        authEmailViewModel.dismissErrorIfPresent()
    }
    AuthEmailScreen(
        state = authEmailViewModel.screenStateFlow,
        onEvent = authEmailViewModel::handleEvent
    )
}

/**
 * Sign-in destination composable.
 *
 * Extracts email from navigation arguments and displays [AuthSignInScreen].
 *
 * @param authSignInViewModel ViewModel for sign-in screen state.
 * @param navBackStackEntry The current navigation entry.
 */
@Composable
private fun AnimatedContentScope.signInScreen(
    authSignInViewModel: AuthSignInViewModel,
    navBackStackEntry: NavBackStackEntry
) {
    val email: String = extractEmailArgument(navBackStackEntry = navBackStackEntry)
    // The view model is shared across back stack entries rather than scoped to one. The email is
    // pushed in again whenever the argument changes, so the state does not keep an earlier
    // address.
    LaunchedEffect(email) {
        authSignInViewModel.updateEmail(email = email)
    }
    AuthSignInScreen(
        state = authSignInViewModel.observeState(),
        onEvent = authSignInViewModel::handleEvent
    )
}

/**
 * Sign-up destination composable.
 *
 * Extracts email from navigation arguments and displays [AuthSignUpScreen]
 * configured for the current authentication mode.
 *
 * @param authSignUpViewModel ViewModel for sign-up screen state.
 * @param authMode Current authentication mode.
 * @param navBackStackEntry The current navigation entry.
 */
@Composable
private fun AnimatedContentScope.signUpScreen(
    authSignUpViewModel: AuthSignUpViewModel,
    authMode: AuthenticationMode,
    navBackStackEntry: NavBackStackEntry
) {
    val email: String = extractEmailArgument(navBackStackEntry = navBackStackEntry)
    // An absent argument reaches the view model as an empty string, not null.
    LaunchedEffect(email) {
        authSignUpViewModel.onEmailChanged(email = email)
    }
    AuthSignUpScreen(
        state = authSignUpViewModel.screenStateFlow,
        authenticationMode = authMode,
        onEvent = authSignUpViewModel::handleEvent
    )
}

/**
 * Extracts the email argument from a navigation back stack entry.
 *
 * Returns an empty string if no email argument is present.
 *
 * @param navBackStackEntry The current navigation entry.
 * @return The email address passed as a navigation argument, or empty string.
 */
private fun extractEmailArgument(navBackStackEntry: NavBackStackEntry): String =
    navBackStackEntry.arguments?.getString("email_key") ?: ""
