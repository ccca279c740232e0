/*
 * Renders a padded column of disclaimer texts, each preceded by a 24dp spacer. Each item becomes
 * one annotated string: an optional bold label prefix, then the display text with its links made
 * clickable. A link click goes to onButtonClick, which wraps the button action in a ButtonEvent
 * and passes it to onEvent.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import android.text.TextUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torsavex.android.apollo.fragment.DatumDisplayProperties
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.util.buildTextWithLinks
import com.torsavex.android.util.toNavigationLinkFromDisplay
import com.torsavex.fuse.theme.FuseTypography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun DisclaimerView(
    items: ImmutableList<DatumDisplayProperties>,
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // The spacer comes before every item, including the first, so N items give N spacers.
        items.forEach { item ->
            Spacer(
                modifier = Modifier
                    .height(24.dp),
            )
            val text = buildAnnotatedString {
                // TextUtils.isEmpty is true for both null and empty labels, so either case gets no
                // prefix.
                if (!TextUtils.isEmpty(item.label)) {
                    // For example, label "Price" becomes "Price: " (length 7), and the bold style
                    // then covers offsets 0 to 7.
                    val label = "${item.label}: "
                    append(label)
                    // Starting at 0 is correct only because the label is the first text appended
                    // to this builder. The bold range includes the colon and the trailing space.
                    addStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold,
                        ),
                        start = 0,
                        end = label.length,
                    )
                }

                // The display text follows the label, so it is never bold.
                append(
                    item.displayValue.displayProperties.text.buildTextWithLinks(
                        links = item.displayValue.displayProperties.links
                            .map {
                                // Each display link becomes a navigation link, in the same order
                                // as the source list.
                                it.toNavigationLinkFromDisplay()
                            }.toImmutableList(),
                    ) { buttonAction ->
                        onButtonClick(
                            onEvent = onEvent,
                            buttonAction = buttonAction,
                        )
                    },
                )
            }
            Text(
                text = text,
                style = FuseTypography.caption,
            )
        }
    }
}

/**
 * Shared by every link in every item; it sends the clicked link's action unchanged.
 */
fun onButtonClick(
    onEvent: (VehicleDetailsPageEvent) -> Unit,
    buttonAction: ButtonAction,
) {
    onEvent.invoke(
        VehicleDetailsPageEvent.ButtonEvent(buttonAction),
    )
}
