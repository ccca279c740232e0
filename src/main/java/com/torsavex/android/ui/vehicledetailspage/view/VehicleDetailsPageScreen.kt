/*
 * Renders a vehicle listing details page in Jetpack Compose from four StateFlows (page state,
 * bottom-sheet visibility, analytics context and form state), and reports every user action back
 * as a VehicleDetailsPageEvent through a single onEvent callback. VehicleDetailsPageScreen
 * collects the flows, builds the app bar with back, share and save actions, and hands the body to
 * pageContent. pageContent picks a module list or a shared screen model from the state, then adds
 * a bottom sheet and an error dialog when the state calls for them. In the module list,
 * VehicleDetailModuleView maps each module model to its view by runtime type, and buildModuleItems
 * adds type-dependent spacing after it. The small event helpers only wrap callback arguments into
 * event objects, so page state lives in the flows plus one remembered render flag.
 */
package com.torsavex.android.ui.vehicledetailspage.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torsavex.android.ad.model.AdUnitModule
import com.torsavex.android.ad.view.AdUnitModuleView
import com.torsavex.android.analytics.ExternalAnalyticsContext
import com.torsavex.android.apollo.fragment.DatumDisplayProperties
import com.torsavex.android.apollo.fragment.SaveListingProperties
import com.torsavex.android.apollo.type.GalleryMediaType
import com.torsavex.android.components.ErrorDialogFromData
import com.torsavex.android.components.AnimatedScreenLoading
import com.torsavex.android.components.SharedScreenModel
import com.torsavex.android.components.FullScreenUiView
import com.torsavex.android.model.SDUIButton
import com.torsavex.android.screenmodel.ButtonAction
import com.torsavex.android.screenmodel.ScreenUiModel
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageEvent
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageFormState
import com.torsavex.android.ui.vehicledetailspage.model.VehicleDetailsPageState
import com.torsavex.android.vehicledetails.model.BasicModule
import com.torsavex.android.vehicledetails.model.CaramelModule
import com.torsavex.android.vehicledetails.model.ConsumerReviewsModule
import com.torsavex.android.vehicledetails.model.CpoModule
import com.torsavex.android.vehicledetails.model.CpoOemModel
import com.torsavex.android.vehicledetails.model.CreditiqFinancingModule
import com.torsavex.android.vehicledetails.model.DealersInfoModuleModel
import com.torsavex.android.vehicledetails.model.DisclaimerModule
import com.torsavex.android.vehicledetails.model.FeaturesAndSpecsModule
import com.torsavex.android.vehicledetails.model.FeaturesModule
import com.torsavex.android.vehicledetails.model.GalleryModule
import com.torsavex.android.vehicledetails.model.IncentivesModule
import com.torsavex.android.vehicledetails.model.InstantOfferModule
import com.torsavex.android.vehicledetails.model.LeadFormModule
import com.torsavex.android.vehicledetails.model.PlaceHolderModule
import com.torsavex.android.vehicledetails.model.PriceAndLocationModule
import com.torsavex.android.vehicledetails.model.PriceDetailsModule
import com.torsavex.android.vehicledetails.model.SellerContactedModule
import com.torsavex.android.vehicledetails.model.SellersInfoModule
import com.torsavex.android.vehicledetails.model.SellersNotesModule
import com.torsavex.android.vehicledetails.model.ShopperResourceModule
import com.torsavex.android.vehicledetails.model.VehicleDetailModulesModel
import com.torsavex.android.vehicledetails.model.VehicleDetailsViewModel
import com.torsavex.android.vehicledetails.model.VehicleHistoryReportModule
import com.torsavex.android.vehicledetails.model.VehicleTitleModule
import com.torsavex.fuse.FuseAppBar
import com.torsavex.fuse.FuseBottomSheet
import com.torsavex.fuse.NavigateBackArrow
import com.torsavex.fuse.SaveIconButton
import com.torsavex.fuse.ShareIconButton
import com.torsavex.fuse.FuseGalleryView
import com.torsavex.fuse.models.createFuseBadgeModel
import com.torsavex.fuse.models.GalleryType
import com.torsavex.fuse.models.ImageModel
import com.torsavex.fuse.theme.FuseTypography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.util.concurrent.ConcurrentHashMap

