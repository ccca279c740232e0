/*
 * Keeps shared composable lambdas as fields of one object, so each is built once and passed by
 * reference. The preview lambda builds one hard-coded application with a blank static phone call.
 * It wraps that application in a one-item Success page state and renders
 * FinancingApplicationsScreen with a no-op event handler.
 */
package com.torsavex.android.financing.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torsavex.android.AppResources
import com.torsavex.android.financing.model.FinancingListingApplicationModel
import com.torsavex.android.financing.model.FinancingListings
import com.torsavex.android.financing.model.FinancingListingsPageState
import com.torsavex.android.permissions.model.PhoneCall
import com.torsavex.android.ui.listingdetails.models.PhoneNumberType
import com.torsavex.fuse.ext.CoilImageModel

object ComposableSingletonsFinancingApplicationsScreenKt {
    /**
     * Has no receiver and draws nothing, for slots that require a composable but should show
     * nothing.
     */
    val emptyContent: @Composable () -> Unit = {}

    /**
     * The RowScope receiver limits it to row-style slots such as a button's content. The label
     * comes from string resources, so it follows the device locale.
     */
    val buttonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(AppResources.string.text_button_label))
    }

    // Preview content with a single sample application.
    val previewContent: @Composable BoxScope.() -> Unit = {
        val phoneCall = PhoneCall("", "", "", PhoneNumberType.STATIC, null)
        val application = FinancingListingApplicationModel(
            "123",
            "123",
            "123",
            "1234",
            "Used",
            "Prequalified",
            "Prequalified",
            "June 5, 2025",
            "May 6, 2025",
            "2022 Maserati Ghibli Modena",
            "Example Motors Certified Pre-Owned",
            "100 Example Road, Springfield, IN, 46000",
            true,
            phoneCall,
            4.7,
            100,
            true,
            true,
            CoilImageModel()
        )
        FinancingApplicationsScreen(
            FinancingListingsPageState.Success(FinancingListings(listOf(application))),
            {}
        )
    }
}
