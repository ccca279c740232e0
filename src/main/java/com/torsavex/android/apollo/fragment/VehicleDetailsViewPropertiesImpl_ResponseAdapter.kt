/*
 * Builds the VehicleDetailsViewProperties tree from a response object, with one nested adapter
 * object per selected type. Each fromJson walks its object with selectName, keeps every value in a
 * nullable local, and checks the required ones through missingField only after the object ends.
 * Nested values go through child adapters wrapped by list(), nullable() and obj(). obj(true)
 * buffers an object so that typename() can read __typename and rewind, which lets a fragment
 * adapter or an on* branch read the same object again from its start. context() and spread() build
 * the repeated __typename-plus-fragment adapters from a lambda, and every toJson except
 * AdTargetingParameter's throws.
 */
package com.torsavex.android.apollo.fragment

import app.graphql.adapter2.AnalyticsContextProperties
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads the fields VehicleDetailsViewPropertiesSelections selects. Of the module types, the title,
 * basics, seller info, price and location, price details, incentives, dealer's info and lead form modules are selected and read; a module of another type keeps only its
 * __typename, with every on* field null.
 */
object VehicleDetailsViewPropertiesImpl_ResponseAdapter {
  /**
   * Adapter for the root object. Because selectName matches by name, its seven names may arrive in
   * any order, and no field is checked until the loop has finished.
   */
  object VehicleDetailsViewProperties : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties> {
    /**
     * The position of each name here is the index selectName returns, and it must match the
     * numbered branch below; inserting a name in the middle shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("adTargetingParameters", "analyticsContext", "mobileTitle", "shareItem", "saveListing", "callToActionButtons", "modules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties {
      // All locals start as null so the constructor call after the loop can tell an absent field
      // from a read one; a name that appears twice keeps the value read last.
      var adTargetingParameters: List<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AdTargetingParameter>? = null
      var analyticsContext: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext? = null
      var mobileTitle: String? = null
      var shareItem: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.ShareItem? = null
      var saveListing: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.SaveListing? = null
      var callToActionButtons: List<*>? = null
      var modules: List<*>? = null
      // selectName returns the index of the next name found in RESPONSE_NAMES; any other result
      // falls to else and ends the loop, which is how reading stops at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AdTargetingParameter and ShareItem are wrapped by obj() without buffering because
          // neither calls typename() nor rewinds; every adapter that starts with typename() is
          // wrapped by obj(true) at each of its call sites in this object.
          0 -> adTargetingParameters = AdTargetingParameter.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(true), so a JSON null gives a null analyticsContext
          // without opening or buffering an object; the lambda picks which numbered
          // AnalyticsContext class context() builds.
          1 -> analyticsContext = context { t, p -> com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext(t, p) }.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> mobileTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // ShareItem is required and unbuffered; its own analyticsContext, a nested object, is
          // buffered by its own wrapper instead.
          3 -> shareItem = ShareItem.obj().fromJson(reader, customScalarAdapters)
          // SaveListing starts with typename(), so the object must be buffered here; saveListing
          // itself is still required.
          4 -> saveListing = SaveListing.obj(true).fromJson(reader, customScalarAdapters)
          // Each call-to-action button is buffered so that CallToActionButton can rewind after
          // reading __typename; an empty array gives an empty list, which passes the required
          // check.
          5 -> callToActionButtons = CallToActionButton.obj(true).list().fromJson(reader, customScalarAdapters)
          // Each module in the array is buffered on its own, so the rewind done inside Module only
          // returns to the start of that one module, never to an earlier one.
          6 -> modules = Module.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // analyticsContext is the only root field allowed to stay null; for the other six,
      // missingField raises an error naming the field, so a response that lacks "modules" fails
      // here even after the other six were read.
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties(
        adTargetingParameters = adTargetingParameters ?: missingField(reader, "adTargetingParameters"),
        analyticsContext = analyticsContext,
        mobileTitle = mobileTitle ?: missingField(reader, "mobileTitle"),
        shareItem = shareItem ?: missingField(reader, "shareItem"),
        saveListing = saveListing ?: missingField(reader, "saveListing"),
        callToActionButtons = callToActionButtons ?: missingField(reader, "callToActionButtons"),
        modules = modules ?: missingField(reader, "modules")
      )
    }

    /**
     * Writing is refused with UnsupportedOperationException; this type is only ever built from a
     * response.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties) {
      throw UnsupportedOperationException("VehicleDetailsViewProperties is only read")
    }
  }

  /**
   * Reads a flat object of two strings without typename() or rewind, and is the only adapter in
   * this object whose toJson writes instead of throwing.
   */
  object AdTargetingParameter : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AdTargetingParameter> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AdTargetingParameter {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required; for example, {"key":"k"} with no value fails in missingField
      // for "value".
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AdTargetingParameter(
        key = key ?: missingField(reader, "key"),
        value = value ?: missingField(reader, "value")
      )
    }

