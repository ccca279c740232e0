package com.torsavex.android.koin

import android.net.Uri
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.AuthApiImpl
import com.torsavex.android.auth.domain.AuthFlow
import com.torsavex.android.auth.domain.CarsAccountAuthorizer
import com.torsavex.android.auth.domain.NativeSignInAuthFlow
import com.torsavex.android.environment.Environment
import com.torsavex.android.ui.calculator.PriceAdviceViewModel
import com.torsavex.android.ui.more.MoreViewModel
import com.torsavex.android.user.domain.UserAuthenticator
import com.torsavex.android.user.repository.EmailVerificationRepository
import com.torsavex.android.user.repository.EmailVerificationRepositoryImpl
import com.torsavex.android.user.repository.UserRepositoryImpl
import kotlinx.coroutines.Dispatchers
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The ViewModels and repositories of the calculator, sell, leads, message center, sign-in and more
 * screens.
 */
val moreModule = module {
    viewModel { PriceAdviceViewModel() }
    viewModel { MoreViewModel() }

    // Sign-in: the account API on the www host, the app's sign-in screens (AuthActivity) behind
    // UserRepositoryImpl.
    single<AuthApi> { AuthApiImpl(get(), get(), get(), Dispatchers.IO) }
    factory { CarsAccountAuthorizer(get()) }
    single<UserAuthenticator> { get<UserRepositoryImpl>() }
    single<AuthFlow> { NativeSignInAuthFlow { get() } }
    // The client id and redirect are the ones the token request (TokenPayload) sends.
    factory {
        val environment = get<Environment>()
        AuthorizationRequest.Builder(
            AuthorizationServiceConfiguration(Uri.parse(environment.authorize), Uri.parse(environment.token)),
            "YOUR_CLIENT_ID",
            ResponseTypeValues.CODE,
            Uri.parse("example.auth.client://oauthredirect"),
        ).build()
    }
    single<EmailVerificationRepository> { EmailVerificationRepositoryImpl(get()) }
}
