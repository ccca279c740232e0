/*
 * Renders a left-aligned section: a header row with title text and a badge, then the body text, a
 * link, and an optional full-width button. The link and the button both report clicks through the
 * single onLinkClick callback, each passing the ButtonAction it shows, so the caller tells them
 * apart by that action. The button is left out entirely when dealButtonAction is null.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.torsavex.android.AppResources
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.fuse.FuseBadge
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseLink
import com.torsavex.fuse.models.FuseBadgeModel
import com.torsavex.fuse.theme.FuseTypography

/**
 * onLinkClick defaults to doing nothing, so clicks are ignored unless the caller supplies a
 * handler.
 */
@Composable
internal fun CaramelView(
    header: String,
    fuseBadgeModel: FuseBadgeModel,
    body: String,
    bodyButtonAction: ButtonAction,
    dealButtonAction: ButtonAction?,
    modifier: Modifier = Modifier,
    onLinkClick: (buttonAction: ButtonAction) -> Unit = { }
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1 lets the header take all the width the badge leaves, which keeps the
            // badge at the row's right edge.
            Text(
                text = header,
                modifier = Modifier
                    .weight(1F)
                    .testTag("CaramelHeader"),
                style = FuseTypography.title
            )
            FuseBadge(model = fuseBadgeModel)
        }
        Text(text = body)
        FuseLink(
            label = bodyButtonAction.label,
            modifier = Modifier.testTag("CaramelLinkButton"),
            onClick = { onLinkClick(bodyButtonAction) },
            trailingIcon = AppResources.drawable.ic_link_trailing
        )
        // Without a deal action nothing is drawn here, so the column ends at the link.
        dealButtonAction?.let {
            FuseButtonComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("CaramelDealButton"),
                text = it.label,
                onClick = { onLinkClick(dealButtonAction) },
            )
        }
    }
}
