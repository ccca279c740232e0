/*
 * Shows the detail screen for one vehicle listing, loaded either by listing id or by VIN. onCreate
 * takes those keys from the launch intent or from saved state, starts the view model, and observes
 * its data; each successful result fills the vehicle, dealer, drv and offer fields, then sets the
 * title, app indexing, ads and page-view tracking. The toolbar keeps a blank title until the app
 * bar fully collapses, when the built subtitle is shown. Tracking and the share menu both read the
 * shared vehicle field, so neither does anything until a result has arrived.
 */
package com.torsavex.android.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.torsavex.android.MainApplication
import com.torsavex.android.R
import com.torsavex.android.ad.dfp.PublisherAdViewController
import com.torsavex.android.components.ThemedSnackbar
import com.torsavex.android.data.search.dealer.json.model.CSSDealer
import com.torsavex.android.data.search.drv.Drv
import com.torsavex.android.data.search.enhancedoffers.Content
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.fcm.LaunchType
import com.torsavex.android.firebase.FirebaseUtils
import com.torsavex.android.koin.interfaces.ApptentiveInterface
import com.torsavex.android.koin.interfaces.MParticleInterface
import com.torsavex.android.listingsearch.detail.api.VDPData
import com.torsavex.android.listingsearch.detail.model.priceBadge
import com.torsavex.android.listingsearch.detail.model.sellerIsDealer
import com.torsavex.android.listingsearch.detail.model.getVDPTrackingPrefix
import com.torsavex.android.listingsearch.detail.viewmodel.VDPViewModel
import com.torsavex.android.resource.Resource
import com.torsavex.android.resource.Status
import com.torsavex.android.tracking.PageViewTracker
import com.torsavex.android.tracking.omniture.OmnitureMap
import com.torsavex.android.utils.TextCarsUtils
import com.google.android.gms.ads.AdListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.builders.Actions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

class VDPActivity : CarsFragmentActivity() {
    /**
     * Created in onCreate after the view model is started; its callback sends the page view once a
     * vehicle name for tracking exists.
     */
    private lateinit var pageViewTracker: PageViewTracker

    val firebaseAppIndex: FirebaseAppIndex by inject()
    val firebaseUserActions: FirebaseUserActions by inject()
    val vdpViewModel: VDPViewModel by viewModel()
    private val apptentiveInterface: ApptentiveInterface by inject()

    /**
     * Filled only from a successful view-model result; stays null until then, and the share menu
     * and tracking check that.
     */
    var dealer: CSSDealer? = null
    var vehicle: Vehicle? = null

    /**
     * A single space rather than empty so the toolbar shows no text while expanded; replaced by
     * setActivityTitle.
     */
    var activityTitle = " "
    var activitySubtitle: String? = null

    var vehicleId: String? = null
    var searchId: String? = null

    // Indicates where the action for viewing a vehicle detail came from.
    var searchSource: String? = null
    /**
     * Read by getAdditionalOmnitureMapForVDP to decide the DRV upsell value, so it must be set
     * before the page view is tracked.
     */
    var drv: Drv? = null
    /**
     * Special-offer content used only by addOfferUpsellAndCategories to pick offer categories.
     */
    var esoContent: Content? = null
    var vinWasScanned = false
    var mVIN: String? = null

    /**
     * Created by buildAdControllers once a vehicle is known; lifecycle callbacks use safe calls
     * because it is null before that.
     */
    private var adController: PublisherAdViewController? = null
    private val adsHandler = Handler()

    private var stickyAdUnit = ""
    /**
     * Suffix added to the ad unit prefix; the ad listener moves it from 10 to 20 once, and it
     * never goes back.
     */
    private var stickyDfpIndex = 10

    /**
     * True only when the result reports seller texting enabled and online and the dealer has a
     * text phone; sent as a tracking value.
     */
    var textToDealerModeOn = false

    private val FIREBASE_VDP_ROTISSERIE_TIME_INTERVAL = "droid_vdp_rotate_ad_interval_secs"

    val pageName: String?
        get() = vehicle?.getVDPTrackingPrefix()

    /**
     * Posted to adsHandler to ask for a fresh ad; onPause and the ad listener remove it so no
     * request fires later.
     */
    private val adsRunnable = Runnable {
        adController?.requestNewAd()
    }

    override fun getPrimaryNavigationLayoutResource(): Int = R.layout.activity_vdp_navigation