/**
 * listingId is used only by the save action in the app bar. adsCache is not read here; it is
 * passed unchanged through pageContent and buildModuleItems down to the ad and shopper resource
 * views.
 */
@Composable
fun VehicleDetailsPageScreen(
  listingId: String,
  state: StateFlow<VehicleDetailsPageState>,
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  onRendered: (Boolean) -> Unit,
  showBottomSheetStateFlow: StateFlow<Boolean>,
  topLevelExternalAnalyticsFlow: StateFlow<ExternalAnalyticsContext?>,
  formStateFlow: StateFlow<VehicleDetailsPageFormState>,
  adsCache: ConcurrentHashMap<String, AdManagerAdView>,
  modifier: Modifier = Modifier,
) {
  // Each collectAsStateWithLifecycle call collects only while the lifecycle is at least STARTED,
  // and recomposes this function whenever the collected value changes.
  val messageState by state.collectAsStateWithLifecycle()
  val isBottomSheetVisible by showBottomSheetStateFlow.collectAsStateWithLifecycle()
  val topLevelExternalAnalytics by topLevelExternalAnalyticsFlow.collectAsStateWithLifecycle()
  // This is null when no analytics context has been published. The value reaches modules as
  // rootContext, source or pageName.
  val externalName = topLevelExternalAnalytics?.context
  val formState by formStateFlow.collectAsStateWithLifecycle()
  // Each of these three checks tests a different state subtype, so at most one of them is set for
  // a given state value.
  val isLoading = messageState is VehicleDetailsPageState.Loading
  val success = messageState as? VehicleDetailsPageState.Success
  val error = messageState as? VehicleDetailsPageState.Error
  // viewModel is null unless the state is a Success holding a VehicleDetailsViewModel. A Success
  // with any other model therefore gets an empty app bar title and an unsaved save button.
  val viewModel = success?.model as? VehicleDetailsViewModel
  val saveListingProperties =
    viewModel
      ?.saveListing
      ?.saveListingProperties
  // Remembered state flag: onRendered is reported only once
  var notifiedRendered by remember { mutableStateOf(false) }
  Scaffold(
    topBar = { topAppBar(viewModel, onEvent, saveListingProperties, listingId) },
  ) { paddingValues ->
    AnimatedScreenLoading(
      isLoading = isLoading,
      paddingValues = paddingValues,
    ) {
      pageContent(
        success = success,
        error = error,
        onEvent = onEvent,
        modifier = modifier,
        model = viewModel,
        formState = formState,
        rootContext = externalName,
        adsCache = adsCache,
        bottomSheetState = isBottomSheetVisible,
        paddingValues = paddingValues
      )
      // SideEffect runs after every committed composition of this content, so the flag is what
      // limits onRendered to one call. The Boolean reports whether the state was Success at that
      // first commit, so it is false when the first committed state is something else. Because the
      // flag is remembered in this composable, leaving and re-entering composition resets it and
      // allows another report.
      SideEffect {
        if (!notifiedRendered) {
          notifiedRendered = true
          onRendered(success != null)
        }
      }
    }
  }
}

/**
 * Builds the body from the state. A Success with a VehicleDetailsViewModel gives the module list
 * plus CTA buttons, and any other Success model goes to SharedScreenModel. The bottom sheet and
 * the error dialog are layered on independently. In the Loading state both success and error are
 * null, so nothing is drawn here.
 */
