/*
 * Renders a server-driven screen model as a vertical Compose column by turning each element's
 * optional property fragments into text, ratings, input fields, buttons, description lists,
 * layered images and salesperson lists. Input fields read their current values and errors from the
 * model's two flows, keyed by entry key. Edits and salesperson selections go back through
 * `model.updateField`, and numeric fields are reformatted by `formatNumericInput` on every edit.
 * Clicks leave by two routes: form action buttons and linked text displays emit a single
 * `ButtonAction`, while plain buttons, text snippets, layered images and salesperson interactions
 * emit lists of navigation and analytics interactions to the collection handler.
 * `FullScreenUiView` only adds full size and vertical scrolling around `ScreenUiView`.
 */
package com.torsavex.android.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsavex.android.apollo.fragment.DescriptionListProperties
import com.torsavex.android.apollo.fragment.ElementItemProperties
import com.torsavex.android.apollo.fragment.FormActionElementProperties
import com.torsavex.android.apollo.fragment.SalespersonSelectionProperties
import com.torsavex.android.apollo.fragment.TextDisplayProperties
import com.torsavex.android.ext.toFormattedNumber
import com.torsavex.android.ext.toNumericValue
import com.torsavex.android.messagecenter.toDismissAction
import com.torsavex.android.messagecenter.toNavigateAction
import com.torsavex.android.messagecenter.toSubmitAction
import com.torsavex.android.model.toMediaElementModel
import com.torsavex.android.model.NavigationLink
import com.torsavex.android.model.TextSnippet
import com.torsavex.android.model.interaction.AnalyticsInteraction
import com.torsavex.android.model.interaction.InteractionMethod
import com.torsavex.android.model.interaction.NavigationInteraction
import com.torsavex.android.model.mapToRatingModel
import com.torsavex.android.model.toButtonStyle
import com.torsavex.android.model.toRichTextTokens
import com.torsavex.android.model.toSDUIButton
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.screenmodel.ScreenUiModel
import com.torsavex.android.ui.vehicledetailspage.view.SalesPersonListView
import com.torsavex.android.ui.vehicledetailspage.view.SalesPersonModule
import com.torsavex.android.util.buildTextWithLinks
import com.torsavex.android.util.toNavigationLinkFromText
import com.torsavex.fuse.FuseDescriptionList
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseInputField
import com.torsavex.fuse.FuseRating
import com.torsavex.fuse.FuseText
import com.torsavex.fuse.FuseImageView
import com.torsavex.fuse.models.ImageModel
import com.torsavex.fuse.theme.FuseTypography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Wraps `ScreenUiView` so the whole column fills the available space and scrolls vertically. Both
 * handlers are forwarded unchanged, and the collection handler defaults to a no-op lambda rather
 * than null.
 */
@Composable
fun FullScreenUiView(
    model: ScreenUiModel,
    modifier: Modifier = Modifier,
    onHandleButtonAction: (ButtonAction) -> Unit = {},
    onHandleCollectionAction: (ImmutableList<Any>) -> Unit = {},
) {
    // `rememberScrollState` keeps the scroll offset across recompositions. The size and scroll
    // modifiers are appended after whatever modifier the caller supplied.
    val scrollState = rememberScrollState()
    ScreenUiView(
        model = model,
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        onHandleButtonAction = onHandleButtonAction,
        onHandleCollectionAction = onHandleCollectionAction
    )
}

/**
 * Renders the elements of [model] in a column: stacked text and ratings, text and numeric entry fields
 * bound to the model's values and errors, text displays, form action buttons, description lists,
 * text snippets, buttons, layered images and salesperson selections.
 */
