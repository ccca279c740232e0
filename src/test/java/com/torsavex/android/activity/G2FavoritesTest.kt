package com.torsavex.android.activity

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawer's Favorites, signed out and with nothing saved: the sign-up/login panel, whose "I have an account"
 * opens the sign-in page for its result. */
@RunWith(RobolectricTestRunner::class)
class G2FavoritesTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun signedOutOffersLogin() {
        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        val panel = backend.await { favorites.findViewById<View>(R.id.no_saved_container).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(favorites.getString(R.string.saved_no_saved_header), panel.findViewById<TextView>(R.id.headerTextView).text.toString())
        panel.findViewById<Button>(R.id.secondaryButton).performClick()
        val login = shadowOf(favorites).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        assertEquals(999, login.requestCode)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
