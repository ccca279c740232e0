/*
 * Renders a vehicle history report section as one composable: a title, an optional provider logo
 * picked by system theme, one icon-and-text row per history item, a report button and a
 * collapsible disclaimer. No navigation happens here. Every tap leaves through onEvent as
 * VehicleDetailsPageEvent.ButtonEvent, so the caller decides what each ButtonAction does. The
 * report button also calls trackInteraction with pageName before sending its event.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.torsavex.android.apollo.fragment.DatumIconProperties
import com.torsavex.android.apollo.fragment.DisplayProperties
import com.torsavex.android.apollo.fragment.MediaElementProperties
import com.torsavex.android.composables.CollapsibleText
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.util.buildTextWithLinks
import com.torsavex.android.util.toNavigationLinkFromDisplay
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseIcon
import com.torsavex.fuse.FuseImageView
import com.torsavex.fuse.models.ImageModel
import com.torsavex.fuse.theme.FuseTypography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
public fun VehicleHistoryReportView(
  header: String,
  disclaimer: DisplayProperties,
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  historyItems: ImmutableList<DatumIconProperties>,
  providerLogo: MediaElementProperties,
  reportLink: ButtonAction.Navigate,
  pageName: String?,
  modifier: Modifier = Modifier,
) {
  Column(modifier = modifier.padding(horizontal = 16.dp)) {
    Text(text = header, modifier = Modifier.padding(bottom = 16.dp), style = FuseTypography.titleStyle)
    // Pick the logo variant that matches the current theme
    val logoUrl: String? = if (isSystemInDarkTheme()) providerLogo.darkModeUrl else providerLogo.url
    // The logo is skipped when the chosen URL is null or empty. In dark theme only darkModeUrl is
    // checked, so a null darkModeUrl hides the logo even if url is set.
    if (!(logoUrl == null || logoUrl.length == 0)) {
      // Alt text falls back to an empty string. The listener only acts on failure, logging the URL
      // and the throwable's message, so a failed load just leaves the slot without an image.
      FuseImageView(ImageModel(logoUrl, providerLogo.altText ?: ""), Modifier.size(120.dp).padding(bottom = 16.dp), object : ImageRequest.Listener {
        public override fun onStart(request: ImageRequest) {
          
        }
      
        public override fun onCancel(request: ImageRequest) {
          
        }
      
        public override fun onError(request: ImageRequest, result: ErrorResult) {
          CarsLogger.e("Image request for ${logoUrl} failed ${result.throwable.message}")
        }
      
        public override fun onSuccess(request: ImageRequest, result: SuccessResult) {
          
        }
      }, ContentScale.Crop)
    }
    // Rows follow the list's order. An empty list renders no rows and leaves the button directly
    // under the logo or title.
    for (feature in historyItems) {
      Row(modifier = Modifier.padding(bottom = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        FuseIcon(name = feature.datumIcon, modifier = Modifier.padding(end = 8.dp), tint = MaterialTheme.colorScheme.onSurface)
        Text(text = feature.datumIconValue, style = FuseTypography.body)
      }
    }
    // Tracking runs before the navigation event, so the interaction is recorded even if handling
    // the event leaves the page.
    FuseButtonComponent(modifier = Modifier.padding(bottom = 16.dp), text = reportLink.label, onClick = {
      trackInteraction(reportLink.analyticsName, onEvent, pageName)
      onEvent.invoke(VehicleDetailsPageEvent.ButtonEvent(reportLink))
    }, style = ButtonStyle.Text, endIcon = "arrow-top-right")
    // Each disclaimer link is converted to a navigation link. A tapped link's ButtonAction goes
    // out through the same ButtonEvent path as the report button.
    CollapsibleText(text = disclaimer.text.buildTextWithLinks(disclaimer.links.map { it.toNavigationLinkFromDisplay() }.toImmutableList(), { buttonAction: ButtonAction ->
      onEvent.invoke(VehicleDetailsPageEvent.ButtonEvent(buttonAction))
    }), textStyle = FuseTypography.body)
  }
}
