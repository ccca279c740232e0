package com.torsavex.android.testing

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.torsavex.android.MainActivity
import com.torsavex.android.R
import com.torsavex.android.backend.StandInServer
import com.torsavex.android.ui.views.ConfirmationButtonView
import com.torsavex.android.ui.views.SingleSelectView
import com.torsavex.android.util.FeatureFlag
import io.split.android.client.SplitResult
import java.io.File
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** The stand-in's car that the sell wizard's tests look up: a 2018 Toyota Camry. */
const val SELL_VIN = "F5U37E3S3E28JT97K"

/** Turns P2P_SELLER_OFFER_VEHICLE_INTAKE_ENABLED on as the remote flag sync stores it, so step 5 goes on to the
 * private-seller offer step. */
fun offerStepFlagOn() {
    GlobalContext.get().get<SharedPreferences>().edit()
        .putString("${FeatureFlag.P2P_SELLER_OFFER_VEHICLE_INTAKE_ENABLED.key}_remote_split", Gson().toJson(SplitResult("on"))).commit()
}

/** Starts the app, skips the onboarding and opens the sell tab. */
fun StandInServer.openSellTab(): MainActivity = startOnHome().also {
    it.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.sell
}

/** Starts the app, skips the onboarding, opens the sell tab and looks the car up by its VIN. */
fun StandInServer.lookUpVin(): MainActivity = lookUp(openSellTab(), SELL_VIN)

/** Looks [vin] up on the lookup page's VIN tab. */
fun StandInServer.lookUp(activity: MainActivity, vin: String): MainActivity {
    await { activity.findViewById<ViewPager2>(R.id.view_pager) }.setCurrentItem(1, false)
    await { activity.findViewById<EditText>(R.id.locate_vin_text_edit)?.takeIf { it.isShown } }.setText(vin)
    activity.findViewById<View>(R.id.locate_vin_find_car_details_cta).performClick()
    return activity
}

/** Fills steps 1 to 4 (mileage, features, [firstName]'s seller info, price and notes; [atStep4] runs on step 4 first)
 * and uploads a photo from the system photo picker on step 5, where it is listed. */
fun StandInServer.walkToPhotos(activity: MainActivity, firstName: String, atStep4: () -> Unit = {}) {
    await { activity.navController.currentDestination?.id?.takeIf { it == R.id.sellCarDetailsStep1 } }
    await { activity.findViewById<EditText>(R.id.sell_car_details_step1_mileage_text_edit)?.takeIf { it.isShown } }.setText("42000")
    activity.findViewById<View>(R.id.add_car_features_cta).performClick()

    await { activity.navController.currentDestination?.id?.takeIf { it == R.id.navigation_sell_car_features_wizard_step2 } }
    await { activity.findViewById<SingleSelectView>(R.id.drivetrain_picker)?.takeIf { it.hasSelection() } }
    activity.findViewById<View>(R.id.add_seller_info_cta).performClick()

    await { activity.navController.currentDestination?.id?.takeIf { it == R.id.navigation_sell_seller_info_wizard_step3 } }
    await { activity.findViewById<EditText>(R.id.sell_car_details_step3_seller_first_name)?.takeIf { it.text.toString() == firstName } }
    activity.findViewById<EditText>(R.id.sell_car_details_step3_seller_phone).setText("3125550100")
    activity.findViewById<EditText>(R.id.sell_car_details_step3_seller_zip_code).setText("60563")
    activity.findViewById<ConfirmationButtonView>(R.id.sell_car_details_step3_original_owner_yes).binding.actionButton.performClick()
    activity.findViewById<View>(R.id.add_listing_details_cta).performClick()

    await { activity.navController.currentDestination?.id?.takeIf { it == R.id.navigation_sell_listing_details_wizard_step4 } }
    atStep4()
    activity.findViewById<EditText>(R.id.sell_car_details_step4_car_price).setText("15000")
    activity.findViewById<EditText>(R.id.sell_car_details_step4_car_seller_notes).setText("One careful owner, new tires.")
    activity.findViewById<View>(R.id.add_photos_cta).performClick()

    await { activity.navController.currentDestination?.id?.takeIf { it == R.id.sellAddPhotosStep5 } }
    val photo = File.createTempFile("car", ".png").apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    activity.findViewById<View>(R.id.sell_car_details_step5_no_photo_layout).findViewById<View>(R.id.add_photos_cta).performClick()
    val picker = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    await { activity.findViewById<RecyclerView>(R.id.recyclerviewUploadedPhotos)?.takeIf { it.childCount == 1 } }
}