@Composable
fun ScreenUiView(
    model: ScreenUiModel,
    modifier: Modifier = Modifier,
    onHandleButtonAction: (ButtonAction) -> Unit = {},
    onHandleCollectionAction: ((ImmutableList<Any>) -> Unit)? = {},
) {
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes the
    // column. A key absent from either map yields null, which is passed on as no value or no
    // error.
    val formValues by model.valuesFlow.collectAsStateWithLifecycle()
    val formErrors by model.errorsFlow.collectAsStateWithLifecycle()
    Column(modifier = modifier
        .background(MaterialTheme.colorScheme.background)
        .padding(horizontal = 16.dp)
    ) {
        // The optional fragments of one element are checked independently. An element with several
        // non-null fragments therefore renders each of them, in the order the checks appear below.
        model.elementProperties.elements.forEach { element ->
            element.onStack?.stack1?.items?.let { items ->
                Row {
                    // A stack's text is weighted with fill = false, so long text can shrink to
                    // leave room for a rating in the same row without being forced to take all
                    // remaining width.
                    items.forEach { item ->
                        item.elementItemProperties.onTextDisplay?.textDisplayProperties?.text?.let { text ->
                            Text(
                                modifier = Modifier
                                    .padding(end = 16.dp)
                                    .weight(1f, fill = false)
                                    .align(Alignment.CenterVertically),
                                text = text,
                                style = FuseTypography.body,
                            )
                        }

                        item.elementItemProperties.onRating?.let { rating ->
                            FuseRating(rating.ratingProperties.mapToRatingModel { })
                        }
                    }
                }
            }

            // Only visible text entries are shown. A hidden entry emits nothing at all, not even
            // its spacer.
            element.elementItemProperties.onTextEntry?.textEntryProperties?.entryCommonProperties?.takeIf { it.visible }?.let { textEntryProperties ->
                Spacer(Modifier.height(8.dp))
                val value = formValues[textEntryProperties.key]
                val error = formErrors[textEntryProperties.key]

                // Legacy models get a field with at least three lines and no `enabled` argument.
                // Non-legacy models get the component's default line count but honour `readonly`
                // by disabling the field. Both variants write edits back with the same
                // `updateField` call.
                if (model.legacy) {
                    FuseInputField(
                        modifier = Modifier.fillMaxWidth(),
                        value = value,
                        placeholder = textEntryProperties.hint,
                        label = textEntryProperties.heading,
                        key = textEntryProperties.key,
                        onHandleInputValueChanged = { key, label, updatedValue, required ->
                            model.updateField(key = key, label = label, value = updatedValue, required = required)
                        },
                        supporting = error,
                        isRequired = textEntryProperties.required,
                        minLines = 3,
                        maxLength = textEntryProperties.maxLength,
                    )
                } else {
                    FuseInputField(
                        modifier = Modifier.fillMaxWidth(),
                        value = value,
                        placeholder = textEntryProperties.hint,
                        label = textEntryProperties.heading,
                        key = textEntryProperties.key,
                        onHandleInputValueChanged = { key, label, updatedValue, required ->
                            model.updateField(key = key, label = label, value = updatedValue, required = required)
                        },
                        supporting = error,
                        isRequired = textEntryProperties.required,
                        enabled = !textEntryProperties.readonly,
                        maxLength = textEntryProperties.maxLength,
                    )
                }
            }

            // Numeric entries follow the same visibility and key lookup as text entries, but use a
            // number keyboard. Each edit passes through `formatNumericInput` before it is
            // reported.
            element.elementItemProperties.onNumericEntry?.numberEntryProperties?.entryCommonProperties?.takeIf { it.visible }?.let { entryCommonProperties ->
                Spacer(Modifier.height(8.dp))
                val value = formValues[entryCommonProperties.key]
                val error = formErrors[entryCommonProperties.key]
                FuseInputField(
                    modifier = Modifier.fillMaxWidth(),
                    value = value,
                    placeholder = entryCommonProperties.hint,
                    label = entryCommonProperties.heading,
                    key = entryCommonProperties.key,
                    onHandleInputValueChanged = { key, label, updatedValue, required ->
                        model.updateField(key = key, label = label, value = updatedValue, required = required)
                    },
                    supporting = error,
                    isRequired = entryCommonProperties.required,
                    options = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                    maxLength = entryCommonProperties.maxLength,
                    onValueChanged = ::formatNumericInput,
                )
            }

            // Text displays are delegated to `TextDisplayUi`, which decides between linked and
            // plain text.
            element.elementItemProperties.onTextDisplay?.textDisplayProperties?.let { textDisplayProperties ->
                Spacer(Modifier.height(16.dp))
                TextDisplayUi(
                    textDisplayProperties = textDisplayProperties,
                    onHandleButtonAction = onHandleButtonAction,
                )
            }

            // `FormActionElementUi` throws during composition when the fragment has no usable
            // action button, so such an element fails the whole screen.
            element.elementItemProperties.onFormActionElement?.formActionElementProperties?.let { formActionElementProperties ->
                Spacer(Modifier.height(8.dp))
                FormActionElementUi(
                    modifier = Modifier.fillMaxWidth(),
                    formActionElementProperties = formActionElementProperties,
                    onHandleButtonAction = onHandleButtonAction
                )
            }

            // The description list fragment is converted to the local list model on every
            // recomposition.
            element.elementItemProperties.onDescriptionList?.descriptionListProperties?.let { properties ->
                Spacer(Modifier.height(16.dp))
                FuseDescriptionList(properties.toDescriptionListModel())
            }

            element.elementItemProperties.onText?.textProperties?.textSnippets?.let { textSnippets ->
                Spacer(Modifier.height(24.dp))
                FuseText(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 28.dp),
                    snippets = textSnippets.map {
                        // Each click interaction becomes a `NavigationInteraction` when it has
                        // navigate properties, otherwise an `AnalyticsInteraction` when it has
                        // analytics properties, and is dropped when it has neither. For example,
                        // one navigate entry plus one entry with neither produces a one-item list.
                        val interactions =
                            it.textSnippetProperties.hasClickInteractionProperties.onClickInteractions
                                .mapNotNull { onClickInteraction ->
                                    onClickInteraction.interactionProperties.navigateInteractionProperties?.let { navProps ->
                                        NavigationInteraction(Uri.parse(navProps.destination), InteractionMethod.Click)
                                    } ?: onClickInteraction.interactionProperties.analyticsInteractionProperties?.let { analyticsProps ->
                                        AnalyticsInteraction(analyticsProps.payload.orEmpty(), InteractionMethod.Click)
                                    }
                                }.toImmutableList()
                        // A snippet gets a null `onClick` when it has no interactions or when no
                        // collection handler was supplied. Otherwise its click hands the list
                        // built here, at composition time, to the handler.
                        val onClick: (() -> Unit)? = if (interactions.isEmpty()) {
                            null
                        } else {
                            onHandleCollectionAction?.let { handler -> { handler(interactions) } }
                        }

                        TextSnippet(
                            text = it.textSnippetProperties.text,
                            color = it.textSnippetProperties.fontColor,
                            style = it.textSnippetProperties.textStyle,
                            onClick = onClick
                        )
                    }.toImmutableList(),
                )
            }

            // Unlike snippets, buttons build their interaction list only at click time, inside
            // `dispatchButtonClick`. The whole button is padded 16dp on both sides, on top of the
            // column's own padding.
            element.elementItemProperties.onButton?.let { button ->
                Spacer(Modifier.height(8.dp))
                FuseButtonComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp),
                    text = button.buttonProperties.displayLabel,
                    startIcon = button.buttonProperties.prefixIcon,
                    endIcon = button.buttonProperties.suffixIcon,
                    style = button.buttonProperties.buttonVariant.toButtonStyle(),
                    onClick = {
                        dispatchButtonClick(onHandleCollectionAction, button)
                    }
                )
            }

            // The entire centred box is clickable and dispatches the image's interactions through
            // `dispatchLayeredImageClick`.
            element.elementItemProperties.onLayeredImage?.let { properties ->
                Spacer(Modifier.height(16.dp))
                Box(modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 32.dp)
                    .clickable { dispatchLayeredImageClick(onHandleCollectionAction, properties) }
                ) {
                    // The background image (160x80dp) is centred in the box. The foreground
                    // (207x103dp) is larger and bottom-aligned, so it sets the box size and draws
                    // over the background. Both fall back to fixed descriptions when alt text is
                    // null.
                    FuseImageView(
                        modifier = Modifier
                            .size(160.dp, 80.dp)
                            .align(Alignment.Center),
                        model = ImageModel(
                            url = properties.layeredImageProperties.backgroundImageUrl,
                            description = properties.layeredImageProperties.altText ?: "BackgroundImage",
                            darkUrl = properties.layeredImageProperties.backgroundImageDarkModeUrl,
                        ),
                        scale = ContentScale.Crop
                    )

                    FuseImageView(
                        modifier = Modifier
                            .size(207.dp, 103.dp)
                            .align(Alignment.BottomCenter),
                        model = ImageModel(
                            url = properties.layeredImageProperties.foregroundImageUrl,
                            description = properties.layeredImageProperties.altText ?: "ForegroundImage",
                            darkUrl = properties.layeredImageProperties.foregroundImageDarkModeUrl,
                        ),
                        scale = ContentScale.Crop
                    )
                }
            }

            // Each salesperson becomes a `SalesPersonModule` carrying rich-text name, optional
            // position, rating, image and a selection value. The selected value shown comes from
            // the selection fragment itself, not from `formValues`.
            element.elementItemProperties.onSalespersonSelection?.let { modelElement ->
                val salespersonSelectionProperties = modelElement.salespersonSelectionProperties
                val headerTokens = salespersonSelectionProperties.header.textProperties.toRichTextTokens()
                val modules = salespersonSelectionProperties.salespeople.map { salesperson ->
                    val name = salesperson.salespersonProperties.name.textProperties.toRichTextTokens()
                    val roles = salesperson.salespersonProperties.position?.textProperties?.toRichTextTokens()
                    val rating = salesperson.salespersonProperties.averageRating.ratingProperties.mapToRatingModel()
                    val mediaElementModel = salesperson.salespersonProperties.image.mediaElementProperties.toMediaElementModel().media
                    SalesPersonModule(
                        name = name,
                        position = roles,
                        image = mediaElementModel,
                        ratingModel = rating,
                        value = salesperson.salespersonProperties.value,
                    )
                }.toImmutableList()
                // The "show all" button is null when the fragment has no `showAll` or that entry
                // lacks button properties.
                val button = salespersonSelectionProperties.showAll?.buttonProperties?.let { buttonProperties ->
                    buttonProperties.toSDUIButton()
                }

                SalesPersonListView(
                    header = headerTokens,
                    salesPersonModuleList = modules,
                    button = button,
                    selectedValue = salespersonSelectionProperties.value,
                    onSelectionChanged = { selected ->
                        updateSalespersonSelection(model, salespersonSelectionProperties, selected)
                    },
                    onClickInteraction = { onHandleCollectionAction?.invoke(it) }
                )
            }
        }
    }
}

