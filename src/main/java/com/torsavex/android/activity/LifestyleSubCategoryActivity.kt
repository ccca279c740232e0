/*
 * Shows a screen for picking subcategories within a chosen category. It reads the category from
 * its start intent, puts it in the view model, and opens the budget and location screen once the
 * view model's proceedToBudget flag turns true. The category, the selected subcategories and the
 * listing search category are all read from the view model into that next screen's start intent.
 * The exit menu item goes back to LifestyleActivity, and each resume records a page view.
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
import org.koin.androidx.viewmodel.ext.android.viewModel

class LifestyleSubCategoryActivity : CarsFragmentActivity() {
    companion object {
        const val PARAM_SELECTED_CATEGORY = "selectedCategory"

        @JvmStatic
        fun getStartIntent(context: Context, selectedCategory: Category): Intent {
            val lifestyleSubCategoryIntent =
                Intent(context.applicationContext, LifestyleSubCategoryActivity::class.java)
            // The category is stored as an extra under PARAM_SELECTED_CATEGORY, which onCreate
            // reads back with getParcelableExtra.
            lifestyleSubCategoryIntent.putExtra(PARAM_SELECTED_CATEGORY, selectedCategory)
            return lifestyleSubCategoryIntent
        }
    }

    val viewModel by viewModel<CarChemistryViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lifestyle_sub_category)
        useBackButtonInToolbar()

        val selectedCategory: Category? = intent.getParcelableExtra(PARAM_SELECTED_CATEGORY)
        // A missing extra yields null, which is stored as is.
        viewModel.selectedCategory.value = selectedCategory

        viewModel.proceedToBudget.observe(this, Observer { proceedToBudget ->
            if (proceedToBudget == true) {
                startActivity(
                    LifestyleBudgetLocationActivity.getStartIntent(
                        this,
                        viewModel.selectedCategory.value as Category,
                        viewModel.selectedSubCategories.value?.toList() as List<SubCategory>,
                        viewModel.selectedListingSearchCategory.value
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
                // FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing LifestyleActivity
                // in the task instead of stacking a new one on top.
                val intent = LifestyleActivity.getStartIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                trackLink(pageName, "Exit")
                startActivity(intent)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        trackPageView(pageName)
    }

    val pageName: String
        get() = "Search/Chemistry/Features"
}
