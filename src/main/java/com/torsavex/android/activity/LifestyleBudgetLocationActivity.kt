/*
 * Collects a price range and ZIP code as the budget-and-location step of the lifestyle search.
 * onCreate copies the chosen category, sub-categories and optional listing search category from
 * the intent extras into CarChemistryViewModel. It then observes the view model's proceedToSamples
 * flag. When the flag becomes true, it forwards those choices, plus the view model's budget and
 * ZIP values, to LifestyleSampleCarActivity. The Exit menu item returns to LifestyleActivity, and
 * each resume records a page view.
 */
package com.torsavex.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.torsavex.android.R
import com.torsavex.android.carchemistry.model.Category
import com.torsavex.android.carchemistry.model.SubCategory
import com.torsavex.android.carchemistry.viewmodel.CarChemistryViewModel
import com.torsavex.android.listingsearch.ListingSearchCategory
import org.koin.androidx.viewmodel.ext.android.viewModel

class LifestyleBudgetLocationActivity : CarsFragmentActivity() {
    companion object {
        const val PARAM_SELECTED_CATEGORY: String = "selectedCategory"
        const val PARAM_SELECTED_SUB_CATEGORIES: String = "selectedSubCategories"
        const val PARAM_LISTING_SEARCH_CATEGORY: String = "listingSearchCategory"

        @JvmStatic
        fun getStartIntent(
            context: Context,
            selectedCategory: Category,
            selectedSubCategories: List<SubCategory>,
            category: ListingSearchCategory?
        ): Intent {
            val intent = Intent(context.applicationContext, LifestyleBudgetLocationActivity::class.java)
            intent.putExtra(PARAM_SELECTED_CATEGORY, selectedCategory)
            val subCategories: ArrayList<SubCategory> = arrayListOf()
            subCategories.addAll(selectedSubCategories)
            intent.putParcelableArrayListExtra(PARAM_SELECTED_SUB_CATEGORIES, subCategories)
            intent.putExtra(PARAM_LISTING_SEARCH_CATEGORY, category)
            return intent
        }
    }

    /**
     * Tracking name used for both page views and link tracking, so Exit clicks are attributed to
     * this screen.
     */
    val pageName: String
        get() = "Search/Chemistry/Price-Zip"

    val viewModel: CarChemistryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lifestyle_budget_location)
        useBackButtonInToolbar()
        val intent = intent
        val selectedCategory = intent.getParcelableExtra<Category>(PARAM_SELECTED_CATEGORY)
        viewModel.selectedCategory.value = selectedCategory
        val subCategories = intent.getParcelableArrayListExtra<SubCategory>(PARAM_SELECTED_SUB_CATEGORIES)
        val set = LinkedHashSet<SubCategory>()
        // The sub-categories extra must be present or this throws; getStartIntent always sets it.
        // A LinkedHashSet keeps the incoming order and drops duplicates.
        set.addAll(subCategories!!)
        viewModel.selectedSubCategories.value = set
        val listingSearchCategory = intent.getSerializableExtra(PARAM_LISTING_SEARCH_CATEGORY) as ListingSearchCategory?
        viewModel.selectedListingSearchCategory.value = listingSearchCategory

        // `shouldGo == true` also ignores a null value. minBudget, maxBudget and liveZipCode must
        // be non-null by then, because casting a null `?.toString()` result to String throws.
        viewModel.proceedToSamples.observe(this@LifestyleBudgetLocationActivity, Observer<Boolean> { shouldGo ->
            if (shouldGo == true) {
                startActivity(
                    LifestyleSampleCarActivity.getStartIntent(
                        this@LifestyleBudgetLocationActivity,
                        viewModel.selectedCategory.value as Category,
                        viewModel.selectedSubCategories.value?.toList() as List<SubCategory>,
                        viewModel.selectedListingSearchCategory.value,
                        viewModel.minBudget.value?.toString() as String,
                        viewModel.maxBudget.value?.toString() as String,
                        viewModel.liveZipCode.value?.toString() as String
                    )
                )
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.lifestyle_exit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.exit -> {
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
                // LifestyleActivity in the task, so this wizard is closed rather than stacked.
                val intent = LifestyleActivity.getStartIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                trackLink(pageName, "Exit")
                startActivity(intent)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        trackPageView(pageName)
    }
}