/**
 * Dispatches the click interactions of a specific [ElementItemProperties.OnButton]
 * to the onHandleInteraction parameter.
 * */
private fun dispatchButtonClick(
    onHandleInteraction: ((ImmutableList<Any>) -> Unit)?,
    button: ElementItemProperties.OnButton,
) = onHandleInteraction?.let {
    // When the handler is null nothing is built and the function returns null. Navigate properties
    // take precedence over analytics properties on the same interaction, and a null analytics
    // payload becomes an empty string.
    val interactions: List<Any> = button.buttonProperties
        .hasClickInteractionProperties
        .onClickInteractions
        .mapNotNull { interaction ->
            interaction.interactionProperties.navigateInteractionProperties?.let {
                NavigationInteraction(
                    destination = Uri.parse(it.destination),
                    method = InteractionMethod.Click
                )
            } ?: interaction.interactionProperties.analyticsInteractionProperties?.let {
                AnalyticsInteraction(
                    payload = it.payload.orEmpty(),
                    method = InteractionMethod.Click
                )
            }
        }
    // The handler is called even when the list is empty, for example when no interaction carries
    // either kind of properties.
    onHandleInteraction(interactions.toImmutableList())
}

/**
 * Applies the same mapping as `dispatchButtonClick` to a layered image's click interactions. It is
 * a no-op when the handler is null and calls the handler even with an empty list.
 */
