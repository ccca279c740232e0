/*
 * Renders the dealer section of a vehicle details page: the dealership name, an info card with
 * gallery, rating, opening hours, action links and tabbed panels, then a map of the seller's
 * location and a carousel of similar cars. DealerInfoView is the entry point. It passes one
 * DealersInfoModuleModel down to the private composables, and each of them reads only its own
 * slice and draws nothing for an absent optional part. User actions never change the model; they
 * leave through the single onEvent callback as VehicleDetailsPageEvent values. Clicks that are
 * tracked first emit a Track event built by trackInteraction. The only local UI state is the hours
 * expansion flag, the selected tab index and the map camera.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.torsavex.android.R
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ServerProvidedAnalyticsId
import com.torsavex.android.apollo.fragment.ListingsCarouselProperties
import com.torsavex.android.components.toListingCardModel
import com.torsavex.android.composables.CollapsibleText
import com.torsavex.android.ext.startActivitySafely
import com.torsavex.android.log.CarsLogger
import com.torsavex.android.messagecenter.toNavigateAction
import com.torsavex.android.model.BadgeExplainerModel
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.vehicledetails.model.AboutTabPanelModel
import com.torsavex.android.vehicledetails.model.BadgePopoverModel
import com.torsavex.android.vehicledetails.model.DealersInfoModuleModel
import com.torsavex.android.vehicledetails.model.HighlightsTabPanelModel
import com.torsavex.android.vehicledetails.model.HoursModel
import com.torsavex.android.vehicledetails.model.LocationModel
import com.torsavex.android.vehicledetails.model.MapModel
import com.torsavex.android.vehicledetails.model.OtherLocationsModel
import com.torsavex.android.vehicledetails.model.ReviewTabPanelModel
import com.torsavex.android.vehicledetails.model.SalesTabPanelModel
import com.torsavex.android.vehicledetails.model.ServiceTabPanelModel
import com.torsavex.android.vehicledetails.model.TabModel
import com.torsavex.fuse.ButtonStyle
import com.torsavex.fuse.FuseBadgeVariant
import com.torsavex.fuse.FuseText
import com.torsavex.fuse.FuseTooltip
import com.torsavex.fuse.ext.coilImageModel
import com.torsavex.fuse.FuseBadge
import com.torsavex.fuse.FuseButtonComponent
import com.torsavex.fuse.FuseCarouselView
import com.torsavex.fuse.FuseImageView
import com.torsavex.fuse.FuseIcon
import com.torsavex.fuse.FuseListingCardView
import com.torsavex.fuse.FusePopover
import com.torsavex.fuse.FuseRating
import com.torsavex.fuse.FuseTabRow
import com.torsavex.fuse.FuseTextIcon
import com.torsavex.fuse.models.GalleryType
import com.torsavex.fuse.models.createFuseBadgeModel
import com.torsavex.fuse.theme.FuseTypography
import com.torsavex.fuse.theme.fuseColors
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Draws the bordered card in this order: optional gallery, header text, the tooltip and rating
 * row, the action list, and the tabs. Each section sits below the previous one with fixed spacers
 * between them.
 */
