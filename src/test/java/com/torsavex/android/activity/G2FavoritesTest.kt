package com.torsavex.android.activity

import android.graphics.drawable.BitmapDrawable
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.compare.CompareManager
import com.torsavex.android.compare.model.GhostAd
import com.torsavex.android.data.research.overview.model.FuelEconomy
import com.torsavex.android.data.search.vehicle.model.CompareData
import com.torsavex.android.profiles.FavoriteManager
import com.torsavex.android.profiles.ProfileManager
import com.torsavex.android.testing.createG2Account
import com.torsavex.android.testing.forgetG2Profile
import com.torsavex.android.testing.openG2Details
import com.torsavex.android.testing.signInOnG2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The drawer's Favorites: signed out, the sign-up/login panel, whose "I have an account" opens the sign-in page for its
 * result; signed in on the G2 sign-in page (the profile service of stubs/backend/server.py), two vehicles saved from the
 * vehicle details page are listed under the sort line, and ticked for Compare they open side by side on the compare page;
 * a ghost ad keeps its prices and specs through a parcel; a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
class G2FavoritesTest {
    @After
    fun stop() {
        forgetG2Profile()
        CompareManager.removeAll()
        stopKoin()
    }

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

    @Test
    fun signedInVehiclesSavedOnTheDetailsPageAreListedAndSorted() {
        val login = backend.signInOnG2("pat@example.com", "password1")
        backend.await { login.takeIf { it.isFinishing } }
        saveTwoOnTheDetailsPage()

        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        val list = favorites.findViewById<ListView>(R.id.fav_list)
        val rows = savedRows(list)
        val titles = (1..2).map { rows.getView(it, null, list).findViewById<TextView>(R.id.vehicle_titleTextView).text.toString() }
        assertEquals(setOf("Used 2018 Toyota Camry LE", "Used 2016 Toyota RAV4 XLE"), titles.toSet())
        assertEquals(View.GONE, favorites.findViewById<View>(R.id.no_saved_container).visibility)
        // Two cars show the sort line, the first of the vehicle sort options (newest saved first).
        assertEquals(favorites.getString(R.string.saved_sorted_by, "Date Saved - Newest"), favorites.sortTitle.text.toString())
    }

    @Test
    fun twoSavedCarsCompareSideBySide() {
        backend.await { backend.signInOnG2("ash@example.com", "password1").takeIf { it.isFinishing } }
        saveTwoOnTheDetailsPage()
        // Saved, from the home's bottom bar: the two cars ticked for Compare.
        val home = Robolectric.buildActivity(LifestyleActivity::class.java).setup().get()
        home.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.nav_bottom_favorites
        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = favorites.findViewById<ListView>(R.id.fav_list)
        for (row in 1..2) savedRows(list).getView(row, null, list).findViewById<CheckBox>(R.id.compareCheckBox).performClick()
        favorites.findViewById<Button>(R.id.action_view_compare).performClick()

        val compare = Robolectric.buildActivity(CompareActivity::class.java, shadowOf(favorites).nextStartedActivity).setup().get()
        val titles = { listOf(R.id.title0, R.id.title1).map { compare.findViewById<TextView>(it).text.toString() } }
        val camry = backend.await { titles().takeIf { it[0].isNotEmpty() } }.indexOf("2018 Toyota Camry LE") + 1
        assertEquals(setOf("2018 Toyota Camry LE", "2016 Toyota RAV4 XLE"), titles().toSet())
        // Headings, a column a car, a blank column; each car's column shows its photo and the stand-in's figures for it.
        val columns = compare.findViewById<LinearLayout>(R.id.compare_container).children.toList()
        val cells = listOf(R.id.compare_price, R.id.compare_mileage, R.id.compare_ext_color, R.id.compare_int_color,
            R.id.compare_body_style, R.id.compare_engine, R.id.compare_fuel, R.id.compare_transmission)
        assertEquals(listOf("$7,500", "87,970 mi", "Black", "Beige", "Sedan", "2.5L I4", "Gasoline", "Automatic"),
            cells.map { columns[camry].findViewById<TextView>(it).text.toString() })
        backend.await { columns[camry].findViewById<ImageView>(R.id.thumbnail).drawable as? BitmapDrawable }  // not the placeholder shape
        // Removing the Camry leaves the RAV4 alone.
        columns[camry].findViewById<TextView>(R.id.btn_remove_from_compare).performClick()
        assertEquals(listOf("2016 Toyota RAV4 XLE", ""), backend.await { titles().takeIf { it[0].isNotEmpty() } })
    }

