/*
 * Opens VDPActivity for listings that the StandInServer serves, either by listing number through
 * getStartIntent or through the openG2Details helper. The tests check what the page renders and
 * where its buttons lead. Each test waits on the back-end before asserting, then follows outgoing
 * intents, permission requests and dialogs through Robolectric's shadows. The lead form ends in
 * ThankYouActivity, key features in AllFeaturesActivity, and the online-shopper button in a
 * browser intent. Call goes through a CALL_PHONE request, then a MaterialDialog, then a tel:
 * intent. NATIVE graphics mode at class level lets views be measured and drawn with native
 * graphics, and Koin is stopped after each test.
 */
package com.torsavex.android.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.data.search.dealer.DealerContact
import com.torsavex.android.profiles.DeviceManager
import com.torsavex.android.testing.onScreen
import com.torsavex.android.testing.openG2Details
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The G2 vehicle details page: a listing number loads the listing from the back-end into its sections, and the
 * page's lead form sends a lead that the back-end answers; its key features open the list of all features; its Call
 * asks for the phone permission, then dials the dealer; a listing of a dealer that sells online opens its payments page
 * in the browser. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VDPActivityTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun listingShowsItsSectionsAndSendsALead() {
        // The stand-in's number for its first listing (a 2018 Toyota Camry LE at Lakeshore Motors, $7,500).
        val vdp = backend.openG2Details("1000")
        val title = vdp.findViewById<TextView>(R.id.year_make_model_text)

        assertEquals("Used 2018 Toyota Camry LE", title.text.toString())
        assertEquals("7,500", vdp.findViewById<TextView>(R.id.price_text).text.toString())
        assertEquals("Lakeshore Motors", vdp.findViewById<TextView>(R.id.dealer_name).text.toString())
        val snapshot = vdp.findViewById<RecyclerView>(R.id.rv_snapshot).adapter!!
        // Only a minimum of six snapshot rows is required, not an exact count.
        assertEquals(true, snapshot.itemCount >= 6)
        assertEquals(View.VISIBLE, vdp.findViewById<Button>(R.id.btn_call).visibility)
        // Lakeshore Motors has no chat location: no Chat (DealerChatTest)
        assertEquals(View.GONE, vdp.findViewById<Button>(R.id.btn_text).visibility)
        // the sections are drawn, with the Call / Check availability bar under them
        backend.await { title.takeIf { it.onScreen() } }
        // The content's bottom edge must not pass the bottom bar's top. For example, 1700 against
        // 1700 passes, but 1720 against 1700 would mean the bar covers content.
        assertEquals(true, vdp.findViewById<View>(R.id.parentCoordinatorLayout).bottom <= vdp.findViewById<View>(R.id.vdp_bottom_bar).top)

        vdp.findViewById<TextInputEditText>(R.id.email_first_name).setText("Pat")
        vdp.findViewById<TextInputEditText>(R.id.email_last_name).setText("Buyer")
        vdp.findViewById<TextInputEditText>(R.id.email_email).setText("pat@example.com")
        // Once first name, last name and email are filled in, submitting sends the lead to the
        // back-end. The thank-you page is therefore awaited rather than read at once.
        vdp.findViewById<Button>(R.id.submit_button).performClick()
        val thanks = backend.await { shadowOf(vdp).nextStartedActivity }
        assertEquals(ThankYouActivity::class.java.name, thanks.component?.className)
    }

    @Test
    fun unknownListingShowsTheFailure() {
        // "1" is a listing number that the back-end does not serve.
        val intent = VDPActivity.getStartIntent(RuntimeEnvironment.getApplication(), "1", null, null)
        val vdp = Robolectric.buildActivity(VDPActivity::class.java, intent).setup().get()
        val failure = vdp.supportFragmentManager.findFragmentById(R.id.vdp_fail)!!.requireView()
        backend.await { failure.takeIf { it.visibility == View.VISIBLE } }
        // Once the failure shows, the progress fragment must be hidden as well.
        assertEquals(View.GONE, vdp.supportFragmentManager.findFragmentById(R.id.vdp_progress)!!.requireView().visibility)
    }

    @Test
    fun keyFeaturesOpenTheListOfAllFeatures() {
        val intent = VDPActivity.getStartIntent(RuntimeEnvironment.getApplication(), "1000", null, null)
        val vdp = Robolectric.buildActivity(VDPActivity::class.java, intent).setup().get()
        val keyFeatures = vdp.findViewById<RecyclerView>(R.id.rv_key_features)
        // This records how many key features the page shows once they have loaded.
        val count = backend.await { keyFeatures.adapter?.itemCount?.takeIf { it > 0 } }

        vdp.findViewById<View>(R.id.lnr_all_features).performClick()
        val all = Robolectric.buildActivity(AllFeaturesActivity::class.java, shadowOf(vdp).nextStartedActivity).setup().get()
        // The all-features screen must hold the same number of features, sorted without regard to
        // case.
        assertEquals(count, all.features?.size)
        assertEquals(all.features!!.sortedWith(String.CASE_INSENSITIVE_ORDER), all.features)
        // The alphabet list must have more rows than there are features, so it holds entries
        // beyond the features themselves.
        assertEquals(true, all.findViewById<RecyclerView>(R.id.alphabet_recyclerview).adapter!!.itemCount > count)
    }

    @Test
    fun dealerSellingOnlineOffersItsPaymentsPage() {
        // A new 2025 Honda Accord Sport of North Shore Imports, which the stand-in's data has sell online.
        val intent = VDPActivity.getStartIntent(RuntimeEnvironment.getApplication(), "1005", null, null)
        val vdp = Robolectric.buildActivity(VDPActivity::class.java, intent).setup().get()
        // isShown is true only when the button and every ancestor are visible, so the wait lasts
        // until the section holding it is displayed.
        val button = backend.await { vdp.findViewById<Button>(R.id.online_shopper_button).takeIf { it.isShown } }
        assertEquals(vdp.getString(R.string.vdp_online_shopper_button), button.text.toString())
        button.performClick()
        val browser = backend.await { shadowOf(vdp).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The browser intent's data must match the dealer's payments address exactly, including
        // the query part.
        assertEquals("https://payments.example/deals/create_from_stock/north-shore-imports/ZMECFSECYN11HXGCN?carsId=6", browser.dataString)
    }

    @Test
    fun callAsksForThePhoneThenDialsTheDealer() {
        val intent = VDPActivity.getStartIntent(RuntimeEnvironment.getApplication(), "1000", null, null)
        val vdp = Robolectric.buildActivity(VDPActivity::class.java, intent).setup().get()
        // vehicle becomes non-null once the listing has loaded.
        backend.await { vdp.vehicle }
        // The app's start made its device at the stand-in, which encrypts (the header value) only a device it made.
        backend.await { DeviceManager.getDRVHeaderValue() }

        vdp.findViewById<Button>(R.id.btn_call).performClick()
        // The click asks for a permission instead of dialling, and the request is awaited off the
        // activity's shadow.
        val request = backend.await { shadowOf(vdp).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.CALL_PHONE), request.requestedPermissions.toList())
        // No system dialog appears under Robolectric. The test grants the permission itself and
        // passes the result back with the request's own code.
        shadowOf(vdp.application).grantPermissions(Manifest.permission.CALL_PHONE)
        vdp.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The dialog shows the dealer's name as its title and the number to dial as its content.
        val dialog = backend.await { ShadowDialog.getLatestDialog() as? MaterialDialog }
        assertEquals("Lakeshore Motors", dialog.titleView.text.toString())
        assertEquals("(312) 555-0142", dialog.contentView?.text.toString())
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        val call = backend.await { shadowOf(vdp).nextStartedActivity }
        assertEquals(Intent.ACTION_CALL, call.action)
        // The tel: data keeps the number exactly as displayed, brackets, space and dash included.
        assertEquals("tel:(312) 555-0142", call.dataString)
    }

    @Test
    fun aSingleNumberCallAfterADismissedDealerListShowsThatNumber() {
        val vdp = backend.openG2Details("1000")
        // This waits until DeviceManager has a header value before any call is made.
        backend.await { DeviceManager.getDRVHeaderValue() }
        shadowOf(vdp.application).grantPermissions(Manifest.permission.CALL_PHONE)
        // handleCall is given two contacts directly, and the dialog it shows is dismissed at once.
        // The Call button must then still show the dealer's single number, not the two listed
        // here.
        vdp.handleCall("Call Lakeshore Motors", arrayOf(DealerContact("Used", "(312) 555-0100"), DealerContact("New", "(312) 555-0101")), vdp.pageName)
        (ShadowDialog.getLatestDialog() as MaterialDialog).dismiss()

        vdp.findViewById<Button>(R.id.btn_call).performClick()
        val dialog = backend.await { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.isShowing } }
        assertEquals("(312) 555-0142", dialog.contentView?.text.toString())
    }

    @Test
    fun collapsedBarShowsTheTitleAndExpandingHidesIt() {
        // Only create() runs here, so the header's layout params can be changed before start and
        // resume lay the page out.
        val controller = Robolectric.buildActivity(VDPActivity::class.java,
            VDPActivity.getStartIntent(RuntimeEnvironment.getApplication(), "1000", null, null)).create()
        // A header that scrolls away, as the photo above the page does.
        val header = controller.get().findViewById<View>(R.id.collapsing_toolbar)
        // A 600 px header with the scroll flag gives the app bar something to collapse.
        header.layoutParams = (header.layoutParams as AppBarLayout.LayoutParams).apply { height = 600; scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL }
        val vdp = controller.start().resume().visible().get()
        backend.await { vdp.vehicle }
        val appBar = vdp.findViewById<AppBarLayout>(R.id.appbar)

        // setExpanded with animation off, followed by idling the main looper, runs the offset
        // listeners before the title is read.
        appBar.setExpanded(false, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2018 Toyota Camry", vdp.supportActionBar?.title)
        appBar.setExpanded(true, false)
        shadowOf(Looper.getMainLooper()).idle()
        // When expanded, the title is a single space, not the year, make and model.
        assertEquals(" ", vdp.supportActionBar?.title)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