private fun dispatchLayeredImageClick(
    onHandleInteraction: ((ImmutableList<Any>) -> Unit)?,
    properties: ElementItemProperties.OnLayeredImage,
) = onHandleInteraction?.let {
    val interactions: List<Any> = properties.layeredImageProperties
        .hasClickInteractionProperties
        .onClickInteractions
        .mapNotNull { interaction ->
            interaction.interactionProperties.navigateInteractionProperties?.let {
                NavigationInteraction(
                    destination = Uri.parse(it.destination),
                    method = InteractionMethod.Click
                )
            } ?: interaction.interactionProperties.analyticsInteractionProperties?.let {
                AnalyticsInteraction(
                    payload = it.payload.orEmpty(),
                    method = InteractionMethod.Click
                )
            }
        }
    onHandleInteraction(interactions.toImmutableList())
}

/**
 * Builds one description item per list entry, in the same order, passing each entry's label and
 * value across unchanged.
 */
private fun DescriptionListProperties.toDescriptionListModel() = ElementDescriptionListModel(
    items = this.descriptionListPropertiesItems.map { item ->
        ElementDescriptionItemModel(
            label = item.label,
            values = item.value,
        )
    }
)

/**
 * Reformats the text of a numeric field after each edit. Blank input (for example "   ") clears
 * the field entirely. Otherwise the text is parsed with `toNumericValue` and rendered with
 * `toFormattedNumber`, and a null at the end also yields an empty field.
 */
