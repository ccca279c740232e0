/*
 * Extension functions and properties on the listing-details query types that turn one vehicle
 * listing into analytics context maps, display strings, seller and lead-form categories, a
 * phone-call model, and share or reviews intents. Vehicle.localContextVars reads the inventory
 * display fields, the global search state in EventStreamEvent and ListingNumber, and the dealer
 * map from DisplayDealer.localContextVars, and flattens them into one string map. stockTypeForAds
 * depends on listingLeadFormContext, and share builds its text from ymm. The two intent-launching
 * functions take a Context and an environment URL prefix from the caller.
 */
package com.torsavex.android.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.torsavex.android.analytics.ListingNumber
import com.torsavex.android.analytics.Page
import com.torsavex.android.analytics.eventstream.EventStreamEvent
import com.torsavex.android.analytics.eventstream.withDataFrom
import com.torsavex.android.analytics.repository.AnalyticsTrackingRepository
import com.torsavex.android.apollo.ListingDetailsQuery
import com.torsavex.android.permissions.model.PhoneCall
import com.torsavex.android.ui.listingdetails.VDPLeadFormContext
import com.torsavex.android.ui.listingdetails.VehicleSellerType
import java.util.Locale
import org.koin.core.context.GlobalContext

/**
 * Each key is added only when its source value is non-empty. Make and model go in twice: slugified
 * under make/model and as written under makeName/modelName.
 */
fun ListingDetailsQuery.Vehicle.localContextVars():Map<String, String> =
        mutableMapOf<String, String>().apply {
            inventory?.inventoryDisplay?.apply {
                make?.run {
                    if (this.isEmpty().not()) {
                        put("make", slugify())
                        put("makeName", this)
                    }
                }
                model?.run {
                    if (this.isEmpty().not()) {
                        put("model", slugify())
                        put("modelName", this)
                    }
                }
                trim?.run {
                    if (this.isEmpty().not()) {
                        put("trim", slugify())
                    }
                }
                modelYear?.run {
                    if (this.isEmpty().not()) {
                        put("year", this)
                    }
                }
                // canonical_mmt joins the three slugs with colons, as
                // slug(make):slug(model):slug(trim), and needs all three parts present.
                if (trim?.isNotEmpty() == true && make?.isNotEmpty() == true && model?.isNotEmpty() == true) {
                    put("canonical_mmt", "${make.toString().slugify()}:${model.toString().slugify()}:${trim.toString().slugify()}")
                }
                // This reads back the canonical_mmt entry, so it must run after the block above;
                // with year 2020 it yields slug(make):slug(model):slug(trim):2020.
                if (modelYear?.isNotEmpty() == true && get("canonical_mmt")?.isNotEmpty() == true) {
                    put("canonical_mmty", "${get("canonical_mmt")}:${modelYear}")
                }
            }
            if (id.toString().isNotEmpty()) {
                put("listingId", id.toString())
            }
            this@localContextVars.inventory?.apply {
                this@apply.vin?.run { if (this.isEmpty().not()) put("vin", this) }
            }
            inventory?.inventoryDisplay?.apply {
                bodyStyle?.run { if (this.isEmpty().not()) put("bodyStyle", this.slugify()) }
                fuelType?.run { if (this.isEmpty().not()) put("fuelType", this.slugify()) }
            }
            if (inventory?.inventoryDisplay?.stockType.toString().isNotEmpty()) {
                // The stock and sub-stock value comes from stockSubStockVDP and is stored only
                // when that result is non-empty.
                val stock = inventory?.inventoryDisplay?.stockType.stockSubStockVDP(inventory)
                if (stock.isNotEmpty()) put("stockSubStock", stock)
            }
            inventory?.inventoryDisplay?.apply {
                listPrice?.run { if (this.isEmpty().not()) put("price", this) }
                mileage?.run { if (this.isEmpty().not()) put("mileage", this) }
            }

            // Badges are collected as a comma-terminated string, and the last comma is cut off
            // below. For example, price badge GREAT on a CPO hot car gives "GREAT,cpo,hotCar," and
            // then "GREAT,cpo,hotCar".
            var badges = ""
            this@localContextVars.priceBadge?.run { if (this.isEmpty().not()) badges += "$this," }
            if (inventory?.inventoryDisplay?.certifiedPreOwned == true) badges += "cpo,"
            if (this@localContextVars.hotCar) badges += "hotCar,"
            if (inventory?.inventoryDisplay?.homeDelivery == true) badges += "homeDelivery,"
            if (inventory?.inventoryDisplay?.virtualAppointments == true) badges += "virtualAppointment,"
            if (badges.isNotEmpty()) {
                put("badges", badges.substring(0, badges.length - 1))
            }
            // Unlike most keys, cpoIndicator is always set; a null CPO flag counts as "false".
            put("cpoIndicator", if (inventory?.inventoryDisplay?.certifiedPreOwned == true) "true" else "false")
            inventory?.inventoryDisplay?.apply {
                drivetrainDescription?.run { if (this.isEmpty().not()) put("drivetrain", this.slugify()) }
                exteriorColor?.run { if (this.isEmpty().not()) put("exteriorColor", this.slugify()) }
            }
            // These two values come from global state, not from the vehicle, so they reflect
            // whatever the last search set.
            if (EventStreamEvent.searchInstanceId.isNullOrEmpty().not()) {
                put("searchInstanceId", EventStreamEvent.searchInstanceId.toString())
            }
            if (ListingNumber.srpListingNumber.isNullOrEmpty().not()) {
                put("resultSelected", ListingNumber.srpListingNumber.toString())
            }
            // A dealership seller is reported by the dealer's status when one exists; otherwise it
            // falls back to the literal "dealership".
            inventory?.inventoryDisplay?.sellerType?.apply {
                if (this.isEmpty().not()) {
                    if (this == "dealership") {
                        // Dealership listings report the dealer's status instead, when known
                        put("sellerType", (this@localContextVars.inventory?.displayDealer?.status ?: "dealership").slugify())
                    } else {
                        put("sellerType", this.slugify())
                    }
                }
            }
            // Dealer keys are merged last, so any dealer key with the same name would overwrite a
            // vehicle key.
            inventory?.displayDealer?.apply {
                this@apply.localContextVars().map { put(it.key, it.value) }
            }
        }