@Composable
private fun DealersInfoContent(
    model: DealersInfoModuleModel,
    onEvent: (event: VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
    root: String? = null,
) {
    // rememberUpdatedState keeps one State object across recompositions and swaps its value for
    // the latest onEvent. Because the rating model is remembered only per model, this lets it
    // still reach the current callback rather than the one seen when it was built.
    val callback = rememberUpdatedState(onEvent)

    // Built once per model and handed to FuseRating; the rating's action reads the callback
    // through updated state when it fires.
    val rating = remember(model) { DealersInfoRatingModel(model, callback) }
    Card(
        modifier = modifier.padding(horizontal = 16.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.fuseColors.border,
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
        ) {
            // The gallery and its trailing 16dp spacer are skipped together, so an empty gallery
            // leaves no gap above the header.
            if (model.gallery.isNotEmpty()) {
                DealershipGalleryView(
                    model.gallery.toPersistentList(),
                    onEvent,
                    Modifier.padding(horizontal = 16.dp),
                )

                Spacer(Modifier.height(16.dp))
            }
            Text(
                text = model.header,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            Spacer(Modifier.height(8.dp))
            // When toolTipModel is null, the rating starts at the row's leading edge with no 8dp
            // spacer in front of it.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                model.toolTipModel?.let {
                    FuseTooltip(
                        label = it.label,
                        value = it.value,
                        size = it.size,
                    )
                    Spacer(Modifier.width(8.dp))
                }
                FuseRating(rating)
            }
            Spacer(Modifier.height(8.dp))
            // root is threaded down so that tracked link clicks can prefix their analytics ids
            // with it.
            DealerActionList(model, onEvent, root)
            Spacer(Modifier.height(20.dp))
            DealerTabs(model.tabModel, onEvent)
        }
    }
}

/**
 * Shows the hours section, then a rounded list of link rows: map, website, external listing page
 * and phone. The map row is always present; the other three appear only when their models are
 * non-null. A divider follows the map, website and external rows but not the phone row, so the
 * list ends without a divider only when a phone row is shown.
 */
@Composable
private fun DealerActionList(
    model: DealersInfoModuleModel,
    onEvent: (event: VehicleDetailsPageEvent) -> Unit,
    root: String? = null,
) {
    // The expansion flag lives here, and the hours section stays stateless and flips it through
    // onToggle. Plain remember means the section starts collapsed each time this enters
    // composition.
    var isExpanded by remember {
        mutableStateOf(false)
    }
    // The context is read during composition because the click lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .background(
                MaterialTheme.colorScheme.surface,
                RoundedCornerShape(10.dp),
            )
            .padding(horizontal = 16.dp),
    ) {
        model.hoursModel?.let {
            DealerHoursSectionView(
                it,
                isExpanded = isExpanded,
                onToggle = { isExpanded = !isExpanded },
            )
        }
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .background(
                    MaterialTheme.fuseColors.backgroundSecondary,
                    RoundedCornerShape(10.dp),
                ),
        ) {
            Column(Modifier.padding(vertical = 2.dp)) {
                FuseTextIcon(
                    model.mapLinkModel.textIconModelPlain,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Tracking fires before the launch attempt, so the Track event is sent
                            // even when the maps app then fails to open.
                            trackInteraction(model.mapLinkModel.analyticsContext, onEvent, root)
                            // The intent is pinned to the Google Maps package. If that app cannot
                            // handle it, startActivity throws, and the catch below logs the
                            // message instead of crashing; no other app is tried.
                            val intent = Intent(Intent.ACTION_VIEW, model.mapLinkModel.gmIntentUri)
                            intent.setPackage("com.google.android.apps.maps")
                            try {
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                CarsLogger.e("Unable to open maps: ${e.message}")
                            }
                        }
                        .padding(start = 12.dp, top = 4.dp, end = 12.dp)
                        .minimumInteractiveComponentSize(),
                )
                HorizontalDivider()
                model.websiteModel?.let {
                    FuseTextIcon(
                        it.textIconModel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // A row whose destinationUrl is null still renders and takes
                                // clicks, but a click then does nothing, not even tracking.
                                val uri = it.destinationUrl
                                if (uri != null) {
                                    trackInteraction(it.context, onEvent, root)
                                    context.startActivitySafely(Intent(Intent.ACTION_VIEW, uri))
                                }
                            }
                            .padding(start = 12.dp, end = 12.dp)
                            .minimumInteractiveComponentSize(),
                    )
                    HorizontalDivider()
                }
                model.externalVdpLinkModel?.let {
                    FuseTextIcon(
                        it.textIconModel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                val uri = it.destinationUrl
                                if (uri != null) {
                                    trackInteraction(it.context, onEvent, root)
                                    context.startActivitySafely(Intent(Intent.ACTION_VIEW, uri))
                                }
                            }
                            .padding(start = 12.dp, end = 12.dp)
                            .minimumInteractiveComponentSize(),
                    )
                    HorizontalDivider()
                }
                model.phoneModel?.let {
                    FuseTextIcon(
                        it.textIconModel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The phone row sends no Track event here. It forwards the row's
                                // interaction list unchanged for the page's event handler to run.
                                onEvent(VehicleDetailsPageEvent.InteractionsEvent(it.onClickInteractions))
                            }
                            .padding(start = 12.dp, end = 12.dp)
                            .minimumInteractiveComponentSize(),
                    )
                }
            }
        }
    }
}

