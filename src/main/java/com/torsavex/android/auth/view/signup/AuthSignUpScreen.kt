/*
 * Renders a sign-up form from a StateFlow of AuthScreenState and reports every user action through
 * one onEvent callback. AuthSignUpScreen reads the current state, splits it into a loading flag,
 * an optional Success and an optional Error, and picks a title from them. A Scaffold then hosts a
 * shadowed top bar with a back button, and a body where a loading wrapper holds the form and an
 * error dialog can fade in over it. Field edits, submit, email change and the legal links all
 * become AuthScreenEvent values. Apart from scroll position, the screen keeps no state of its own,
 * so what the form shows comes from the latest model.
 */
package com.torsavex.android.auth.view.signup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsavex.android.AppResources
import com.torsavex.android.auth.models.AuthScreenState
import com.torsavex.android.auth.models.AuthSignUpScreenModel
import com.torsavex.android.auth.models.AuthenticationMode
import com.torsavex.android.auth.view.AuthScreenEvent
import com.torsavex.android.components.ErrorDialogFromData
import com.torsavex.android.components.AnimatedScreenLoading
import com.torsavex.android.model.TextSnippet
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseInputField
import com.torsavex.fuse.FuseText
import com.torsavex.fuse.theme.FuseTypography
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * The title shows the email only in COMPLETE_ACCOUNT mode with a non-empty email from a Success
 * model. Example: mode COMPLETE_ACCOUNT with state Loading gives a null successState, so the model
 * and email are null and sign_up_title is used. The generic title is also used for an Error state
 * and for an email of "".
 */
@Composable
fun AuthSignUpScreen(
    state: StateFlow<AuthScreenState>,
    authenticationMode: AuthenticationMode,
    modifier: Modifier = Modifier,
    onEvent: (AuthScreenEvent) -> Unit = ::ignoreEvent,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a
    // hidden screen does not consume updates.
    val screenStateCollected = state.collectAsStateWithLifecycle()
    // Each of the three reads returns the same state value within one composition, so at most one
    // of isLoading, successState and errorState is set.
    val isLoading = getScreenState(screenStateCollected) is AuthScreenState.Loading
    val successState = getScreenState(screenStateCollected) as? AuthScreenState.Success
    val errorState = getScreenState(screenStateCollected) as? AuthScreenState.Error
    // let is called without ?. so the block also runs for a null model, and that is what lets the
    // generic title act as the fallback.
    val title = (successState?.model as? AuthSignUpScreenModel).let { model ->
        val email = model?.email
        if (authenticationMode == AuthenticationMode.COMPLETE_ACCOUNT && !email.isNullOrEmpty()) {
            stringResource(AppResources.string.complete_account_title, email)
        } else {
            stringResource(AppResources.string.sign_up_title)
        }
    }

    // The padding the Scaffold reserves for the top bar is passed down so the form is not drawn
    // under it.
    Scaffold(
        modifier = modifier,
        topBar = { SignUpSurface(title, onEvent) },
        content = { padding ->
            SignUpScreenBody(
                isLoading = isLoading,
                errorState = errorState,
                successState = successState,
                paddingValues = padding,
                onEvent = onEvent,
            )
        },
    )
}

/**
 * Reading .value during composition subscribes the caller, so every new state emission recomposes
 * AuthSignUpScreen.
 */
private fun getScreenState(screenState: State<AuthScreenState>) = screenState.value

// Default handler that drops every event.
private fun ignoreEvent(@Suppress("UNUSED_PARAMETER") event: AuthScreenEvent) {}

@Composable
private fun SignUpSurface(
    title: String,
    onEvent: (AuthScreenEvent) -> Unit,
) {
    // The surface wraps the app bar only to give it a 4dp shadow that separates it from the
    // scrolling form.
    Surface(shadowElevation = 4.dp) { SignUpTopBar(title, onEvent) }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun SignUpTopBar(
    title: String,
    onEvent: (AuthScreenEvent) -> Unit,
) {
    TopAppBar(
        title = { SignUpTitle(title) },
        navigationIcon = { SignUpBackButton(onEvent) },
    )
}

@Composable
private fun SignUpTitle(title: String) {
    Text(text = title)
}

@Composable
private fun SignUpBackButton(onEvent: (AuthScreenEvent) -> Unit) {
    // The back button emits GoBack, and the caller's handler decides what navigation follows.
    IconButton(
        onClick = { onEvent(AuthScreenEvent.GoBack) },
    ) {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
        )
    }
}

@Composable
private fun SignUpScreenBody(
    isLoading: Boolean,
    errorState: AuthScreenState.Error?,
    successState: AuthScreenState.Success?,
    paddingValues: PaddingValues,
    onEvent: (AuthScreenEvent) -> Unit,
) {
    // The form is composed inside the loading wrapper, and the Scaffold padding is what positions
    // it.
    AnimatedScreenLoading(isLoading = isLoading, paddingValues = paddingValues) { contentPadding ->
        SignUpFormContent(
            successState = successState,
            paddingValues = paddingValues,
            onEvent = onEvent,
            contentPadding = contentPadding,
        )
    }

    // The dialog is visible only when there is an Error state and it carries alertDialogData.
    // While it fades out, its content can still be composed with a null errorState, which is why
    // ErrorDialogContent checks for null again.
    AnimatedVisibility(
        visible = errorState?.alertDialogData != null,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        ErrorDialogContent(
            errorState = errorState,
            onEvent = onEvent,
        )
    }
}

