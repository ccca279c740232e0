/*
 * Shows a seller-information section as two left-aligned texts, a title-styled header and a
 * body-styled info string, inside 16dp horizontal padding, with no state or callbacks.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torsavex.fuse.theme.FuseTypography

@Composable
internal fun SellersInfoView(
    header: String,
    privateSellerInfo: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = header,
            style = FuseTypography.title,
            modifier = Modifier.align(Alignment.Start),
        )
        // The 24dp top padding separates the body from the header, matching the spacing used in
        // SellerNotesView.
        Text(
            text = privateSellerInfo,
            style = FuseTypography.body,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(top = 24.dp),
        )
    }
}