/**
 * Shows a tab row built from the tab labels and, below it, the panel for the selected tab.
 */
@Composable
private fun DealerTabs(
    list: PersistentList<TabModel>,
    onEvent: (event: VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The saved index is keyed on the list's hash code. A list with a different hash therefore
    // gets fresh state starting at tab 0, while the same list keeps its selection across
    // recreation, because rememberSaveable persists it.
    var tabIndex by rememberSaveable(key = list.hashCode().toString()) {
        mutableIntStateOf(0)
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // The tab row receives only the label strings; selecting a tab just writes its position
        // into tabIndex, which recomposes the panel below.
        FuseTabRow(
            tabs = list.map { it.label },
            onSelected = { tabIndex = it },
            modifier = Modifier.fillMaxWidth(),
        )
        // For an empty list nothing is drawn under the tab row, and SelectedTabView, which indexes
        // into the list, is never called.
        if (list.isNotEmpty()) {
            Spacer(Modifier.height(24.dp))
            SelectedTabView(list, tabIndex, onEvent)
        }
    }
}

/**
 * Shows a stateless hours block. The header row toggles expansion through onToggle and shows an
 * open or closed badge, the current status text and a chevron. The expanded part lists each day
 * with its hours.
 */
@Composable
private fun DealerHoursSectionView(
    model: HoursModel,
    isExpanded: Boolean,
    onToggle: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.fuseColors.backgroundSecondary,
                RoundedCornerShape(10.dp),
            )
            .minimumInteractiveComponentSize(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onToggle)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The badge label and its variant are both chosen from isOpen, so the text and the
            // badge styling always agree.
            val text = if (model.isOpen) {
                stringResource(R.string.open)
            } else {
                stringResource(R.string.closed)
            }

            FuseBadge(
                createFuseBadgeModel(
                    label = text,
                    variant = if (model.isOpen) {
                        FuseBadgeVariant.OPEN.variant
                    } else {
                        FuseBadgeVariant.CLOSED.variant
                    },
                ),
            )

            Spacer(Modifier.width(8.dp))
            Text(
                text = model.currentStatus,
                style = FuseTypography.body,
            )
            // The weighted spacer takes up all the leftover width, pushing the chevron to the
            // row's trailing edge whatever the status text's length.
            Spacer(Modifier.weight(1f))

            FuseIcon(name = "chevron-down")
        }
        // AnimatedVisibility animates the daily list in and out as isExpanded changes, instead of
        // snapping.
        AnimatedVisibility(isExpanded) {
            // heightIn caps the block at 300dp, and verticalScroll lets a longer list scroll
            // inside that cap instead of pushing the rest of the card down.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 300.dp)
                    .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                // Rows get 8dp bottom padding except the last, which gets 0dp so it rests directly
                // on the column's 12dp bottom padding. For seven days, indices 0 to 5 get 8dp and
                // index 6 gets 0dp. An empty list draws no rows.
                model.dailyHours.forEachIndexed { index, dailyHour ->
                    val lastItem = model.dailyHours.size.minus(1)
                    val spacing = if (index == lastItem) 0.dp else 8.dp
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 8.dp,
                                end = 8.dp,
                                bottom = spacing,
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        Text(
                            text = dailyHour.day,
                            style = FuseTypography.body,
                        )
                        Text(
                            text = dailyHour.hours,
                            style = FuseTypography.body,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws nothing when badgeModel is null. With no popover model it draws a plain badge. Otherwise
 * the badge becomes the popover trigger, and clicking it opens DealerOfYearView.
 */
@Composable
private fun DealerBadge(
    model: AboutTabPanelModel,
    modifier: Modifier = Modifier,
) {
    model.badgeModel?.let { badgeModel ->
        if (model.badgePopoverModel == null) {
            FuseBadge(badgeModel, modifier)
        } else {
            FusePopover(
                popoverCta = { openPopover ->
                    FuseBadge(
                        badgeModel,
                        modifier,
                        onClick = { openPopover() },
                    )
                },
                popoverContent = { _ ->
                    DealerOfYearView(
                        model = model.badgePopoverModel,
                        explainer = badgeModel.explainer,
                        modifier = Modifier.padding(16.dp),
                    )
                },
            )
        }
    }
}

/**
 * Shows a popover body with the explainer title, or an empty string when explainer is null, above
 * the media images wrapped in a FlowRow. Each image is sized to 120dp with the 16dp padding
 * applied inside that size, leaving an 88dp image area: 120 - 2 * 16.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun DealerOfYearView(
    model: BadgePopoverModel,
    explainer: BadgeExplainerModel?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = explainer?.title ?: "",
            modifier = Modifier.padding(horizontal = 16.dp),
            style = FuseTypography.title,
        )
        FlowRow {
            model.mediaElements.forEach {
                FuseImageView(
                    it.media.coilImageModel(),
                    Modifier
                        .size(120.dp)
                        .padding(16.dp),
                )
            }
        }
    }
}

/**
 * Lays out the whole dealer section: the name, the info card, the seller's location and similar
 * cars. The two 40dp spacers are always drawn, so when SellersLocation renders nothing they sit
 * together as an 80dp gap.
 */
@Composable
internal fun DealerInfoView(
    module: DealersInfoModuleModel,
    onEvent: (event: VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
    root: String? = null,
) {
    Column(
        modifier = modifier,
    ) {
        FuseText(
            snippets = module.dealershipName,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        )
        DealersInfoContent(module, onEvent, root = root)
        Spacer(Modifier.height(40.dp))
        SellersLocation(module.mapModel, onEvent, root = root)
        Spacer(Modifier.height(40.dp))
        SimilarCarsView(
            properties = module.listingsCarouselProperties,
            onEvent = onEvent,
            root = root,
        )
    }
}

/**
 * Renders only when the model is non-null and both lat and lon are non-null; otherwise it draws
 * nothing at all. Tapping the map tracks with model.context and then opens the same package-pinned
 * maps intent as the map link row.
 */
@Composable
private fun SellersLocation(
    model: MapModel?,
    onEvent: (event: VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
    root: String? = null,
) {
    val context = LocalContext.current
    // Once model?.lat != null is true, model itself is known to be non-null, which lets the next
    // check read model.lon without a safe call.
    if (model?.lat != null && model.lon != null) {
        Column(
            modifier = modifier.padding(horizontal = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.sellers_location),
                modifier = Modifier.padding(bottom = 16.dp),
                style = FuseTypography.title,
            )
            DealerMap(model.lat, model.lon) {
                trackInteraction(model.context, onEvent, root)
                val intent = Intent(Intent.ACTION_VIEW, model.gmIntentUri)
                intent.setPackage("com.google.android.apps.maps")
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    CarsLogger.e("Unable to open maps: ${e.message}")
                }
            }
        }
    }
}

/**
 * Shows a fixed-height 200dp map with rounded, bordered corners. Any tap on it calls onClick.
 */
@Composable
private fun DealerMap(
    lat: Double,
    lon: Double,
    onClick: () -> Unit = {},
) {
    // The camera state is remembered, so it stays where it is across recompositions and moves only
    // when the effect below animates it.
    val cameraPositionState = rememberCameraPositionState()
    // Keyed on lat and lon, so a new coordinate pair cancels any running animation and animates to
    // the new point at zoom 15. The same pair does not animate again on recomposition.
    LaunchedEffect(lat, lon) {
        cameraPositionState.animate(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lon), 15f))
    }
    GoogleMap(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(10.dp))
            .height(200.dp),
        cameraPositionState = cameraPositionState,
        onMapClick = { onClick() },
    )
}