@Composable
private fun pageContent(
  success: VehicleDetailsPageState.Success?,
  error: VehicleDetailsPageState.Error?,
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  modifier: Modifier,
  model: VehicleDetailsViewModel?,
  formState: VehicleDetailsPageFormState,
  rootContext: String?,
  adsCache: ConcurrentHashMap<String, AdManagerAdView>,
  bottomSheetState: Boolean,
  paddingValues: PaddingValues
) {
  if (success != null) {
    val modelType = success.model
    if (modelType is VehicleDetailsViewModel) {
      Column {
        // Inside the Column, weight(1f) gives the list all the height left after the CTA row, so
        // the buttons stay fixed below the scrolling modules. The Scaffold padding is applied to
        // the list only.
        LazyColumn(
          modifier = modifier.padding(paddingValues).fillMaxWidth().weight(1f)
        ) {
          buildModuleItems(
            model,
            rootContext,
            onEvent,
            adsCache,
            formState
          )
        }
        // The null-or-empty check guarantees ctaButtons is a non-empty list, so the !! below
        // cannot throw. An empty or missing list draws no button row at all.
        if (!model?.ctaButtons.isNullOrEmpty()) {
          CtaButtons(
            model?.ctaButtons!!,
            { buttonAction -> onSduiButtonClick(onEvent, buttonAction) },
            Modifier.fillMaxWidth()
          )
        }
      }
    } else {
      // Any other Success model is drawn by the shared screen renderer, and its primary-action
      // presses come back as ButtonEvent.
      SharedScreenModel(
        screenModel = modelType,
        fullScreenPromptPrimaryAction = { buttonAction ->
          sendButtonActionEvent(onEvent, buttonAction)
        }
      )
    }
    // The sheet needs both the visibility flag and a form model; when the flag is true but
    // formState.model is null, nothing is shown. This check runs after either success branch but
    // never when success is null.
    if (bottomSheetState) {
      formState.model?.let { screenModel ->
        FuseBottomSheet(
          showBottomSheet = bottomSheetState,
          title = screenModel.elementProperties.title,
          onDismissRequest = { dismissBottomSheet(onEvent) },
        ) {
          bottomSheetContent(screenModel, onEvent)
        }
      }
    }
  }
  // This is checked outside the success block. A dialog appears only for an Error state that
  // carries alert data; an Error without it leaves the body empty.
  error?.alertDialogData?.let { alertData ->
    ErrorDialogFromData(alertData, onEvent)
  }
}

@Composable
private fun topAppBar(
  viewModel: VehicleDetailsViewModel?,
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  properties: SaveListingProperties?,
  listingId: String
) {
  // The title falls back to an empty string while loading, on error, or when the Success model is
  // not a VehicleDetailsViewModel.
  val title = viewModel?.mobileTitle ?: ""

  FuseAppBar(
    title = title,
    navigationIcon = { backButton(onEvent) },
    actions = { topAppBarActions(onEvent, properties, listingId) }
  )
}

@Composable
private fun backButton(onEvent: (VehicleDetailsPageEvent) -> Unit) {
  NavigateBackArrow(
    onBack = { sendGoBackEvent(onEvent) }
  )
}

private fun sendGoBackEvent(onEvent: (VehicleDetailsPageEvent) -> Unit) {
  onEvent(VehicleDetailsPageEvent.GoBack)
}

@Composable
private fun RowScope.topAppBarActions(
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  saveProperties: SaveListingProperties?,
  listingId: String
) {
  ShareIconButton(
    onClick = { onShareClick(onEvent) }
  )
  // The saved look comes only from the saveListing properties and is false when they are missing.
  // A press only emits a Save event and changes no state here.
  SaveIconButton(
    onClick = { sendSaveEvent(onEvent, listingId, saveProperties) },
    saved = saveProperties?.isSaved ?: false,
    modifier = Modifier.testTag("vdp_save_button")
  )
}

private fun onShareClick(onEvent: (VehicleDetailsPageEvent) -> Unit) {
  onEvent(VehicleDetailsPageEvent.Share)
}

private fun sendSaveEvent(
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  listingId: String,
  saveProperties: SaveListingProperties?
) {
  // Without save properties, the listing is reported as not saved. The analytics context is null
  // when any link in the chain is missing.
  val isSaved = saveProperties?.isSaved ?: false
  val analytics = saveProperties?.analyticsContext?.analyticsContextProperties?.context
  // The listing id comes from the screen parameter, not from the loaded model, so Save can be sent
  // before the model loads. In that case it is Save(listingId, false, null).
  onEvent(VehicleDetailsPageEvent.Save(listingId, isSaved, analytics))
}

/**
 * Adds one list item per module, each holding the module view followed by a spacer. A null model
 * adds no module items.
 */