    /**
     * Writes only the two name and value pairs, not the braces; the obj() wrapper or another
     * caller must begin and end the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AdTargetingParameter) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object ShareItem : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.ShareItem> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsContext", "imageUrl", "messageTitle", "shareUrl")

    /**
     * messageTitle and shareUrl are required, while analyticsContext and imageUrl may be null or
     * absent without failing the read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.ShareItem {
      var analyticsContext: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext1? = null
      var imageUrl: String? = null
      var messageTitle: String? = null
      var shareUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsContext = context { t, p -> com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext1(t, p) }.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for the
          // two required strings.
          1 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> messageTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shareUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.ShareItem(
        analyticsContext = analyticsContext,
        imageUrl = imageUrl,
        messageTitle = messageTitle ?: missingField(reader, "messageTitle"),
        shareUrl = shareUrl ?: missingField(reader, "shareUrl")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.ShareItem) {
      throw UnsupportedOperationException("ShareItem is only read")
    }
  }

  object SaveListing : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.SaveListing> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.SaveListing {
      // typename() leaves the buffered object rewound, so SaveListingProperties then reads the
      // same fields from the start; this relies on the obj(true) wrapping at the call site.
      val __typename = typename(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.SaveListing(
        __typename = __typename,
        saveListingProperties = SaveListingPropertiesImpl_ResponseAdapter.SaveListingProperties.fromJson(reader, customScalarAdapters)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.SaveListing) {
      throw UnsupportedOperationException("SaveListing is only read")
    }
  }

  object CallToActionButton : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.CallToActionButton> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.CallToActionButton {
      // Same two-step read as SaveListing: __typename first, then ButtonProperties over the same
      // rewound object, whatever the typename is.
      val __typename = typename(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.CallToActionButton(
        __typename = __typename,
        buttonProperties = ButtonPropertiesImpl_ResponseAdapter.ButtonProperties.fromJson(reader, customScalarAdapters)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.CallToActionButton) {
      throw UnsupportedOperationException("CallToActionButton is only read")
    }
  }

  /**
   * Reads __typename, then fills the on* field whose type condition it meets; the module object
   * is buffered (obj(true)) so it can be read again from its start.
   */
  object Module : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Module> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Module {
      val __typename = typename(reader, customScalarAdapters)
      // Every branch compares __typename with a different string, so at most one adapter reads the
      // object after typename() rewinds it. A branch added for a typename already used would read
      // from where the first adapter stopped unless it rewound first. Ten typenames get data; for
      // example, "LeadForm" fills only onLeadForm with ElementProperties, and any typename not
      // compared here fills none.
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Module(
        __typename = __typename,
        onAdUnitModule = null,
        onBasicsModule = if (__typename == "BasicsModule") OnBasicsModule.fromJson(reader, customScalarAdapters) else null,
        onCaramelModule = null,
        onConsumerReviewsModule = null,
        onCreditiqFinancingModule = null,
        onDealersInfoAdvancedModule = if (__typename == "DealersInfoAdvancedModule") com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnDealersInfoAdvancedModule(__typename, DealersInfoAdvancedPropertiesImpl_ResponseAdapter.DealersInfoAdvancedProperties.fromJson(reader, customScalarAdapters)) else null,
        onDealersInfoBasicModule = if (__typename == "DealersInfoBasicModule") com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnDealersInfoBasicModule(__typename, DealersInfoBasicPropertiesImpl_ResponseAdapter.DealersInfoBasicProperties.fromJson(reader, customScalarAdapters)) else null,
        onDisclaimerModule = null,
        onFeaturesModule = null,
        onFeaturesAndSpecsModule = null,
        onGalleryModule = null,
        onIncentivesModule = if (__typename == "IncentivesModule") OnIncentivesModule.fromJson(reader, customScalarAdapters) else null,
        onLeadForm = if (__typename == "LeadForm") com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnLeadForm(__typename, ElementPropertiesImpl_ResponseAdapter.ElementProperties.fromJson(reader, customScalarAdapters)) else null,
        onListingsCarouselModule = null,
        onPlaceholderModule = null,
        onPriceDetailsModule = if (__typename == "PriceDetailsModule") com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnPriceDetailsModule(__typename, PriceDetailsModulePropertiesImpl_ResponseAdapter.PriceDetailsModuleProperties.fromJson(reader, customScalarAdapters)) else null,
        onPriceAndLocationModule = if (__typename == "PriceAndLocationModule") OnPriceAndLocationModule.fromJson(reader, customScalarAdapters) else null,
        onSellerContactedModule = null,
        onSellersInfoModule = if (__typename == "SellersInfoModule") OnSellersInfoModule.fromJson(reader, customScalarAdapters) else null,
        onSellersNotesModule = null,
        onShopperResourceModule = null,
        onVehicleHistoryReportModule = if (__typename == "VehicleHistoryReportModule") OnVehicleHistoryReportModule.fromJson(reader, customScalarAdapters) else null,
        onCpoModule = null,
        onInstantOfferModule = null,
        onVehicleTitleModule = if (__typename == "VehicleTitleModule") OnVehicleTitleModule.fromJson(reader, customScalarAdapters) else null,
        onOemLinkModule = null
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Module) {
      throw UnsupportedOperationException("Module is only read")
    }
  }

