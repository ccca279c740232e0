/*
 * Renders a tree of stack element members as nested FuseStack layouts. It recurses into child
 * stacks and draws each leaf member type with its matching Fuse component. The three callbacks
 * given at the top are forwarded unchanged to every level, so badge clicks, popover navigation and
 * interaction lists all reach the root caller. FuseStack decides the child order and supplies the
 * modifier applied to each child.
 */
package com.torsavex.android.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torsavex.android.analytics.toAnalyticsInteraction
import com.torsavex.android.components.MonthlyPaymentPopoverContent
import com.torsavex.android.components.MonthlyPaymentPopoverCta
import com.torsavex.android.model.interaction.Interaction
import com.torsavex.android.util.NavigationLink
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FusePopover
import com.torsavex.fuse.FuseStack
import com.torsavex.fuse.FuseText
import com.torsavex.fuse.FuseBadge
import com.torsavex.fuse.FuseTextIcon
import com.torsavex.fuse.models.TextIconModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Each call renders one stack level. Children that are themselves stacks recurse with depth + 1,
 * so a stack nested two levels below the root renders with depth 2.
 */
@Composable
fun RecurseStack(
  stackElementMember: StackElementMember,
  onBadgeClick: (ElementMember) -> Unit,
  onButtonAction: (NavigationLink) -> Unit,
  onInteractions: (ImmutableList<Interaction>) -> Unit,
  modifier: Modifier = Modifier,
  depth: Int = 0
) {
  // Layout settings come straight from the member, with wrap passed as multiLine. The content
  // lambda receives isReversed and the modifier to give each child.
  FuseStack(
    modifier = modifier,
    direction = stackElementMember.direction,
    gap = stackElementMember.customGap,
    gapSize = stackElementMember.gapSize,
    alignItems = stackElementMember.alignItems,
    justifyContent = stackElementMember.justifyContent,
    multiLine = stackElementMember.wrap,
  ) { isReversed, itemModifier ->
    (if (isReversed) stackElementMember.items.reversed() else stackElementMember.items).forEach {
      // When isReversed is true the children are drawn last to first, so items A, B, C render as
      // C, B, A. Any member type not listed in this when renders nothing.
      when (it) {
        is StackElementMember -> RecurseStack(
          stackElementMember = it,
          onBadgeClick = onBadgeClick,
          onButtonAction = onButtonAction,
          onInteractions = onInteractions,
          depth = depth + 1,
          modifier = itemModifier,
        )

        is FuseBadgeElementMember -> {
          // The click reports the whole element member rather than only its badge model, so the
          // caller can also read targetContext.
          FuseBadge(
            model = it.fuseBadgeModel,
            modifier = itemModifier,
          ) { onBadgeClick(it) }
        }

        is MonthlyPaymentPopoverElementMember -> {
          // The trigger and the popover body share one monthly payment model. Only the body
          // receives onButtonAction.
          FusePopover(
            popoverCta = { openPopover ->
              MonthlyPaymentPopoverCta(
                model = it.monthlyPaymentPopOverModel,
                modifier = itemModifier,
              ) {
                // If an analytics context exists and converts to an interaction, it is sent as a
                // one-item list. Otherwise nothing is reported, but the popover still opens.
                it.monthlyPaymentPopOverModel.externalAnalyticsContext
                  ?.toAnalyticsInteraction()
                  ?.let { interaction ->
                    onInteractions(arrayOf(interaction).toImmutableList())
                  }
                openPopover()
              }
            },
            popoverContent = { _ ->
              MonthlyPaymentPopoverContent(
                model = it.monthlyPaymentPopOverModel,
                onButtonAction = onButtonAction,
              )
            },
          )
        }

        is RichTextElementMember -> {
          // The rich text list becomes snippets via toTextSnippets, which is handed onInteractions
          // as well.
          FuseText(
            snippets = toTextSnippets(it.richTextList, onInteractions),
            modifier = itemModifier,
          )
        }

        is TextIconElementMember -> {
          // The element's text, prefix icon, colors and style are wrapped in a plain text-icon
          // model.
          FuseTextIcon(
            TextIconModel.Plain(
              text = it.text,
              prefixIcon = it.prefixIcon,
              iconColor = it.iconColor,
              textColor = it.textColor,
              style = it.style,
            ),
            modifier = itemModifier,
          )
        }

        is SDUIButtonElementMember -> {
          // A click forwards the button's onClickInteractions list unchanged. The label, variant
          // and enabled state come from the same button model.
          it.button.let { button ->
            FuseButtonComponent(
              text = button.label,
              onClick = { onInteractions(button.onClickInteractions) },
              style = button.variant,
              modifier = itemModifier,
              enabled = button.enabled,
            )
          }
        }
      }
    }
  }
}