private fun LazyListScope.buildModuleItems(
  model: VehicleDetailsViewModel?,
  rootContext: String?,
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  adsCache: ConcurrentHashMap<String, AdManagerAdView>,
  formState: VehicleDetailsPageFormState
) {
  item {

  }
  if (model != null) {
    // No key lambda is given, so items are identified by their position in model.modules.
    items(model.modules) { module ->
      VehicleDetailModuleView(
        module = module,
        formState = formState,
        rootContext = rootContext,
        onEvent = onEvent,
        adTargetingParameters = model.adTargetingParameters,
        adsCache = adsCache,
      )
      // The gap after each module depends on its type: 16 dp after gallery, seller-contacted and
      // price-and-location modules, 8 dp after the title, and 40 dp after all others. For example,
      // a title followed by a features module gives 8 dp and then 40 dp. The spacer is added even
      // when the module view draws nothing, such as a sellers-info module without private seller
      // info.
      Spacer(
        modifier = Modifier.height(
          when (module) {
            is GalleryModule,
            is SellerContactedModule,
            is PriceAndLocationModule -> 16.dp

            is VehicleTitleModule -> 8.dp
            else -> 40.dp
          }
        )
      )
    }
  }
}

private fun dismissBottomSheet(onEvent: (VehicleDetailsPageEvent) -> Unit) {
  onEvent(VehicleDetailsPageEvent.DismissBottomSheet)
}

@Composable
private fun bottomSheetContent(model: ScreenUiModel, onEvent: (VehicleDetailsPageEvent) -> Unit) {
  // Button presses become ButtonEvent and collection interactions become InteractionsEvent. These
  // are the same event types used elsewhere on the page, so the handler cannot tell that they came
  // from the sheet.
  FullScreenUiView(
    model = model,
    modifier = Modifier,
    onHandleButtonAction = { buttonAction ->
      sendBottomSheetButtonEvent(
        onEvent,
        buttonAction
      )
    },
    onHandleCollectionAction = { interactions ->
      sendFullScreenInteractionsEvent(
        onEvent,
        interactions
      )
    }
  )
}

private fun sendInteractionsEvent(
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  interactions: ImmutableList<Any>
) {
  onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
}

private fun sendButtonEvent(
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  buttonAction: ButtonAction
) {
  onEvent(VehicleDetailsPageEvent.ButtonEvent(buttonAction))
}

private fun sendImageEvent(
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  adTargetingParameters: ImmutableMap<String, String>,
  module: VehicleDetailModulesModel,
  analyticsTypes: List<String>,
  selectedIndex: Int,
  items: List<GalleryType>
) {
  // The cast to GalleryModule holds because the only caller passes the module from the
  // GalleryModule branch. analyticsTypes is indexed with the tapped position in the image list,
  // which lines up because both lists are built together from image entries only.
  onEvent(
    VehicleDetailsPageEvent.ImageEvent(
      items,
      selectedIndex,
      adTargetingParameters,
      (module as GalleryModule).adStockType,
      analyticsTypes[selectedIndex]
    )
  )
}


/**
 * Maps one module model to its view by runtime type. Most branches pass onEvent so the view can
 * report actions. Branches such as FeaturesView, BasicView, TitleView and SellersInfoView get no
 * callback and only display data.
 */
