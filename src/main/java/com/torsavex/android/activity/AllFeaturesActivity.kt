/*
 * Shows a list of feature strings passed in the launch intent, sorted case-insensitively, in a
 * recycler view with an alphabet index bar, and puts the count in the toolbar title. Callers build
 * the intent through the companion's getStartIntent or startActivity, which store the list under
 * ARG_FEATURES; onCreate reads it back from that key. onResume reports a page view under a fixed
 * name.
 */
package com.torsavex.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsavex.android.R
import com.torsavex.android.components.AlphabetScrollRecyclerView
import com.torsavex.android.listingsearch.detail.features.AllFeaturesAdapter

class AllFeaturesActivity : CarsFragmentActivity() {

    var features: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_features)
        useBackButtonInToolbar()
        // features is null when the activity was started without the extra; the let block is then
        // skipped, so the list view is never configured.
        features = intent?.getStringArrayListExtra(ARG_FEATURES)
        features?.let { features ->
            features.sortWith(String.CASE_INSENSITIVE_ORDER)
            // The count is passed as text into the title's format placeholder, e.g. 12 features
            // give "12".
            supportActionBar?.title = getString(R.string.title_features_activity).format(features.size.toString())

            val alphabet_recyclerview = findViewById<AlphabetScrollRecyclerView>(R.id.alphabet_recyclerview)
            alphabet_recyclerview.setHasFixedSize(true)
            alphabet_recyclerview.layoutManager = LinearLayoutManager(applicationContext)
            // The resolved color int is turned into a "#" plus hex string because the index bar
            // takes its colors as strings.
            alphabet_recyclerview.setIndexBarColor("#${Integer.toHexString(ContextCompat.getColor(applicationContext, R.color.window_background))}")
            alphabet_recyclerview.setIndexBarTextColor("#${Integer.toHexString(ContextCompat.getColor(applicationContext, R.color.secondary_text_default))}")
            alphabet_recyclerview.adapter = AllFeaturesAdapter(features)
        }
    }

    fun getPageName(): String {
        return "Vehicle Features Expansion"
    }

    override fun onResume() {
        super.onResume()
        trackPageView(getPageName())
    }

    companion object {
        const val ARG_FEATURES = "features"

        fun getStartIntent(context: Context, features: ArrayList<String>): Intent {
            // The list goes under ARG_FEATURES, the same key onCreate reads.
            return Intent(context.applicationContext, AllFeaturesActivity::class.java).also { intent ->
                intent.putExtra(ARG_FEATURES, features)
            }
        }

        @JvmStatic fun startActivity(context: Context, features: ArrayList<String>) {
            context.startActivity(getStartIntent(context, features))
        }
    }
}
