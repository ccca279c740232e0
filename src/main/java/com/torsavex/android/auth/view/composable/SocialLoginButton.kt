package com.torsavex.android.auth.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.torsavex.android.R
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseButtonComponent

/** The social accounts a user can sign in with. */
enum class SocialLoginButtonType {
    Google,
    Facebook,
}

/**
 * An outlined button that signs in with the given social account. Each caller passes only the
 * callback of its own type; the other one is never called.
 */
@Composable
fun SocialLoginButton(
    type: SocialLoginButtonType,
    modifier: Modifier = Modifier,
    onGoogleClick: () -> Unit = {},
    onFacebookClick: () -> Unit = {},
) {
    FuseButtonComponent(
        modifier = modifier,
        text = stringResource(
            when (type) {
                SocialLoginButtonType.Google -> R.string.auth_continue_with_google
                SocialLoginButtonType.Facebook -> R.string.auth_continue_with_facebook
            },
        ),
        onClick = {
            when (type) {
                SocialLoginButtonType.Google -> onGoogleClick()
                SocialLoginButtonType.Facebook -> onFacebookClick()
            }
        },
        style = ButtonStyle.Outlined,
    )
}