@Composable
fun VehicleDetailModuleView(
  module: VehicleDetailModulesModel,
  formState: VehicleDetailsPageFormState,
  rootContext: String?,
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  adTargetingParameters: ImmutableMap<String, String>,
  adsCache: ConcurrentHashMap<String, AdManagerAdView>,
  modifier: Modifier = Modifier,
) {
  when (module) {
    is AdUnitModule -> {
      // The ad and shopper resource branches both receive the page-wide targeting parameters and
      // the shared adsCache.
      AdUnitModuleView(
        module = module,
        adTargetingParameters = adTargetingParameters,
        adsCache = adsCache,
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .fillMaxWidth()
      )
    }

    is BasicModule -> {
      BasicView(module.header, module.items, Modifier.fillMaxWidth())
    }

    is CaramelModule -> {
      // The badge model is built from the module's badge value and icon. Link clicks go out as
      // ButtonEvent, while the body and deal actions are passed to the view as they are.
      CaramelView(
        header = module.header,
        fuseBadgeModel = createFuseBadgeModel(
          label = module.badge.value,
          startIcon = module.badge.icon
        ),
        body = module.body,
        module.bodyButtonAction,
        module.dealButtonAction,
        modifier = Modifier.fillMaxWidth(),
        onLinkClick = { sendButtonEvent(onEvent, it) }
      )
    }

    is ConsumerReviewsModule -> {
      ConsumerReviewView(
        module = module ,
        modifier = Modifier.fillMaxWidth(),
        onEvent = onEvent
      )
    }

    is CpoModule -> {
      CpoDetailsView(module, onEvent = onEvent)
    }

    is CpoOemModel -> {
      CpoOemView(module, onEvent = onEvent)
    }

    is CreditiqFinancingModule -> {
      CreditiqFinancingView(
        module = module,
        onEvent = onEvent,
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .fillMaxWidth(),
      )
    }

    is DealersInfoModuleModel -> {
      DealerInfoView(module = module, onEvent = onEvent, root = rootContext)
    }

    is PriceDetailsModule -> {
      PriceDetailsModuleView(
        model = module,
        onEvent = onEvent,
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .fillMaxWidth(),
      )
    }

    is DisclaimerModule -> {
      DisclaimerView(
        items = module.disclaimers,
        onEvent = onEvent
      )
    }

    is FeaturesModule -> {
      FeaturesView(
        summaryLabel = module.header,
        allFeatures = module.allFeatures,
        vehicleFeatures = module.features,
        autoCorrectedFeatures = module.autoCorrectedFeatures
      )
    }

    is FeaturesAndSpecsModule -> {
      FeaturesAndSpecsView(
        featuresAndSpecs = module,
        onEvent = onEvent,
        modifier = Modifier
          .padding(horizontal = 16.dp)
      )
    }

    is IncentivesModule -> {
      IncentivesView(
        module = module,
        onEvent = onEvent,
        modifier = modifier.fillMaxWidth(),
      )
    }

    is InstantOfferModule -> {
      InstantOfferView(
        module = module,
        onEvent = onEvent
      )
    }

    is LeadFormModule -> {
      LeadFormView(
        formState = formState,
        module = module ,
        onEvent = onEvent,
        modifier = Modifier.fillMaxWidth(),
      )
    }

    is PlaceHolderModule -> {
      PlaceHolderView(
        header = module.header,
        moduleName = module.name,
        modifier = Modifier.fillMaxWidth(),
      )
    }

    is PriceAndLocationModule -> {
      PriceAndLocationView(
        priceAndLocationModule = module,
        source = rootContext,
        onEvent = onEvent ,
      )
    }

    is SellerContactedModule -> {
      SellerContactedView(
        module = module,
        onEvent = onEvent,
        modifier = Modifier
          .padding(horizontal = 16.dp),
      )
    }

    is SellersNotesModule -> {
      // Seller-notes actions arrive as an interaction list and are reported as InteractionsEvent.
      SellerNotesView(
        module = module,
        onHandleButtonAction = { sendInteractionsEvent(onEvent, it) },
        modifier = Modifier.fillMaxWidth(),
      )
    }

    is SellersInfoModule -> {
      // When privateSellerInfo is null, nothing is drawn for this module.
      module.privateSellerInfo?.let {
        SellersInfoView(
          header = module.header,
          privateSellerInfo = it,
          modifier = Modifier.fillMaxWidth()
        )
      }
    }

    is ShopperResourceModule -> {
      ShopperResourceView(
        module = module,
        adTargetingParameters = adTargetingParameters,
        adsCache = adsCache,
        modifier = Modifier.fillMaxWidth(),
      )
    }

    is GalleryModule -> {
      // The two lists are filled in step, so position i in the gallery and position i in the
      // analytics list describe the same image. Example: media [image A, video B, image C] gives
      // gallery [A, C] and analytics [contextA, contextC], and tapping position 1 reports
      // contextC. A null galleryMedia leaves both lists empty.
      val galleryViewList = mutableListOf<GalleryType>()
      val analyticsTypeList = mutableListOf<String>()
      module.galleryMedia?.forEach { media ->
        when (media.type) {
          GalleryMediaType.IMAGE.rawValue -> {
            val altText = media.altText
            // A missing alt text becomes an empty string in the image model.
            galleryViewList.add(
              GalleryType.Image(ImageModel(media.url, altText ?: ""))
            )
          }

          else -> {
            //others not supported
          }
        }
        // A missing analytics context becomes "" rather than null, so every image entry appends
        // exactly one string to analyticsTypeList.
        val analyticsType =
          media.analyticsContext?.analyticsContextProperties?.context ?: ""
        if (media.type == GalleryMediaType.IMAGE.rawValue) analyticsTypeList.add(analyticsType)
      }
      // The lambda captures the analytics list built in this composition, so a tap is matched
      // against the contexts of the gallery items currently shown.
      val notifySelected = { selectedIndex: Int, items: List<GalleryType> ->
        sendImageEvent(onEvent, adTargetingParameters, module, analyticsTypeList, selectedIndex, items)
      }
      val onItemSelected: (Int, List<GalleryType>) -> Unit = notifySelected
      FuseGalleryView(
        items = galleryViewList.toImmutableList(),
        onTapMediaItem = onItemSelected
      )
    }

    is VehicleHistoryReportModule -> {
      VehicleHistoryReportView(
        header = module.header,
        disclaimer = module.disclaimers,
        onEvent = onEvent,
        historyItems = module.historyItems,
        providerLogo = module.providerLogo,
        reportLink = module.reportLink,
        pageName = rootContext,
      )
    }

    is VehicleTitleModule -> {
      TitleView(title = module.header)
    }

    else -> {
      // Any module type not matched above is drawn as a placeholder whose module name includes its
      // runtime class name.
      PlaceHolderView(
        header = "no header",
        moduleName = "TODO: ${module::class.java.simpleName}",
        modifier = Modifier.fillMaxWidth()
      )
    }
  }
}