/**
 * Draws nothing unless successState is non-null. The cast is unchecked, so a Success whose model
 * is not an AuthSignUpScreenModel throws ClassCastException.
 */
@Composable
private fun SignUpFormContent(
    successState: AuthScreenState.Success?,
    paddingValues: PaddingValues,
    onEvent: (AuthScreenEvent) -> Unit,
    @Suppress("UNUSED_PARAMETER") contentPadding: PaddingValues,
) {
    successState?.let { success ->
        val model = success.model as AuthSignUpScreenModel
        // The Scaffold padding comes first, so the background paints only the area below the top
        // bar. safeDrawingPadding then keeps the content clear of system bars and cutouts.
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .background(MaterialTheme.colorScheme.background)
                .fillMaxSize()
                .safeDrawingPadding(),
            contentAlignment = Alignment.Center,
        ) {
            // The column scrolls, so the fields and links stay reachable when the keyboard or a
            // small screen cuts the visible height.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = model.email,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = FuseTypography.medium,
                )

                Spacer(modifier = Modifier.height(4.dp))

                // The trailing space keeps the intro text and the change-email link from running
                // together when the snippets are shown side by side.
                val text = TextSnippet(stringResource(AppResources.string.sign_up_email_intro) + " ")
                val changeEmail = TextSnippet(
                    stringResource(AppResources.string.change_email),
                    color = "primary",
                    onClick = { onEvent(AuthScreenEvent.ChangeEmail) },
                )

                FuseText(listOf(text, changeEmail).toImmutableList())

                Spacer(modifier = Modifier.height(16.dp))

                // The callback ignores its second and fourth arguments and forwards the key the
                // field reports along with the new value. It emits only when the value differs
                // from the model, so a callback that repeats the current text sends no
                // InputChanged. Example: typing "A" into an empty first name sends InputChanged
                // with "A".
                FuseInputField(
                    model.firstName,
                    "first_name_key",
                    0,
                    { key, _, value, _ ->
                        if (value != model.firstName) {
                            onEvent(AuthScreenEvent.InputChanged(key, value))
                        }
                    },
                    Modifier
                        .fillMaxWidth(),
                    label = stringResource(AppResources.string.first_name_label),
                    supporting = model.firstNameError,
                )

                // Follows the same pattern as the first name, comparing against model.lastName.
                FuseInputField(
                    model.lastName,
                    "last_name_key",
                    0,
                    { key, _, value, _ ->
                        if (value != model.lastName) {
                            onEvent(AuthScreenEvent.InputChanged(key, value))
                        }
                    },
                    Modifier
                        .fillMaxWidth(),
                    label = stringResource(AppResources.string.last_name_label),
                    supporting = model.lastNameError,
                )

                // Follows the same pattern again, with isPassword set for the password entry.
                FuseInputField(
                    model.password,
                    "pass_key",
                    0,
                    { key, _, value, _ ->
                        if (value != model.password) {
                            onEvent(AuthScreenEvent.InputChanged(key, value))
                        }
                    },
                    Modifier
                        .fillMaxWidth(),
                    label = stringResource(AppResources.string.password_label),
                    supporting = model.passwordError,
                    isPassword = true,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Whether submit is allowed comes entirely from the model's submitButtonEnabled,
                // so validation rules live upstream and not in this screen.
                FuseButtonComponent(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(AppResources.string.sign_up_submit),
                    enabled = model.submitButtonEnabled,
                    onClick = {
                        onEvent(AuthScreenEvent.Submit)
                    },
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The legal line is built from five snippets in order: prefix, privacy link,
                // conjunction, terms link, suffix. Spaces are added after the prefix and on both
                // sides of the conjunction, while the suffix gets none. Plain parts use the
                // "neutral_50" colour key, and the links use link styling instead of a colour.
                val by = TextSnippet(stringResource(AppResources.string.sign_up_legal_prefix) + " ", color = "neutral_50", style = "small")
                val ua = TextSnippet(
                    stringResource(AppResources.string.privacy_notice),
                    style = "small",
                    isLinkStyle = true,
                    onClick = {
                        onEvent(AuthScreenEvent.ViewPrivacyNotice)
                    },
                )

                val and = TextSnippet(" " + stringResource(AppResources.string.sign_up_legal_conjunction) + " ", color = "neutral_50", style = "small")

                val tou = TextSnippet(
                    stringResource(AppResources.string.terms_of_use),
                    style = "small",
                    isLinkStyle = true,
                    onClick = {
                        onEvent(AuthScreenEvent.ViewTerms)
                    },
                )

                val end = TextSnippet(stringResource(AppResources.string.sign_up_legal_suffix), color = "neutral_50", style = "small")

                FuseText(listOf(by, ua, and, tou, end).toImmutableList(), modifier = Modifier.fillMaxWidth())

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
private fun ErrorDialogContent(
    errorState: AuthScreenState.Error?,
    onEvent: (AuthScreenEvent) -> Unit,
) {
    // The dialog gets the same onEvent, so its actions go through the screen's single event
    // handler.
    errorState?.alertDialogData?.let {
        ErrorDialogFromData(it, onEvent)
    }
}
