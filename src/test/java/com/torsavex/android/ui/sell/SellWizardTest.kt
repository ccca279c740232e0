package com.torsavex.android.ui.sell

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.android.material.textfield.TextInputLayout
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.apollo.LookupVehicleQuery
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.testing.SELL_VIN
import com.torsavex.android.testing.lookUp
import com.torsavex.android.testing.lookUpVin
import com.torsavex.android.testing.nodes
import com.torsavex.android.testing.offerStepFlagOn
import com.torsavex.android.testing.openSellTab
import com.torsavex.android.testing.signInBeforeStart
import com.torsavex.android.testing.signUpAndAuthorize
import com.torsavex.android.testing.texts
import com.torsavex.android.testing.walkToPhotos
import com.torsavex.android.ui.sell.wizard.step5.UploadPhotoAdapter
import com.torsavex.android.ui.sell.wizard.step6.SectionAdapter
import com.torsavex.android.ui.sell.wizard.step6.SellReviewCarGalleryView
import com.torsavex.android.ui.sell.wizard.step6.SellReviewSectionView
import com.torsavex.android.ui.views.SingleSelectView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The sell wizard from the bottom bar's sell tab, against stubs/backend/server.py: signed in, the
 * VIN lookup finds the car (back from step 1 returns to the lookup for another car, and the plate page keeps its chosen state), and the wizard walks step 1 (mileage), step 2 (features), step 3 (seller
 * info), step 4 (price and notes; its pricing-tips sheet lists the tips) and step 5 (a photo, listed), each saved on the stand-in's user vehicle,
 * to the review of step 6 (its thumbnail), where the unverified seller verifies the email through the stand-in's mail
 * and lists the car; with the vehicle-intake flag on, the private-seller offer step comes between steps 5 and 6; a guest
 * is asked to sign in first. */
