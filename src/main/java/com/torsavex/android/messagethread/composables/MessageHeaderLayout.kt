/*
 * Draws the header of a message thread: a thumbnail with overlay text next to a subtitle and a
 * pricing line, and below them at most one full-width outlined button. Tapping the header hands
 * the listing id to onHeaderClick. showHeaderAction picks which of the header's two optional
 * actions becomes the button. A press is sent through onEvent as a ButtonEvent wrapping that
 * action.
 */
package com.torsavex.android.messagethread.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torsavex.android.R
import com.torsavex.android.components.CoilThumbnailWithOverlay
import com.torsavex.android.messagecenter.model.MessageDetailsHeader
import com.torsavex.android.messagecenter.model.hasListingId
import com.torsavex.android.messagethread.model.MessageThreadDetailEvent
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.models.ImageModel

@Composable
fun MessageHeaderLayout(
  header: MessageDetailsHeader,
  onEvent: (MessageThreadDetailEvent) -> Unit,
  showHeaderAction: Boolean,
  modifier: Modifier = Modifier,
  onHeaderClick: (String) -> Unit
) {
  Column(
    modifier =
      modifier
        .fillMaxWidth()
        .padding(16.dp)
        .clickable(enabled = header.hasListingId()) { header.listingId?.let { onHeaderClick(it) } },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {

    Row(
      verticalAlignment = Alignment.CenterVertically
    ) {
      CoilThumbnailWithOverlay(
        model =
          ImageModel(
            url = header.imageUrl?.toString() ?: "",
            description = stringResource(R.string.message_header_image_description)
          ),
        overlayText = header.imageOverlayText
      )

      Spacer(modifier = Modifier.width(12.dp))

      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        Text(
          text = header.subTitle,
          style = MaterialTheme.typography.titleMedium
        )

        Text(
          text = header.pricingInformation,
          style = MaterialTheme.typography.bodyMedium,
        )
      }
    }

    Spacer(modifier = Modifier.height(16.dp))

    // Only one source is read: headerAction when true, caramelDealButton otherwise. If the chosen
    // one is null, no button is drawn even when the other is set.
    if (showHeaderAction) {
      header.headerAction?.let { buttonAction ->
        FuseButtonComponent(
          style = ButtonStyle.Outlined,
          enabled = buttonAction !is ButtonAction.Disabled,
          text = buttonAction.label,
          modifier = Modifier.fillMaxWidth().testTag("MessageHeaderButton"),
          onClick = { onEvent(MessageThreadDetailEvent.ButtonEvent(buttonAction)) },
        )
      }
    } else {
      // Both branches use the tag MessageHeaderButton, and at most one of them is composed.
      header.caramelDealButton?.let { caramelDealAction ->
        FuseButtonComponent(
          style = ButtonStyle.Outlined,
          text = caramelDealAction.label,
          modifier = Modifier.fillMaxWidth().testTag("MessageHeaderButton"),
          onClick = { onEvent(MessageThreadDetailEvent.ButtonEvent(caramelDealAction)) },
        )
      }
    }
  }
}
