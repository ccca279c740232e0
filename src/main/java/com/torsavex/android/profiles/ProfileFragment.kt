/*
 * Hosts the profile screen and switches its single child container between ProfileDisplayFragment
 * and ProfileEditFragment. The edit child is added with EDIT_TAG, so edit mode is detected by
 * looking that tag up in the child fragment manager. It sets itself as each edit child's listener
 * in onAttachFragment and returns to display mode when the child reports completion. Each switch
 * invalidates the options menu. The edit action is shown only outside edit mode, to a logged-in
 * user who has a consumer account and is not logged in through Gigya.
 */
package com.torsavex.android.profiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.torsavex.android.R
import com.torsavex.ss.cp.client.api.ConsumerProfile

/**
 * Container fragment for the profile screen.
 * This fragment is responsible for managing the child fragments (display and edit mode) as well
 * as listening for edit completions.
 */
class ProfileFragment : Fragment(), ProfileEditFragment.ProfileEditListener {
    private val EDIT_TAG = "edit"

    private fun inEditMode(): Boolean {
        return childFragmentManager.findFragmentByTag(EDIT_TAG) != null
    }

    private fun isLoggedInWithCars(): Boolean {
        if (ProfileManager.isLoggedIn()) {
            val profile: ConsumerProfile = ProfileManager.getProfile()
            return profile.consumerAccount != null && !ProfileManager.isLoggedInWithGigya()
        }
        return false
    }

    private fun showDisplayMode() {
        // The switch is skipped when the fragment has no context, so a late callback does not
        // commit a transaction on a detached fragment.
        if (context != null) {
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, ProfileDisplayFragment())
                    .commit()
            activity?.invalidateOptionsMenu()
        }
    }

    private fun showEditMode() {
        if (context != null) {
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, ProfileEditFragment(), EDIT_TAG)
                    .commit()
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * Setting the listener here also reconnects an edit child that the fragment manager recreates
     * on restore.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        (childFragment as? ProfileEditFragment)
                ?.editListener = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (isLoggedInWithCars() && !inEditMode()) {
            inflater.inflate(R.menu.edit, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)

        // On restore, the child manager brings back whichever child was shown, so adding the
        // display fragment here as well would stack a second child.
        if (savedInstanceState == null) {
            childFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, ProfileDisplayFragment())
                    .commit()
        }

        return view
    }

    override fun onEditComplete() {
        showDisplayMode()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up leaves edit mode without saving, and it acts like Back only from display mode.
            android.R.id.home -> {
                if (inEditMode()) {
                    showDisplayMode()
                } else {
                    activity?.onBackPressed()
                }
                true

            }
            R.id.edit -> {
                showEditMode()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
