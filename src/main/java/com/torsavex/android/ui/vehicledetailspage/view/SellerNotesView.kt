/*
 * Renders a seller-notes section: a title from the module header, the module's HTML value
 * converted to plain text inside a collapsible text block, and an optional text-style button. The
 * only outward effect is the button click, which hands the button's interaction list to the
 * caller's callback.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat

import com.torsavex.android.AppResources
import com.torsavex.android.composables.CollapsibleText
import com.torsavex.android.model.ClickInteractionModel
import kotlinx.collections.immutable.ImmutableList
import com.torsavex.android.vehicledetails.model.SellersNotesModule
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.theme.FuseTypography

@Composable
internal fun SellerNotesView(
    module: SellersNotesModule,
    onHandleButtonAction: (ImmutableList<ClickInteractionModel>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // FROM_HTML_MODE_COMPACT parses the HTML, toString drops any styling spans, and trim strips
    // leading and trailing whitespace such as newlines left by block tags.
    val notes = HtmlCompat.fromHtml(module.value, HtmlCompat.FROM_HTML_MODE_COMPACT)
        .toString().trim()

    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = module.header,
            style = FuseTypography.title,
            modifier = Modifier.align(Alignment.Start),
        )

        // The last two arguments are the expand and collapse labels shown by the collapsible text.
        CollapsibleText(
            text = notes,
            textStyle = FuseTypography.body,
            modifier = Modifier
                .align(Alignment.Start)
                .padding(top = 24.dp),
            stringResource(AppResources.string.seller_notes_expand),
            stringResource(AppResources.string.seller_notes_collapse),
        )

        // The button appears only when dealerVdpButton is non-null; its click does nothing itself
        // beyond passing onClickInteractions to onHandleButtonAction.
        module.dealerVdpButton?.let { buttonModel ->
            FuseButtonComponent(
                text = buttonModel.label,
                style = ButtonStyle.Text,
                onClick = { onHandleButtonAction(buttonModel.onClickInteractions) },
                endIcon = buttonModel.postfixIcon,
                startIcon = buttonModel.prefixIcon,
            )
        }
    }
}
