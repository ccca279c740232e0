/*
 * Draws the password step of sign-in from a StateFlow of AuthScreenState and sends every user
 * action out through onEvent as an AuthScreenEvent. It never changes state itself. The caller
 * emits a new state, the screen collects it and recomposes, and edits, taps and dialog buttons go
 * back as events for the caller to turn into the next state. A Loading state is passed to
 * AnimatedScreenLoading as isLoading, and a Success state draws the form from an
 * AuthSignInScreenModel. An Error state carrying alertDialogData shows a modal dialog over the
 * content.
 */
package com.torsavex.android.auth.view.signin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsavex.android.AppResources
import com.torsavex.android.auth.models.AuthScreenState
import com.torsavex.android.auth.models.AuthSignInScreenModel
import com.torsavex.android.auth.view.AuthScreenEvent
import com.torsavex.android.auth.view.composable.OrDivider
import com.torsavex.android.auth.view.composable.SocialLoginButton
import com.torsavex.android.auth.view.composable.SocialLoginButtonType
import com.torsavex.android.components.AnimatedScreenLoading
import com.torsavex.android.model.TextSnippet
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseIconButton
import com.torsavex.fuse.FuseInputField
import com.torsavex.fuse.FuseLink
import com.torsavex.fuse.FuseText
import com.torsavex.fuse.theme.FuseTypography
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow

/**
 * Stateless screen: every value it draws comes from state, and every interaction is only forwarded
 * to onEvent, which defaults to a no-op so previews and tests can omit it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthSignInScreen(
    state: StateFlow<AuthScreenState>,
    modifier: Modifier = Modifier,
    onEvent: (AuthScreenEvent) -> Unit = {},
) {
    // Collection follows the lifecycle, so new states are picked up only while the lifecycle is
    // active, and each new state recomposes the screen.
    val screenState by state.collectAsStateWithLifecycle()
    // The three views below are derived from the one collected state; for a Loading state both
    // safe casts yield null, so neither the form nor the dialog is drawn from it.
    val screenLoading = screenState is AuthScreenState.Loading
    val authScreenState = screenState as? AuthScreenState.Success
    val error = screenState as? AuthScreenState.Error

    Scaffold(
        modifier = modifier,
        topBar = {
            Surface(shadowElevation = 4.dp) {
                // The back arrow only emits GoBack; navigating away is left to whoever handles the
                // event.
                TopAppBar(
                    { Text("Sign In") },
                    navigationIcon = {
                        FuseIconButton(
                            icon = "arrow-left",
                            null,
                            buttonColors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.background,
                                contentColor = MaterialTheme.colorScheme.onBackground,
                            ),
                            onClick = { onEvent(AuthScreenEvent.GoBack) }
                        )
                    }
                )
            }
        }
    ) { scaffoldPaddings ->
        AnimatedScreenLoading(
            isLoading = screenLoading,
            paddingValues = scaffoldPaddings,
        ) {
            // The form appears only for a Success state; for any other state this block draws
            // nothing inside AnimatedScreenLoading.
            authScreenState?.let {
                // Unchecked cast: a Success state reaching this screen must carry an
                // AuthSignInScreenModel, otherwise a ClassCastException is thrown during
                // composition.
                val model = authScreenState.model as AuthSignInScreenModel
                Box(
                    modifier = Modifier
                        .padding(scaffoldPaddings)
                        .background(MaterialTheme.colorScheme.background)
                        .fillMaxSize()
                        .safeDrawingPadding(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // Scrolling keeps the whole form reachable on short screens or with the
                    // keyboard open. The horizontal padding comes after verticalScroll, so the
                    // 16dp inset sits inside the scrolling area.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(16.dp))
                        // The email is shown read-only here; the only way to change it is the
                        // ChangeEmail event sent from the link below.
                        Text(
                            text = model.email,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.onBackground,
                            style = FuseTypography.headline,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The first snippet ends in a space so it does not run into the link text;
                        // only the second snippet is clickable.
                        FuseText(
                            listOf(
                                TextSnippet(text = "${stringResource(AppResources.string.change_email_prompt)} "),
                                TextSnippet(
                                    text = stringResource(AppResources.string.change_email),
                                    color = "primary", onClick = {
                                        onEvent(AuthScreenEvent.ChangeEmail)
                                    })
                            ).toImmutableList()
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // The field shows model.password, so typed text appears only once the
                        // caller emits a state with the new value. The handler sends InputChanged
                        // only when the reported text differs from that value. For example, with
                        // "abc" in the model, typing "d" sends InputChanged(fieldId, "abcd"),
                        // while a report of "abc" sends nothing. model.passwordError is shown as
                        // the supporting text.
                        FuseInputField(
                            value = model.password,
                            key = "pass_key",
                            0,
                            onHandleInputValueChanged = { fieldId, fieldState, text, isValid ->
                                if (text != model.password) onEvent(
                                    AuthScreenEvent.InputChanged(fieldId, text)
                                )
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = stringResource(AppResources.string.password),
                            supporting = model.passwordError,
                            isPassword = true,
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                        // Whether submitting is allowed is decided entirely by
                        // model.submitButtonEnabled; the screen does no validation before sending
                        // Submit.
                        FuseButtonComponent(
                            text = stringResource(AppResources.string.sign_in),
                            modifier = Modifier.fillMaxWidth(),
                            enabled = model.submitButtonEnabled,
                            onClick = {
                                onEvent(AuthScreenEvent.Submit)
                            }
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // The agreement sentence is built from five snippets, with spaces added
                        // after the prefix and around agreement_and. The suffix gets no leading
                        // space, so any spacing or punctuation before it must come from its string
                        // resource. Only the privacy notice and terms snippets are clickable.
                        FuseText(
                            listOf(
                                TextSnippet(text = "${stringResource(AppResources.string.agreement_prefix)} ", color = "neutral_50", style = "small"),
                                TextSnippet(
                                    text = stringResource(AppResources.string.privacy_notice),
                                    isLinkStyle = true,
                                    style = "small",
                                    onClick = { onEvent(AuthScreenEvent.ViewPrivacyNotice) },
                                ),
                                TextSnippet(text = " ${stringResource(AppResources.string.agreement_and)} ", color = "neutral_50", style = "small"),
                                TextSnippet(
                                    text = stringResource(AppResources.string.terms_of_use),
                                    isLinkStyle = true,
                                    style = "small",
                                    onClick = { onEvent(AuthScreenEvent.ViewTerms) },
                                ),
                                TextSnippet(text = stringResource(AppResources.string.agreement_suffix), color = "neutral_50", style = "small"),
                            ).toImmutableList(), modifier = Modifier.fillMaxWidth(),
                            )
                        Spacer(modifier = Modifier.height(16.dp))
                        // Forgot-password only emits ForgotPassword; the email or password typed
                        // so far is not passed with it.
                        FuseLink(
                            label = stringResource(AppResources.string.forgot_password),
                            onClick = {
                                onEvent(AuthScreenEvent.ForgotPassword)
                            }
                        )

                        // The gap between the divider and the social buttons is the divider's 16dp
                        // bottom padding plus the 16dp spacer below it.
                        OrDivider(
                            modifier = Modifier.padding(vertical = 16.dp)
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Each SocialLoginButton is given only the callback that matches its
                            // type, Google here and Facebook next.
                            SocialLoginButton(
                                type = SocialLoginButtonType.Google,
                                modifier = Modifier.fillMaxWidth(),
                                onGoogleClick = { onEvent(AuthScreenEvent.GoogleLogin) },
                            )
                            SocialLoginButton(
                                type = SocialLoginButtonType.Facebook,
                                modifier = Modifier.fillMaxWidth(),
                                onFacebookClick = {
                                    onEvent(AuthScreenEvent.FacebookLogin)
                                },
                            )
                        }
                        // Bottom spacer so the last button does not touch the bottom of the
                        // scrolled content.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }

        // The dialog sits outside the Success branch, so it can appear whatever form content is
        // drawn; it is visible only for an Error state whose alertDialogData is non-null.
        AnimatedVisibility(
            visible = error?.alertDialogData != null,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The let gives a non-null data value to the dialog, because alertDialogData is a
            // property read and cannot be smart-cast here. onDismissRequest is empty, so tapping
            // outside or pressing back does not close the dialog; only the buttons act, and they
            // do so by sending their events.
            error?.alertDialogData?.let { data ->
                AlertDialog(
                    onDismissRequest = {},
                    confirmButton = {
                        data.confirmButtonText?.let {
                            // The confirm button is drawn only when confirmButtonText is non-null;
                            // its test tag lets UI tests find it.
                            TextButton(onClick = { onEvent(data.onConfirmEvent) }, modifier = Modifier.testTag("alertDialogConfirmButton")) { Text(text = stringResource(it)) }
                        }
                    },
                    dismissButton = {
                        data.dismissButtonText.let {
                            // dismissButtonText is used without a null check, so the dismiss
                            // button is always drawn. The body text is passed as null when message
                            // is null, which leaves the dialog with only a title and buttons.
                            TextButton(onClick = { onEvent(data.onDismissEvent) }) { Text(text = stringResource(it)) }
                        }
                    },
                    title = { Text(text = stringResource(data.title)) },
                    text = data.message?.let { { Text(text = stringResource(it)) } },
                )
            }
        }
    }
}
