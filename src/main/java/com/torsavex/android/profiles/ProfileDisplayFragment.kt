/*
 * Shows the settings profile screen and fills it from ProfileManager according to the account
 * state. onViewCreated wires the logout and privacy policy buttons, then picks one of three cases:
 * a logged-in user with a consumer account, a user with only a stored id, or no profile. Account
 * fields are filled only for a logged-in user not signed in with Gigya; every other case hides
 * them.
 */
package com.torsavex.android.profiles

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import androidx.appcompat.app.AppCompatActivity

import com.torsavex.android.R
import com.torsavex.android.activity.PrivacyPolicyActivity
import com.torsavex.android.activity.SettingsActivity

class ProfileDisplayFragment : Fragment() {

    /**
     * Sets the action bar title only when the host is an AppCompatActivity; other hosts are left
     * unchanged.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(R.string.title_settings)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.fragment_profile_display, container, false)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logout records two analytics links under the host's page name, and only when the host is
        // a SettingsActivity.
        this.view!!.findViewById<Button>(R.id.action_logout)?.setOnClickListener { v ->
                ProfileManager.logOut()
                (activity as? SettingsActivity)?.let {
                    it.trackLink(it.pageName, "Log Out")
                    it.trackLink(it.pageName, "Logged Out")
                }
            }

        // Set up click listener for privacy policy button
        this.view!!.findViewById<Button>(R.id.action_privacy_policy).setOnClickListener { view ->
            val context = view.context
            val intent = Intent(context, PrivacyPolicyActivity::class.java)
            startActivity(intent)
        }

        if (ProfileManager.isLoggedIn() && ProfileManager.getProfile().consumerAccount != null) {
            val account = ProfileManager.getProfile().consumerAccount

            this.view!!.findViewById<TextView>(R.id.account_name).text = "Hi, %s".format(ProfileManager.getUserDisplayName())

            // Gigya logins show the greeting but hide the account fields, and the early return
            // skips filling them.
            if (ProfileManager.isLoggedInWithGigya()) {
                this.view!!.findViewById<LinearLayout>(R.id.cars_account_display)?.let {
                    it.visibility = View.GONE
                }
                return
            }

            // Blank names become empty strings, so a name of only spaces shows as an empty field.
            val fname = account?.firstName?.takeIf { it.isNotBlank() } ?: ""
            val lname = account?.lastName?.takeIf { it.isNotBlank() } ?: ""

            this.view!!.findViewById<EditText>(R.id.first_name)?.let {
                it.setText(fname)
            }
            this.view!!.findViewById<EditText>(R.id.last_name)?.let {
                it.setText(lname)
            }
            this.view!!.findViewById<EditText>(R.id.email)?.let {
                it.setText(account.email)
            }

        } else if (ProfileManager.hasStoredId()) {
            // this is an anonymous user account
            this.view!!.findViewById<TextView>(R.id.account_name)?.let {
                // A user with only a stored id gets a greeting but no account fields, while the
                // logout button stays visible.
                it.text = "Hi, %s".format(ProfileManager.getUserDisplayName())
            }
            this.view!!.findViewById<LinearLayout>(R.id.cars_account_display)?.let {
                it.visibility = View.GONE
            }

        } else {
            // no account
            this.view!!.findViewById<TextView>(R.id.account_name)?.let {
                it.text = "No profile"
            }
            // hide account fields
            this.view!!.findViewById<LinearLayout>(R.id.cars_account_display)?.let {
                it.visibility = View.GONE
            }

            // With no profile the logout button is hidden as well, so no logout is offered.
            this.view!!.findViewById<Button>(R.id.action_logout)?.let {
                it.visibility = View.GONE
            }
        }
    }
}
