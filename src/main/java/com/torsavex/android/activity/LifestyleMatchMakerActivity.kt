/*
 * Hosts the lifestyle quiz screen: it inflates the quiz layout, records a page view on each
 * resume, and offers an Exit menu item that returns to LifestyleActivity.
 */
package com.torsavex.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.torsavex.android.R

class LifestyleMatchMakerActivity : CarsFragmentActivity() {
    companion object {
        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            return Intent(context, LifestyleMatchMakerActivity::class.java)
        }
    }

    val pageName: String
        get() = "Lifestyle Quiz"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lifestyle_matchmaker)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.lifestyle_exit, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.exit -> {
                // CLEAR_TOP finishes this screen and everything above an existing
                // LifestyleActivity, instead of adding another copy on top.
                val intent = LifestyleActivity.getStartIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                trackLink(pageName, "Exit")
                startActivity(intent)

                // Returning true marks the Exit item as handled; every other item falls through to
                // the superclass.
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
