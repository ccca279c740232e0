/*
 * Maps GraphQL stack and element fragments into ElementMember models for the UI. Enum mappers turn
 * server layout values into the design system's types, falling back to a default for unknown or
 * null values. Stack1 is the entry point. Each item at a level is either a nested stack, built
 * inline and recursing one level deeper, or a plain element passed to toElementMember. Nesting
 * stops at Stack4, whose items can only be elements, and elements with no mapping yield null and
 * are dropped by mapNotNull.
 */
package com.torsavex.android.model

import com.torsavex.android.apollo.fragment.BadgeProperties
import com.torsavex.android.apollo.fragment.ElementItemProperties
import com.torsavex.android.apollo.fragment.Stack1
import com.torsavex.android.apollo.fragment.Stack2
import com.torsavex.android.apollo.fragment.Stack3
import com.torsavex.android.apollo.fragment.Stack4
import com.torsavex.android.apollo.type.StackDirection
import com.torsavex.android.components.toMonthlyPaymentPopoverModel
import com.torsavex.android.model.interaction.toClickInteractions
import com.torsavex.fuse.AlignItems
import com.torsavex.fuse.Direction
import com.torsavex.fuse.GapSize
import com.torsavex.fuse.JustifyContent
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.textStyleOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Any value not listed, such as a constant the client does not know, centers items.
 */
fun com.torsavex.android.apollo.type.AlignItems.toAlignItems(): AlignItems = when (this) {
    com.torsavex.android.apollo.type.AlignItems.START -> AlignItems.Start
    com.torsavex.android.apollo.type.AlignItems.CENTER -> AlignItems.Center
    com.torsavex.android.apollo.type.AlignItems.END -> AlignItems.End
    com.torsavex.android.apollo.type.AlignItems.STRETCH -> AlignItems.Stretch
    else -> AlignItems.Center
}

/**
 * Unlisted values fall back to Vertical.
 */
fun StackDirection.toDirection(): Direction = when (this) {
    StackDirection.HORIZONTAL -> Direction.Horizontal
    StackDirection.VERTICAL -> Direction.Vertical
    StackDirection.HORIZONTAL_REVERSE -> Direction.HorizontalReverse
    StackDirection.VERTICAL_REVERSE -> Direction.VerticalReverse
    else -> Direction.Vertical
}

/**
 * The receiver is nullable, so a stack with no gap reaches else and gets Medium, as does any
 * unlisted value.
 */
fun com.torsavex.android.apollo.type.GapSize?.toGapSize(): GapSize = when (this) {
    com.torsavex.android.apollo.type.GapSize.XS -> GapSize.ExtraSmall
    com.torsavex.android.apollo.type.GapSize.SM -> GapSize.Small
    com.torsavex.android.apollo.type.GapSize.MD -> GapSize.Medium
    com.torsavex.android.apollo.type.GapSize.LG -> GapSize.Large
    com.torsavex.android.apollo.type.GapSize.XL -> GapSize.ExtraLarge
    com.torsavex.android.apollo.type.GapSize.XXL -> GapSize.DoubleExtraLarge
    else -> GapSize.Medium
}

/**
 * A null or unlisted value places content at Start.
 */
fun com.torsavex.android.apollo.type.JustifyContent?.toJustifyContent(): JustifyContent = when (this) {
    com.torsavex.android.apollo.type.JustifyContent.START -> JustifyContent.Start
    com.torsavex.android.apollo.type.JustifyContent.CENTER -> JustifyContent.Center
    com.torsavex.android.apollo.type.JustifyContent.END -> JustifyContent.End
    com.torsavex.android.apollo.type.JustifyContent.SPACE_BETWEEN -> JustifyContent.SpaceBetween
    com.torsavex.android.apollo.type.JustifyContent.SPACE_AROUND -> JustifyContent.SpaceAround
    com.torsavex.android.apollo.type.JustifyContent.SPACE_EVENLY -> JustifyContent.SpaceEvenly
    else -> JustifyContent.Start
}

/**
 * Checks the element's fragments in a fixed order and returns the first one that has a mapping:
 * badge, button, datum icon, monthly payment, then text. Returns null when none of these is
 * present, including a text element whose snippets are null.
 */
