/*
 * Defines the event-stream payloads Connection, Click, Impression and Search on a sealed base that
 * captures a large set of common fields at construction. The base resolves an
 * EventStreamCommonDataProvider from Koin and copies its values into fields once, so each event is
 * a snapshot of context at creation time. The companion's mutable values seed the campaign and
 * search instance IDs the same way. Each subclass writes only its own constructor arguments to a
 * Parcel and recreates itself through its CREATOR, which runs the base initialisers again.
 * withDataFrom fills the listing fields shared by the three listing events from a Listing.
 */
package com.torsavex.android.analytics.eventstream

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.analytics.Page
import com.torsavex.android.slug.slugify
import app.listing.details.Listing
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Construction calls Koin's get(), so an EventStreamCommonDataProvider definition must be
 * registered before any event is built, including one recreated by a CREATOR. Otherwise
 * construction throws.
 */
sealed class EventStreamEvent : KoinComponent, Parcelable {
   /**
    * Process-wide values read only while a new event is initialised: changing them affects events
    * created afterwards, never ones already built.
    */
   companion object {
      var iterableIdFromNotification: kotlin.String? = null

      var searchInstanceId: kotlin.String? = null
   }

   /**
    * Must stay declared above every field that reads it. Kotlin runs property initialisers in
    * source order, so a field placed earlier would see provider still null. No writeToParcel here
    * writes it.
    */
   @Transient
   private val provider: EventStreamCommonDataProvider = get()

   /**
    * From here on, provider-backed fields copy the provider's value once. Because the provider
    * returns "" for most values, these nullable fields usually hold empty strings rather than
    * null.
    */
   val adobe_id: kotlin.String? = this.provider.adobeId

   val aff_code: kotlin.String = "carsandr"

   val app_version: kotlin.String? = this.provider.appVersion

   var bot_type: kotlin.String? = null
      private set

   val carrier: kotlin.String? = this.provider.mobileDeviceCarrierName

   val client_ip: kotlin.String? = this.provider.mobileDeviceLocalIpAddress

   val device_id: kotlin.String? = this.provider.mobileDeviceId

   val device_model: kotlin.String? = this.provider.mobileDeviceMakeAndModel

   val device_os: kotlin.String? = this.provider.mobileDeviceOS

   val device_type: kotlin.String = "mobile"

   var experiment_ids: kotlin.String? = null
      private set

   var ga_client_id: kotlin.String? = null
      private set

   val internet_connection: kotlin.String? = this.provider.mobileDeviceConnectionType

   var is_bot: kotlin.Boolean = false
      private set

   /**
    * Copied from the companion at construction, so it tags every event built while that companion
    * value stays set.
    */
   val iterable_campaign_id: kotlin.String? =
          iterableIdFromNotification

   val latitude: kotlin.String? = this.provider.mostRecentLatitute

   val longitude: kotlin.String? = this.provider.mostRecentLongitude

   /**
    * Unlike most provider-derived fields, these two have public setters, so a caller can replace
    * the attribution on one event after construction.
    */
   var marketing_click_id: kotlin.String? = this.provider.marketing_click_id

   var marketing_click_source: kotlin.String? = this.provider.marketing_click_source

   var page_instance_id: kotlin.String? = null
      private set

   var page_url: kotlin.String? = null
      private set

   var pdid: kotlin.String? = null
      private set

   val platform_id: kotlin.String? = this.provider.platformId

   val profile_user_id: kotlin.String? = this.provider.profileId

   var referer_url: kotlin.String? = null
      private set

   var roxanne_visit_id: kotlin.String? = null
      private set

   var roxanne_visitor_id: kotlin.String? = null
      private set

   /**
    * Seeded from the companion and the provider, then open to per-event overwrite by callers.
    */
   var search_instance_id: kotlin.String? = searchInstanceId

   var search_zipcode: kotlin.String? = this.provider.cachedZipCode

   /**
    * Epoch milliseconds at construction. It isn't written to the Parcel, so an event recreated
    * from one gets the time of recreation.
    */
   var timestamp_utc: kotlin.Long = System.currentTimeMillis()

   val trip_id: kotlin.String? = this.provider.tripId

   var useragent: kotlin.String? = null
      private set

