/*
 * Keeps the current mParticle user's identities in line with app data. populateCurrentIdentity
 * copies the user's CustomerId, Other, Email, Other2 and Other3 identities and the first and last
 * name attributes into the public fields, and the resolve methods read those fields to decide
 * which modify requests to send. identitySuccessTask builds a task whose success listener
 * refreshes the fields and then branches. With no CustomerId it fills in a placeholder email and
 * the pcid identities; with one, it fills in the fetched user's email, names and trip id.
 * tripIdIdentityRequest and userIdentityRequest build requests from an empty user, keyed by trip
 * id or by customer id.
 */
package com.torsavex.android.util

import com.torsavex.android.analytics.AlphaIdentity
import com.torsavex.android.analytics.TripId
import com.torsavex.android.apollo.FetchUserInfoQuery
import com.mparticle.MParticle
import com.mparticle.identity.BaseIdentityTask
import com.mparticle.identity.IdentityApiRequest
import com.mparticle.identity.MParticleUser
import java.util.UUID
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class UserIdentityMParticle : KoinComponent {
    /**
     * These fields are a snapshot that only populateCurrentIdentity refreshes; the modify calls
     * below never update them.
     */
    var customerId: String? = null
    var other: String? = null
    var email: String? = null
    var other2: String? = null
    var other3: String? = null
    var firstname: String? = null
    var lastname: String? = null

    private fun getCurrentUser(): MParticleUser? {
        return MParticle.getInstance()?.Identity()?.getCurrentUser()
    }

    /**
     * Sends an asynchronous modify for the current user. If there is no MParticle instance,
     * nothing is sent, and the success listener does nothing.
     */
    private fun modifyAlpha(id: String, type: MParticle.IdentityType) {
        val modifyRequest = IdentityApiRequest
            .withUser(getCurrentUser())
            .userIdentity(type, id)
            .build()

        MParticle.getInstance()?.Identity()?.modify(modifyRequest)?.addSuccessListener {
        }
    }

    private fun modifyEmail(emailAddress: String) {
        val modifyRequest = IdentityApiRequest
            .withUser(getCurrentUser())
            .userIdentity(MParticle.IdentityType.Email, emailAddress)
            .build()
        MParticle.getInstance()?.Identity()?.modify(modifyRequest)?.addSuccessListener {
            // Successful!
        }
    }

    /**
     * Stores the trip id under the Other identity type.
     */
    private fun modifyOtherAKATripId(newTripId: String) {
        val modifyRequest = IdentityApiRequest
            .withUser(getCurrentUser())
            .userIdentity(MParticle.IdentityType.Other, newTripId)
            .build()
        MParticle.getInstance()?.Identity()?.modify(modifyRequest)?.addSuccessListener {
        }
    }

    private fun populateCurrentIdentity() {
        val currentUser = getCurrentUser()
        val userIdentities = currentUser?.userIdentities

        customerId = userIdentities?.get(MParticle.IdentityType.CustomerId)
        other = userIdentities?.get(MParticle.IdentityType.Other)
        email = userIdentities?.get(MParticle.IdentityType.Email)
        other2 = userIdentities?.get(MParticle.IdentityType.Other2)
        other3 = currentUser?.userIdentities?.get(MParticle.IdentityType.Other3)
        // Names are assigned only when the attribute exists, so a missing attribute leaves any
        // earlier value in the field.
        currentUser?.userAttributes?.get("\$FirstName")?.let { firstname = it.toString() }
        currentUser?.userAttributes?.get("\$LastName")?.let { lastname = it.toString() }
    }

    private fun resolveIdentityIssuesTripId() {
        if (email.isNullOrEmpty()) {
            modifyEmail("$other@placeholder.email")
        }

        val alphaIdentity: AlphaIdentity = get()
        // The same pcid fills both Other2 and Other3, but only an empty Other2 triggers the
        // update.
        if (other2.isNullOrEmpty() && alphaIdentity.pcid.isNotEmpty()) {
            modifyAlpha(alphaIdentity.pcid, MParticle.IdentityType.Other2)
            modifyAlpha(alphaIdentity.pcid, MParticle.IdentityType.Other3)
        }
    }

    fun resolveIdentityIssuesUser(user: FetchUserInfoQuery.User) {
        populateCurrentIdentity()

        // Only a placeholder email is replaced; a real stored address or a null email is left as
        // it is.
        if (email?.contains("@placeholder.email") == true) {
            user.email?.let {
                modifyEmail(it)
            }
        }

        if (firstname.isNullOrEmpty()) {
            user.firstName?.let {
                // Names are stored as user attributes, not identities, under the same keys that
                // populateCurrentIdentity reads.
                getCurrentUser()?.setUserAttribute("\$FirstName", it)
            }
        }

        if (lastname.isNullOrEmpty()) {
            user.lastName?.let {
                getCurrentUser()?.setUserAttribute("\$LastName", it)
            }
        }

        if (other.isNullOrEmpty()) {
            // TripId comes from Koin; if its value is null, nothing is sent.
            val tripId: TripId = get()
            tripId.value?.let {
                modifyOtherAKATripId(it)
            }
        }
    }

    /**
     * The listener runs only when the task reports success. With no CustomerId, the trip-id path
     * runs and ignores user; with a CustomerId and a null user, only the fields are refreshed.
     */
    fun identitySuccessTask(user: FetchUserInfoQuery.User?): BaseIdentityTask = BaseIdentityTask().addSuccessListener {
        populateCurrentIdentity()
        if (customerId.isNullOrEmpty()) {
            resolveIdentityIssuesTripId()
        } else {
            user?.let {
                resolveIdentityIssuesUser(it)
            }
        }
    }

    /**
     * A null trip id is replaced by a fresh random UUID, so each such call yields a different
     * Other identity.
     */
    fun tripIdIdentityRequest(tripId: TripId): IdentityApiRequest =
        IdentityApiRequest
            .withEmptyUser()
            .userIdentity(MParticle.IdentityType.Other, tripId.value ?: UUID.randomUUID().toString())
            .build()

    /**
     * The CustomerId is the user's profileUserId, passed through even when the user or that id is
     * null.
     */
    fun userIdentityRequest(user: FetchUserInfoQuery.User?): IdentityApiRequest =
        IdentityApiRequest
            .withEmptyUser()
            .userIdentity(MParticle.IdentityType.CustomerId, user?.profileUserId)
            .build()
}
