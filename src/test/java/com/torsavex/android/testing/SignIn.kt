package com.torsavex.android.testing

import android.net.Uri
import android.os.Looper
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.auth.domain.AppAuthUserSignInResultContractIntentProcessorImpl
import com.torsavex.android.auth.domain.AuthFlow
import com.torsavex.android.auth.repository.AuthRepository
import com.torsavex.android.koin.AppAuthConnectionBuilder
import com.torsavex.android.user.domain.UserDomainLoader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signs [email] up at stubs/backend/server.py with the password "password1"; gives the account's access token. */
fun signUp(email: String, firstName: String, lastName: String): String? = runBlocking {
    GlobalContext.get().get<AuthApi>().authorize(AuthCredentials.CreateAccount(email, "password1", "password1", firstName, lastName))
}.getOrThrow().accessToken

/** The browser sign-in's return leg for [email]: the stand-in's sign-in page redirects with a code, which the app's
 * AppAuth processor exchanges (PKCE) for tokens. */
@OptIn(DelicateCoroutinesApi::class)
fun authorizeInBrowser(email: String): AuthState {
    val request = GlobalContext.get().get<AuthorizationRequest>()
    val page = URL("${request.toUri()}&email=${Uri.encode(email)}&password=password1").openConnection() as HttpURLConnection
    page.instanceFollowRedirects = false
    val redirect = AuthorizationResponse.Builder(request).fromUri(Uri.parse(page.getHeaderField("Location"))).build().toIntent()
    val service = AuthorizationService(RuntimeEnvironment.getApplication(),
        AppAuthConfiguration.Builder().setConnectionBuilder(AppAuthConnectionBuilder()).build())
    val exchange = GlobalScope.async(Dispatchers.IO) { AppAuthUserSignInResultContractIntentProcessorImpl().performTokenExchange(redirect, service) }
    while (!exchange.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
    return exchange.getCompleted()
}

/** Signs [email] up and runs the browser sign-in's return leg for it. */
fun signUpAndAuthorize(email: String, firstName: String, lastName: String): AuthState =
    signUp(email, firstName, lastName).let { authorizeInBrowser(email) }

/** Signs [email] up and in, as the browser sign-in's return leg stores it; gives the account's access token. */
fun signIn(email: String, firstName: String, lastName: String): String? =
    signUp(email, firstName, lastName).also { GlobalContext.get().get<AuthRepository>().saveAuthState(authorizeInBrowser(email)) }

/** Signs the app in with [tokens] (the browser or sign-in screens' leg handed over), before the app's startup: quicker
 * than the sign-in screens, which AuthSignInTest goes through. */
fun signInBeforeStart(tokens: AuthState) {
    loadKoinModules(module { single<AuthFlow> { object : AuthFlow { override suspend fun authorize() = Result.success(tokens) } } })
    runBlocking { GlobalContext.get().get<UserDomainLoader>().loadUser().getOrThrow() }
    shadowOf(Looper.getMainLooper()).idle()
}
