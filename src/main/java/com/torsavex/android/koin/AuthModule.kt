/*
 * Wires the sign-in flow into Koin. View models come from factory objects that are called with the
 * Koin scope and the caller's parameters and then cast to their concrete type. The find-user API,
 * the connectivity check, the resources and the SelmeMexManager are app-wide singletons. The auth
 * state view model and the sign-in result contract are built new on each request.
 */
package com.torsavex.android.koin

import android.net.ConnectivityManager
import com.torsavex.android.activityresult.activityflow.activityFlow
import com.torsavex.android.auth.domain.AppAuthUserSignInResultContractIntentProcessorImpl
import com.torsavex.android.auth.domain.UserSignInResultContract
import com.torsavex.android.auth.view.AuthActivity
import com.torsavex.android.auth.view.email.AuthEmailViewModel
import com.torsavex.android.auth.view.signin.AuthSignInViewModel
import com.torsavex.android.auth.view.signup.AuthSignUpViewModel
import com.torsavex.android.connectivity.DeviceConnectivity
import com.torsavex.android.connectivity.InternalApiDeviceConnectivity
import com.torsavex.android.connectivity.hasInternet
import com.torsavex.android.finduser.FindUserApi
import com.torsavex.android.finduser.FindUserApiImpl
import com.torsavex.android.finduser.FindUserParserImpl
import com.torsavex.android.selmemex.SelmeMexManager
import com.torsavex.android.ui.auth.AuthStateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Sign-in and sign-up screens (AuthActivity's view models and what they take), and the sign-in
 * gate (AuthViewFragment): its state and the browser sign-in it starts.
 */
@OptIn(InternalApiDeviceConnectivity::class)
val authModule = module {
    // If the factory returns any other type, the cast throws ClassCastException when the view
    // model is first resolved.
    viewModel { AuthEmailViewModelFactory()(this, it) as AuthEmailViewModel }
    viewModel { AuthSignInViewModelFactory()(this, it) as AuthSignInViewModel }
    viewModel { AuthSignUpViewModelFactory()(this, it) as AuthSignUpViewModel }
    // The AuthActivity on screen, for the social sign-ins and toasts of its view models.
    single<Flow<AuthActivity?>>(named(AuthActivity::class.java.simpleName)) { activityFlow.map { it as? AuthActivity } }
    // The check runs each time it is called. It resolves the ConnectivityManager and asks it for
    // internet access then, so the answer reflects the current network rather than the state at
    // startup.
    single<DeviceConnectivity> { DeviceConnectivity { get<ConnectivityManager>().hasInternet() } }
    single<FindUserApi> { FindUserApiImpl(get(), FindUserParserImpl()) }
    single { androidContext().resources }
    single { SelmeMexManager() }

    factory { AuthStateViewModel(get()) }
    // Callers must pass a CoroutineScope as a parameter. Each resolution builds a new contract
    // bound to that scope, with the IO dispatcher.
    factory { (scope: CoroutineScope) ->
        UserSignInResultContract(AppAuthUserSignInResultContractIntentProcessorImpl(), Dispatchers.IO, scope)
    }
}
