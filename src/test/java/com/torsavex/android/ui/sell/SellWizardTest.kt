package com.torsavex.android.ui.sell

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.apollo.LookupVehicleQuery
import com.torsavex.android.auth.domain.AppAuthUserSignInResultContractIntentProcessorImpl
import com.torsavex.android.auth.domain.AuthFlow
import com.torsavex.android.backend.StandInServer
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The sell wizard from the bottom bar's sell tab, against stubs/backend/server.py: signed in, the
 * VIN lookup finds the car and opens step 1, whose mileage is saved on the stand-in's user vehicle;
 * a guest is asked to sign in first. */
@RunWith(RobolectricTestRunner::class)
class SellWizardTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun lookUpByVinAndSaveTheDetails() {
        val tokens = signUpAndAuthorize("sally@example.com", "password1")
        loadKoinModules(module { single<AuthFlow> { object : AuthFlow { override suspend fun authorize() = Result.success(tokens) } } })
        runBlocking { GlobalContext.get().get<UserDomainLoader>().loadUser().getOrThrow() }
        shadowOf(Looper.getMainLooper()).idle()

        val activity = lookUpVin()
        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.sellCarDetailsStep1 } }
        backend.await { activity.findViewById<EditText>(R.id.sell_car_details_step1_mileage_text_edit)?.takeIf { it.isShown } }.setText("42000")
        activity.findViewById<View>(R.id.add_car_features_cta).performClick()

        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api")
            .addHttpHeader("Authorization", "Bearer ${tokens.accessToken}").build()
        // Polled without backend.await: after the save, step 1 refreshes the user, and the Split
        // client's reaction to a user change needs the native key library, absent under
        // Robolectric (README), which would fail await.
        var mileage: Int? = null
        val end = System.currentTimeMillis() + 10000
        while (mileage != 42000 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            mileage = runBlocking { apollo.query(LookupVehicleQuery(Optional.Absent, Optional.present(VIN))).execute() }
                .data?.matchUserVehicle?.userVehicle?.userVehicleFragment?.mileage
        }
        assertEquals(42000, mileage)
    }

    @Test
    fun guestIsAskedToSignIn() {
        val activity = lookUpVin()
        val dialog = backend.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(activity.getString(R.string.p2p_sign_in_message), dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
    }

    /** Starts the app, skips the onboarding, opens the sell tab and looks the car up by its VIN. */
    private fun lookUpVin(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (id in listOf(R.id.skip_btn, R.id.skip_find_cars, R.id.skip_notifications)) {
            backend.await { activity.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()
        }
        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.home } }
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.sell
        backend.await { activity.findViewById<ViewPager2>(R.id.view_pager) }.setCurrentItem(1, false)
        backend.await { activity.findViewById<EditText>(R.id.locate_vin_text_edit)?.takeIf { it.isShown } }.setText(VIN)
        activity.findViewById<View>(R.id.locate_vin_find_car_details_cta).performClick()
        return activity
    }

    /** Signs up at the stand-in and runs the app's AppAuth code exchange for the sign-in page's redirect. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun signUpAndAuthorize(email: String, password: String): AuthState {
        val koin = GlobalContext.get()
        runBlocking { koin.get<AuthApi>().authorize(AuthCredentials.CreateAccount(email, password, password, "Sally", "Seller")) }
        val request = koin.get<AuthorizationRequest>()
        val page = URL("${request.toUri()}&email=${Uri.encode(email)}&password=$password").openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = AuthorizationResponse.Builder(request).fromUri(Uri.parse(page.getHeaderField("Location"))).build().toIntent()
        val service = AuthorizationService(RuntimeEnvironment.getApplication(),
            AppAuthConfiguration.Builder().setConnectionBuilder(AppAuthConnectionBuilder()).build())
        val exchange = GlobalScope.async(Dispatchers.IO) { AppAuthUserSignInResultContractIntentProcessorImpl().performTokenExchange(redirect, service) }
        while (!exchange.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        return exchange.getCompleted()
    }

    companion object {
        private const val VIN = "F5U37E3S3E28JT97K"

        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
