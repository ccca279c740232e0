/*
 * Deep link destination for the saved screen. It passes the chosen category's path string to the
 * fragment as its argument.
 */
package com.torsavex.android.navigation

import com.torsavex.android.ResourceIds
import com.torsavex.android.ui.saved.SavedFragmentArgs

public data class Saved(
    public override val fromDeepLink: Boolean,
    public val category: Category
) : DeepLinkDestination(
    fromDeepLink,
    NavActionDirection(
        actionId = ResourceIds.savedDestination,
        arguments = SavedFragmentArgs(deepLinkPath = category.deepLinkPath).toBundle()
    )
) {
    /**
     * The deepLinkPath values match the segments admitted by the saved deep link route, and the
     * converter looks categories up by them.
     */
    public enum class Category(public val deepLinkPath: String) {
        CARS("saved-cars"),
        SEARCHES("saved-searches"),
    }
}