private fun formatNumericInput(
    inputTextFieldValue: TextFieldValue,
): TextFieldValue {
    val raw = inputTextFieldValue.text
    if (raw.isBlank()) return TextFieldValue("")

    val formattedText = raw
        .toNumericValue()
        .toFormattedNumber()
        ?: ""

    // Returning the original value keeps the user's cursor and selection when formatting changed
    // nothing. When the text did change its length may differ, so the cursor is placed at the end
    // rather than at a position that may no longer fit.
    if (formattedText == inputTextFieldValue.text) return inputTextFieldValue
    return TextFieldValue(
        text = formattedText,
        selection = TextRange(formattedText.length)
    )
}

/**
 * Chooses style, weight and colour from the display's style string. With navigation links, the
 * text is built with clickable links that report through `onHandleButtonAction`, and links whose
 * conversion returns null are dropped. That branch applies only the style: the colour, weight and
 * caller's modifier are used only in the plain-text branch.
 */
@Composable
fun TextDisplayUi(
    textDisplayProperties: TextDisplayProperties,
    onHandleButtonAction: (ButtonAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val (textStyle, fontWeight, textColor) = textDisplayProperties.textStyle.getTextStyleWeightAndColor()

    when (textDisplayProperties.navigationLinks.isNotEmpty()) {
        true -> {
            val text: String = textDisplayProperties.text
            val links: ImmutableList<NavigationLink> = textDisplayProperties.navigationLinks
                .mapNotNull { it.toNavigationLinkFromText() }
                .toImmutableList()
            Text(
                text = text.buildTextWithLinks(links, onHandleButtonAction),
                style = textStyle,
            )
        }
        false -> Text(
            modifier = modifier,
            text = textDisplayProperties.text,
            color = textColor,
            fontWeight = fontWeight,
            style = textStyle,
        )
    }
}

/**
 * Matches the style name case-insensitively. For example, "HEADING" gives headlineSmall, bold,
 * onSurface, and "Detail" gives bodySmall, normal, onSurfaceVariant. Any other string, including
 * an empty one, gives bodyMedium, normal, onSurface. The function is composable because it reads
 * `MaterialTheme`.
 */
@Composable
fun String.getTextStyleWeightAndColor(): Triple<TextStyle, FontWeight, Color> {
    val (textStyle: TextStyle, fontWeight: FontWeight, textColor: Color) = when (this.lowercase()) {
        "heading" -> Triple(
            MaterialTheme.typography.headlineSmall,
            FontWeight.Bold,
            MaterialTheme.colorScheme.onSurface
        )

        "body" -> Triple(
            MaterialTheme.typography.bodyLarge,
            FontWeight.Normal,
            MaterialTheme.colorScheme.onSurface
        )

        "detail" -> Triple(
            MaterialTheme.typography.bodySmall,
            FontWeight.Normal,
            MaterialTheme.colorScheme.onSurfaceVariant
        )

        else -> Triple(
            MaterialTheme.typography.bodyMedium,
            FontWeight.Normal,
            MaterialTheme.colorScheme.onSurface
        )
    }
    return Triple(textStyle, fontWeight, textColor)
}

/**
 * Renders one button from whichever action fragment is present, checking submit first, then
 * dismiss, then navigate. The label and action always come from that first present fragment.
 */
@Composable
fun FormActionElementUi(
    formActionElementProperties: FormActionElementProperties,
    onHandleButtonAction: (ButtonAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null `actionElement` makes all three of these null, which leads to the
    // `UnsupportedOperationException` below during composition.
    val onSubmitButton = formActionElementProperties.actionElement?.onSubmitButton
    val onDismissButton = formActionElementProperties.actionElement?.onDismissButton
    val onNavigateButton = formActionElementProperties.actionElement?.onNavigateButton

    // The icons fall back independently of the label. For example, a submit button without a
    // prefix icon shows a dismiss button's prefix icon if one is present.
    val prefixIcon = onSubmitButton?.actionElementProperties?.prefixIcon
        ?: onDismissButton?.actionElementProperties?.prefixIcon
        ?: onNavigateButton?.actionElementProperties?.prefixIcon
    val suffixIcon = onSubmitButton?.actionElementProperties?.suffixIcon
        ?: onDismissButton?.actionElementProperties?.suffixIcon
        ?: onNavigateButton?.actionElementProperties?.suffixIcon

    val text = if (onSubmitButton != null) {
        onSubmitButton.actionElementProperties.actionLabel
    } else if (onDismissButton != null) {
        onDismissButton.actionElementProperties.actionLabel
    } else if (onNavigateButton != null) {
        onNavigateButton.actionElementProperties.actionLabel
    } else {
        throw UnsupportedOperationException("No valid button found")
    }
    // The action is resolved once per composition, and each click sends that same instance. A
    // present fragment whose conversion returns null throws `IllegalArgumentException` instead of
    // rendering an inactive button.
    val buttonAction = if (onSubmitButton != null) {
        onSubmitButton
            .actionElementProperties
            .toSubmitAction()
            ?: throw IllegalArgumentException("Submit button action cannot be null")
    } else if (onDismissButton != null) {
        onDismissButton
            .actionElementProperties
            .toDismissAction()
            ?: throw IllegalArgumentException("Dismiss button action cannot be null")
    } else if (onNavigateButton != null) {
        onNavigateButton
            .actionElementProperties
            .toNavigateAction()
            ?: throw IllegalArgumentException("Navigate button action cannot be null")
    } else {
        throw UnsupportedOperationException("No valid button action found")
    }

    FuseButtonComponent(
        modifier,
        text,
        onClick = {
            onHandleButtonAction(buttonAction)
        },
        endIcon = suffixIcon,
        startIcon = prefixIcon
    )
}

/**
 * Records the chosen salesperson under the selection's key with no label and as not required. A
 * null selection is stored as an empty string rather than removing the entry.
 */
private fun updateSalespersonSelection(
    model: ScreenUiModel,
    modelElement: SalespersonSelectionProperties,
    selected: String?,
) {
    model.updateField(modelElement.key, label = null, value = selected ?: "", required = false)
}