  /**
   * Called directly by Module, not through obj(), for VehicleTitleModule objects, so it reads the
   * module object that Module already buffered and rewound; title is required and analyticsContext
   * may be null.
   */
  object OnVehicleTitleModule : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnVehicleTitleModule> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsContext", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnVehicleTitleModule {
      var analyticsContext: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext24? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsContext = context { t, p -> com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext24(t, p) }.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The returned object holds no __typename; Module keeps that on the Module object itself.
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnVehicleTitleModule(
        analyticsContext = analyticsContext,
        title = title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnVehicleTitleModule) {
      throw UnsupportedOperationException("OnVehicleTitleModule is only read")
    }
  }

  object OnBasicsModule : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnBasicsModule> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsContext", "header", "displayItems")

    /**
     * Called from Module for BasicsModule objects; header and displayItems are required, and
     * analyticsContext may be null or absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnBasicsModule {
      var analyticsContext: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext2? = null
      var header: String? = null
      var displayItems: List<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.DisplayItem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsContext = context { t, p -> com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext2(t, p) }.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each display item is buffered separately because DisplayItem starts with typename()
          // and rewinds within its own object.
          2 -> displayItems = DisplayItem.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty displayItems array is accepted as an empty list; only a missing one reaches
      // missingField.
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnBasicsModule(
        analyticsContext = analyticsContext,
        header = header ?: missingField(reader, "header"),
        displayItems = displayItems ?: missingField(reader, "displayItems")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnBasicsModule) {
      throw UnsupportedOperationException("OnBasicsModule is only read")
    }
  }

  object DisplayItem : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.DisplayItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.DisplayItem {
      // Unlike Indicator, every display item gets DatumDisplayProperties read over the same
      // rewound object, whatever its __typename.
      val __typename = typename(reader, customScalarAdapters)
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.DisplayItem(
        __typename = __typename,
        datumDisplayProperties = DatumDisplayPropertiesImpl_ResponseAdapter.DatumDisplayProperties.fromJson(reader, customScalarAdapters)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.DisplayItem) {
      throw UnsupportedOperationException("DisplayItem is only read")
    }
  }

  /**
   * Called from Module for SellersInfoModule objects; header is required, while privateSellerInfo
   * may be null or absent.
   */
  object OnSellersInfoModule : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnSellersInfoModule> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsContext", "header", "privateSellerInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnSellersInfoModule {
      var analyticsContext: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext16? = null
      var header: String? = null
      var privateSellerInfo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsContext = context { t, p -> com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext16(t, p) }.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          // privateSellerInfo stays null both when the name is absent and when its value is JSON
          // null.
          2 -> privateSellerInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnSellersInfoModule(
        analyticsContext = analyticsContext,
        header = header ?: missingField(reader, "header"),
        privateSellerInfo = privateSellerInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnSellersInfoModule) {
      throw UnsupportedOperationException("OnSellersInfoModule is only read")
    }
  }

