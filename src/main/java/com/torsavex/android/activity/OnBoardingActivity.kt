/*
 * Runs the how-it-works onboarding as a full-screen ViewPager with one OnBoardingFragment per
 * HIWPage position, plus a page indicator and a skip button. The next callback moves forward one
 * page. On the last page, a further next, or a drag started there, ends onboarding by opening the
 * location services screen. The sign-up and login callbacks open their screens the same way,
 * through transitionNextActivity, which starts the target, plays a slide animation and finishes
 * this activity. Back steps one page back until the first page, then behaves normally, and page
 * moves and actions are reported through trackLink.
 */
package com.torsavex.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.torsavex.android.R
import com.torsavex.android.listingsearch.detail.fragments.OnBoardingFragment
import com.torsavex.android.onboard.model.HIWPage
import com.torsavex.android.onboard.model.HIWPageCallback
import com.torsavex.android.onboard.model.toHIWPage
import com.torsavex.android.ui.PageIndicator
import com.google.android.material.navigation.NavigationView
import kotlin.math.abs

/**
 * Activity containing onboarding for how it works
 */
class OnBoardingActivity : CarsFragmentActivity(), HIWPageCallback {

    companion object {
        @JvmStatic
        fun getStartIntent(context: Context): Intent {
            return Intent(context.applicationContext, OnBoardingActivity::class.java)
        }
    }

    /**
     * Page count comes from the HIWPage enum, so pager positions 0 to totalPages - 1 line up with
     * its entries by ordinal.
     */
    private val totalPages = HIWPage.values().size
    private var mPagerAdapter: PagerAdapter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window flags and the no-title feature are set before setContentView, since
        // requestWindowFeature must be called before content is added.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.activity_on_boarding)
        hideToolbar()

        // The side navigation view is hidden only when the layout contains it.
        if (findViewById<NavigationView>(R.id.side_nav_view) != null) {
            findViewById<NavigationView>(R.id.side_nav_view).visibility = View.GONE
        }

        initOnBoarding()
    }

    override fun onResume() {
        super.onResume()
        trackPageView(pageName)
    }

    override fun onBackPressed() {
        val viewPager = findViewById<ViewPager>(R.id.pager)
        // A missing pager counts as page 0, so back then falls through to the default behavior.
        val currentPage = viewPager?.currentItem ?: 0
        if (currentPage > 0) {
            onPreviousHIWPageListener()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSignUpHIWPageListener() {
        trackLink(pageName, getString(R.string.omniture_action_sign_up_now))
        transitionNextActivity(SignupActivity.getStartIntent(this.applicationContext, true))
    }

    override fun onLoginHIWPageListener() {
        trackLink(pageName, getString(R.string.omniture_action_have_an_account))
        transitionNextActivity(LoginActivity.getStartIntent(this.applicationContext, true))
    }

    override fun onNextHIWPageListener() {
        trackLink(pageName, getCurrentHIWPage()?.getNextActionLinkName(applicationContext))
        val viewPager = findViewById<ViewPager>(R.id.pager)
        val currentPage = viewPager?.currentItem ?: 0
        // With totalPages of 3, next from position 1 moves to 2, while next from position 2
        // completes onboarding instead.
        if (currentPage < totalPages - 1) {
            viewPager?.currentItem = currentPage + 1
        } else {
            completeHIWActivity()
        }
    }

    override fun onPreviousHIWPageListener() {
        // Moves the pager back by one position.
        findViewById<ViewPager>(R.id.pager).currentItem =
                findViewById<ViewPager>(R.id.pager)?.currentItem?.minus(1) ?: 0
    }

    private fun initOnBoarding() {
        mPagerAdapter = ScreenSlidePagerAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.pager).adapter = mPagerAdapter

        findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(onPageChangeListener)
        findViewById<PageIndicator>(R.id.indicator)
                .setViewPager(findViewById<ViewPager>(R.id.pager), null)

        val btnSkip = findViewById<Button>(R.id.btn_skip)
        // The skip button starts fully transparent; onPageScrolled fades it in as the first page
        // is scrolled away.
        btnSkip.alpha = 0f
    }

    /**
     * Moves on to the location services screen and closes onboarding
     */
    fun completeHIWActivity() {
        transitionNextActivity(EnableLocationServicesActivity.getStartIntent(applicationContext))
    }

    private fun transitionNextActivity(intent: Intent) {
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Finishing removes onboarding from the back stack, so back from the next screen does not
        // return here.
        finish()
    }

    /**
     * Gets the current page on the view pager
     */
    fun getCurrentHIWPage(): HIWPage? =
            findViewById<ViewPager>(R.id.pager)?.let { it.currentItem.toHIWPage() }

    /**
     * Gets the pageName for analytics tracking
     */
    val pageName: String
        get() = getString(R.string.omniture_pagename_activity_onboard)

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        // lastPageSelected holds the previous position so that onPageSelected reports only forward
        // moves. lastPageChange records a drag started on the last page, and lastScreenCompleted
        // limits completion from scrolling to a single call.
        var lastPageSelected = 0
        var lastPageChange = false
        var lastScreenCompleted = false

        override fun onPageScrollStateChanged(state: Int) {
            // True only when a drag starts while the last page is current; any other scroll state
            // clears it.
            lastPageChange = findViewById<ViewPager>(R.id.pager).currentItem == totalPages - 1 &&
                    state == ViewPager.SCROLL_STATE_DRAGGING
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // A drag begun on the last page, with the scroll position still on that page,
            // completes onboarding once and is tracked with that page's next-action name.
            if (lastPageChange && position == totalPages - 1 && !lastScreenCompleted) {
                lastScreenCompleted = true
                trackLink(pageName, position.toHIWPage()?.getNextActionLinkName(applicationContext))
                completeHIWActivity()
            }
            val btnSkip = findViewById<Button>(R.id.btn_skip)
            // On the first page, alpha follows the scroll offset, for example 0.4 when 40% of the
            // way toward the second page; on every other page it stays at 1.
            btnSkip.alpha = if (position == HIWPage.PAGE1.ordinal) abs(positionOffset) else 1f
            // The listener is reset on every scroll callback. On the first page it is set to null,
            // so tapping the faded button does nothing there.
            btnSkip.setOnClickListener(
                if (position != HIWPage.PAGE1.ordinal) {
                    View.OnClickListener {
                        trackLink(pageName, getCurrentHIWPage()?.getCloseActionLinkName(applicationContext))
                        onSignUpHIWPageListener()
                    }
                } else {
                    null
                }
            )
        }

        override fun onPageSelected(position: Int) {
            if (position > lastPageSelected) {
                // A forward move reports the page just before the new position, so a move from 1
                // to 2 tracks page 1's next-action name.
                trackLink(pageName, (position - 1).toHIWPage()?.getNextActionLinkName(applicationContext))
            }
            lastPageSelected = position
        }
    }

    /**
     * Adapter to keep track of fragments for the pager
     */
    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return totalPages
        }

        override fun getItem(position: Int): Fragment {
            // Any position other than the three listed ordinals gets a fragment built with null.
            return when (position) {
                HIWPage.PAGE1.ordinal -> OnBoardingFragment.newInstance(HIWPage.PAGE1)
                HIWPage.PAGE2.ordinal -> OnBoardingFragment.newInstance(HIWPage.PAGE2)
                HIWPage.PAGE3.ordinal -> OnBoardingFragment.newInstance(HIWPage.PAGE3)
                else -> OnBoardingFragment.newInstance(null)
            }
        }
    }
}
