/*
 * Builds the selection tree for one tab panel, choosing fields by the panel's concrete type.
 * tabFields is the root: it reads __typename, then applies at most one of five fragments, since
 * each names one distinct type, and reads tabType for any type. Each per-tab list (about,
 * highlights, reviews, sales team, service) points to small wrapper lists. Each wrapper pairs
 * __typename with a fragment from another selections object, so nested objects are resolved the
 * same way. The lists are initialized top to bottom when the object first loads, so every list
 * must sit above the lists that use it.
 */
package com.torsavex.android.apollo.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.torsavex.android.apollo.type.Badge
import com.torsavex.android.apollo.type.Button
import com.torsavex.android.apollo.type.DatumIcon
import com.torsavex.android.apollo.type.DescriptionList
import com.torsavex.android.apollo.type.GraphQLString
import app.graphql.input.StringType
import com.torsavex.android.apollo.type.Location
import com.torsavex.android.apollo.type.MediaElement
import com.torsavex.android.apollo.type.OtherLocations
import com.torsavex.android.apollo.type.Review
import com.torsavex.android.apollo.type.Salesperson
import com.torsavex.android.apollo.type.Text

object TabPanelPropertiesSelections {
    /**
     * Wraps the nullable badge field: __typename is read first so the Badge fragment applies only
     * when the object's type is Badge.
     */
    private val badgeSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Badge",
            possibleTypes = listOf("Badge")
        ).selections(
            selections = BadgePropertiesSelections.fields
        ).build()
    )

    /**
     * Used for each element of badgePopover; every element carries its own __typename, and
     * MediaElementPropertiesSelections.selections applies to elements typed MediaElement.
     */
    private val mediaElementSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MediaElement",
            possibleTypes = listOf("MediaElement")
        ).selections(
            selections = MediaElementPropertiesSelections.selections
        ).build()
    )

    /**
     * Selection for body: a Text object is expanded through TextPropertiesSelections.fields, which
     * in turn reaches its list of text snippets.
     */
    private val textSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Text",
            possibleTypes = listOf("Text")
        ).selections(
            selections = TextPropertiesSelections.fields
        ).build()
    )

    /**
     * Same shape as textSelections but a separate list, so editing one changes only the field that
     * uses it; here it serves textHeader of otherLocations.
     */
    private val textHeaderSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Text",
            possibleTypes = listOf("Text")
        ).selections(
            selections = TextPropertiesSelections.fields
        ).build()
    )

    /**
     * Selection for image inside each location; identical in content to mediaElementSelections,
     * yet a distinct list object.
     */
    private val imageSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "MediaElement",
            possibleTypes = listOf("MediaElement")
        ).selections(
            selections = MediaElementPropertiesSelections.selections
        ).build()
    )

    /**
     * Selection for a location's name, expanded like every other Text field here.
     */
    private val nameSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Text",
            possibleTypes = listOf("Text")
        ).selections(
            selections = TextPropertiesSelections.fields
        ).build()
    )

    /**
     * Selection for a location's required locationIcon; the DatumIcon fragment adds
     * DatumIconPropertiesSelections.fields when __typename is DatumIcon.
     */
    private val locationIconSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DatumIcon",
            possibleTypes = listOf("DatumIcon")
        ).selections(
            selections = DatumIconPropertiesSelections.fields
        ).build()
    )

    /**
     * Applied to each element of locations. The HasClickInteractions fragment lists seven concrete
     * types, including Location, so a location element's click-interaction fields are read. image,
     * name and locationIcon are all required objects with their own nested selections.
     */
    private val locationsSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "HasClickInteractions",
            possibleTypes = listOf("Button", "DniButton", "LayeredImage", "Location", "MediaElement", "TabLabel", "TextSnippet")
        ).selections(
            selections = HasClickInteractionPropertiesSelections.selections
        ).build(),
        CompiledField.Builder(
            name = "image",
            type = MediaElement.type.notNull()
        ).selections(
            selections = imageSelections
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = Text.type.notNull()
        ).selections(
            selections = nameSelections
        ).build(),
        CompiledField.Builder(
            name = "locationIcon",
            type = DatumIcon.type.notNull()
        ).selections(
            selections = locationIconSelections
        ).build()
    )

    /**
     * Selects textHeader and locations directly on the OtherLocations object, with no __typename
     * or fragment at this level. locations is a non-null list of non-null items: it may be empty,
     * but neither the list nor any element may be null.
     */
    private val otherLocationsSelections = listOf(
        CompiledField.Builder(
            name = "textHeader",
            type = Text.type.notNull()
        ).selections(
            selections = textHeaderSelections
        ).build(),
        CompiledField.Builder(
            name = "locations",
            type = Location.type.notNull().list().notNull()
        ).selections(
            selections = locationsSelections
        ).build()
    )

    /**
     * Selection for the nullable tagline; when tagline is null, none of these nested fields are
     * read.
     */
    private val taglineSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Text",
            possibleTypes = listOf("Text")
        ).selections(
            selections = TextPropertiesSelections.fields
        ).build()
    )

    /**
     * Fields read when the panel is an AdmAboutTab. Nullability differs by field: badge,
     * otherLocations and tagline may be null; badgePopover may be a null list but cannot hold null
     * elements; body and tabType are required.
     */
    private val aboutTabFields = listOf(
        CompiledField.Builder(
            name = "badge",
            type = Badge.type
        ).selections(
            selections = badgeSelections
        ).build(),
        CompiledField.Builder(
            name = "badgePopover",
            type = MediaElement.type.notNull().list()
        ).selections(
            selections = mediaElementSelections
        ).build(),
        CompiledField.Builder(
            name = "body",
            type = Text.type.notNull()
        ).selections(
            selections = textSelections
        ).build(),
        CompiledField.Builder(
            name = "otherLocations",
            type = OtherLocations.type
        ).selections(
            selections = otherLocationsSelections
        ).build(),
        CompiledField.Builder(
            name = "tabType",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledField.Builder(
            name = "tagline",
            type = Text.type
        ).selections(
            selections = taglineSelections
        ).build()
    )

    /**
     * Element selection for highlights: each Text in the list gets its own __typename and Text
     * fragment.
     */
    private val highlightsSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Text",
            possibleTypes = listOf("Text")
        ).selections(
            selections = TextPropertiesSelections.fields
        ).build()
    )

    /**
     * Fields for an AdmHighlightsTab: a required, possibly empty list of Text items, plus tabType.
     */
    private val highlightsTabFields = listOf(
        CompiledField.Builder(
            name = "highlights",
            type = Text.type.notNull().list().notNull()
        ).selections(
            selections = highlightsSelections
        ).build(),
        CompiledField.Builder(
            name = "tabType",
            type = StringType.stringType.notNull()
        ).build()
    )

    /**
     * Element selection for reviews; ReviewPropertiesSelections.selections applies to each element
     * whose __typename is Review.
     */
    private val reviewsSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Review",
            possibleTypes = listOf("Review")
        ).selections(
            selections = ReviewPropertiesSelections.selections
        ).build()
    )

    /**
     * Selection for the nullable seeAllReviewsButton, expanded through
     * ButtonPropertiesSelections.fields when its type is Button.
     */
    private val seeAllReviewsButtonSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Button",
            possibleTypes = listOf("Button")
        ).selections(
            selections = ButtonPropertiesSelections.fields
        ).build()
    )

    /**
     * Fields for an AdmReviewsTab. For example, a panel with __typename AdmReviewsTab, two reviews
     * and a null button yields a two-element reviews list, each element expanded by
     * reviewsSelections, and nothing under seeAllReviewsButton.
     */
    private val reviewsTabFields = listOf(
        CompiledField.Builder(
            name = "reviews",
            type = Review.type.notNull().list().notNull()
        ).selections(
            selections = reviewsSelections
        ).build(),
        CompiledField.Builder(
            name = "seeAllReviewsButton",
            type = Button.type
        ).selections(
            selections = seeAllReviewsButtonSelections
        ).build(),
        CompiledField.Builder(
            name = "tabType",
            type = StringType.stringType.notNull()
        ).build()
    )

    /**
     * Element selection for salespeople, using SalespersonPropertiesSelections.fields for items
     * typed Salesperson.
     */
    private val salespeopleSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Salesperson",
            possibleTypes = listOf("Salesperson")
        ).selections(
            selections = SalespersonPropertiesSelections.fields
        ).build()
    )

    /**
     * Fields for an AdmSalesTeamTab: a required, possibly empty list of salespeople, and tabType.
     */
    private val salesTeamTabFields = listOf(
        CompiledField.Builder(
            name = "salespeople",
            type = Salesperson.type.notNull().list().notNull()
        ).selections(
            selections = salespeopleSelections
        ).build(),
        CompiledField.Builder(
            name = "tabType",
            type = StringType.stringType.notNull()
        ).build()
    )

    /**
     * Selection for services; unlike the other wrappers here, it delegates to
     * DescriptionListPropertiesSelections.descriptionListSelections rather than to a fields
     * property.
     */
    private val servicesSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DescriptionList",
            possibleTypes = listOf("DescriptionList")
        ).selections(
            selections = DescriptionListPropertiesSelections.descriptionListSelections
        ).build()
    )

    /**
     * Fields for an AdmServiceTab: one required DescriptionList and tabType.
     */
    private val serviceTabFields = listOf(
        CompiledField.Builder(
            name = "services",
            type = DescriptionList.type.notNull()
        ).selections(
            selections = servicesSelections
        ).build(),
        CompiledField.Builder(
            name = "tabType",
            type = StringType.stringType.notNull()
        ).build()
    )

    /**
     * tabType is selected both here and inside every per-type fragment, and GraphQL merges
     * same-named fields into one response value. The outer selection keeps tabType present even
     * when __typename matches none of the five fragments.
     */
    private val tabFields = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.stringType.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AdmAboutTab",
            possibleTypes = listOf("AdmAboutTab")
        ).selections(
            selections = aboutTabFields
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AdmHighlightsTab",
            possibleTypes = listOf("AdmHighlightsTab")
        ).selections(
            selections = highlightsTabFields
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AdmReviewsTab",
            possibleTypes = listOf("AdmReviewsTab")
        ).selections(
            selections = reviewsTabFields
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AdmSalesTeamTab",
            possibleTypes = listOf("AdmSalesTeamTab")
        ).selections(
            selections = salesTeamTabFields
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "AdmServiceTab",
            possibleTypes = listOf("AdmServiceTab")
        ).selections(
            selections = serviceTabFields
        ).build(),
        CompiledField.Builder(
            name = "tabType",
            type = StringType.stringType.notNull()
        ).build()
    )

    /**
     * Kept below tabFields: declared earlier, it would capture null, because initializers run top
     * to bottom.
     */
    val fields: List<CompiledSelection> = tabFields
}
