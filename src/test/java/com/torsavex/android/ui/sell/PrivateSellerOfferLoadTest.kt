package com.torsavex.android.ui.sell

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.testing.lookUpVin
import com.torsavex.android.testing.offerStepFlagOn
import com.torsavex.android.testing.signInBeforeStart
import com.torsavex.android.testing.signUpAndAuthorize
import com.torsavex.android.testing.walkToPhotos
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The private-seller offer step whose texts fail to load (the stand-in started again, so it knows neither the seller
 * nor the car) shows the offer's error dialog and stays put. Apart from SellWizardTest, whose offer step opens the
 * Compose theme first (README: one such screen a test class). */
@RunWith(RobolectricTestRunner::class)
class PrivateSellerOfferLoadTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun offerThatFailsToLoadShowsTheErrorDialog() {
        signInBeforeStart(signUpAndAuthorize("otto@example.com", "Otto", "Seller"))
        offerStepFlagOn()
        val activity = backend.lookUpVin()
        backend.walkToPhotos(activity, "Otto")
        val dialog = backend.feeding(StandInServer.LISTINGS) {
            activity.findViewById<View>(R.id.review_listing_cta).performClick()
            backend.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        }
        assertEquals(activity.getString(R.string.offer_error_title), dialog.findViewById<TextView>(R.id.alertTitle)?.text.toString())
        assertEquals(R.id.privateSellerOffer, activity.navController.currentDestination?.id)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
