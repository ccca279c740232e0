/*
 * Shows the private-seller offer screen by collecting an OfferScreenState flow. While the state is
 * Loading, ContentContainer is told to show its loading state. Once the state is Loaded, a Column
 * stacks three parts: a view-based header panel, a scrolling list of offer texts and value
 * propositions, and a view-based footer button that calls onContinueClicked. Any state that is
 * neither Loading nor Loaded passes isLoading false and draws no content.
 */
package com.torsavex.android.ui.sell.wizard.offer.privateseller

import android.view.LayoutInflater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.binding.ConstraintContainerBinding
import app.ui.binding.DividerButtonBinding
import com.torsavex.android.components.ContentContainer
import kotlinx.coroutines.flow.StateFlow
import com.torsavex.android.ui.sell.wizard.offer.privateseller.component.ValuePropositionItem

@Composable
fun PrivateSellerOfferScreen(
    state: StateFlow<OfferScreenState>,
    onContinueClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value triggers recomposition.
    val uiState by state.collectAsStateWithLifecycle()
    // The safe cast gives null for every state except Loaded, and the content block below uses
    // that null to draw nothing.
    val loaded = uiState as? OfferScreenState.Loaded

    ContentContainer(
        isLoading = uiState is OfferScreenState.Loading,
        PaddingValues(0.dp),
    ) {
        if (loaded != null) {
            Column(
                modifier = modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The factory runs once, when the view is first created, and there is no update
                // lambda. The header panel is therefore never reconfigured on later
                // recompositions.
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    factory = { ctx ->
                        ConstraintContainerBinding.inflate(LayoutInflater.from(ctx)).apply {
                            // clone copies rootLayout's current constraints before the bias is
                            // changed, so only includedPanel's vertical bias differs. Building a
                            // ConstraintSet without clone and then calling applyTo would drop the
                            // layout's other constraints.
                            ConstraintSet().apply {
                                clone(rootLayout)
                                setVerticalBias(includedPanel.root.id, 0.85714287f)
                                applyTo(rootLayout)
                            }
                        }.root
                    },
                )

                // weight(1f) gives the list whatever height the two wrap-content views leave free.
                // The list scrolls inside that space and the footer stays at the bottom.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .weight(1f),
                ) {
                    item {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .semantics(mergeDescendants = true) { },
                        ) {
                            Text(
                                text = loaded.offer.subtitle,
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.headlineSmall,
                            )
                            Text(
                                text = loaded.offer.subtitleDescription,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyMedium,
                                modifier = Modifier.padding(bottom = 16.dp),
                            )
                        }
                    }

                    // Each value proposition gets one list row, followed by a 24dp spacer. The
                    // last row also gets a spacer, which lands just above the disclaimer.
                    items(loaded.offer.valuePropositions) { valueProposition ->
                        ValuePropositionItem(valueProposition = valueProposition)
                        Spacer(Modifier.height(24.dp))
                    }

                    // The disclaimer is the last list item, so it is only reached by scrolling
                    // past every value proposition.
                    item {
                        Text(
                            text = loaded.offer.disclaimer,
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyLarge,
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 16.dp),
                        )
                    }
                }

                // The footer is placed after the weighted list in the Column, so it stays visible
                // while the list scrolls.
                AndroidView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    factory = { ctx ->
                        DividerButtonBinding.inflate(LayoutInflater.from(ctx)).apply {
                            // Text and listener are captured from the first Loaded state. A later
                            // offer does not update them.
                            button.apply {
                                text = loaded.offer.buttonLabel
                                setOnClickListener { onContinueClicked() }
                            }
                        }.root
                    },
                )
            }
        }
    }
}