/**
 * Always draws the rounded container with its 24dp top and bottom spacers, even when properties is
 * null. The header, the card carousel and the see-all button each appear only when their part is
 * present.
 */
@Composable
private fun SimilarCarsView(
    properties: ListingsCarouselProperties?,
    onEvent: (event: VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
    root: String? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.fuseColors.backgroundSecondary,
                RoundedCornerShape(10.dp),
            ),
    ) {
        Spacer(Modifier.height(24.dp))
        properties?.header?.let {
            Text(
                text = it,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = FuseTypography.title,
            )
            Spacer(Modifier.height(16.dp))
        }
        // The condition it?.isEmpty() == false is false for both a null list and an empty one, so
        // the carousel and its spacer show only when there is at least one card.
        properties?.listingCards.takeIf {
            it?.isEmpty() == false
        }?.let {
            // Each listing becomes its own composable lambda. A card click sends a Track event and
            // then a Navigate event carrying the listing id and its carousel position, for example
            // index 2 for the third card. A save click sends only a Save event with the current
            // saved flag and that button's analytics context, without tracking.
            FuseCarouselView(
                it.mapIndexed { index, carsItem ->
                    @Composable {
                        FuseListingCardView(
                            model = carsItem.listingCardProperties.toListingCardModel(16.dp),
                            modifier = Modifier
                                .width(164.dp)
                                .height(250.dp),
                            onCardClick = {
                                trackInteraction(
                                    carsItem.listingCardProperties.analyticsContext?.analyticsContextProperties?.context,
                                    onEvent,
                                    root,
                                )
                                onEvent(
                                    VehicleDetailsPageEvent.Navigate(
                                        carsItem.listingCardProperties.listingId,
                                        index,
                                    ),
                                )
                            },
                            onSaveClick = {
                                onEvent(
                                    VehicleDetailsPageEvent.Save(
                                        carsItem.listingCardProperties.listingId,
                                        carsItem.listingCardProperties.accessory.saveListingProperties.isSaved,
                                        carsItem.listingCardProperties.accessory.saveListingProperties
                                            .analyticsContext?.analyticsContextProperties?.context,
                                    ),
                                )
                            },
                        )
                    }
                },
                Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(16.dp))
        }
        properties?.seeAll?.let {
            // The button is aligned to the end of the column. When toNavigateAction returns null,
            // a click sends no event.
            FuseButtonComponent(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.End),
                text = it.navigateButtonProperties.actionElementProperties.actionLabel,
                textStyle = FuseTypography.buttonText,
                onClick = {
                    it.navigateButtonProperties.actionElementProperties.toNavigateAction()?.let { action ->
                        onEvent(VehicleDetailsPageEvent.ButtonEvent(action))
                    }
                },
                style = ButtonStyle.Text,
                contentColor = MaterialTheme.colorScheme.onSurface,
                endIcon = "chevron-right",
            )
        }
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Shows the About panel: an optional italic tag line, the dealer badge and collapsible body text
 * inside a tinted rounded block, followed by the other-locations carousel.
 */