    /** With the compare list full, the saved car picked in the replace dialog leaves compare but stays in the saved list. */
    @Test
    fun carDroppedFromAFullCompareStaysListed() {
        backend.await { backend.signInOnG2("sam@example.com", "password1").takeIf { it.isFinishing } }
        saveTwoOnTheDetailsPage()
        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        val list = favorites.findViewById<ListView>(R.id.fav_list)
        val rows = savedRows(list)
        val count = rows.count
        rows.getView(1, null, list).findViewById<CheckBox>(R.id.compareCheckBox).performClick()
        for (id in listOf("x1", "x2")) CompareManager.addToCompare(CompareData().apply { paID = id })
        rows.getView(2, null, list).findViewById<CheckBox>(R.id.compareCheckBox).performClick()
        // The dialog lists the saved car ticked first, then x1 and x2; the first is dropped for the second saved car.
        val dialog = backend.await { ShadowDialog.getLatestDialog() as? MaterialDialog }
        backend.await { dialog.recyclerView.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        assertEquals(count, rows.count)
    }

    @Test
    fun aGhostAdKeepsItsPricesAndSpecsThroughAParcel() {
        val ad = GhostAd().apply {
            minMsrp = "24000"; maxMsrp = "31000"; engineList = listOf("2.5L I4"); transmissionList = listOf("Automatic")
            fuelEconomy = FuelEconomy().apply { cityMin = "28"; cityMax = "28"; hwyMin = "39"; hwyMax = "39" }
        }
        val parcel = Parcel.obtain().apply { ad.writeToParcel(this, 0); setDataPosition(0) }
        val back = GhostAd.CREATOR.createFromParcel(parcel)
        assertEquals(listOf("24000", "31000", listOf("2.5L I4"), listOf("Automatic"), "28  39"),
            listOf(back.minMsrp, back.maxMsrp, back.engineList, back.transmissionList, back.fuelEconomy?.combinedEconomyString))
    }

    @Test
    fun wrongPasswordIsRefused() {
        val login = backend.signInOnG2("lee@example.com", "password1", typed = "password2")
        val dialog = answerDialog()
        assertEquals(login.getString(R.string.profile_error_invalid_credentials_title), dialog.titleView.text.toString())
        assertFalse(login.isFinishing || ProfileManager.isLoggedIn())
    }

    @Test
    fun forgotPasswordSendsTheResetMail() {
        createG2Account("kim@example.com", "password1")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        (login.findViewById<View>(R.id.login_button).parent as ViewGroup).children
            .first { (it as? TextView)?.text?.toString() == login.getString(R.string.forgot_password) }.performClick()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        forgot.findViewById<EditText>(R.id.login_email).setText("kim@example.com")
        forgot.findViewById<Button>(R.id.action_send_link).performClick()
        val dialog = answerDialog()
        assertEquals(forgot.getString(R.string.dialog_login_password_reset_title), dialog.titleView.text.toString())
    }

    /** Saves the stand-in's first two listings (a used 2018 Toyota Camry LE, a used 2016 Toyota RAV4 XLE) on their details pages. */
    private fun saveTwoOnTheDetailsPage() {
        for ((saved, number) in listOf("1000", "1001").withIndex()) {
            val vdp = backend.openG2Details(number)
            shadowOf(vdp).clickMenuItem(R.id.item_menu_vdp_fav)
            backend.await { FavoriteManager.getTotalVehicles().takeIf { it == saved + 1 } }
        }
    }

    /** The saved list's rows once the two saved cars are in it: row 0 is the header; a row is taller than the list. */
    private fun savedRows(list: ListView) = backend.await { list.adapter?.takeIf { it.count > 2 } }

    /** The dialog that answers a request: the progress dialog shown while it runs is a MaterialDialog too, with a progress bar. */
    private fun answerDialog() = backend.await { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.takeIf { it.progressBar == null } }

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = StandInServer()
    }
}