/**
 * Builds an address such as "1 Main St, Apt 2, Springfield, IL 62701". City and state are written
 * only as a pair, so a blank state also drops the city. A null receiver gives an empty string.
 */
fun ListingDetailsQuery.Address?.asAddressFormatted(): String {
    val builder = StringBuilder()

    this?.streetAddress1?.run {
        if (!this.isNullOrBlank()) builder.append("${this}, ")
    }

    this?.streetAddress2?.run {
        if (!this.isNullOrBlank()) builder.append("${this}, ")
    }

    this?.city?.run {
        val city = this
        if (!city.isNullOrBlank()) {
            this@asAddressFormatted.state?.run {
                if (!this.isNullOrBlank()) {
                    builder.append("$city, $this ")
                }
            }
        }
    }

    this?.zipCode?.run {
        if (!this.isNullOrBlank()) builder.append(this)
    }

    return builder.toString()
}

/**
 * A seller id wins over the dealer flags. When isVirtual is null, the result is UNKNOWN rather
 * than DEALERSHIP.
 */
val ListingDetailsQuery.Vehicle.listingSellerType: VehicleSellerType
    get() = if (seller?.id != null) {
        VehicleSellerType.PRIVATE
    } else if (inventory?.displayDealer?.isVirtual == true) {
        VehicleSellerType.ONLINE_VENDOR
    } else if (inventory?.displayDealer?.isVirtual == false) {
        VehicleSellerType.DEALERSHIP
    } else {
        VehicleSellerType.UNKNOWN
    }

/**
 * Passes year, make and model, in that order, to join; any of them may be null.
 */
val ListingDetailsQuery.Vehicle.ymm: String
    get() {
        this.apply {
            val year = inventory?.inventoryDisplay?.modelYear
            val make = inventory?.inventoryDisplay?.make
            val model = inventory?.inventoryDisplay?.model
            return listOf(year, make, model).join()
        }
    }

/**
 * True when at least one feature category is non-empty; a null providedFeatures counts as an empty
 * list.
 */
fun ListingDetailsQuery.Vehicle.hasFeatures(): Boolean = listOf(
        inventory?.inventoryDisplay?.features?.convenience,
        inventory?.inventoryDisplay?.features?.entertainment,
        inventory?.inventoryDisplay?.features?.safety,
        inventory?.inventoryDisplay?.features?.seating,
        inventory?.inventoryDisplay?.features?.exterior,
        inventory?.inventoryDisplay?.providedFeatures.orEmpty()
    ).any { it.isNullOrEmpty().not() }