@Composable
fun AboutTabView(
    model: AboutTabPanelModel,
    onEvent: (event: VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.fuseColors.backgroundSecondary,
                        RoundedCornerShape(10.dp),
                    )
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 16.dp,
                    ),
            ) {
                model.tagLine?.let {
                    FuseText(snippets = it, fontStyle = FontStyle.Italic)
                    Spacer(Modifier.height(8.dp))
                }

                DealerBadge(model)

                CollapsibleText(
                    model.body,
                    modifier = Modifier.padding(vertical = 16.dp),
                )
            }
        }

        // The carousel is added only when otherLocationsModel is present and holds at least one
        // location, so an empty location list leaves no orphaned header.
        model.otherLocationsModel?.also {
            if (it.locations.isNotEmpty()) {
                OtherLocations(
                    model = it,
                    onEvent = onEvent,
                )
            }
        }
    }
}

/**
 * Chooses the panel composable from the runtime type of the selected tab's panel model; panel
 * types not listed render nothing. index must be a valid position in list, because list[index] is
 * read directly. Only the About and Review panels receive onEvent and the modifier.
 */
@Composable
private fun SelectedTabView(
    list: PersistentList<TabModel>,
    index: Int,
    onEvent: (event: VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    when (val panelModel = list[index].tabPanelModel) {
        is AboutTabPanelModel -> AboutTabView(panelModel, onEvent, modifier)
        is SalesTabPanelModel -> SalesPeopleTabView(panelModel)
        is ServiceTabPanelModel -> ServiceTabView(panelModel)
        is ReviewTabPanelModel -> ReviewTabView(panelModel, onEvent = onEvent, modifier = modifier)
        is HighlightsTabPanelModel -> HighlightTabView(panelModel, modifier)
        else -> {
        }
    }
}

/**
 * Shows the header text above a horizontally scrolling carousel with one card per location; page
 * indicators are turned off.
 */
@Composable
private fun OtherLocations(
    model: OtherLocationsModel,
    onEvent: (event: VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        FuseText(
            snippets = model.header,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
            ),
        )
        FuseCarouselView(
            model.locations.map {
                @Composable { OtherLocation(model = it, onEvent = onEvent) }
            },
            Modifier.padding(top = 12.dp),
            241.dp,
            16.dp,
            showIndicators = false,
        )
    }
}