   val utm_campaign: kotlin.String? = this.provider.utm_campaign

   val utm_content: kotlin.String? = this.provider.utm_content

   val utm_medium: kotlin.String? = this.provider.utm_medium

   val utm_source: kotlin.String? = this.provider.utm_source

   val utm_term: kotlin.String? = this.provider.utm_term

   var x_forwarded_for: kotlin.String? = null
      private set

   /**
    * Requires connection_type and web_page_type_from. The remaining arguments default to null and
    * back mutable properties, so withDataFrom or callers can fill them after construction.
    */
   class Connection(
      val connection_type: kotlin.String,
      val web_page_type_from: kotlin.String,
      bodystyle: kotlin.String? = null,
      cpo_indicator: kotlin.String? = null,
      customer_id: kotlin.String? = null,
      incentive_ids: kotlin.String? = null,
      listing_id: kotlin.String? = null,
      make: kotlin.String? = null,
      model: kotlin.String? = null,
      stock_type: kotlin.String? = null,
      trim: kotlin.String? = null,
      model_year: kotlin.String? = null,
      msrp: kotlin.String? = null,
      price: kotlin.Int? = null,
      lead_event_id: kotlin.String? = null,
      horizontal_position: kotlin.String? = null,
      results_page_number: kotlin.String? = null,
      vertical_position: kotlin.String? = null
   ) : EventStreamEvent(), EventStreamEvent.ListingEvent {
      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<Connection> =
                 object : Parcelable.Creator<Connection> {
                    // Reads in exactly the order writeToParcel writes: two required strings,
                    // eleven nullable strings, the price flag and value, then four strings.
                    // Arguments evaluate left to right, so the flag is read before the value. Flag
                    // 0 gives null without consuming another int. Flag 1 followed by 25000 gives
                    // 25000.
                    override fun createFromParcel(parcel: Parcel): Connection =
                        Connection(
                              parcel.readString()!!, parcel.readString()!!,
                              parcel.readString(), parcel.readString(), parcel.readString(),
                              parcel.readString(), parcel.readString(), parcel.readString(),
                              parcel.readString(), parcel.readString(), parcel.readString(),
                              parcel.readString(), parcel.readString(),
                              if (parcel.readInt() == 0)
                                   null
                                else
                                   parcel.readInt(),
                              parcel.readString(), parcel.readString(),
                              parcel.readString(), parcel.readString())

                    override fun newArray(size: kotlin.Int): Array<Connection?> =
                        arrayOfNulls(size)
                 }
      }

      override var bodystyle: kotlin.String? = bodystyle

      override var cpo_indicator: kotlin.String? = cpo_indicator

      override var customer_id: kotlin.String? = customer_id

      override var incentive_ids: kotlin.String? = incentive_ids

      override var listing_id: kotlin.String? = listing_id

      override var make: kotlin.String? = make

      override var model: kotlin.String? = model

      override var model_year: kotlin.String? = model_year

      override var msrp: kotlin.String? = msrp

      override var price: kotlin.Int? = price

      /**
       * Connection-only extras outside ListingEvent, so withDataFrom leaves lead_event_id and the
       * position fields as passed in.
       */
      var lead_event_id: kotlin.String? = lead_event_id

      var horizontal_position: kotlin.String? = horizontal_position

      var results_page_number: kotlin.String? = results_page_number

      override var stock_type: kotlin.String? = stock_type

      override var trim: kotlin.String? = trim

      var vertical_position: kotlin.String? = vertical_position

      /**
       * 0 because none of the written values are file descriptors.
       */
      override fun describeContents(): kotlin.Int = 0