/**
 * The checks run in order: CPO first, then NVI lead-form context, then the lowercased stock type,
 * and "used" only when the stock type is null.
 */
val ListingDetailsQuery.Vehicle.stockTypeForAds: String
    get() = when {
        inventory?.inventoryDisplay?.certifiedPreOwned == true -> "cpo"
        listingLeadFormContext == VDPLeadFormContext.NVI -> "nvi"
        else -> inventory?.inventoryDisplay?.stockType?.toString()?.lowercase(Locale.ROOT) ?: "used"
    }

/**
 * Check order sets the priority. A dealer with the interactive lead form gets NORMAL even if NVI
 * or CPO program data is present.
 */
val ListingDetailsQuery.Vehicle.listingLeadFormContext: VDPLeadFormContext
    get() = if (inventory?.dealer?.dealerFeatures?.interactiveLeadForm == true) {
        VDPLeadFormContext.NORMAL
    } else if (inventory?.newVehicleInventoryProgram != null && inventory?.modelYear?.newVehicleInventoryProgramLinks != null) {
        VDPLeadFormContext.NVI
    } else if (inventory?.certifiedPreOwnedProgram?.showUpdatedCpoLeadBox == true) {
        VDPLeadFormContext.CPO
    } else {
        VDPLeadFormContext.UNKNOWN
    }

/**
 * Any failure gives null instead of throwing. That covers a missing dealer name, a null inventory
 * or dealer reached through !!, and any exception from findPrimaryVDP. The pair's second element
 * is passed before its first.
 */
val ListingDetailsQuery.Vehicle.phoneCall: PhoneCall?
    get() {
        return try {
            val dealerName = inventory?.displayDealer?.name
                    ?: throw IllegalStateException("dealerName cannot be null")
            val phone = inventory!!.displayDealer!!.phones.findPrimaryVDP()
            PhoneCall(
                dealerName,
                phone.second.toString(),
                phone.first.toString(),
                id.toString(),
                "vdp"
            )
        } catch (e: Exception) {
            null
        }
    }

/**
 * Sends plain text such as "Check out this <ymm> for <price> <prefix>/vehicledetail/<id>/"; the "
 * for" part is left out when asCurrency returns null.
 */
fun ListingDetailsQuery.Vehicle.share(context: Context, envUrlPrefix: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    val bandStopPrice = inventory?.inventoryDisplay?.listPrice.asCurrency()
    val price = bandStopPrice?.run { " for $this" }.orEmpty()
    intent.putExtra(Intent.EXTRA_TEXT, "Check out this ${ymm}$price $envUrlPrefix/vehicledetail/${id}/")
    intent.type = "text/plain"
    context.safeStartActivity(intent)
}

/**
 * The click event is logged on every call, even when the reviews page is not opened. The
 * dependency comes from Koin's GlobalContext, so Koin must already be started.
 */
fun ListingDetailsQuery.Vehicle.vehicleReviewsLink(context: Context, envUrlPrefix: String) {
    val make = inventory?.inventoryDisplay?.make?.slugify()
    val model = inventory?.inventoryDisplay?.model?.slugify()
    val year = inventory?.inventoryDisplay?.modelYear
    val ktReviewsActivity = "${envUrlPrefix}/research/$make-$model-$year/consumer-reviews"
    val analyticsTracking = GlobalContext.get().get<AnalyticsTrackingRepository>()
    analyticsTracking.logALSEventStream(
        EventStreamEvent.Click(
            Page.VDP.type,
            Page.VEHICLE_REVIEWS.type
        ).withDataFrom(this)
    )

    // The URL is opened only when make, model and year are all non-empty, so a partial research
    // path is never launched.
    if (!make.isNullOrEmpty() && !model.isNullOrEmpty() && !year.isNullOrEmpty()) {
        val uri = Uri.parse(ktReviewsActivity)
        context.attemptToViewExternalUri(uri)
    }
}

/**
 * Adds only customerId and the dealer's ZIP code as dealerZip, each only when it is non-empty.
 */
fun ListingDetailsQuery.DisplayDealer.localContextVars(): Map<String, String> =
        mutableMapOf<String, String>().apply {
            customerId?.run { if (this.isEmpty().not()) put("customerId", this) }
            address?.zipCode?.run { if (this.isEmpty().not()) put("dealerZip", this) }
        }