/**
 * CTA presses forward the button's own onClickInteractions list rather than a ButtonAction.
 */
private fun onSduiButtonClick(
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  buttonAction: SDUIButton
) {
  onEvent(VehicleDetailsPageEvent.InteractionsEvent(buttonAction.onClickInteractions))
}

private fun sendButtonActionEvent(
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  buttonAction: ButtonAction
) {
  onEvent(VehicleDetailsPageEvent.ButtonEvent(buttonAction))
}

private fun sendBottomSheetButtonEvent(
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  buttonAction: ButtonAction
) {
  onEvent(VehicleDetailsPageEvent.ButtonEvent(buttonAction))
}

private fun sendFullScreenInteractionsEvent(
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  interactions: ImmutableList<Any>
) {
  onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
}

private fun sendSharedInteractionsEvent(
  onEvent: (VehicleDetailsPageEvent) -> Unit,
  interactions: ImmutableList<SDUIButton>
) {
  onEvent(VehicleDetailsPageEvent.InteractionsEvent(interactions))
}

@Composable
private fun TitleView(title: String?, modifier: Modifier = Modifier) {
  // A null title draws nothing, though buildModuleItems still adds its 8 dp spacer.
  title?.let {
    Text(
      text = it,
      modifier = modifier
        .padding(start = 16.dp),
      style = FuseTypography.title,
    )
  }
}

@Composable
private fun PlaceHolderView(header: String, moduleName: String, modifier: Modifier = Modifier) {
  Column(
    modifier = modifier
      .padding(
        horizontal = 16.dp,
        vertical = 8.dp
      ),
    horizontalAlignment = Alignment.Start
  ) {
    // The column aligns its children to the start, and this first line overrides that to center
    // the fixed label.
    Text(
      text = "PlaceHolderView",
      modifier = Modifier.align(Alignment.CenterHorizontally),
      style = FuseTypography.title
    )
    Text(text = "header: $header", modifier = Modifier.align(Alignment.Start))
    Text(text = "moduleName: $moduleName", modifier = Modifier.align(Alignment.Start))
  }
}

/**
 * Lists each property as a label and value row, with a divider after every row including the last.
 * An empty items list shows only the header.
 */
@Composable
fun BasicView(
  header: String,
  items: ImmutableList<DatumDisplayProperties>,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier
      .padding(horizontal = 16.dp, vertical = 8.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = header,
      style = FuseTypography.title,
    )
    for (property in items) {
      Row(
        modifier = Modifier
          .padding(vertical = 8.dp)
          .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Equal weights give the label and the value half of the row each, so long text wraps
        // within its own half instead of pushing the other column aside.
        Text(
          text = property.label,
          modifier = Modifier.weight(1f)
        )
        Text(
          text = property.displayValue.displayProperties.text,
          modifier = Modifier.weight(1f)
        )
      }
      Divider(
        thickness = 1.dp,
      )
    }
  }
}
