/*
 * Renders the email sign-in screen from a StateFlow of AuthScreenState and reports every user
 * action upward as an AuthScreenEvent through onEvent. The composable collects the state, derives
 * the loading flag, the error and the email model from it, and remembers the last Success model so
 * the form stays drawn while a request is loading or an error is shown. The body offers Google and
 * Facebook buttons, an email field with a submit button, and a legal sentence built from styled
 * text snippets. An alert dialog fades in over the screen when an Error carries dialog data. The
 * private helpers at the end each turn one gesture into one fixed event.
 */
package com.torsavex.android.auth.view.email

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
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torsavex.android.AppResources
import com.torsavex.android.auth.models.AuthEmailScreenModel
import com.torsavex.android.auth.models.AuthScreenState
import com.torsavex.android.auth.view.AuthScreenEvent
import com.torsavex.android.auth.view.composable.OrDivider
import com.torsavex.android.auth.view.composable.SocialLoginButton
import com.torsavex.android.auth.view.composable.SocialLoginButtonType
import com.torsavex.android.components.AnimatedScreenLoading
import com.torsavex.android.model.TextSnippet
import com.torsavex.android.screenmodel.AlertDialogData
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseInputField
import com.torsavex.fuse.FuseText

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AuthEmailScreen(
    state: StateFlow<AuthScreenState>,
    modifier: Modifier = Modifier,
    onEvent: (AuthScreenEvent) -> Unit = { }
) {
    // Collection follows the lifecycle, so the screen only reads new states while its owner is at
    // least started, and each new state recomposes everything below.
    val screenState: AuthScreenState by state.collectAsStateWithLifecycle()
    val isLoading: Boolean = screenState is AuthScreenState.Loading
    val error: AuthScreenState.Error? = screenState as? AuthScreenState.Error
    // A Success whose model is not an AuthEmailScreenModel makes this cast throw, so Success
    // states sent to this screen must carry that model type.
    val successModel: AuthEmailScreenModel? = (screenState as? AuthScreenState.Success)?.model as AuthEmailScreenModel?
    var lastEmailModel: AuthEmailScreenModel? by remember { mutableStateOf(null) }
    // SideEffect runs only after a composition succeeds, so the remembered copy is updated outside
    // composition itself. Because mutableStateOf compares by equality, storing an equal model
    // again does not trigger another recomposition.
    SideEffect { if (successModel != null) lastEmailModel = successModel }
    // Trace: Success(A) gives A; a following Loading gives null for successModel, so
    // lastEmailModel A is used; a later Success(B) gives B at once, even before the side effect
    // stores it.
    val emailModel: AuthEmailScreenModel? = successModel ?: lastEmailModel

    // The top bar title and the whole body read from emailModel, which keeps the latest Success
    // model while the state is Loading or Error. Before any Success the body is left empty.
    Scaffold(
        modifier = modifier,
        topBar = {
            Surface(shadowElevation = 4.dp) {
                TopAppBar(
                    title = {
                        Text(text = emailModel?.title.orEmpty())
                    },
                    navigationIcon = {
                        IconButton(onClick = { onBackClick(onEvent) }) {
                            Icon(
                                painter = painterResource(AppResources.drawable.back_button),
                                contentDescription = stringResource(AppResources.string.content_description_back)
                            )
                        }
                    }
                )
            }
        }
    ) { paddingValues: PaddingValues ->
        AnimatedScreenLoading(
            isLoading = isLoading,
            paddingValues = paddingValues
        ) {
            // The labelled return leaves only this content lambda, and because emailModel is a
            // local val the compiler treats it as non-null in everything after this check.
            if (emailModel == null) return@AnimatedScreenLoading
            // Modifier order matters here: the scaffold padding is applied first, the background
            // fills what remains, and safe drawing insets then push the content inside that
            // painted area.
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .background(color = MaterialTheme.colorScheme.background)
                    .fillMaxSize()
                    .safeDrawingPadding()
            ) {
                // Scrolling is applied before the horizontal padding, so the padding scrolls with
                // the content and a long form stays reachable on short screens.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp)
                ) {
                    // With no message, neither this spacer nor the text is drawn, and the spacer
                    // below becomes the only gap above the login buttons.
                    emailModel.message?.let { message ->
                        Spacer(modifier = Modifier.height(height = 16.dp))
                        Text(text = message)
                    }

                    Spacer(modifier = Modifier.height(height = 16.dp))

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        SocialLoginButton(
                            type = SocialLoginButtonType.Google,
                            modifier = Modifier.fillMaxWidth(),
                            onGoogleClick = { onGoogleLoginClick(onEvent) }
                        )

                        SocialLoginButton(
                            type = SocialLoginButtonType.Facebook,
                            modifier = Modifier.fillMaxWidth(),
                            onFacebookClick = { onFacebookLoginClick(onEvent) }
                        )
                    }

                    OrDivider(modifier = Modifier.padding(vertical = 16.dp))

                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        val emailLabel: String = stringResource(AppResources.string.email_label)
                        // The key given here comes back as the key argument of the change callback
                        // and is forwarded in InputChanged, so the handler of that event must
                        // expect this same key.
                        FuseInputField(
                            value = emailModel.email,
                            key = "email_key",
                            0,
                            modifier = Modifier.fillMaxWidth(),
                            label = emailLabel,
                            supporting = emailModel.emailError,
                            enabled = true,
                            onHandleInputValueChanged = { key: String, _, value: String, _ ->
                                if (value != emailModel.email) {
                                    onEvent.invoke(
                                        AuthScreenEvent.InputChanged(
                                            key = key,
                                            value = value
                                        )
                                    )
                                }
                            }
                        )

                        // Whether submit can be pressed is decided entirely by the model; the
                        // screen does not check the email itself.
                        FuseButtonComponent(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(AppResources.string.submit),
                            enabled = emailModel.submitButtonEnabled,
                            onClick = { onSubmitClick(onEvent) }
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // The spaces between the parts are added in code, not in the resources, so the
                    // pieces join as prefix, space, notice, space, conjunction, space, terms, then
                    // suffix.
                    val privacyPolicyText: String = stringResource(AppResources.string.legal_disclaimer_prefix) + " "
                    val privacyPolicyTextSnippet = TextSnippet(
                        privacyPolicyText,
                        "neutral_50",
                        "small"
                    )
                    val privacyNoticeText: String = stringResource(AppResources.string.privacy_notice)
                    // The two link snippets leave out the colour argument the plain snippets pass,
                    // and they are the only snippets given a click handler.
                    val privacyNoticeTextSnippet = TextSnippet(
                        privacyNoticeText,
                        style = "small",
                        isLinkStyle = true,
                        onClick = { onPrivacyNoticeClick(onEvent) }
                    )
                    val andText: String = " " + stringResource(AppResources.string.legal_disclaimer_conjunction) + " "
                    val andTextSnippet = TextSnippet(andText, "neutral_50", "small")
                    val termsText: String = stringResource(AppResources.string.terms_of_use)
                    val termsTextSnippet = TextSnippet(
                        termsText,
                        style = "small",
                        isLinkStyle = true,
                        onClick = { onTermsClick(onEvent) }
                    )
                    val periodText: String = stringResource(AppResources.string.legal_disclaimer_suffix)
                    val periodTextSnippet = TextSnippet(periodText, "neutral_50", "small")
                    // The sentence reads correctly only while the snippets stay in this order; the
                    // list is made immutable before it is handed to FuseText.
                    val snippets = listOf(
                        privacyPolicyTextSnippet,
                        privacyNoticeTextSnippet,
                        andTextSnippet,
                        termsTextSnippet,
                        periodTextSnippet
                    ).toImmutableList()
                    FuseText(
                        snippets = snippets,
                        modifier = Modifier.fillMaxWidth()
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }

        // The dialog sits outside the loading wrapper, so it can show whether or not the screen is
        // loading, and it is visible only while the state is an Error with dialog data.
        AnimatedVisibility(
            visible = error?.alertDialogData != null,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            val alertDialogData: AlertDialogData<AuthScreenEvent>? = error?.alertDialogData
            // The content lambda can recompose after the state has left Error, for example while
            // the exit fade runs; then the data is null and nothing is drawn.
            if (alertDialogData == null) return@AnimatedVisibility
            // The dismiss request does nothing, so a back press or a tap outside leaves the dialog
            // open; it goes away only when an event handler moves the state out of that Error.
            AlertDialog(
                onDismissRequest = { },
                confirmButton = {
                    alertDialogData.confirmButtonText?.let {
                        TextButton(
                            modifier = Modifier.testTag("alertDialogConfirmButton"),
                            onClick = { onEvent.invoke(alertDialogData.onConfirmEvent) }
                        ) {
                            Text(text = stringResource(it))
                        }
                    }
                },
                dismissButton = {
                    alertDialogData.dismissButtonText.let {
                        TextButton(
                            onClick = { onEvent.invoke(alertDialogData.onDismissEvent) }
                        ) {
                            Text(text = stringResource(it))
                        }
                    }
                },
                title = {
                    Text(text = stringResource(alertDialogData.title))
                },
                text = alertDialogData.message?.let { textRes ->
                    @Composable {
                        Text(text = stringResource(textRes))
                    }
                }
            )
        }
    }
}

/**
 * Each helper below forwards one fixed event through the same callback the screen received, and
 * keeps no state of its own.
 */
private fun onBackClick(onEvent: (AuthScreenEvent) -> Unit) {
    onEvent.invoke(AuthScreenEvent.GoBack)
}

private fun onGoogleLoginClick(onEvent: (AuthScreenEvent) -> Unit) {
    onEvent.invoke(AuthScreenEvent.GoogleLogin)
}

private fun onFacebookLoginClick(onEvent: (AuthScreenEvent) -> Unit) {
    onEvent.invoke(AuthScreenEvent.FacebookLogin)
}

private fun onSubmitClick(onEvent: (AuthScreenEvent) -> Unit) {
    onEvent.invoke(AuthScreenEvent.Submit)
}

/**
 * The link snippets call this helper and the one after it, so opening the privacy notice or the
 * terms is left to whoever handles the event.
 */
private fun onPrivacyNoticeClick(onEvent: (AuthScreenEvent) -> Unit) {
    onEvent.invoke(AuthScreenEvent.ViewPrivacyNotice)
}

private fun onTermsClick(onEvent: (AuthScreenEvent) -> Unit) {
    onEvent.invoke(AuthScreenEvent.ViewTerms)
}