fun ElementItemProperties.toElementMember(): ElementMember? {
    // Badge conversion never returns null, so any element carrying badge properties stops here,
    // ahead of every later type.
    this.onBadge?.badgeProperties?.toFuseBadgeElementMember()?.let { return it }
    // The button is wrapped so it can sit in a stack like any other member.
    this.onButton?.buttonProperties?.toSDUIButton()?.let { return SDUIButtonElementMember(button = it) }
    // Element types without a mapping are read but not converted.
    this.onCoordinateElement?.coordinateElementProperties
    // A missing datum text style falls back to the typography default.
    this.onDatumIcon?.datumIconProperties?.let { properties ->
        return TextIconElementMember(
            text = properties.datumIconValue,
            prefixIcon = properties.datumIcon,
            iconColor = properties.datumIconColor,
            textColor = properties.datumIconFontColor,
            style = properties.datumIconTextStyle?.textStyleOf() ?: FuseTypography.defaultTextStyle(),
        )
    }
    this.onDescriptionList?.descriptionListProperties
    this.onDeviceInsights?.deviceInsightsProperties
    this.onFormActionElement?.formActionElementProperties
    this.onGalleryElement?.galleryElementProperties
    this.onLayeredImage?.layeredImageProperties
    this.onMediaElement?.mediaElementProperties
    this.onMonthlyPayment?.monthlyPaymentProperties?.let { properties ->
        return MonthlyPaymentPopoverElementMember(monthlyPaymentPopOverModel = properties.toMonthlyPaymentPopoverModel())
    }
    this.onNumericEntry?.numberEntryProperties
    this.onRating?.ratingProperties
    this.onServerInput?.serverInputProperties
    // Each snippet becomes one token in the same order, collected into an immutable persistent
    // list.
    this.onText?.textProperties?.textSnippets?.let { snippets ->
        return RichTextElementMember(
            richTextList = snippets
                .map {
                    // Every token carries its own click interactions, so parts of one text can act
                    // differently.
                    RichTextToken(
                        onClickInteractions = it.textSnippetProperties.hasClickInteractionProperties.toClickInteractions(),
                        text = it.textSnippetProperties.text,
                        color = it.textSnippetProperties.fontColor,
                        style = it.textSnippetProperties.textStyle,
                    )
                }
                .toPersistentList(),
        )
    }
    this.onTextDisplay?.textDisplayProperties
    this.onTextEntry?.textEntryProperties

    // Null here means the element is skipped, because the stack mappers drop it through
    // mapNotNull.
    return null
}

/**
 * Builds the outermost stack. A null wrap flag counts as false through the == true test, and
 * customGap stays at its null default.
 */
fun Stack1.toStackElementMember(): StackElementMember {
    return StackElementMember(
        direction = this.sharedStackProperties.direction.toDirection(),
        gapSize = this.sharedStackProperties.gap.toGapSize(),
        alignItems = this.sharedStackProperties.alignItems.toAlignItems(),
        justifyContent = this.sharedStackProperties.justifyContent.toJustifyContent(),
        wrap = this.sharedStackProperties.wrap == true,
        items = this.items.mapNotNull { it.stack1ItemToElementMember() },
    )
}

/**
 * When the item carries a Stack2, the nested stack wins and its element properties are never read;
 * otherwise the item is mapped as a plain element.
 */
fun Stack1.Item.stack1ItemToElementMember(): ElementMember? {
    val stack2Member = this.stack2?.let { stack2Item ->
        StackElementMember(
            direction = stack2Item.sharedStackProperties.direction.toDirection(),
            gapSize = stack2Item.sharedStackProperties.gap.toGapSize(),
            alignItems = stack2Item.sharedStackProperties.alignItems.toAlignItems(),
            justifyContent = stack2Item.sharedStackProperties.justifyContent.toJustifyContent(),
            wrap = stack2Item.sharedStackProperties.wrap == true,
            items = stack2Item.items.mapNotNull { it.stack2ItemToElementMember() },
        )
    }

    return stack2Member ?: this.elementItemProperties.toElementMember()
}

/**
 * Same shape as the Stack1 item mapper one level deeper, and the nested Stack3 also gets no custom
 * gap.
 */
fun Stack2.Item.stack2ItemToElementMember(): ElementMember? {
    val stack3Member = this.stack3?.let { stack3Item ->
        StackElementMember(
            direction = stack3Item.sharedStackProperties.direction.toDirection(),
            gapSize = stack3Item.sharedStackProperties.gap.toGapSize(),
            alignItems = stack3Item.sharedStackProperties.alignItems.toAlignItems(),
            justifyContent = stack3Item.sharedStackProperties.justifyContent.toJustifyContent(),
            wrap = stack3Item.sharedStackProperties.wrap == true,
            items = stack3Item.items.mapNotNull { it.stack3ItemToElementMember() },
        )
    }

    return stack3Member ?: this.elementItemProperties.toElementMember()
}

/**
 * Deepest level that builds a stack, and the only one that copies customGap from the shared
 * properties.
 */
fun Stack3.Item.stack3ItemToElementMember(): ElementMember? {
    val stack4Member = this.stack4?.let { stack4Item ->
        StackElementMember(
            direction = stack4Item.sharedStackProperties.direction.toDirection(),
            customGap = stack4Item.sharedStackProperties.customGap,
            gapSize = stack4Item.sharedStackProperties.gap.toGapSize(),
            alignItems = stack4Item.sharedStackProperties.alignItems.toAlignItems(),
            justifyContent = stack4Item.sharedStackProperties.justifyContent.toJustifyContent(),
            wrap = stack4Item.sharedStackProperties.wrap == true,
            items = stack4Item.items.mapNotNull { it.stack4ItemToElementMember() },
        )
    }

    return stack4Member ?: this.elementItemProperties.toElementMember()
}

/**
 * Stack4 items cannot hold a further stack, so each one is mapped only as an element and may be
 * null.
 */
fun Stack4.Item.stack4ItemToElementMember(): ElementMember? {
    return this.elementItemProperties.toElementMember()
}

/**
 * Pairs the badge model with the badge's analytics context. targetContext is null when either the
 * analytics context or its properties are absent.
 */
fun BadgeProperties.toFuseBadgeElementMember(): FuseBadgeElementMember {
    val fuseBadgeModel = this.toFuseBadgeModel()
    val targetContext = this.analyticsContext?.analyticsContextProperties?.context
    return FuseBadgeElementMember(
        fuseBadgeModel = fuseBadgeModel,
        targetContext = targetContext,
    )
}
