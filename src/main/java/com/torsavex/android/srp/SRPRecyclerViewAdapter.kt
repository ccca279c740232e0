/*
 * Lays out a search-results list in which vehicle rows are mixed with an optional premier ad at
 * the top, banner ads at fixed adapter positions, and a loading row at the end while more vehicles
 * are expected. getItemCount, getItemViewType and vehicleAt all use the same position arithmetic:
 * premierAdCount shifts everything by one, and each ad key at or before a position takes one slot
 * from the vehicle index. Binding the loading row asks paginationListener for the next page, and
 * nextPage appends the results and refreshes the list. Favorite taps go through the hosting
 * activity, and toggleFavoriteCallback redraws the affected row when the result comes back.
 */
package com.torsavex.android.srp

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.doubleclick.AppEventListener
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import com.torsavex.android.R
import com.torsavex.android.activity.VehicleSRPActivity
import com.torsavex.android.ad.model.NativeLinerAdData
import com.torsavex.android.data.search.vehicle.HyperDrive
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.listingsearch.detail.model.PriceBadge
import com.torsavex.android.listingsearch.detail.model.galleryPhotoUrls
import com.torsavex.android.listingsearch.detail.model.getImageResource
import com.torsavex.android.listingsearch.detail.model.isDisplayingStockPhoto
import com.torsavex.android.listingsearch.detail.model.priceBadge
import com.torsavex.android.profiles.FavoriteManager
import com.torsavex.android.profiles.ProfileClickCallback
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.tracking.ViewabilityTimingAdapter
import com.torsavex.android.tracking.als.iss.ISSLogger
import com.torsavex.android.tracking.als.iss.model.PageType
import com.torsavex.android.ui.Dialogs
import com.torsavex.android.ui.HyperdriveView
import com.torsavex.android.utils.TextCarsUtils
import com.torsavex.android.utils.ToggleFavoriteVehicleCallback
import com.torsavex.android.utils.ellipsizeContentIfNeeded
import com.torsavex.android.utils.handleFavoriteToggle
import com.torsavex.android.utils.hasText
import com.google.gson.JsonSyntaxException

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named

/**
 * The keys of adSparseArray are adapter positions for banner slots, counted without the premier
 * ad. totalPossibleVehicles is compared against the loaded count to decide whether a loading row
 * is shown.
 */
