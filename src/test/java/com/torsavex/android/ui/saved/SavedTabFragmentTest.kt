package com.torsavex.android.ui.saved

import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.ApolloClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.api.auth.AuthApi
import com.torsavex.android.api.auth.model.AuthCredentials
import com.torsavex.android.apollo.type.SearchFilterInput
import com.torsavex.android.auth.domain.AppAuthUserSignInResultContractIntentProcessorImpl
import com.torsavex.android.auth.domain.AuthFlow
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.koin.AppAuthConnectionBuilder
import com.torsavex.android.listingsearch.repository.SearchConfigProvider
import com.torsavex.android.saved.api.SavedApiImpl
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
import org.junit.Assert.assertTrue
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

/** The saved tab from the app's start, against stubs/backend/server.py: a guest is asked to sign in;
 * signed in, the tab lists the vehicle saved at the stand-in, unsaving takes it off, and the saved
 * search opens its results. */
@RunWith(RobolectricTestRunner::class)
class SavedTabFragmentTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun guestIsAskedToSignIn() {
        val activity = openSavedTab()
        val signIn = backend.await { activity.findViewById<Button>(R.id.saved_empty_btn)?.takeIf { it.isShown } }
        assertEquals(activity.getString(R.string.signIn), signIn.text.toString())
    }

    @Test
    fun listsTheSavedVehicle() {
        val tokens = signUpAndAuthorize("sam@example.com", "password1")
        val api = "http://127.0.0.1:${backend.port}/graphql/api"
        val listingId = "11e20b8f-6b0d-449b-af03-675a1600a35a"
        runBlocking {
            SavedApiImpl(ApolloClient.Builder().serverUrl(api).addHttpHeader("Authorization", "Bearer ${tokens.accessToken}").build(),
                SearchConfigProvider { null },
                com.apollographql.apollo.ApolloClient.Builder().serverUrl(api).addHttpHeader("Authorization", "Bearer ${tokens.accessToken}").build(),
            ).let { it.saveListing(listingId).getOrThrow(); it.saveSearch(SearchFilterInput(bodyStyleSlugs = Optional.present(listOf("suv")))).getOrThrow() }
        }
        // The app's sign-in with the tokens authorized above (the browser or sign-in screens' leg
        // handed over). It runs before the app's startup: a user change after startup makes the
        // Split client read its key from the native library, which is not there under Robolectric.
        loadKoinModules(module { single<AuthFlow> { object : AuthFlow { override suspend fun authorize() = Result.success(tokens) } } })
        runBlocking { GlobalContext.get().get<UserDomainLoader>().loadUser().getOrThrow() }
        shadowOf(Looper.getMainLooper()).idle()

        val activity = openSavedTab()
        val list = backend.await { activity.findViewById<RecyclerView>(R.id.saved_tab_container)?.takeIf { it.adapter?.itemCount == 1 } }
        val row = backend.await { list.findViewHolderForAdapterPosition(0) }.itemView
        assertTrue(row.findViewById<TextView>(R.id.vehicle_title).text.isNotBlank())

        // Unsaving the vehicle (confirmed in the dialog) takes it off the list.
        row.findViewById<View>(R.id.favorite_layout).performClick()
        backend.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        backend.await { list.takeIf { (it.adapter?.itemCount ?: 0) == 0 } }

        // The searches tab lists the saved search; tapping it opens its results.
        activity.findViewById<ViewPager2>(R.id.view_pager).currentItem = 1
        val search = backend.await { activity.findViewById<TextView>(R.id.saved_search_name)?.takeIf { it.isShown } }
        assertTrue(search.text.isNotBlank())
        (search.parent as View).performClick()
        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.srp } }
    }

    /** Starts the app, skips the onboarding and taps the bottom bar's saved tab. */
    private fun openSavedTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (id in listOf(R.id.skip_btn, R.id.skip_find_cars, R.id.skip_notifications)) {
            backend.await { activity.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()
        }
        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.home } }
        activity.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.saved
        return activity
    }

    /** Signs up at the stand-in and runs the app's AppAuth code exchange for the sign-in page's redirect. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun signUpAndAuthorize(email: String, password: String): AuthState {
        val koin = GlobalContext.get()
        runBlocking { koin.get<AuthApi>().authorize(AuthCredentials.CreateAccount(email, password, password, "Sam", "Saver")) }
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
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