/**
 * Shows one location card: a cropped 112 by 72dp image beside the name and an icon text line.
 * Tapping anywhere in the row sends the location's interaction list as an InteractionsEvent, with
 * no separate Track event.
 */
@Composable
fun OtherLocation(
    model: LocationModel,
    onEvent: (event: VehicleDetailsPageEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The shadow is drawn with clip = false, so it falls outside the card's shape instead of being
    // cut off by it.
    Surface(
        modifier = modifier
            .wrapContentSize()
            .shadow(
                elevation = 5.dp,
                shape = CardDefaults.shape,
                clip = false,
                ambientColor = MaterialTheme.fuseColors.shadow,
                spotColor = MaterialTheme.fuseColors.shadow,
            ),
        shape = CardDefaults.shape,
        color = MaterialTheme.colorScheme.surface,
    ) {
        Card(
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surface,
            ),
        ) {
            Row(
                modifier = Modifier
                    .clickable {
                        onEvent(VehicleDetailsPageEvent.InteractionsEvent(model.interactions))
                    }
                    .padding(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Box(
                    Modifier
                        .size(width = 112.dp, height = 72.dp)
                        .clip(RoundedCornerShape(12.dp)),
                ) {
                    FuseImageView(
                        model = model.imageModel,
                        modifier = Modifier.fillMaxSize(),
                        scale = ContentScale.Crop,
                    )
                }
                // The text column matches the image's 72dp height and uses SpaceBetween. This pins
                // the name, ellipsized after two lines, to the top and the icon line to the
                // bottom, level with the image edges.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .height(72.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    FuseText(snippets = model.name, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    FuseTextIcon(model = model.plainTextIconModel, maxLines = 1)
                }
            }
        }
    }
}

/**
 * Emits one Track event for the vehicle details screen. Its id list holds root first and then
 * target, with null values dropped and each remaining value wrapped as a
 * ServerProvidedAnalyticsId. With root R and target T the list is [R, T]; with only T it is [T];
 * with both null the event is still sent with an empty list.
 */
fun trackInteraction(
    target: String?,
    onEvent: (event: VehicleDetailsPageEvent) -> Unit,
    root: String?,
) {
    onEvent(
        VehicleDetailsPageEvent.Track(
            UserInteraction(
                Screen.vehicleDetailsPage(),
                listOfNotNull(root, target).map(::ServerProvidedAnalyticsId),
            ),
        ),
    )
}