// The guest test runs first: the walk's user refresh makes the Split client fail (README), and
// backend.await reports that crash to every later test of the class.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class SellWizardTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun lookUpByVinAndWalkTheWizard() {
        val tokens = signUpAndAuthorize("sally@example.com", "Sally", "Seller")
        signInBeforeStart(tokens)

        val activity = backend.lookUpVin()
        backend.walkToPhotos(activity, "Sally") {
            // Step 4's pricing-tips link opens the tips sheet, and its close button closes it.
            activity.findViewById<View>(R.id.sell_car_details_step4_price_tips).performClick()
            val tips = backend.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.sell_car_details_step4_price_tips_close) != null } }
            assertEquals(activity.resources.getStringArray(R.array.pricingTips).size,
                backend.await { tips.findViewById<RecyclerView>(R.id.sell_car_details_step4_recyclerview_price_tips).childCount.takeIf { it > 0 } })
            tips.findViewById<View>(R.id.sell_car_details_step4_price_tips_close).performClick()
            backend.await<Dialog> { tips.takeIf { !it.isShowing } }
        }

        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:${backend.port}/graphql/api")
            .addHttpHeader("Authorization", "Bearer ${tokens.accessToken}").build()
        val saved = backend.await {
            runBlocking { apollo.query(LookupVehicleQuery(Optional.Absent, Optional.present(SELL_VIN))).execute() }
                .data?.matchUserVehicle?.userVehicle?.userVehicleFragment?.takeIf { it.photos.orEmpty().isNotEmpty() }
        }
        assertEquals(42000, saved.mileage)
        assertEquals("60563", saved.zipCode?.zipCode)
        assertEquals(15000, saved.price)
        assertEquals("One careful owner, new tires.", saved.sellersNotes)

        // Step 6: the review shows the stand-in's preview of the listing.
        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.sellAddPhotosStep5 } }
        activity.findViewById<View>(R.id.review_listing_cta).performClick()
        backend.await { activity.findViewById<TextView>(R.id.car_price)?.takeIf { it.text.toString() == "$15,000" } }
        backend.await { activity.findViewById<RecyclerView>(R.id.pagerRecyclerList)?.takeIf { it.childCount == 1 } }
        assertEquals("One careful owner, new tires.", activity.findViewById<TextView>(R.id.seller_notes).text.toString())
        // The details' condition row names the stand-in's used car as used.
        val details = activity.findViewById<SellReviewSectionView>(R.id.section_basics).binding.listRecycler
        val condition = backend.await { (0 until details.childCount).map { shownTexts(details.getChildAt(it)) }.firstOrNull { activity.getString(R.string.sell_review_label_stock_type) in it } }
        assertTrue(activity.getString(R.string.vehicle_stock_type_used_label) in condition)

        // The seller's email is not verified: step 6 opens the verify-email sheet, and listing the car opens it again.
        verifyEmailSheet(activity)
        activity.navController.popBackStack()
        // The edit sheet lists the wizard's parts to go back to.
        activity.findViewById<View>(R.id.edit_listing_cta).performClick()
        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.editReview } }
        val rows = backend.await { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.edit_review_recycler_view)?.takeIf { it.childCount > 0 } }
        assertEquals(activity.getString(R.string.lblAnswers), rows.getChildAt(0).findViewById<TextView>(R.id.image_text).text.toString())
        activity.navController.popBackStack()
        activity.findViewById<View>(R.id.list_car_cta).performClick()
        val sheet = verifyEmailSheet(activity)
        assertEquals(activity.getString(R.string.verify_email_title_listing), sheet.findViewById<TextView>(R.id.verify_email_header).text.toString())

        // Asked again, the stand-in sends the email; the seller opens its link, and the listing is submitted.
        sheet.findViewById<View>(R.id.button_resent_email).performClick()
        backend.await { sheet.findViewById<TextView>(R.id.verify_email_header).text.toString().takeIf { it == activity.getString(R.string.verify_email_success_title) } }
        val link = JSONObject(URL("http://127.0.0.1:${backend.port}/mail?to=sally@example.com").readText()).getString("link")
        assertEquals(200, (URL("http://127.0.0.1:${backend.port}$link").openConnection() as HttpURLConnection).responseCode)
        activity.navController.popBackStack()
        activity.findViewById<View>(R.id.list_car_cta).performClick()
        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.sellListingSubmitted } }
        assertEquals(activity.getString(R.string.sell_listing_submitted_title, "Sally"), activity.findViewById<TextView>(R.id.submitted_subtitle).text.toString())
        // A new listing starts again from the lookup page, which takes the place of the one under the wizard.
        activity.findViewById<View>(R.id.sell_listing_new_cta).performClick()
        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.sell } }
        assertEquals(R.id.home, activity.navController.previousBackStackEntry?.destination?.id)
    }

    /** A VIN with one character too many gets the format error on the lookup page. */
    @Test
    fun aVinOfEighteenCharactersGetsTheFormatError() {
        val activity = backend.lookUp(backend.openSellTab(), SELL_VIN + "1")
        assertEquals(activity.getString(R.string.Sell_Credibility_StepVinScreen_ErrorMessageInvalidFormat),
            activity.findViewById<TextInputLayout>(R.id.locate_vin_text_edit_layout).error?.toString())
    }

    /** Back from step 1 shows the lookup page, where a second car can be looked up. */
    @Test
    fun backFromStep1LooksUpAnotherCar() {
        signInBeforeStart(signUpAndAuthorize("bert@example.com", "Bert", "Seller"))
        val activity = backend.lookUpVin()
        assertEquals("2018 Toyota Camry", stepOneCarName(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        backend.await { activity.findViewById<View>(R.id.locate_vin_find_car_details_cta)?.takeIf { it.isShown } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.sell, activity.navController.currentDestination?.id)
        backend.lookUp(activity, "F5KYMVJ47ZTAM9YT2")
        assertEquals("2016 Toyota RAV4", stepOneCarName(activity))
    }

    /** Back from step 1 keeps the plate page's chosen state, so the same plate finds the car again; another plate finds another. */
    @Test
    fun backFromStep1KeepsThePlateState() {
        signInBeforeStart(signUpAndAuthorize("pat@example.com", "Pat", "Seller"))
        val activity = backend.openSellTab()
        lookUpPlate(activity, "WI", "XYZ789")
        assertEquals("2023 Chevrolet Equinox", stepOneCarName(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        val picker = backend.await { activity.findViewById<SingleSelectView>(R.id.locate_license_plate_state_picker)?.takeIf { it.isShown } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("WI", picker.currentChosenItemText)
        activity.findViewById<View>(R.id.locate_license_plate_find_car_details_cta).performClick()
        assertEquals("2023 Chevrolet Equinox", stepOneCarName(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        backend.await { activity.findViewById<View>(R.id.locate_license_plate_state_picker)?.takeIf { it.isShown } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        lookUpPlate(activity, "IL", "ABC1234")
        assertEquals("2025 Toyota Tacoma", stepOneCarName(activity))
    }

    /** Opens the plate page and its state picker, and gives the sheet's list of states. */
    private fun stateSheet(activity: MainActivity): RadioGroup {
        backend.await { activity.findViewById<ViewPager2>(R.id.view_pager) }.setCurrentItem(0, false)
        backend.await { activity.findViewById<SingleSelectView>(R.id.locate_license_plate_state_picker)?.takeIf { it.isShown } }.performClick()
        return backend.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<RadioGroup>(R.id.radio_group)?.takeIf { it.childCount > 1 } }
    }

    /** Picks [state] in the plate page's state picker, types [plate] and taps Find my car. */
    private fun lookUpPlate(activity: MainActivity, state: String, plate: String) {
        val states = stateSheet(activity)
        (0 until states.childCount).map { states.getChildAt(it) as RadioButton }.first { it.text.toString() == state }.performClick()
        activity.findViewById<EditText>(R.id.locate_license_plate_no_text_edit).setText(plate)
        activity.findViewById<View>(R.id.locate_license_plate_find_car_details_cta).performClick()
    }

    private fun stepOneCarName(activity: MainActivity): String = backend.await {
        activity.findViewById<TextView>(R.id.sell_car_details_step1_car_name)?.takeIf { it.isShown }?.text?.toString()?.takeIf { it.isNotEmpty() }
    }

    @Test
    fun guestIsAskedToSignIn() {
        val activity = backend.lookUpVin()
        val dialog = backend.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(activity.getString(R.string.p2p_sign_in_message), dialog.findViewById<TextView>(android.R.id.message)?.text.toString())
        // The lookup page hosts the sell disclaimer, loaded from the back-end.
        assertEquals("We use your VIN or plate only to look up your vehicle.",
            backend.await { activity.findViewById<TextView>(R.id.authorization_disclaimer)?.text?.toString()?.takeIf { it.isNotEmpty() } })
        // The plate page's state picker offers the states.
        dialog.dismiss()
        stateSheet(activity)
    }

    /** With the vehicle-intake flag on (as the remote flag sync stores it), step 5 goes on to the private-seller offer
     * step: it shows the stand-in's texts for the car, and its Continue goes on to step 6, where the car is listed. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun lookUpAndGoThroughTheOfferStep() {
        val tokens = signUpAndAuthorize("olga@example.com", "Olga", "Seller")
        signInBeforeStart(tokens)
        // The seller's email is verified beforehand, so step 6 lists the car without the verify-email sheet.
        backend.graphql(tokens.accessToken, "mutation { sendUserVerificationEmail(resendIfActive: true) }")
        URL("http://127.0.0.1:${backend.port}${JSONObject(URL("http://127.0.0.1:${backend.port}/mail?to=olga@example.com").readText()).getString("link")}").readText()
        offerStepFlagOn()

        val activity = backend.lookUpVin()
        backend.walkToPhotos(activity, "Olga")
        activity.findViewById<View>(R.id.review_listing_cta).performClick()

        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.privateSellerOffer } }
        val shown = backend.await { nodes(activity).flatMap { texts(it) }.toSet().takeIf { "Sell it yourself, on your terms" in it } }
        assertTrue("List your 2018 Toyota Camry for free and hear from buyers near you." in shown)
        assertTrue("Checked listings" in shown && "Your phone number and email are not shown on the listing." in shown)
        assertTrue("By continuing you agree that buyers may send you offers on your 2018 Toyota Camry. You decide whether to accept one." in shown)
        assertEquals("Sell your 2018 Toyota Camry", activity.supportActionBar?.title)
        val next = activity.findViewById<Button>(R.id.dividerButtonButton)
        assertEquals("Continue", next.text.toString())
        next.performClick()

        // Step 6 reviews the listing, and listing the car submits it.
        backend.await { activity.findViewById<TextView>(R.id.car_price)?.takeIf { it.text.toString() == "$15,000" } }
        assertEquals(R.id.sellReviewListingStep6, activity.navController.currentDestination?.id)
        activity.findViewById<View>(R.id.list_car_cta).performClick()
        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.sellListingSubmitted } }
    }

    /** A step 6 section row bound again, as a recycled row is, shows only its new values, not rows left from the earlier ones. */
    @Test
    fun reviewSectionRowBoundAgainShowsOnlyItsValues() {
        val host = themedHost()
        val adapter = SectionAdapter(linkedMapOf("Features" to listOf("Sunroof", "Heated seats", "Tow hitch"), "Color" to listOf("Blue")))
        val holder = adapter.createViewHolder(RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }, 0)
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)
        assertEquals(listOf("Blue", "Color"), shownTexts(holder.itemView).sorted())
    }

    /** Step 6's gallery, taken off the screen and shown again, still follows the pager: its counter shows the new page. */
    @Test
    fun reviewGalleryShownAgainFollowsThePager() {
        val host = themedHost()
        val content = host.findViewById<ViewGroup>(android.R.id.content)
        val gallery = SellReviewCarGalleryView(host, null)
        content.addView(gallery)
        gallery.setImages(listOf("file:///photos/1.jpg", "file:///photos/2.jpg", "file:///photos/3.jpg"))
        content.removeView(gallery)
        content.addView(gallery)
        shadowOf(Looper.getMainLooper()).idle()
        gallery.findViewById<ViewPager2>(R.id.pager).setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3/3", gallery.findViewById<TextView>(R.id.pagerTitle).text.toString())
    }

    /** A photo dragged two places down and then deleted is reported removed at its new place. */
    @Test
    fun photoDeletedAfterADragIsReportedAtItsNewPlace() {
        val host = themedHost()
        val removed = mutableListOf<Int>()
        val adapter = UploadPhotoAdapter(object : UploadPhotoAdapter.UploadPhotoListener {
            override fun onDragStart(holder: UploadPhotoAdapter.PhotoViewHolder) = Unit
            override fun onPhotoMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onPhotoRemoved(position: Int) { removed += position }
        })
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        list.adapter = adapter
        host.findViewById<ViewGroup>(android.R.id.content).addView(list)
        adapter.setPhotoUrls(listOf("file:///photos/1.jpg", "file:///photos/2.jpg", "file:///photos/3.jpg"))
        shadowOf(Looper.getMainLooper()).idle()
        val dragged = list.findViewHolderForAdapterPosition(0)!!.itemView
        adapter.onSelectionChanged(0, 1)
        adapter.onSelectionChanged(1, 2)
        shadowOf(Looper.getMainLooper()).idle()
        dragged.findViewById<View>(R.id.card_text).performClick()
        assertEquals(listOf(2), removed)
    }

    private fun themedHost(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()

    /** The non-empty texts of the view's text views, in layout order. */
    private fun shownTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for the verify-email sheet over step 6 and gives its dialog. */
    private fun verifyEmailSheet(activity: MainActivity): Dialog {
        backend.await { activity.navController.currentDestination?.id?.takeIf { it == R.id.verifyEmail } }
        return backend.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.button_resent_email) != null } }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