class SRPRecyclerViewAdapter(
    private val context: Context,
    private val vehicleList: MutableList<Vehicle>,
    private val totalPossibleVehicles: Int,
    private var captiveSRP: Boolean = false,
    private val hyperdrive: HyperDrive?,
    private var adSparseArray: SparseArray<AdData> = SparseArray(),
    private val vehicleSelectedListener: OnVehicleSelectedListener?,
    private val nativeLinerAdListener: NativeLinerAdListener?,
    private val paginationListener: PaginationListener?,
    private val profileCallback: ProfileClickCallback? = null
) : ViewabilityTimingAdapter(), AppEventListener, KoinComponent {

    /**
     * A null hyperdrive counts as having no premier ad.
     */
    val hasPremierAd = hyperdrive?.viewShouldProceed() ?: false
    /**
     * This is either 0 or 1, and it is added into every conversion between vehicle indexes and
     * adapter positions.
     */
    val premierAdCount = if (hasPremierAd) 1 else 0
    var tempVehicle: Vehicle? = null //vehicle whose favorite button was last pressed

    init {
        if (premierAdCount != 0) {
            // shift every ad position down one slot to make room for the premier ad
            val tempAds = SparseArray<AdData>()
            // Example: ad keys 5 and 12 become 6 and 13, because position 0 now belongs to the
            // premier ad.
            for (i in 0 until this.adSparseArray.size()) {
                tempAds.put(this.adSparseArray.keyAt(i) + 1, this.adSparseArray.valueAt(i))
            }
            this.adSparseArray = tempAds
            // A blank stock type is filled with "U" before a HyperdriveView is built from these
            // criteria.
            if (hyperdrive?.criteria?.stkType.isNullOrBlank()) {
                hyperdrive?.criteria?.stkType = "U"
            }
        }
        // This runs after the shift. When the injected flag is false, the map is emptied, so no
        // banner rows exist and no position math skips ad slots.
        val shouldLoadAds = getKoin().get<Boolean>(named("SHOULD_LOAD_ADS"))
        if (!shouldLoadAds) {
            this.adSparseArray.clear()
        }
    }

    /**
     * Every outcome redraws the row of the affected vehicle, so the favorite icon shows the state
     * FavoriteManager reports on the next bind. Failures also go through noConnectionDialog.
     */
    val toggleFavoriteCallback = object : ToggleFavoriteVehicleCallback {
        override fun onSaved(vehicle: Vehicle) {
            notifyItemChanged(adapterPosition(vehicle.paID))
        }
        override fun onRemove(listingId: String) {
            notifyItemChanged(adapterPosition(listingId))
            // After a removal, an impression is logged for the listing with the fixed code passed
            // here.
            getKoin().get<ISSLogger>()
                .logImpression(vehicleList[getItemPosition(listingId)], "2396")
        }
        override fun onSaveFailure(vehicle: Vehicle, error: VolleyError?) {
            notifyItemChanged(adapterPosition(vehicle.paID))
            noConnectionDialog(error)
        }
        override fun onRemoveFailure(listingId: String, error: VolleyError?) {
            notifyItemChanged(adapterPosition(listingId))
            noConnectionDialog(error)
        }
        override fun onUserShownLoginPrompt() {
            profileCallback?.onUserShownLoginPrompt()
        }
    }

    /**
     * Converts a listing id into an adapter position by adding the premier slot and then stepping
     * past each ad key that falls at or before the running position. Example: index 3, premier 1,
     * ad keys [2, 5]. That gives 4, then 5 because 2 ≤ 4, then 6 because 5 ≤ 5. The keys must be
     * checked in ascending order, since each increment can bring a later key into range.
     */
    private fun adapterPosition(paID: String): Int {
        var position = getItemPosition(paID)
        // An unknown id stays negative and is not shifted.
        if (position < 0) return position
        position += premierAdCount
        adIndexList().forEach { if (it <= position) position++ }
        return position
    }

    /**
     * Linear scan that returns the index of the first vehicle with a matching paID, or -1 when
     * none matches.
     */
    private fun getItemPosition(paID: String): Int {
        vehicleList.forEachIndexed { index, vehicle ->
            if (vehicle.paID == paID) {
                return index
            }
        }
        return -1
    }

    /**
     * Child views are looked up once, when the holder is created. Each bind then overwrites their
     * text and visibility, so every bind method sets both states of its views.
     */
    inner class VehicleViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var newlyListed: View = itemView.findViewById<TextView>(R.id.newly_listed)
        var explorePayment: View = itemView.findViewById<TextView>(R.id.explore_payment)
        var stockType: TextView = itemView.findViewById(R.id.stock_type)
        var yearMakeModelText: TextView = itemView.findViewById(R.id.vehicle_title)
        var favoritesIcon: ImageView = itemView.findViewById(R.id.favorite)
        var thumbnail: ImageView = itemView.findViewById(R.id.image)
        var stockPhoto: View = itemView.findViewById<TextView>(R.id.stock_photo)
        var price: TextView = itemView.findViewById(R.id.price)
        var milesOrMsrp: TextView = itemView.findViewById(R.id.miles_or_msrp)
        var priceBadge: ImageView = itemView.findViewById(R.id.price_badge)
        var hotBadge: ImageView = itemView.findViewById(R.id.hot_badge)
        var dealerName: TextView = itemView.findViewById(R.id.dealer_name)
        var distance: TextView = itemView.findViewById(R.id.distance)
        var specialOffers: View = itemView.findViewById<TextView>(R.id.special_offers)
        var buttonLinearLayout: LinearLayout = itemView.findViewById(R.id.srp_row_button_container)
        var buttonPhone = itemView.findViewById<TextView>(R.id.srp_row_button_phone)
        var buttonCheck: TextView = itemView.findViewById(R.id.srp_row_button_check)
        var lineSeparator: View = itemView.findViewById(R.id.srp_line_separator)
        /**
         * Set on each bind. The row click listener reads this field, so a reused holder reports
         * the vehicle it is showing now.
         */
        var vehicle: Vehicle? = null
    }

    inner class LoadingViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {
        var status: TextView? = null

        init {
            status = itemView.findViewById(R.id.status)
            // The count in the label is fixed at 50 and does not depend on the size of the next
            // page.
            status?.text = String.format("Loading next %d results...", 50)
            itemView.tag = R.layout.list_loading_status_view
        }
    }

    inner class BannerAdViewHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {
        /**
         * Created anew on every bind and destroyed in onViewRecycled, so it is null between those
         * two calls.
         */
        var publisherAdView: PublisherAdView? = null
    }

    /**
     * Wraps the HyperdriveView built in onCreateViewHolder and needs no binding.
     */
    inner class PremierAdViewHolder(val mView: View) : RecyclerView.ViewHolder(mView)


    /**
     * Reverses adapterPosition for vehicle rows and returns null for any other row type. Example:
     * premier 1, ad keys [3, 7], position 5. That gives 5 − 1 = 4, then minus one skipped ad (3),
     * so the result is vehicleList[3].
     */
    fun vehicleAt(position: Int): Vehicle? {
        if (getItemViewType(position) == VehicleViewHolder::class.hashCode()) {
            var vehiclePosition = position - premierAdCount
            val skippedAds = adIndexList().filter { it <= position }
            vehiclePosition -= skippedAds.size
            return vehicleList[vehiclePosition]
        }
        return null
    }

    /**
     * Only a NoConnectionError shows a dialog. Other errors, or a null error, just leave the row
     * redrawn.
     */
    private fun noConnectionDialog(error: VolleyError?) {
        if (error is NoConnectionError) {
            with(context) {
                val msg = resources.getString(R.string.dialog_no_connection_save_error_message)
                // The message resource is formatted with "vehicle" filling its placeholder.
                val formatted = String.format(msg, "vehicle")
                Dialogs.getNoConnectionCustomBuilder(context, formatted, "No Connection Error Modal").show()
            }
        }
    }

    /**
     * Returns the keys in the ascending order that SparseArray keeps them in.
     */
    fun adIndexList(): List<Int> {
        val list = ArrayList<Int>()
        for (i in 0 until adSparseArray.size()) {
            list.add(adSparseArray.keyAt(i))
        }
        return list
    }

    /**
     * Keeps only the ads whose slots fall inside the rows loaded so far. Each accepted ad raises
     * the limit by one because it adds a row itself. Example: 10 vehicles and a premier ad give a
     * limit of 11. For keys [4, 11, 20]: 4 < 11 is accepted and the limit becomes 12; 11 < 12 is
     * accepted and the limit becomes 13; 20 is dropped. The result is [4, 11].
     */
    fun currentAdList(): List<Int> {
        var currentMaxAdIndex = vehicleList.size + premierAdCount
        val loadedAds = ArrayList<Int>()
        adIndexList().forEach { adIndex ->
            if (adIndex < currentMaxAdIndex) {
                loadedAds.add(adIndex)
                currentMaxAdIndex++
            }
        }
        return loadedAds
    }

    /**
     * Only an exact match with totalPossibleVehicles counts as complete. Any other size keeps one
     * extra row for the loading indicator.
     */
    fun willLoadMoreAdditionalCount(): Int {
        return if (totalPossibleVehicles == vehicleList.size) {
            0
        } else {
            1
        }
    }

    /**
     * The items are added to the same list the adapter was given. The refresh is posted to the
     * main looper, so it runs on the UI thread after this call returns.
     */
    fun nextPage(items: List<Vehicle>) {
        vehicleList.addAll(items)
        Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
    }

    /**
     * Example: 10 vehicles + 2 loaded ads + 1 loading row + 1 premier = 14 rows.
     */
    override fun getItemCount(): Int {
        return vehicleList.size + currentAdList().size + willLoadMoreAdditionalCount() + premierAdCount
    }

    /**
     * View types are the hashCodes of the holder classes. Precedence is premier at 0, then a
     * banner ad, then the loading row, and vehicles otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasPremierAd && position == 0) {
            PremierAdViewHolder::class.hashCode()
        } else {
            // Once every vehicle is loaded, every ad key counts and there is no loading row. Keys
            // beyond getItemCount are never asked for.
            if (totalPossibleVehicles == vehicleList.size) {
                if (adIndexList().contains(position)) {
                    BannerAdViewHolder::class.hashCode()
                } else {
                    VehicleViewHolder::class.hashCode()
                }
            } else {
                if (currentAdList().contains(position)) {
                    BannerAdViewHolder::class.hashCode()
                } else if (position == vehicleList.size + currentAdList().size + premierAdCount) {
                    LoadingViewHolder::class.hashCode()
                } else {
                    VehicleViewHolder::class.hashCode()
                }
            }
        }
    }

    /**
     * Only vehicle rows are reported for viewability timing.
     */
    override fun viewabilityTimedTypes(): IntArray {
        return intArrayOf(VehicleViewHolder::class.hashCode())
    }

    /**
     * Any view type without its own branch is inflated as a vehicle row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            BannerAdViewHolder::class.hashCode() -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.listrow_srp_banner, parent, false)
                // The banner layout's root view must be a LinearLayout, or this cast throws.
                val adView = view as LinearLayout
                BannerAdViewHolder(adView)
            }
            LoadingViewHolder::class.hashCode() -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.list_loading_status_view,
                    parent,
                    false
                )
                LoadingViewHolder(view)
            }
            PremierAdViewHolder::class.hashCode() -> {
                val hyperdriveView = HyperdriveView(parent.context, hyperdrive)
                PremierAdViewHolder(hyperdriveView)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.listrow_srp, parent, false)
                VehicleViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == BannerAdViewHolder::class.hashCode()) {
            val adViewHolder = holder as BannerAdViewHolder
            // A fresh ad view is attached on every bind and stays hidden until an ad has loaded.
            adViewHolder.publisherAdView = PublisherAdView(holder.itemView.context)
            adViewHolder.publisherAdView?.appEventListener = this
            adViewHolder.publisherAdView?.visibility = View.GONE
            adViewHolder.layout.addView(adViewHolder.publisherAdView)
            // Ads are looked up by adapter position. A missing entry leaves an empty, hidden ad
            // view in the row.
            val adData = adSparseArray[position]
            if (adData != null) {
                adViewHolder.publisherAdView?.setAdSizes(*adData.adSizes)
                adViewHolder.publisherAdView?.adUnitId = adData.adUnitId
                // A successful load makes the view visible. A failure is only logged, so the row
                // stays collapsed.
                adViewHolder.publisherAdView?.adListener = object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)
                        SimpleLogger.log("Inline ADS SRP ", "$position = Failed to load ad")
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        (holder as BannerAdViewHolder).publisherAdView?.visibility = View.VISIBLE
                        SimpleLogger.log("Inline ADS SRP ", "$position = loaded ad")
                    }
                }
                adViewHolder.publisherAdView?.loadAd(adData.adRequest)
            }
        } else if (viewType == LoadingViewHolder::class.hashCode()) {
            // Every bind of the loading row triggers another page request, including a rebind
            // after a refresh.
            paginationListener?.loadNextPage()
        } else if (viewType != PremierAdViewHolder::class.hashCode()) {
            val vehicleViewHolder = holder as VehicleViewHolder
            // The let block does nothing when vehicleAt returns null, which leaves the holder
            // showing its previous data.
            vehicleAt(position)?.let { vehicle ->
                vehicleViewHolder.vehicle = vehicle
                bindNewlyListedAndOnlineShopper(vehicleViewHolder, vehicle)
                bindYMMT(vehicleViewHolder, vehicle)
                bindFavorite(vehicleViewHolder, vehicle)
                bindThumbnail(vehicleViewHolder, vehicle)
                bindStockType(vehicleViewHolder, vehicle)
                bindPriceBadge(vehicleViewHolder, vehicle)
                bindPrice(vehicleViewHolder, vehicle)
                bindMilesOrMSRP(vehicleViewHolder, vehicle)
                bindDealerName(vehicleViewHolder, vehicle)
                bindDistance(vehicleViewHolder, vehicle)
                bindEnhancedSpecialOffers(vehicleViewHolder, vehicle)
                bindSellerPhoneAndRequestPrice(vehicleViewHolder, vehicle)

                vehicleViewHolder.lineSeparator.visibility = View.VISIBLE
                vehicleViewHolder.mView.setOnClickListener {
                    val selectedVehicle = (holder as VehicleViewHolder).vehicle
                    if (selectedVehicle != null) {
                        vehicleSelectedListener?.onVehicleSelected(selectedVehicle)
                    }
                }
            }
        }

    }


    private fun bindNewlyListedAndOnlineShopper(
        vehicleViewHolder: VehicleViewHolder,
        vehicle: Vehicle
    ) {
        // A newly listed vehicle always hides the explore-payment label. Otherwise that label is
        // shown only when an online shopper slug is present.
        if (vehicle.isNewlyListed) {
            vehicleViewHolder.newlyListed.visibility = View.VISIBLE
            vehicleViewHolder.explorePayment.visibility = View.GONE
        } else {
            vehicleViewHolder.newlyListed.visibility = View.GONE
            if (TextCarsUtils.isNullOrBlank(vehicle.onlineShopperSlug)) {
                vehicleViewHolder.explorePayment.visibility = View.GONE
            } else {
                vehicleViewHolder.explorePayment.visibility = View.VISIBLE
            }
        }

    }

    private fun bindYMMT(vehicleViewHolder: VehicleViewHolder, vehicle: Vehicle) {
        if (vehicle.ymmt.hasText()) {
            vehicleViewHolder.yearMakeModelText.text = vehicle.ymmt
            // Long titles are cut to two lines.
            vehicleViewHolder.yearMakeModelText.ellipsizeContentIfNeeded(2)
            vehicleViewHolder.yearMakeModelText.visibility = View.VISIBLE
        } else {
            SimpleLogger.log(
                this,
                String.format("bindYMMT() - Missing valid make/model/trim for vehicle [%s]", vehicle.paID)
            )
            vehicleViewHolder.yearMakeModelText.visibility = View.GONE
        }
    }

    private fun bindThumbnail(vehicleViewHolder: VehicleViewHolder, vehicle: Vehicle) {
        // Only the first gallery URL is used. With no photos, photoUrl stays null and Glide is
        // given a null model. The not-found image serves as both the placeholder and the error
        // image.
        val photoUrls = vehicle.galleryPhotoUrls()
        var photoUrl: String? = null
        val options = RequestOptions()
            .placeholder(R.drawable.photo_not_found)
            .error(R.drawable.photo_not_found)

        if (photoUrls.isNotEmpty()) {
            //Photo exists
            photoUrl = photoUrls[0]
            if (vehicle.isDisplayingStockPhoto) {
                // This changes the same options object that is applied below, so stock photos are
                // fit-centered and not scaled by the view's default.
                options.fitCenter()
                //Stock image exists
                vehicleViewHolder.stockPhoto.visibility = View.VISIBLE
            } else {
                // No stock image
                vehicleViewHolder.stockPhoto.visibility = View.INVISIBLE
            }
        } else {
            // No photo
            vehicleViewHolder.stockPhoto.visibility = View.INVISIBLE
        }
        Glide.with(vehicleViewHolder.thumbnail)
            .load(photoUrl)
            .apply(options)
            .into(vehicleViewHolder.thumbnail)
    }

    private fun bindStockType(vehicleViewHolder: VehicleViewHolder, vehicle: Vehicle) {
        vehicleViewHolder.stockType.text = vehicle.stockTypeTrackingCategory
    }

    private fun bindFavorite(vehicleViewHolder: VehicleViewHolder, vehicle: Vehicle) {
        // The selected state comes from FavoriteManager at bind time. toggleFavoriteCallback
        // redraws the row later so this state is read again.
        vehicleViewHolder.favoritesIcon.isSelected = FavoriteManager.hasVehicle(vehicle.paID)
        vehicleViewHolder.favoritesIcon.setOnClickListener {
            // The toggle runs only when the context is a VehicleSRPActivity. tempVehicle is
            // recorded in either case.
            val activity = context as? VehicleSRPActivity
            tempVehicle = vehicle
            if (activity != null) {
                activity.handleFavoriteToggle(
                    vehicle, false,
                    PageType.VEHICLE_SRP.name,
                    toggleFavoriteCallback, pageName = activity.pageName)
            }
        }
    }

    private fun bindDistance(vehicleViewHolder: VehicleViewHolder, vehicle: Vehicle) {
        // Captive results never show distance, whatever the vehicle holds.
        if (captiveSRP) {
            vehicleViewHolder.distance.visibility = View.GONE
        } else {
            if (vehicle.distanceText.hasText()) {
                vehicleViewHolder.distance.text = vehicle.distanceText
                vehicleViewHolder.distance.visibility = View.VISIBLE
            } else {
                SimpleLogger.log(
                    this,
                    String.format("bindDistance() - Missing valid distance for vehicle [%s]", vehicle.paID)
                )
                vehicleViewHolder.distance.visibility = View.GONE
            }
        }
    }

    private fun bindDealerName(vehicleViewHolder: VehicleViewHolder, vehicle: Vehicle) {
        val sellerName = vehicle.sellerName
        if (sellerName.hasText()) {
            vehicleViewHolder.dealerName.text = sellerName
            vehicleViewHolder.dealerName.visibility = View.VISIBLE
        } else {
            vehicleViewHolder.dealerName.visibility = View.GONE
        }
    }

    private fun bindEnhancedSpecialOffers(vehicleViewHolder: VehicleViewHolder, vehicle: Vehicle) {
        // The view is reset to GONE first, because a reused holder may still show the previous
        // vehicle's state.
        vehicleViewHolder.specialOffers.visibility = View.GONE
        if (vehicle.getHasEnhancedSpecialOffers()) {
            vehicleViewHolder.specialOffers.visibility = View.VISIBLE
        }
    }

    private fun bindMilesOrMSRP(vehicleViewHolder: VehicleViewHolder, vehicle: Vehicle) {
        // New vehicles show a formatted MSRP and used vehicles show formatted mileage. A blank
        // result hides the view.
        val milesOrMsrpValue = if (vehicle.isNew) TextCarsUtils.getFormattedPrice(
            vehicle.priceMsrp
        ) else TextCarsUtils.getFormattedMiles(vehicle.mileage)
        if (milesOrMsrpValue.isNullOrBlank()) {
            vehicleViewHolder.milesOrMsrp.visibility = View.GONE
        } else {
            if (vehicle.isNew) {
                vehicleViewHolder.milesOrMsrp.text = String.format("MSRP %s", milesOrMsrpValue)
            } else {
                vehicleViewHolder.milesOrMsrp.text = milesOrMsrpValue
            }
            vehicleViewHolder.milesOrMsrp.visibility = View.VISIBLE
        }
    }

    private fun bindPrice(vehicleViewHolder: VehicleViewHolder, vehicle: Vehicle) {
        // Formatting of missing or unknown prices is left to TextCarsUtils.
        vehicleViewHolder.price.text = TextCarsUtils.getFormattedPriceWithDefaultUnknown(vehicle.price)
    }

    private fun bindPriceBadge(vehicleViewHolder: VehicleViewHolder, vehicle: Vehicle) {
        // The hot badge shows only for the exact value "HOT".
        if (vehicle.optimalTimeToBuy != null && vehicle.optimalTimeToBuy == "HOT") {
            vehicleViewHolder.hotBadge.visibility = View.VISIBLE
        } else {
            vehicleViewHolder.hotBadge.visibility = View.GONE
        }
        // NONE hides the badge and returns early, skipping the visibility change below. The three
        // deal badges choose their image by the enum name.
        when (vehicle.priceBadge()) {
            PriceBadge.NONE -> {
                vehicleViewHolder.priceBadge.visibility = View.GONE
                return
            }
            PriceBadge.GOOD_DEAL, PriceBadge.FAIR_DEAL, PriceBadge.GREAT_DEAL -> vehicleViewHolder.priceBadge.setImageResource(
                getImageResource(vehicle.priceBadge().name)
            )
        }
        vehicleViewHolder.priceBadge.visibility = View.VISIBLE
    }

    /**
     * Without a seller, the whole button row is hidden. Otherwise each button is set separately,
     * and the container hides only when both buttons are gone.
     */
    private fun bindSellerPhoneAndRequestPrice(vehicleViewHolder: VehicleViewHolder, vehicle: Vehicle) {
        if (vehicle.seller != null) {
            if (vehicle.seller.primaryPhoneNumber?.number.isNullOrEmpty()) {
                vehicleViewHolder.buttonPhone.visibility = View.GONE
            } else {
                val remoteConfig = getKoin().get<FirebaseRemoteConfig>()
                // A remote config value of "Call Seller" or "Call" becomes the button label. Any
                // other value, including an empty one, shows the formatted phone number.
                val droidSrpCall = remoteConfig.getString("droid_srp_call")
                val phoneButtonLabel = when (droidSrpCall) {
                    "Call Seller" -> "Call Seller"
                    "Call" -> "Call"
                    else -> TextCarsUtils.formatPhoneNumber(vehicle.seller.primaryPhoneNumber?.number)
                }
                vehicleViewHolder.buttonPhone.text = phoneButtonLabel
                vehicleViewHolder.buttonPhone.visibility = View.VISIBLE
                // The vehicle is stored as the button's tag so a click handler can read it from
                // the view.
                vehicleViewHolder.buttonPhone.tag = vehicle
            }

            if (vehicle.seller.isLeadEnabled) {
                vehicleViewHolder.buttonCheck.visibility = View.VISIBLE
                vehicleViewHolder.buttonCheck.tag = vehicle
            } else {
                vehicleViewHolder.buttonCheck.visibility = View.GONE
            }

            // hides the button wrapper if we don't have any buttons
            if (vehicleViewHolder.buttonPhone.visibility == View.GONE && vehicleViewHolder.buttonCheck.visibility == View.GONE) {
                vehicleViewHolder.buttonLinearLayout.visibility = View.GONE
            } else {
                vehicleViewHolder.buttonLinearLayout.visibility = View.VISIBLE
            }
        } else {
            vehicleViewHolder.buttonLinearLayout.visibility = View.GONE
        }
    }

    /**
     * Ad views are resumed and paused as their rows enter and leave the window.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is BannerAdViewHolder) {
            holder.publisherAdView?.resume()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is BannerAdViewHolder) {
            holder.publisherAdView?.pause()
        }
    }

    /**
     * This undoes what onBindViewHolder adds: it clears the event listener, destroys the ad, and
     * removes it from the layout, so the next bind starts with an empty container.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is BannerAdViewHolder) {
            holder.publisherAdView?.appEventListener = null
            holder.publisherAdView?.destroy()
            holder.publisherAdView = null
            holder.layout.removeAllViews()
        }
    }

    /**
     * Every app event with a tag and a payload is parsed as NativeLinerAdData before the tag is
     * checked. Only the two click tags are passed on, each with its own destination, and any other
     * tag is ignored.
     */
    override fun onAppEvent(tag: String?, strCallBack: String?) {
        //Handle native liner ad click
        if (tag != null && strCallBack != null) {
            try {
                val nativeLinerAdData = Gson().fromJson(strCallBack, NativeLinerAdData::class.java)
                when (tag) {
                    "NLA_SRP_Click" -> {
                        nativeLinerAdListener?.onNativeLinerAdClicked(
                            NativeLinerAdListener.NativeLinerAdDestination.SRP,
                            nativeLinerAdData
                        )
                    }
                    "NLA_MMY_Click" -> {
                        nativeLinerAdListener?.onNativeLinerAdClicked(
                            NativeLinerAdListener.NativeLinerAdDestination.MMY,
                            nativeLinerAdData
                        )
                    }
                }
            } catch (e: JsonSyntaxException) {
                SimpleLogger.log(this, "Error executing native liner ad click", e)
            }
        }
    }
}