  /**
   * Called from Module for PriceAndLocationModule objects; indicators and pricing are required,
   * and analyticsContext may be null.
   */
  object OnPriceAndLocationModule : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnPriceAndLocationModule> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsContext", "indicators", "pricing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnPriceAndLocationModule {
      var analyticsContext: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext14? = null
      var indicators: List<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Indicator>? = null
      var pricing: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Pricing? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsContext = context { t, p -> com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext14(t, p) }.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each indicator is buffered on its own because Indicator starts with typename().
          1 -> indicators = Indicator.obj(true).list().fromJson(reader, customScalarAdapters)
          // Pricing calls typename() and then reads price from the same object, so it needs the
          // buffered wrapper too.
          2 -> pricing = Pricing.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // badges and monthlyPayment are not in RESPONSE_NAMES, so they are null here whatever the
      // response carries.
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnPriceAndLocationModule(
        analyticsContext = analyticsContext,
        badges = null,
        indicators = indicators ?: missingField(reader, "indicators"),
        pricing = pricing ?: missingField(reader, "pricing"),
        monthlyPayment = null
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnPriceAndLocationModule) {
      throw UnsupportedOperationException("OnPriceAndLocationModule is only read")
    }
  }

  /** An icon datum or a label-and-value datum, by its __typename. */
  object Indicator : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Indicator> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Indicator {
      val __typename = typename(reader, customScalarAdapters)
      // The two branches test different typenames, so at most one fragment adapter reads the
      // object; any typename other than DatumIcon or DatumDisplay leaves both fields null and
      // keeps only __typename.
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Indicator(
        __typename = __typename,
        datumIconProperties = if (__typename == "DatumIcon") DatumIconPropertiesImpl_ResponseAdapter.DatumIconProperties.fromJson(reader, customScalarAdapters) else null,
        datumDisplayProperties = if (__typename == "DatumDisplay") DatumDisplayPropertiesImpl_ResponseAdapter.DatumDisplayProperties.fromJson(reader, customScalarAdapters) else null
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Indicator) {
      throw UnsupportedOperationException("Indicator is only read")
    }
  }

  /** A basic price; the price stack is not selected. */
  object Pricing : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Pricing> {
    val RESPONSE_NAMES: List<String> = listOf("price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Pricing {
      // Unlike the spread() adapters, Pricing reads its own field after typename() rather than
      // handing the rewound object to a fragment adapter.
      val __typename = typename(reader, customScalarAdapters)
      var price: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // price is read whatever the typename; whether it is kept is decided after the loop.
          0 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // price is checked only for BasicPricing. {"__typename":"BasicPricing"} without price fails
      // in missingField, while another typename, with or without price, gives onBasicPricing null
      // and no error; onPriceStack is always null.
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Pricing(
        __typename = __typename,
        onBasicPricing = if (__typename == "BasicPricing") com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnBasicPricing(price ?: missingField(reader, "price")) else null,
        onPriceStack = null
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Pricing) {
      throw UnsupportedOperationException("Pricing is only read")
    }
  }

  /**
   * Called from Module for VehicleHistoryReportModule objects; every field except analyticsContext
   * is required.
   */
  object OnVehicleHistoryReportModule : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnVehicleHistoryReportModule> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsContext", "disclaimer", "header", "historyItems", "providerLogo", "reportLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnVehicleHistoryReportModule {
      var analyticsContext: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext18? = null
      var disclaimer: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Disclaimer2? = null
      var header: String? = null
      var historyItems: List<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.HistoryItem>? = null
      var providerLogo: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.ProviderLogo? = null
      var reportLink: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.ReportLink? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsContext = context { t, p -> com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.AnalyticsContext18(t, p) }.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Disclaimer2 receives the fragment's text as a separate argument as well as the whole
          // DisplayProperties fragment, both from the same read.
          1 -> disclaimer = spread(DisplayPropertiesImpl_ResponseAdapter.DisplayProperties) { t, p -> com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.Disclaimer2(t, p.text, p) }.obj(true).fromJson(reader, customScalarAdapters)
          2 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each history item is its own buffered object, so the rewind inside spread() stays
          // within that item; the list itself is required.
          3 -> historyItems = spread(DatumIconPropertiesImpl_ResponseAdapter.DatumIconProperties) { t, p -> com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.HistoryItem(t, p) }.obj(true).list().fromJson(reader, customScalarAdapters)
          // The provider logo is read through the same spread() pattern with
          // MediaElementProperties as its fragment; the report link below uses
          // ActionElementProperties.
          4 -> providerLogo = spread(MediaElementPropertiesImpl_ResponseAdapter.MediaElementProperties) { t, p -> com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.ProviderLogo(t, p) }.obj(true).fromJson(reader, customScalarAdapters)
          5 -> reportLink = spread(ActionElementPropertiesImpl_ResponseAdapter.ActionElementProperties) { t, p -> com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.ReportLink(t, p) }.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A module missing any of the five required fields, such as providerLogo, fails here even
      // though Module already chose this branch by its typename.
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnVehicleHistoryReportModule(
        analyticsContext = analyticsContext,
        disclaimer = disclaimer ?: missingField(reader, "disclaimer"),
        header = header ?: missingField(reader, "header"),
        historyItems = historyItems ?: missingField(reader, "historyItems"),
        providerLogo = providerLogo ?: missingField(reader, "providerLogo"),
        reportLink = reportLink ?: missingField(reader, "reportLink")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnVehicleHistoryReportModule) {
      throw UnsupportedOperationException("OnVehicleHistoryReportModule is only read")
    }
  }

