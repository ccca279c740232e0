package com.torsavex.android.ui.saved

import com.torsavex.android.user.model.User

/**
 * A user the back-end knows by a real email without a signed-in profile. Guests carry the
 * placeholder email UserRepositoryImpl gives them.
 */
internal val User.isIdentified: Boolean
    get() = !isAuthenticated() && !email.endsWith("@placeholder.email")
