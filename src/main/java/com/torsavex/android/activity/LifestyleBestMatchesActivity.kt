/*
 * Shows the listings recommended at the end of the lifestyle quiz. onCreate attaches two observers
 * to BestsMatchesViewModel: one shows an abort dialog, and the other rebuilds a plain list of text
 * rows. It then starts the load with viewModel.init, using the intent's extras and
 * profileIdData(). getStartIntent writes the extras that onCreate reads.
 */
package com.torsavex.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.torsavex.android.R
import com.torsavex.android.carchemistry.viewmodel.BestsMatchesViewModel
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.profiles.profileIdData
import com.torsavex.android.resource.Status
import com.torsavex.android.ui.Dialogs
import com.torsavex.android.utils.TextCarsUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The end of the lifestyle quiz: the listings that best match the user's likes, from
 * [BestsMatchesViewModel].
 */
class LifestyleBestMatchesActivity : CarsFragmentActivity() {

    val viewModel by viewModel<BestsMatchesViewModel>()

    val pageName: String
        get() = "Search/Chemistry/Results"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lifestyle_best_matches)
        useBackButtonInToolbar()
        // A missing category name leaves the title null.
        supportActionBar?.title = intent.getStringExtra(PARAM_CATEGORY_NAME)

        // A non-null reason shows the quiz abort dialog; null emissions are ignored.
        viewModel.shouldAbortQuiz.observe(this, Observer { reason ->
            reason?.let { Dialogs.getCarChemistryAbortDialog(this, it).show() }
        })
        viewModel.bestMatches.observe(this, Observer {
            // The progress bar shows only while LOADING; success, error and a null resource all
            // hide it.
            findViewById<ProgressBar>(R.id.progressbar).visibility = if (it?.status == Status.LOADING) View.VISIBLE else View.GONE
            val list = findViewById<LinearLayout>(R.id.best_matches_list)
            // Cleared first so each emission replaces the rows instead of adding to them; an
            // emission with no data leaves the list empty.
            list.removeAllViews()
            it?.data?.listingRecommendations?.forEach { vehicle ->
                list.addView(TextView(this).apply {
                    // Year/make/model and the formatted price, separated by two spaces.
                    text = "${vehicle.ymm}  ${TextCarsUtils.getFormattedPrice(vehicle.price)}"
                    // setPadding takes pixels, so the 24 is not scaled with screen density.
                    setPadding(0, 24, 0, 24)
                })
            }
        })
        // Missing zip and price extras reach init as empty strings; searchId is passed as it is
        // and may be null.
        viewModel.init(
            profileIdData(),
            intent.getStringExtra(PARAM_ZIP).orEmpty(),
            intent.getStringExtra(PARAM_PRICE_MIN).orEmpty(),
            intent.getStringExtra(PARAM_PRICE_MAX).orEmpty(),
            intent.getStringExtra(PARAM_SEARCH_ID)
        )
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning from another screen counts as another page view.
        trackPageView(pageName)
    }

    companion object {
        const val PARAM_GROUP_NAME = "groupName"
        const val PARAM_CATEGORY_NAME = "categoryName"
        const val PARAM_SUB_CATEGORY_NAMES = "subCategoryNames"
        const val PARAM_LISTING_SEARCH_CATEGORY = "listingSearchCategory"
        const val PARAM_PRICE_MIN = "priceMin"
        const val PARAM_PRICE_MAX = "priceMax"
        const val PARAM_ZIP = "zipCode"
        const val PARAM_SEARCH_ID = "searchId"

        @JvmStatic
        fun getStartIntent(
            context: Context,
            groupName: String?,
            categoryName: String?,
            subCategoryNames: List<String?>?,
            listingSearchCategory: ListingSearchCategory?,
            priceMin: String?,
            priceMax: String?,
            zipCode: String?,
            searchId: String?
        ): Intent = Intent(context, LifestyleBestMatchesActivity::class.java).apply {
            putExtra(PARAM_GROUP_NAME, groupName)
            putExtra(PARAM_CATEGORY_NAME, categoryName)
            // filterNotNull drops null names, and the list is wrapped in an ArrayList because
            // putStringArrayListExtra takes one; a null list stays null.
            putStringArrayListExtra(PARAM_SUB_CATEGORY_NAMES, subCategoryNames?.filterNotNull()?.let { ArrayList(it) })
            putExtra(PARAM_LISTING_SEARCH_CATEGORY, listingSearchCategory)
            putExtra(PARAM_PRICE_MIN, priceMin)
            putExtra(PARAM_PRICE_MAX, priceMax)
            putExtra(PARAM_ZIP, zipCode)
            putExtra(PARAM_SEARCH_ID, searchId)
        }
    }
}