  /**
   * Called from Module for IncentivesModule objects; no analyticsContext is selected, header and
   * incentiveCarousel are required, and incentiveBanner may be null.
   */
  object OnIncentivesModule : Adapter<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnIncentivesModule> {
    val RESPONSE_NAMES: List<String> = listOf("header", "incentiveCarousel", "incentiveBanner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnIncentivesModule {
      var header: String? = null
      var incentiveCarousel: List<com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.IncentiveCarousel>? = null
      var incentiveBanner: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.IncentiveBanner? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> header = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each carousel card is a separate buffered object whose __typename and
          // IncentiveCardProperties both come from one read of it.
          1 -> incentiveCarousel = spread(IncentiveCardPropertiesImpl_ResponseAdapter.IncentiveCardProperties) { t, p -> com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.IncentiveCarousel(t, p) }.obj(true).list().fromJson(reader, customScalarAdapters)
          // nullable() wraps obj(true), so a JSON null banner is accepted without buffering and
          // leaves incentiveBanner null.
          2 -> incentiveBanner = spread(IncentiveBannerPropertiesImpl_ResponseAdapter.IncentiveBannerProperties) { t, p -> com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.IncentiveBanner(t, p) }.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty incentiveCarousel array passes; a module missing header or incentiveCarousel
      // fails even after Module chose this branch.
      return com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnIncentivesModule(
        header = header ?: missingField(reader, "header"),
        incentiveCarousel = incentiveCarousel ?: missingField(reader, "incentiveCarousel"),
        incentiveBanner = incentiveBanner
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.torsavex.android.apollo.fragment.VehicleDetailsViewProperties.OnIncentivesModule) {
      throw UnsupportedOperationException("OnIncentivesModule is only read")
    }
  }

  /** An object holding its __typename and one fragment read from the same object. */
  private fun <T : Any, F> spread(fragment: Adapter<F>, make: (String, F) -> T): Adapter<T> = object : Adapter<T> {
    // The typename() rewind is what lets fragment.fromJson see the object from its start; make
    // then combines both values, as HistoryItem(t, p) or ReportLink(t, p) do at the call sites.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
      val __typename = typename(reader, customScalarAdapters)
      return make(__typename, fragment.fromJson(reader, customScalarAdapters))
    }

    // Adapters built by spread() never write; any toJson call throws.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
      throw UnsupportedOperationException("Only read")
    }
  }

  /**
   * Single-entry name list for typename(), so index 0 from selectName always means __typename.
   */
  private val TYPENAME: List<String> = listOf("__typename")

  /**
   * Reads __typename from a buffered object and rewinds it, so a fragment adapter can read the
   * same object from its start.
   */
  private fun typename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
    // The loop keeps calling selectName after a match, so if __typename appeared twice the last
    // value would win.
    var __typename: String? = null
    while (true) {
      when (reader.selectName(TYPENAME)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    // An object without __typename fails here, before any fragment or on* branch reads it.
    return __typename ?: missingField(reader, "__typename")
  }

  /**
   * One adapter for the numbered AnalyticsContext classes: each holds the __typename and the
   * AnalyticsContextProperties fragment read from the same object.
   */
  private fun <T : Any> context(make: (String, AnalyticsContextProperties) -> T): Adapter<T> = object : Adapter<T> {
    // Every call site wraps this adapter as obj(true).nullable(), so a JSON null context never
    // reaches fromJson and the buffered object is always there for typename() to rewind.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
      val __typename = typename(reader, customScalarAdapters)
      return make(__typename, AnalyticsContextPropertiesImpl_ResponseAdapter.AnalyticsContextProperties.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
      throw UnsupportedOperationException("AnalyticsContext is only read")
    }
  }
}