    override fun initializeNavigation() {
        super.initializeNavigation()

        setToolbarBackground()

        // Start with a blank title
        supportActionBar?.title = " "

        // Must run after the toolbar is set up because the collapse listener swaps the toolbar
        // background and title.
        setUpCollapsingToolbarLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vdp)

        useBackButtonInToolbar()

        snackbarData = ThemedSnackbar.SnackbarData(findViewById<CoordinatorLayout>(R.id.parentCoordinatorLayout))

        // A fresh launch reads the intent; a recreated activity reads the keys that
        // onSaveInstanceState wrote, under the same ARG names.
        if (savedInstanceState == null) {
            handleNewIntent(intent)
        } else {
            vehicleId = savedInstanceState.getString(ARG_VEHICLE_ID)
            searchId = savedInstanceState.getString(ARG_SEARCH_ID)
            searchSource = savedInstanceState.getString(ARG_SEARCH_SOURCE)
            mVIN = savedInstanceState.getString(ARG_VIN)
            vinWasScanned = savedInstanceState.getBoolean(ARG_VIN_WAS_SCANNED, false)
        }

        // Falls back to the app-wide search id when neither the intent nor saved state carried
        // one.
        searchId = searchId ?: MainApplication.getVehicleSearchId()

        // Local copy so the smart cast to non-null holds for the call; a listing id takes priority
        // and the VIN path is used only without one.
        val vehicleId = vehicleId
        if (vehicleId != null) {
            vdpViewModel.init(vehicleId, searchId, searchSource)
        } else {
            vdpViewModel.initWithVin(mVIN, searchId, searchSource, vinWasScanned)
        }

        // The callback yields true only when pageName is non-null, which needs a loaded vehicle;
        // before that it sends nothing and yields false.
        pageViewTracker = PageViewTracker(this) {
            pageName?.let { pageName ->
                // Increase view count before tracking the page view
                vdpViewModel.increaseViewCount()

                trackPageView(pageName, getAdditionalOmnitureMapForVDP())
                trackLink(pageName, "VDPScreenView")
                true
            } ?: false
        }

        vdpViewModel.vdpData.observe(this, Observer<Resource<VDPData>> {
            when (it?.status) {
                Status.SUCCESS -> {
                    it.data?.vehicleDetail?.let { vdpData ->
                        vdpData.listing?.data?.let { vehicle ->
                            this.vehicleId = vehicle.paID
                            // These three calls take the local vehicle because the vehicle field
                            // is assigned only a few lines later.
                            firebaseIndex(vehicle)
                            setActivityTitle(vehicle)
                            buildAdControllers(vehicle)
                        }

                        // Needs only mVIN and vinWasScanned, so it can run before the fields below
                        // are filled.
                        evaluateVINStateAndTrack()

                        vehicle = vdpData.listing?.data
                        dealer = vdpData.dealerMashup?.data
                        drv = vdpData.drv
                        esoContent = vdpData.eso?.data?.content
                        // dealer is assigned just above, so the text-phone check sees this
                        // result's dealer; a missing status gives false.
                        textToDealerModeOn = vdpData.vdpTextStatus?.let { status ->
                            status.isSellerTextEnabledAndOnline && dealer?.textPhone != null
                        } ?: false

                        // Runs last because the extra tracking map reads vehicle, drv, esoContent
                        // and textToDealerModeOn set above.
                        pageViewTracker.trackNow()
                    }
                }
                else -> {
                }
            }
            // Runs for every status so the share item's visibility in onCreateOptionsMenu follows
            // whether a vehicle is loaded.
            invalidateOptionsMenu()
        })

        apptentiveInterface.engage(this, "page_vehicle_details")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        menuInflater.inflate(R.menu.vdp_share, menu)