      /**
       * Writes only constructor arguments, in constructor order. Base fields are not written, so
       * the CREATOR's constructor call recomputes them when the event is recreated. That covers
       * provider values, timestamp, companion IDs and attribution overrides.
       */
      override fun writeToParcel(
         out: Parcel,
         flags: kotlin.Int
      ) {
         out.writeString(this.connection_type)
         out.writeString(this.web_page_type_from)
         out.writeString(this.bodystyle)
         out.writeString(this.cpo_indicator)
         out.writeString(this.customer_id)
         out.writeString(this.incentive_ids)
         out.writeString(this.listing_id)
         out.writeString(this.make)
         out.writeString(this.model)
         out.writeString(this.stock_type)
         out.writeString(this.trim)
         out.writeString(this.model_year)
         out.writeString(this.msrp)
         // Nullable price: presence flag, then the value if present
         val price = this.price
         if (price == null) {
            out.writeInt(0)
         } else {
            out.writeInt(1)
            out.writeInt(price)
         }
         out.writeString(this.lead_event_id)
         out.writeString(this.horizontal_position)
         out.writeString(this.results_page_number)
         out.writeString(this.vertical_position)
      }
   }

   /**
    * Same listing fields as Connection, but requires a source and a destination page type and has
    * no lead_event_id.
    */
   class Click(
      val web_page_type_from: kotlin.String,
      val web_page_type_to: kotlin.String,
      bodystyle: kotlin.String? = null,
      cpo_indicator: kotlin.String? = null,
      customer_id: kotlin.String? = null,
      incentive_ids: kotlin.String? = null,
      listing_id: kotlin.String? = null,
      make: kotlin.String? = null,
      model: kotlin.String? = null,
      stock_type: kotlin.String? = null,
      trim: kotlin.String? = null,
      model_year: kotlin.String? = null,
      msrp: kotlin.String? = null,
      price: kotlin.Int? = null,
      horizontal_position: kotlin.String? = null,
      results_page_number: kotlin.String? = null,
      vertical_position: kotlin.String? = null
   ) : EventStreamEvent(), EventStreamEvent.ListingEvent {
      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<Click> =
                 object : Parcelable.Creator<Click> {
                    // Mirrors writeToParcel: two required strings, eleven nullable listing
                    // strings, price flag and value, then three position strings. Any change to
                    // one side must be made to the other in the same position.
                    override fun createFromParcel(parcel: Parcel): Click =
                        Click(parcel.readString()!!,
                              parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
                              parcel.readString(), parcel.readString(), parcel.readString(),
                              parcel.readString(), parcel.readString(), parcel.readString(),
                              parcel.readString(), parcel.readString(),
                              if (parcel.readInt() == 0)
                                   null
                                else
                                   parcel.readInt(),
                              parcel.readString(), parcel.readString(),
                              parcel.readString())

                    override fun newArray(size: kotlin.Int): Array<Click?> =
                        arrayOfNulls(size)
                 }
      }

      override var bodystyle: kotlin.String? = bodystyle

      override var cpo_indicator: kotlin.String? = cpo_indicator

      override var customer_id: kotlin.String? = customer_id

      override var incentive_ids: kotlin.String? = incentive_ids

      override var listing_id: kotlin.String? = listing_id

      override var make: kotlin.String? = make

      override var model: kotlin.String? = model

      override var model_year: kotlin.String? = model_year

      override var msrp: kotlin.String? = msrp

      override var price: kotlin.Int? = price

      var horizontal_position: kotlin.String? = horizontal_position

      var results_page_number: kotlin.String? = results_page_number

      override var stock_type: kotlin.String? = stock_type

      override var trim: kotlin.String? = trim

      var vertical_position: kotlin.String? = vertical_position

      override fun describeContents(): kotlin.Int = 0

      override fun writeToParcel(
         out: Parcel,
         flags: kotlin.Int
      ) {
         out.writeString(this.web_page_type_from)
         out.writeString(this.web_page_type_to)
         out.writeString(this.bodystyle)
         out.writeString(this.cpo_indicator)
         out.writeString(this.customer_id)
         out.writeString(this.incentive_ids)
         out.writeString(this.listing_id)
         out.writeString(this.make)
         out.writeString(this.model)
         out.writeString(this.stock_type)
         out.writeString(this.trim)
         out.writeString(this.model_year)
         out.writeString(this.msrp)
         // Nullable price: presence flag, then the value if present
         val price = this.price
         if (price == null) {
            out.writeInt(0)
         } else {
            out.writeInt(1)
            out.writeInt(price)
         }
         out.writeString(this.horizontal_position)
         out.writeString(this.results_page_number)
         out.writeString(this.vertical_position)
      }
   }

   /**
    * Only web_page_type is required; web_page_type_from is nullable here, unlike in Connection and
    * Click.
    */
   class Impression(
      val web_page_type: kotlin.String,
      val web_page_type_from: kotlin.String?,
      bodystyle: kotlin.String? = null,
      cpo_indicator: kotlin.String? = null,
      customer_id: kotlin.String? = null,
      incentive_ids: kotlin.String? = null,
      listing_id: kotlin.String? = null,
      make: kotlin.String? = null,
      model: kotlin.String? = null,
      stock_type: kotlin.String? = null,
      trim: kotlin.String? = null,
      model_year: kotlin.String? = null,
      msrp: kotlin.String? = null,
      price: kotlin.Int? = null,
      horizontal_position: kotlin.String? = null,
      results_page_number: kotlin.String? = null,
      vertical_position: kotlin.String? = null
   ) : EventStreamEvent(), EventStreamEvent.ListingEvent {
      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<Impression> =
                 object : Parcelable.Creator<Impression> {
                    // Only the first string uses !!. Next come twelve nullable strings:
                    // web_page_type_from plus the eleven listing strings. Then the price flag and
                    // value, then three position strings.
                    override fun createFromParcel(parcel: Parcel): Impression =
                        Impression(parcel.readString()!!,
                              parcel.readString(), parcel.readString(), parcel.readString(),
                              parcel.readString(), parcel.readString(), parcel.readString(),
                              parcel.readString(), parcel.readString(), parcel.readString(),
                              parcel.readString(), parcel.readString(), parcel.readString(),
                              if (parcel.readInt() == 0)
                                   null
                                else
                                   parcel.readInt(),
                              parcel.readString(), parcel.readString(),
                              parcel.readString())

                    override fun newArray(size: kotlin.Int): Array<Impression?> =
                        arrayOfNulls(size)
                 }
      }

      override var bodystyle: kotlin.String? = bodystyle

      override var cpo_indicator: kotlin.String? = cpo_indicator

      override var customer_id: kotlin.String? = customer_id

      override var incentive_ids: kotlin.String? = incentive_ids

      override var listing_id: kotlin.String? = listing_id

      override var make: kotlin.String? = make

      override var model: kotlin.String? = model

      override var model_year: kotlin.String? = model_year

      override var msrp: kotlin.String? = msrp

      override var price: kotlin.Int? = price

      var horizontal_position: kotlin.String? = horizontal_position

      var results_page_number: kotlin.String? = results_page_number

      override var stock_type: kotlin.String? = stock_type

      override var trim: kotlin.String? = trim

      var vertical_position: kotlin.String? = vertical_position

      override fun describeContents(): kotlin.Int = 0

      override fun writeToParcel(
         out: Parcel,
         flags: kotlin.Int
      ) {
         out.writeString(this.web_page_type)
         out.writeString(this.web_page_type_from)
         out.writeString(this.bodystyle)
         out.writeString(this.cpo_indicator)
         out.writeString(this.customer_id)
         out.writeString(this.incentive_ids)
         out.writeString(this.listing_id)
         out.writeString(this.make)
         out.writeString(this.model)
         out.writeString(this.stock_type)
         out.writeString(this.trim)
         out.writeString(this.model_year)
         out.writeString(this.msrp)
         // Nullable price: presence flag, then the value if present
         val price = this.price
         if (price == null) {
            out.writeInt(0)
         } else {
            out.writeInt(1)
            out.writeInt(price)
         }
         out.writeString(this.horizontal_position)
         out.writeString(this.results_page_number)
         out.writeString(this.vertical_position)
      }
   }

   /**
    * Mutable listing fields shared by Connection, Click and Impression; withDataFrom writes every
    * one of them through this interface.
    */
   interface ListingEvent {
      var bodystyle: kotlin.String?

      var cpo_indicator: kotlin.String?

      var customer_id: kotlin.String?

      var incentive_ids: kotlin.String?

      var listing_id: kotlin.String?

      var make: kotlin.String?

      var model: kotlin.String?

      var model_year: kotlin.String?

      var msrp: kotlin.String?

      var price: kotlin.Int?

      var stock_type: kotlin.String?

      var trim: kotlin.String?
   }

   /**
    * Not a listing event. web_page_type_to defaults to Page.SRP_SHOPPING.type, and the four counts
    * are optional.
    */
   class Search(
      val search_type: kotlin.String,
      val web_page_type_from: kotlin.String?,
      val web_page_type_to: kotlin.String = Page.SRP_SHOPPING.type,
      results_page_count: kotlin.Int? = null,
      results_page_number: kotlin.Int? = null,
      results_per_page: kotlin.Int? = null,
      total_results: kotlin.Int? = null
   ) : EventStreamEvent() {
      companion object {
         @JvmField
         val CREATOR: Parcelable.Creator<Search> =
                 object : Parcelable.Creator<Search> {
                    // The third string uses !! because web_page_type_to is non-null. Each count is
                    // then a flag/value pair. For example, a null page count, page 3, 25 per page
                    // and 80 total arrive as ints 0, 1, 3, 1, 25, 1, 80.
                    override fun createFromParcel(parcel: Parcel): Search =
                        Search(parcel.readString()!!,
                              parcel.readString(), parcel.readString()!!,
                              if (parcel.readInt() == 0)
                                   null
                                else
                                   parcel.readInt(),
                              if (parcel.readInt() == 0)
                                   null
                                else
                                   parcel.readInt(),
                              if (parcel.readInt() == 0)
                                   null
                                else
                                   parcel.readInt(),
                              if (parcel.readInt() == 0)
                                   null
                                else
                                   parcel.readInt())

                    override fun newArray(size: kotlin.Int): Array<Search?> =
                        arrayOfNulls(size)
                 }
      }

      /**
       * Not a constructor argument and not written by writeToParcel, so it is null on any Search
       * recreated from a Parcel.
       */
      var applied_filter_criteria: kotlin.String? = null

      var results_page_count: kotlin.Int? = results_page_count

      var results_page_number: kotlin.Int? = results_page_number

      var results_per_page: kotlin.Int? = results_per_page

      var total_results: kotlin.Int? = total_results

      override fun describeContents(): kotlin.Int = 0

      override fun writeToParcel(
         out: Parcel,
         flags: kotlin.Int
      ) {
         out.writeString(this.search_type)
         out.writeString(this.web_page_type_from)
         out.writeString(this.web_page_type_to)
         // Each nullable count: presence flag, then the value if present
         val pageCount = this.results_page_count
         if (pageCount == null) {
            out.writeInt(0)
         } else {
            out.writeInt(1)
            out.writeInt(pageCount)
         }
         val pageNumber = this.results_page_number
         if (pageNumber == null) {
            out.writeInt(0)
         } else {
            out.writeInt(1)
            out.writeInt(pageNumber)
         }
         val perPage = this.results_per_page
         if (perPage == null) {
            out.writeInt(0)
         } else {
            out.writeInt(1)
            out.writeInt(perPage)
         }
         val total = this.total_results
         if (total == null) {
            out.writeInt(0)
         } else {
            out.writeInt(1)
            out.writeInt(total)
         }
      }
   }
}

/**
 * Overwrites every ListingEvent field from the listing. Text values are slugified, and missing
 * ones become "". incentive_ids is set to "" whatever the listing holds, and cpo_indicator takes
 * the string form of certifiedPreOwned. The final cast relies on the receiver also being an
 * EventStreamEvent, as Connection, Click and Impression are.
 */
fun EventStreamEvent.ListingEvent.withDataFrom(listing: Listing): EventStreamEvent {
    bodystyle = listing.bodyStyle?.slugify() ?: ""
    cpo_indicator = listing.certifiedPreOwned.toString()
    listing_id = listing.listingId
    customer_id = listing.customerId ?: ""
    incentive_ids = ""
    make = listing.make?.slugify() ?: ""
    model = listing.model?.slugify() ?: ""
    stock_type = listing.stockType?.toString()?.slugify() ?: ""
    trim = listing.trim?.slugify() ?: ""
    model_year = listing.modelYear ?: ""
    msrp = listing.msrp ?: ""
    // toIntOrNull keeps only whole-number strings: "25000" gives 25000, while "25000.00" or a
    // missing price gives null.
    price = listing.listPrice?.toIntOrNull()

    return this as EventStreamEvent
}
