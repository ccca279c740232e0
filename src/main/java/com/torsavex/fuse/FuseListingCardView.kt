package com.torsavex.fuse

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torsavex.fuse.models.ListingCardModel
import com.torsavex.fuse.theme.FuseTypography

// Composable function to render the FuseListingCardView
@Composable // Marks this function as a Composable UI component in Jetpack Compose
fun FuseListingCardView(
    model: ListingCardModel, // Data model representing the listing card's content
    modifier: Modifier = Modifier, // Modifier for layout configuration
    onCardClick: (ListingCardModel) -> Unit = {}, // Default click handler for the entire card
    onSaveClick: (ListingCardModel) -> Unit = {}, // Default click handler for the save icon/button
) {
    // Card component to display the content in a visually distinct container
    Card(
        onClick = { onCardClick(model) }, // Trigger the onCardClick callback when the card is clicked
        modifier = modifier, // Apply the provided modifier for layout customization
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface) // Set card color based on MaterialTheme
    ) {
        // Column layout to arrange content vertically inside the card
        Column {
            // Box layout to allow stacking content within the column
            Box(contentAlignment = Alignment.TopStart) { // Align content to the top-start of the box
                // Display the image (if provided), taking up 44% of the available height and the full width
                model.imageModel?.let {
                    // Drawn only when imageModel is non-null. The 0.44 fraction applies only when
                    // the incoming maximum height is bounded. For example, a card 400dp tall gives
                    // an image about 176dp high.
                    FuseImageView(
                        model = it, // Data model for the image
                        modifier = Modifier.fillMaxHeight(0.44f).fillMaxWidth(), // 44% of the height, full width
                        scale = ContentScale.Crop, // Scale the image to crop within the bounds
                    )
                }
                // Position the save button in the top-right corner of the box
                Box(modifier = Modifier.align(Alignment.TopEnd)) {
                    // The save button is drawn even without an image and overlays its top-end
                    // corner. The click handler passes the whole card model, not anything from the
                    // save component.
                    FuseSaveComponent(model.saveModel) { onSaveClick(model) } // Handle save button clicks
                }
            }
            // Content below the image: header, body, and optional footer
            Column(
                modifier = Modifier.padding(
                    start = 12.dp, top = 16.dp, end = 12.dp, bottom = 12.dp // Add padding around the content
                )
            ) {
                // Display the card header text
                Text(
                    text = model.header, // Header text from the model
                    style = FuseTypography.headline, // Style the text with a headline style
                )
                // Display the card body text
                Text(
                    text = model.body, // Body text from the model
                    style = FuseTypography.body, // Style the text with a body style
                    maxLines = model.bodyMaxLines, // Set maximum number of lines for the body text
                    overflow = TextOverflow.Ellipsis, // Ellipsize the text if it exceeds max lines
                )
                // Spacer to push the footer to the bottom of the card
                Spacer(Modifier.weight(1f))
                // Display the footer text and icon, if provided
                model.footer?.let {
                    // Shown only when footer is non-null. The weighted spacer above pushes it to
                    // the bottom only when the card's height is bounded.
                    FuseTextIcon(it, Modifier) // Render the footer using the fuseTextIcon composable
                }
            }
        }
    }
}