        menu.findItem(R.id.item_menu_vdp_share)?.let {
            // Sharing needs the vehicle's picker intent, so the item stays hidden until data
            // arrives.
            it.isVisible = vehicle != null
        }

        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent, such as the deep-link check in
        // tracking, see the new one.
        setIntent(intent)
        handleNewIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        adController?.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // Result of the app chooser started from the share item; resultCode is not checked,
            // only that an intent came back and a vehicle is loaded.
            RC_APP_PICKER ->
                GlobalScope.launch {
                    val vehicle = vehicle
                    if (intent != null && vehicle != null) {
                        val extraTextFormat = getString(R.string.vehicle_detail_url_schema)
                        // The format string gets the listing id, giving the text handed to the
                        // chosen app.
                        val extraText = String.format(extraTextFormat, vehicle.paID)
                        val packageName = intent.component?.packageName
                        val additionalOmnitureMap = OmnitureMap.forAdditionalData()
                        // Records the package name of the chosen app under the via key for the
                        // Share link event.
                        additionalOmnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.via, packageName)
                        trackLink(pageName, "Share", additionalOmnitureMap)
                        startActivity(vehicle.intentAppDataBuilder(intent, packageName, extraText, this@VDPActivity))
                    }
                }
            else ->
                super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_menu_vdp_share) {
            // From API 23 the storage permission must be granted at run time; if missing, the
            // request is made and the chooser waits for onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            REQUEST_WRITE_STORAGE)

                    return true
                }
            }

            vehicle?.let {
                startActivityForResult(it.buildPickerIntent(), RC_APP_PICKER)
            }

            // Consumes the click even when no vehicle is loaded, so nothing else handles it.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Cancels a pending ad refresh so none fires while the screen is not visible.
        adsHandler.removeCallbacks(adsRunnable)
        adController?.pause()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray) {
        when {
            // Starts the share chooser only for this screen's storage request when the first
            // result is a grant; anything else goes to the superclass.
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && requestCode == REQUEST_WRITE_STORAGE ->
                vehicle?.let { startActivityForResult(it.buildPickerIntent(), RC_APP_PICKER) }
            else ->
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        adController?.resume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same keys that onCreate reads back when savedInstanceState is non-null; a null id is
        // saved as null and onCreate then uses the VIN path.
        outState.putString(ARG_VEHICLE_ID, vehicleId)
        outState.putString(ARG_SEARCH_ID, searchId)
        outState.putString(ARG_SEARCH_SOURCE, searchSource)
        outState.putString(ARG_VIN, mVIN)
        outState.putBoolean(ARG_VIN_WAS_SCANNED, vinWasScanned)
    }

    override fun onStop() {
        // Ends the view action that firebaseIndex started, with the same title and URL so the two
        // calls match.
        vehicle?.let {
            firebaseUserActions.end(Actions.newView(
                    getPageTitle(it),
                    getPageUrl(it.paID)))
        }
        super.onStop()
    }

    private fun handleNewIntent(intent: Intent?) {
        intent?.run {
            // A plain launch (null action) or a VIEW deep link; an id parsed from the data URI
            // wins, and the extra is read only when no id is set.
            if (action == null || action == Intent.ACTION_VIEW) {
                if (data != null) {
                    vehicleId = extractListingIdFromRESTPattern(dataString)
                }

                vehicleId = vehicleId ?: getStringExtra(ARG_VEHICLE_ID)
                searchId = getStringExtra(ARG_SEARCH_ID)
                searchSource = getStringExtra(ARG_SEARCH_SOURCE)

                mVIN = getStringExtra(ARG_VIN)
                vinWasScanned = getBooleanExtra(ARG_VIN_WAS_SCANNED, false)
            } else if (action.startsWith("com.torsavex.android.intent.action_LAUNCH_FROM_NOTIFICATION", true)
                    && extras != null) {
                // Only when a campaignId extra is present is the launch type set and the
                // notification open logged.
                extras?.getString("campaignId")?.let { campaignId ->
                    MainApplication.setLaunchType(LaunchType.iterablePush(campaignId))

                    get<MParticleInterface>().logNotificationOpened(this)
                }

                vehicleId = extractListingIdFromRESTPattern(extras?.getString("uri"))
            }
        }
    }

    private fun extractListingIdFromRESTPattern(clickedURL: String?): String? {
        try {
            // Takes the digits between "detail/" and "/overview" without including either; for
            // example "…/detail/123456/overview" gives "123456", and a URL without that shape
            // gives null.
            val p = Pattern.compile("(?<=detail/)\\d+(?=/overview)") // positive look behind and positive look ahead

            clickedURL?.let {
                val m = p.matcher(clickedURL)

                if (m.find()) {
                    return m.group()
                }
            }
        } catch (e: PatternSyntaxException) {
            // The pattern is a constant, so this catch only logs and then falls through to null.
            e.printStackTrace()
        }

        return null
    }

    private fun firebaseIndex(vehicle: Vehicle) {
        // Indexes the page with the same title and URL that onStop later uses to end the view
        // action.
        firebaseAppIndex.update(FirebaseUtils.indexablePage(
                getPageTitle(vehicle),
                getPageUrl(vehicle.paID),
                getPageDescription(vehicle))
        )

        firebaseUserActions.start(Actions.newView(
                getPageTitle(vehicle),
                getPageUrl(vehicle.paID)))
    }

    /**
     * Builds a one-sentence description from stock type, year-make-model-trim, seller, location
     * and formatted price for the indexed page.
     */
    private fun getPageDescription(vehicle: Vehicle): String {
        return StringBuilder().run {
            append(vehicle.stockTypeTrackingCategory).append(" ")
            append(vehicle.ymmt).append(" for sale at ")
            append(vehicle.sellerName).append(" in ")
            append(vehicle.formattedSellerLocation).append(" for ")
            append(TextCarsUtils.getFormattedPrice(vehicle.price)).append(" View now on AutoMarket")
            return this.toString()
        }
    }

    private fun getPageTitle(vehicle: Vehicle): String {
        return StringBuilder().run {
            append(vehicle.ymmt).append(" ")
            append(TextCarsUtils.getFormattedPrice(vehicle.price)).append(" | AutoMarket")
            return this.toString()
        }
    }

    /**
     * Builds a URL ending in detail/<id>/overview, the same shape extractListingIdFromRESTPattern
     * reads, so an id put in comes back out.
     */
    private fun getPageUrl(paID: String): String {
        return StringBuilder().run {
            append("https://www.automarket.example/vehicledetail/detail/")
            append(paID).append("/overview")
            return this.toString()
        }
    }

    private fun setToolbarBackground() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundResource(R.drawable.transparent_actionbar_gradient)
    }

    private fun setActivityTitle(vehicle: Vehicle) {
        // A blank year-make-model gives a fixed fallback title and leaves the previous subtitle
        // unchanged.
        activityTitle = vehicle.ymm
        if (activityTitle.isBlank()) {
            activityTitle = "Vehicle Details"
            return
        }

        // Separator to put after a non-blank previous part
        fun separatorAfter(previous: String?): String = if (previous.isNullOrBlank()) "" else "| "

        var subtitle: String? = null
        // New vehicles get no subtitle; for others, with price "$12,000", miles "30,000 mi" and
        // badge "Good Deal", the text is "$12,000 | 30,000 mi | Good Deal".
        if (!vehicle.isNew) {
            val price = TextCarsUtils.getFormattedPrice(vehicle.price) + " "
            var miles = TextCarsUtils.getFormattedMiles(vehicle.mileage)
            // With no miles the badge follows the price with no separator, as separatorAfter sees
            // an empty miles string.
            if (!miles.isNullOrEmpty()) {
                miles = separatorAfter(price) + miles + " "
            }
            val badge = vehicle.priceBadge().toString()
            val text = price + miles + (if (badge.isBlank()) "" else separatorAfter(miles) + badge)
            // price always ends in a space, so only all-blank pieces leave the subtitle null.
            if (!text.isBlank()) {
                subtitle = text
            }
        }
        activitySubtitle = subtitle
    }

    private fun buildAdControllers(vehicle: Vehicle) {
        // Branch order matters: a CPO vehicle gets the CPO prefix even if it is also new; among
        // the rest, new wins, then current model year, then used.
        when {
            vehicle.isCpo -> stickyAdUnit = getString(R.string.ad_unit_prefix_vehicle_details_cpo)
            vehicle.isNew -> stickyAdUnit = getString(R.string.ad_unit_prefix_vehicle_details_new)
            !vehicle.isNew ->
                when {
                    vehicle.isCurrentModelYear ->
                        stickyAdUnit = getString(R.string.ad_unit_prefix_vehicle_details_cmy)
                    else ->
                        stickyAdUnit = getString(R.string.ad_unit_prefix_vehicle_details_used)
                }
        }

        adController = PublisherAdViewController(
                this,
                findViewById<LinearLayout>(R.id.ad_container),
                "$stickyAdUnit$stickyDfpIndex",
                object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)

                        adsHandler.removeCallbacks(adsRunnable)

                        // A failure on the first unit switches to the suffix 20 and retries at
                        // once; a failure on 20 only cancels the pending refresh.
                        if (stickyDfpIndex == 10) {
                            stickyDfpIndex = 20
                            adController?.setAdUnitName("$stickyAdUnit$stickyDfpIndex")
                            adsHandler.post(adsRunnable)
                        }
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()

                        // After the first unit loads, the name changes to suffix 20 for the next
                        // request from the delayed refresh; once suffix 20 has loaded, the pending
                        // refresh is cancelled.
                        if (stickyDfpIndex == 10) {
                            stickyDfpIndex = 20
                            adController?.setAdUnitName("$stickyAdUnit$stickyDfpIndex")
                        } else {
                            adsHandler.removeCallbacks(adsRunnable)
                        }
                    }
                },
                null)

        adController?.requestNewAd()

        // The refresh delay in seconds comes from remote config; for example 30 gives a
        // postDelayed of 30000 ms.
        val numSeconds = get<FirebaseRemoteConfig>().getValue(FIREBASE_VDP_ROTISSERIE_TIME_INTERVAL).asLong()

        adsHandler.postDelayed(adsRunnable, (numSeconds.toInt() * 1000).toLong())
    }

    /**
     * Builds the extra values sent with the page view; every entry about the vehicle is added only
     * when a vehicle is loaded.
     */
    private fun getAdditionalOmnitureMapForVDP(): OmnitureMap {
        val additionalOmnitureMap = OmnitureMap.forAdditionalData()

        // Track deep link
        intent.data?.let {
            // The deep link is recorded only when the intent carries data and a vehicle id is
            // known.
            vehicleId?.let {
                intent.data?.let {
                    additionalOmnitureMap.setDeepLink(it)
                }
            }
        }
        vehicle?.let { vehicle ->
            vehicle.stockTypeTrackingCategory?.let {
                additionalOmnitureMap.setStockTypeCategory(it)
            }
            // When either make or model name is missing, each part present is set on its own with
            // its id; only when both names exist is the combined make-and-model value used.
            if (vehicle.make?.name == null || vehicle.model?.name == null) {
                vehicle.make?.let {
                    additionalOmnitureMap.setMake(it.name)
                    additionalOmnitureMap.setMakeId(it.id)
                }
                vehicle.model?.let {
                    additionalOmnitureMap.setModel(it.name)
                    additionalOmnitureMap.setModelId(it.id)
                }
            } else {
                additionalOmnitureMap.setMakeAndModel(vehicle.make?.name, vehicle.model?.name)
            }
            additionalOmnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.mileage, vehicle.mileage)
            additionalOmnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.year, vehicle.year?.yearText)
            additionalOmnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.trimName, vehicle.trim)

            additionalOmnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.trimId, vehicle.trimId)
            additionalOmnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.VDPvehicle_id, vehicle.paID)
            additionalOmnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.VDPprice, vehicle.price)

            // Mirrors textToDealerModeOn, so this map must be built after the view-model result
            // sets it.
            additionalOmnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.textOnline, if (textToDealerModeOn) "Text Enabled" else "Text Disabled")

            val priceBadgeString = VehicleDetailAdviceActivity.getPriceAdviceString(vehicle.price)

            // valuePresent is either "VDP with No Estimate" or "VDP with Monthly Payment"
            if (priceBadgeString != null && priceBadgeString == "Est. payments") {
                additionalOmnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.valuePresent, "VDP with No Estimate")
            } else {
                additionalOmnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.valuePresent, "VDP with Monthly Payment")
            }

            val photos = vehicle.getPhotos()
            if (photos != null && !photos.isEmpty()) {
                // Only the first photo URL is sent, and only when the list has at least one.
                additionalOmnitureMap[OmnitureMap.omnitureMapKeys.photoUrl.name] = photos[0]
            }

            vehicle.seller?.let {
                additionalOmnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.dealerID, it.customerId)
            }

            val data = drv?.data
            // The DRV upsell needs a dealer seller and more than one listing in the drv data, and
            // is split by new versus used.
            if (vehicle.sellerIsDealer() && drv != null && data != null && data.numberOfListings > 1) {
                if (vehicle.isNew) {
                    additionalOmnitureMap.setUpsells("DRVnew")
                } else {
                    additionalOmnitureMap.setUpsells("DRVused")
                }
            }

            vehicle.externalVdpLink?.let {
                if (it.isNotEmpty()) {
                    additionalOmnitureMap.setUpsells("DeepLink")
                }
            }

            // Adds special-offer upsell and category values to the same map.
            addOfferUpsellAndCategories(additionalOmnitureMap)

            // The page variation is set only for a non-blank slug.
            vehicle.onlineShopperSlug?.let {
                if (!it.isBlank())
                    additionalOmnitureMap.setMapValueWithKey(OmnitureMap.omnitureMapKeys.pagevariation, "Online Shopper")
            }
        }
        return additionalOmnitureMap
    }

    fun addOfferUpsellAndCategories(additionalOmnitureMap: OmnitureMap) {
        // Both the vehicle flag and loaded offer content are needed; each non-empty offer group
        // then adds its own category, so several can be set at once.
        if (vehicle?.getHasEnhancedSpecialOffers() == true && esoContent != null) {
            additionalOmnitureMap.setUpsells("SpecialOffers")

            esoContent?.run {
                if (!cashOffers.isNullOrEmpty()) {
                    additionalOmnitureMap.setOfferCategories("Cash")
                }

                if (!financeOffers.isNullOrEmpty()) {
                    additionalOmnitureMap.setOfferCategories("Finance")
                }

                if (!leaseOffers.isNullOrEmpty()) {
                    additionalOmnitureMap.setOfferCategories("Lease")
                }

                dealershipExclusiveOffers?.let {
                    // Exclusive and other offers count by offerCount rather than by list, and only
                    // counts above zero add a category.
                    if (it.offerCount > 0) {
                        additionalOmnitureMap.setOfferCategories("Dealer")
                    }
                }

                moreAvailableOffers?.let {
                    if (it.offerCount > 0) {
                        additionalOmnitureMap.setOfferCategories("Other")
                    }
                }
            }
        }
    }

    private fun setUpCollapsingToolbarLayout() {
        // Disable the built-in title so it can be handled separately.
        val collapsingToolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        // The collapsing layout's own title is off so the collapse listener alone controls what
        // the toolbar shows.
        collapsingToolbarLayout.isTitleEnabled = false

        setUpCollapseStateListener()
    }

    private fun setUpCollapseStateListener() {
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Listener state starts at -1 so the first offset is never taken as a repeat and the
            // scroll range is read on first use.
            var scrollRange = -1
            var isCollapsed = false
            var lastOffset = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
                // check to see if we've already processed this state change
                if (lastOffset == offset)
                    return

                lastOffset = offset

                // The total scroll range is read once and cached for the listener's life.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }

                // Offset equals minus the total scroll range when fully collapsed. There the title
                // shows; leaving it brings back the gradient and blank title.
                if (scrollRange + offset == 0) {
                    isCollapsed = true
                    findViewById<Toolbar>(R.id.toolbar).background = null
                    supportActionBar?.title = activityTitle
                    supportActionBar?.subtitle = activitySubtitle
                } else if (isCollapsed) {
                    isCollapsed = false
                    findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(R.drawable.transparent_actionbar_gradient)
                    supportActionBar?.title = " "
                    supportActionBar?.subtitle = " "
                }
            }
        })
    }

    fun evaluateVINStateAndTrack() {
        // Records VIN scan or VIN search success only on the VIN path; a load by listing id has
        // mVIN null and records nothing.
        if (mVIN != null) {
            if (vinWasScanned) {
                trackLink("VIN Scanner", "VIN Scan Success")
            } else {
                trackLink("VIN Search", "VIN Search Success")
            }
        }
    }

    companion object {
        const val ARG_VEHICLE_ID = "vehicleId"
        const val ARG_SEARCH_ID = "searchId"
        const val ARG_SEARCH_SOURCE = "searchSource"
        const val ARG_ZIP_CODE = "zipCode"
        const val ARG_VIN = "vin"
        const val ARG_VIN_WAS_SCANNED = "vinWasScanned"
        /**
         * Request codes that tell the share chooser result and the storage permission result apart
         * from other requests.
         */
        const val RC_APP_PICKER = 294
        const val REQUEST_WRITE_STORAGE = 112

        @JvmStatic
        fun getStartIntent(context: Context, vehicleId: String?, searchId: String?, searchSource: String?): Intent =
                Intent(context.applicationContext, VDPActivity::class.java).apply {
                    putExtra(ARG_VEHICLE_ID, vehicleId)
                    putExtra(ARG_SEARCH_ID, searchId)
                    putExtra(ARG_SEARCH_SOURCE, searchSource)
                }

        @JvmStatic
        fun getStartIntent(context: Context, vin: String, vinWasScanned: Boolean, searchId: String?, searchSource: String): Intent =
                getStartIntent(context.applicationContext, null, searchId, searchSource).apply {
                    putExtra(ARG_VIN, vin)
                    putExtra(ARG_VIN_WAS_SCANNED, vinWasScanned)
                }
    }
}
