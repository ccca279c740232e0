/*
 * Binds search result items into three row kinds and sends their taps and visibility to analytics
 * and navigation. getItemViewType maps each item to a holder class, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder fills the holder and sets its click listeners.
 * Viewability callbacks find visible holders through the attached RecyclerView and send
 * ViewabilityAction events. Taps send UserInteraction events and then navigate inside
 * coroutineScope. Save, call, availability and CreditIQ actions are adapter methods shared by
 * listing and sponsored holders, and each caller picks its own screen module, position and lead
 * source.
 */
package com.torsavex.android.ui.srp

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torsavex.android.MainGraphDirections
import com.torsavex.android.R
import com.torsavex.android.analytics.api.AnalyticsApi
import com.torsavex.android.analytics.model.LeadSource
import com.torsavex.android.analytics.model.action.UserInteraction
import com.torsavex.android.analytics.model.action.ViewabilityAction
import com.torsavex.android.analytics.model.analyticscontext.ListingContext
import com.torsavex.android.analytics.model.analyticsid.Element
import com.torsavex.android.analytics.model.analyticsid.Screen
import com.torsavex.android.analytics.model.analyticsid.ScreenModule
import com.torsavex.android.apollo.type.AttributionType
import com.torsavex.android.databinding.ListrowPremierBinding
import com.torsavex.android.databinding.ListrowSrpBannerBinding
import com.torsavex.android.databinding.ListrowSrpBinding
import com.torsavex.android.environment.Environment
import com.torsavex.android.listingdetails.repository.ListingDetailsStore
import app.listing.details.Listing
import app.listing.details.NoFinancing
import app.listing.details.PreQualifiedFinancing
import com.torsavex.android.messagethread.view.MessageThreadBundleBuilder
import com.torsavex.android.navigation.NavActionDirection
import com.torsavex.android.navigation.Navigator
import com.torsavex.android.navigation.VDPResolver
import com.torsavex.android.permissions.model.PhoneCall
import com.torsavex.android.saved.domain.TooManySavedItemsException
import com.torsavex.android.saved.domain.savedvehiclehelper.SaveVehicleHelper
import com.torsavex.android.saved.repository.SavedRepository
import com.torsavex.android.tracing.TracerHelper
import com.torsavex.android.ui.bindBadges
import com.torsavex.android.ui.listingdetails.VDPLeadFormContext
import com.torsavex.android.ui.listingdetails.VehicleSellerType
import com.torsavex.android.user.repository.UserRepository
import com.torsavex.android.util.FeatureFlag
import com.torsavex.android.util.FeatureFlagManager
import com.torsavex.android.util.PhoneNumberUtils
import com.torsavex.android.viewability.ViewabilityPagingDataAdapter
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Lists search rows of three kinds: listing rows, inline ads and sponsored ads. Analytics, user
 * and coroutine calls are delegated to the constructor arguments, so track, getUser and launch
 * resolve to them; isListingSaved asks the saved repository.
 */
class ListingSearchResultsAdapter(
    val listingMode: ListingResultsMode,
    private val saveVehicleHelper: SaveVehicleHelper,
    private val listingDetailsRepo: ListingDetailsStore,
    private val analyticsApi: AnalyticsApi,
    private val userRepository: UserRepository,
    private val savedRepository: SavedRepository,
    shouldTrackViewabilityFlow: StateFlow<Boolean>,
    private val navigator: Navigator,
    val vdpResolver: VDPResolver,
    private val tracerHelper: TracerHelper,
    val coroutineScope: CoroutineScope
) :
    ViewabilityPagingDataAdapter<SearchResultItem, RecyclerView.ViewHolder>(ListingSearchDiffCallback(), shouldTrackViewabilityFlow, coroutineScope),
    KoinComponent, AnalyticsApi by analyticsApi, UserRepository by userRepository,
    CoroutineScope by coroutineScope {

    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView.
     * onVisibilityChanged uses it to turn adapter indices into holders, and the save error UI uses
     * it as its anchor. While detached it is null, so visibility callbacks track nothing and the
     * error helpers receive null.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * Lead source for rows that are not sponsored. It is used by the check-availability and
     * phone-call paths, so a seller inventory list reports SRP_DEALER_INVENTORY instead of SRP.
     */
    private val leadSource = when(listingMode) {
        ListingResultsMode.SRP -> LeadSource.SRP
        ListingResultsMode.SellerInventory -> LeadSource.SRP_DEALER_INVENTORY
    }

    /**
     * Resolved lazily from Koin on first access. The CreditIQ click handler is its first use, when
     * it builds the financing URL.
     */
    private val environment: Environment by inject()
    /**
     * Also resolved lazily. It is read on every VDP tap to choose the trace span name.
     */
    private val featureFlagManager: FeatureFlagManager by inject()

    /**
     * Analytics screen attached to every UserInteraction and ViewabilityAction sent from this
     * adapter. It is chosen once from listingMode at construction.
     */
    val screen = when(listingMode) {
        ListingResultsMode.SRP -> Screen.searchResultScreen()
        ListingResultsMode.SellerInventory -> Screen.sellerInventoryScreen()
    }

    init {
        // With PREVENT_WHEN_EMPTY, RecyclerView waits until the adapter has items before it
        // restores saved scroll state. Without it, a restore that ran while the first page was
        // still empty would be lost.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun getItemViewType(position: Int): Int {
        // The hash code of each holder's class is the view type, and onCreateViewHolder switches
        // on the same values. Null items and any other item type return 0, which
        // onCreateViewHolder sends to its else branch, so they get a listing row holder that
        // onBindViewHolder then leaves unbound.
        return when (getItem(position)) {
            is SearchResultItem.ListingSearchItem -> ListingSearchResultsViewHolder::class.hashCode()
            is SearchResultItem.InlineAdItem -> InlineAdViewHolder::class.hashCode()
            is SearchResultItem.PremierAdItem -> SponsoredAdViewHolder::class.hashCode()
            else -> 0
        }
    }

    /**
     * Each index is looked up as an adapter position, so only holders that are currently laid out
     * produce events. Sponsored and listing rows are handled in two separate passes, and inline ad
     * rows send nothing.
     */
    override fun onVisibilityChanged(indices: Set<Int>) {
        indices
            .mapNotNull { recyclerView?.findViewHolderForAdapterPosition(it) }
            .mapNotNull { it as? SponsoredAdViewHolder }
            .mapNotNull {
                // A sponsored holder whose Listing could not be built during bind has no listing
                // and is skipped.
                val listing = it.listing ?: return@mapNotNull null
                // Sponsored rows report a 1-based adapter position. For example, a holder at
                // adapter position 4 is sent as position 5.
                val context = ListingContext(listing, it.bindingAdapterPosition + 1)

                // The ISA context is reset to null on every bind and set only for inventory ad
                // entries, so a null value here marks a premier placement.
                val screenModule = if (it.isaServerContext == null) {
                    ScreenModule.SEARCH_RESULT_PREMIER_LISTING
                } else {
                    ScreenModule.SEARCH_RESULT_INVENTORY_SEARCH_AD_LISTING
                }
                ViewabilityAction(screen, screenModule, context)
            }.forEach {
                analyticsApi.track(it)
            }

        indices
            .mapNotNull { recyclerView?.findViewHolderForAdapterPosition(it) }
            .mapNotNull { it as? ListingSearchResultsViewHolder }
            .mapNotNull {
                // Listing rows take their position from the item's own listingPosition, not from
                // the adapter position. Holders that have never been bound still have a null
                // listingItem and are dropped.
                it.listingItem
            }
            .map {
                ViewabilityAction(
                    screen,
                    ScreenModule.SEARCH_RESULT_LISTING,
                    ListingContext(it.listing, it.listingPosition)
                )
            }
            .forEach {
                analyticsApi.track(it)
            }
    }

    /**
     * The reference is kept so viewability lookups and error snackbars can reach the list. It is
     * cleared on detach so the view is not held after the list goes away.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Pauses the banner while its row is off screen. resume in onViewAttachedToWindow restarts it.
     * findAdView returns null when the row holds no ad view, so empty rows are skipped.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? InlineAdViewHolder)?.findAdView()?.pause()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? InlineAdViewHolder)?.findAdView()?.resume()
    }

    /**
     * Set to false while a save toggle is in progress and back to true when it finishes. Both the
     * listing and sponsored save handlers write it.
     */
    private var actionsEnabled = true

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listingIndex: Int) {
        val listingItem = getItem(listingIndex)

        when (holder) {
            is InlineAdViewHolder -> {
                // A mismatched or null item passes null here, and bindInlineAd then leaves the row
                // empty.
                holder.bindInlineAd(listingItem as? SearchResultItem.InlineAdItem)
            }

            is SponsoredAdViewHolder -> {
                val sponsoredAdItem = listingItem as? SearchResultItem.PremierAdItem ?: return
                val context = holder.binding.root.context
                // Cleared first because holders are recycled. A premier item must not keep the ISA
                // context left by an inventory ad that was bound to this holder earlier.
                holder.isaServerContext = null

                // display sponsored ad listing
                sponsoredAdItem.premier?.let {
                    // Listing construction can throw on malformed properties. runCatching turns
                    // that into null, so the premier block is skipped and the row is not bound
                    // from it.
                    runCatching { Listing(it.listingProperties) }.getOrNull()
                }?.let { sponsoredAdListing ->
                    val ratingCount = sponsoredAdListing.dealer?.dealerraterAwardsBadgeUrl
                    holder.bindSponsoredAd(sponsoredAdListing, ratingCount, listingMode, context.getString(R.string.premier_listing_content_description))
                    holder.listing = sponsoredAdListing
                    // A null ISA context makes the save, call and availability actions report this
                    // row as a premier listing.
                    holder.bindActions(sponsoredAdListing, null)
                    holder.binding.root.setOnClickListener {
                        track(
                            UserInteraction(
                                screen,
                                ScreenModule.SEARCH_RESULT_PREMIER_LISTING,
                                ListingContext(sponsoredAdListing, listingIndex)
                            )
                        )
                        // Premier taps always resolve the VDP with position 1 and PREMIER
                        // attribution. The analytics event above uses listingIndex instead.
                        navigateToVehicleDetailsPage(sponsoredAdListing.listingId, 1, AttributionType.PREMIER.rawValue)
                    }
                }

                // This block runs after the premier block. When an item carries both entries, the
                // inventory ad rebinds the views, the listing, the ISA context and the click
                // listener, so the inventory ad is what the row shows.
                sponsoredAdItem.inventoryAdEntry?.let {
                    runCatching { Listing(it.entry.listingProperties) }.getOrNull()
                }?.let { sponsoredAdListing ->
                    holder.isaServerContext = sponsoredAdItem.inventoryAdEntry?.analyticsContext?.analyticsContextProperties?.context

                    holder.bindSponsoredAd(sponsoredAdListing, null, listingMode, context.getString(R.string.sponsored_listing_content_description))
                    holder.listing = sponsoredAdListing
                    holder.bindActions(sponsoredAdListing, holder.isaServerContext)
                    holder.binding.root.setOnClickListener {
                        track(
                            UserInteraction(
                                screen,
                                ScreenModule.SEARCH_RESULT_INVENTORY_SEARCH_AD_LISTING,
                                ListingContext(sponsoredAdListing, listingIndex)
                            )
                        )
                        // Inventory ad taps pass the item's own position and ISA attribution to
                        // the VDP resolver.
                        navigateToVehicleDetailsPage(sponsoredAdListing.listingId, sponsoredAdItem.position, AttributionType.ISA.rawValue)
                    }
                }
            }

            is ListingSearchResultsViewHolder -> {
                (listingItem as? SearchResultItem.ListingSearchItem)?.let {
                    // bind srp row
                    it.listing?.let { listing ->
                        holder.bindListings(it, listingMode)
                        // The listener captures this bind's listing and item. A recycled holder
                        // gets a new listener on its next bind, so taps never use data from an
                        // earlier item.
                        holder.binding.root.setOnClickListener { view ->
                            track(
                                UserInteraction(
                                    screen,
                                    ScreenModule.SEARCH_RESULT_LISTING,
                                    ListingContext(listing, listingIndex)
                                )
                            )
                            // Regular rows pass no attribution type, unlike the PREMIER and ISA
                            // paths for sponsored rows.
                            navigateToVehicleDetailsPage(listing.listingId, it.listingPosition, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * The trace span starts synchronously when the tap happens. Resolving the destination and
     * navigating happen later inside coroutineScope, so they stop if that scope is cancelled.
     */
    fun navigateToVehicleDetailsPage(listingId: String, listingPosition: Int?, attributionType: String?) {
        trackVdpTap()

        coroutineScope.launch {
            navigator.navigateToDirections(vdpResolver.resolve(listingId, listingPosition, attributionType = attributionType))
        }
    }

    /**
     * The span name depends on the VDP_FOUNDATION flag, so the two detail page flows can be told
     * apart in tracing. Both use the same attributes, button=listing and action=tap.
     */
    fun trackVdpTap() {
        tracerHelper.startSpan(
            if (featureFlagManager.isEnabled(FeatureFlag.VDP_FOUNDATION)) {
                "mobileapps.searchPageResultsView.tapForListing"
            } else {
                "mobileapps.searchPageResultsView.tapForListing.legacyVDP"
            },
            mapOf("button" to "listing", "action" to "tap"),
            null
        )
    }

    /**
     * The inflater is the receiver of run, which is why this is passed to the inflate calls. View
     * types must match the values from getItemViewType, and every unknown type, including 0, gets
     * a listing row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).run {
            when (viewType) {
                InlineAdViewHolder::class.hashCode() -> {
                    InlineAdViewHolder(ListrowSrpBannerBinding.inflate(this, parent, false))
                }

                SponsoredAdViewHolder::class.hashCode() -> {
                    SponsoredAdViewHolder(ListrowPremierBinding.inflate(this, parent, false))
                }

                else -> {
                    ListingSearchResultsViewHolder(ListrowSrpBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                }
            }
        }

    /**
     * Runs entirely in coroutineScope. It points the details store at the listing, suspends until
     * the seller flow emits a success whose data is present, and then chooses between opening the
     * existing message thread and opening the contact form. If no such success ever arrives, the
     * coroutine stays suspended until the scope is cancelled.
     */
    fun checkAvailabilityCtaAction(listing: Listing, screen: Screen, itemPosition: Int?, leadSource: LeadSource, isSponsored: Boolean, isaServerContext: String?) {
        coroutineScope.launch {
            // This Navigator comes from Koin and hides the constructor navigator inside this
            // coroutine.
            val navigator = get<Navigator>()

            // Must happen before observeSeller is collected, so the seller emission that is
            // awaited belongs to this listing.
            listingDetailsRepo.setListingId(listing.listingId, itemPosition)

            val selectedListing = listingDetailsRepo.observeSeller()
                .filter { it.successOrNull() != null }
                .map { it.successOrNull()?.data?.first }
                .first()
            // A null selected listing leaves the thread id null, and the user is sent to the lead
            // form.
            val messageThreadId = selectedListing?.buyerMessageThreadId

            // Sponsored rows choose their module from the ISA context: a blank or null context
            // means premier and any other value means an inventory search ad. Rows that are not
            // sponsored always use SEARCH_RESULT_LISTING.
            val screenModule = if (isSponsored) {
                if (isaServerContext.isNullOrBlank()) {
                    ScreenModule.SEARCH_RESULT_PREMIER_LISTING
                } else {
                    ScreenModule.SEARCH_RESULT_INVENTORY_SEARCH_AD_LISTING
                }
            } else {
                ScreenModule.SEARCH_RESULT_LISTING
            }
            if (messageThreadId == null) {
                track(
                    UserInteraction(
                        screen, listOf(screenModule, Element.LEAD_FORM),
                        ListingContext(
                            listing,
                            itemPosition
                        )
                    )
                )
                // The position goes into the action as a string, and a null position becomes "1".
                // For example, itemPosition 7 is sent as "7".
                navigator.navigateToDirections(MainGraphDirections.actionContactSeller(listing.listingId, leadSource, itemPosition?.toString() ?: "1"))
            } else {
                track(
                    UserInteraction(
                        screen, listOf(screenModule, Element.MESSAGE_THREAD_DETAILS),
                        ListingContext(
                            listing,
                            itemPosition
                        )
                    )
                )
                // An existing buyer thread opens directly. The only argument is a bundle built
                // from the thread id.
                navigator.navigateToDirections(NavActionDirection(R.id.actionToMessageThreadDetail, MessageThreadBundleBuilder(messageThreadId).toBundle()))
            }
        }
    }

    /**
     * With no item, position 1 is reported.
     */
    fun navigateToPhoneCall(phoneCall: PhoneCall, listing: Listing, item: SearchResultItem.ListingSearchItem?, screenModule: ScreenModule = ScreenModule.SEARCH_RESULT_LISTING, isaServerContext: String? = null, leadSource: LeadSource) {
        // The span and the UserInteraction are recorded at tap time. Navigation to the phone call
        // screen is then launched in coroutineScope.
        tracerHelper.startSpan("mobileapps.searchPageResultsView.tapCallSeller", mapOf("action" to "tap"), null)
        track(
            UserInteraction(
                screen, listOf(screenModule, Element.CALL),
                ListingContext(
                    listing,
                    item?.listingPosition ?: 1
                )
            )
        )

        coroutineScope.launch {
            navigator.navigateToDirections(
                MainGraphDirections.actionPhoneCall(
                    phoneCall = phoneCall,
                    leadSource = leadSource,
                    analyticsContext = ListingContext(
                        listing,
                        item?.listingPosition ?: 1
                    )
                )
            )
        }
    }

    /**
     * A synchronous lookup in the saved repository. Binds and toggle completions call it to set
     * the save icon's selected state.
     */
    fun isListingSaved(listingId: String): Boolean = savedRepository.listingIsSaved(listingId)

    /**
     * No lenders or a private seller gives the plain availability label. A FinancingAvailable
     * state gives the CreditIQ button, with the prequal label only when the state is
     * PreQualifiedFinancing. Otherwise the dealer availability label is used.
     */
    internal fun bindAvailabilityButton(
        btnCheckAvailability: TextView,
        ctx: Context,
        item: SearchResultItem.ListingSearchItem
    ) {
        val financingState = item.listing.financingState
        val listing = item.listing

        // The private-seller check comes before the financing check, so a private listing gets the
        // plain label even when it has a financing state.
        if (listing.dealer?.financing == null || listing.sellerType == VehicleSellerType.PRIVATE) {
            bindCheckAvailabilityButton(btnCheckAvailability, R.string.check_availability, ctx, item)
            return
        }

        // Any state other than NoFinancing counts as financing available. Only
        // PreQualifiedFinancing switches the label to the prequal text.
        if (financingState !is NoFinancing) {
            bindFinancing(
                btnCheckAvailability,
                if (financingState is PreQualifiedFinancing) R.string.credit_iq_cta_prequal else R.string.credit_iq_cta,
                ctx,
                listing,
                item.listingPosition,
                ScreenModule.SEARCH_RESULT_LISTING
            )
            return
        }

        bindCheckAvailabilityButton(btnCheckAvailability, R.string.check_availability_dealer, ctx, item)
    }

    /**
     * Used only for listing rows. The click reports the row as not sponsored with no ISA context,
     * and uses the adapter's lead source and the item's listingPosition.
     */
    fun bindCheckAvailabilityButton(btnCheckAvailability: TextView, textLabel: Int, ctx: Context, item: SearchResultItem.ListingSearchItem) {
        btnCheckAvailability.text = ctx.getString(textLabel)
        val listing = item.listing
        btnCheckAvailability.setOnClickListener {
            checkAvailabilityCtaAction(listing, screen, item.listingPosition, leadSource, false, null)
        }
    }

    /**
     * Shared by listing rows and sponsored rows. The label resource comes from the caller, and the
     * click records a CREDIT_IQ interaction with the given module and position before opening the
     * CreditIQ URL.
     */
    private fun bindFinancing(
        btnCheckAvailability: TextView,
        creditIqCtaPrequal: Int,
        context: Context,
        listing: Listing,
        listingPosition: Int?,
        screenModule: ScreenModule
    ) {
        // The listing id is what environment.creditIQUrl receives when the URL is built at click
        // time.
        val financingFormType = listing.listingId
        btnCheckAvailability.text = context.getString(creditIqCtaPrequal)
        btnCheckAvailability.setOnClickListener {
            track(
                UserInteraction(
                    screen, listOf(screenModule, Element.CREDIT_IQ),
                    ListingContext(listing, listingPosition)
                )
            )
            coroutineScope.launch {
                // Parses the environment-built URL and opens it through the navigator inside
                // coroutineScope.
                navigator.navigateToUri(Uri.parse(environment.creditIQUrl(financingFormType)))
            }
        }
    }

    /**
     * Holds one banner view inside the row's root layout. findAdView relies on the banner being
     * the root's first child.
     */
    inner class InlineAdViewHolder(val binding: ListrowSrpBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebuilds the row's children on every bind, so a recycled row never shows the previous
         * item's banner. A null item or a null ad view leaves the row empty.
         */
        fun bindInlineAd(inlineAdItem: SearchResultItem.InlineAdItem?) {
            // remove any cached banner items from view
            binding.root.removeAllViews()

            // pull banner from item
            val bannerView = inlineAdItem?.createAdView(binding.root.context)

            // remove banner view from parent if necessary
            (bannerView?.parent as? LinearLayout)?.let {
                // A View can have only one parent, and adding one that already has a parent
                // throws. The banner is therefore detached first when it is already inside a
                // LinearLayout, for example after an earlier row showed it.
                it.removeView(bannerView)
            }

            bannerView?.let {
                binding.root.addView(bannerView)
            }
        }

        /**
         * Returns null when the row is empty or its first child is not an AdManagerAdView. The
         * adapter's pause and resume calls then do nothing.
         */
        fun findAdView() = binding.root.children.firstOrNull() as? AdManagerAdView
    }

    inner class SponsoredAdViewHolder(val binding: ListrowPremierBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The parsed listing of the latest bind. onVisibilityChanged reads it, and it stays from
         * the previous bind when a new item's Listing could not be built.
         */
        var listing: Listing? = null
        /**
         * Null for premier placements and the server analytics context for inventory search ads.
         * It picks the screen module in the visibility, save and call paths.
         */
        var isaServerContext: String? = null

        internal fun bindSponsoredAd(
            listing: Listing,
            badgeUrl: String?,
            listingMode: ListingResultsMode,
            contentDescription: String
        ) {
            // The badge, gravity, secondary actions and image are set on every path because
            // holders are recycled. The dealer name swap further down is only ever applied, never
            // undone here.
            binding.apply {
                bindVehicleData(listing)
                bindBadges(listing)
                updateLayoutContraints()

                // A blank or null URL hides the badge. Otherwise Glide loads it, with the vehicle
                // placeholder shown while loading and on error.
                badgeUrl?.takeIf { it.isNotBlank() }?.let {
                    Glide.with(dealerUrlBadge)
                        .load(badgeUrl)
                        .apply(RequestOptions())
                        .placeholder(R.drawable.vehicle_placeholder)
                        .error(R.drawable.vehicle_placeholder)
                        .into(dealerUrlBadge)

                    dealerUrlBadge.visibility = View.VISIBLE
                } ?: run { dealerUrlBadge.visibility = View.GONE }

                // Reset on every bind because the NVI branch below changes them and holders are
                // recycled.
                srpRowButtonsLayout.gravity = Gravity.START
                srpRowSecondaryActions.visibility = View.VISIBLE

                // Action buttons show in SRP mode for NORMAL and CPO contexts, and for NVI in any
                // mode. NVI also hides the secondary actions and centres the buttons. For example,
                // a NORMAL listing in seller inventory mode has no action buttons.
                if (listingMode == ListingResultsMode.SRP && (listing.leadFormContext == VDPLeadFormContext.NORMAL || listing.leadFormContext == VDPLeadFormContext.CPO)) {
                    srpRowActionButtons.visibility = View.VISIBLE
                } else if (listing.leadFormContext == VDPLeadFormContext.NVI) {
                    srpRowActionButtons.visibility = View.VISIBLE
                    srpRowSecondaryActions.visibility = View.GONE
                    srpRowButtonsLayout.gravity = Gravity.CENTER
                } else {
                    srpRowActionButtons.visibility = View.GONE
                }

                // Only the first photo URL is considered. When it is blank or missing, the
                // placeholder drawable is loaded, so an old image is not left on a recycled row.
                listing.photoUrls?.firstOrNull()?.takeIf { it.isNotBlank() }?.let {
                    Glide.with(srpRowImage)
                        .load(it)
                        .apply(RequestOptions())
                        .placeholder(R.drawable.vehicle_placeholder)
                        .error(R.drawable.vehicle_placeholder)
                        .into(srpRowImage)
                } ?: Glide.with(srpRowImage)
                    .load(R.drawable.vehicle_placeholder)
                    .into(srpRowImage)

                srpRowImage.contentDescription = contentDescription

                // NORMAL shows both contact buttons, CPO hides the check button, and both show the
                // call button only when the dealer has at least one phone. NVI hides the contact
                // group. UNKNOWN changes only the call button.
                when(listing.leadFormContext) {
                    VDPLeadFormContext.NORMAL -> {
                        srpRowContactButtons.visibility = View.VISIBLE
                        srpRowButtonCheck.visibility = View.VISIBLE
                        val shouldDisplayRating = listing.dealer?.phones.isNullOrEmpty().not()
                        srpRowButtonCall.isVisible = shouldDisplayRating
                    }

                    VDPLeadFormContext.NVI -> {
                        srpRowContactButtons.visibility = View.GONE
                    }

                    VDPLeadFormContext.CPO -> {
                        srpRowContactButtons.visibility = View.VISIBLE
                        srpRowButtonCheck.visibility = View.GONE
                        val shouldDisplayRating = listing.dealer?.phones.isNullOrEmpty().not()
                        srpRowButtonCall.isVisible = shouldDisplayRating
                    }

                    VDPLeadFormContext.UNKNOWN -> {
                        srpRowButtonCall.visibility = View.GONE
                    }
                }

                // show the dealer name in the alternate slot when the title leaves room next to the badge
                srpRowTitle.post {
                    // post runs after layout, so lineCount holds the real wrapped line count. A
                    // title of one or two lines next to a visible badge moves the dealer name into
                    // the wrapped slot.
                    if (binding.srpRowTitle.lineCount < 3 && binding.dealerUrlBadge.visibility == View.VISIBLE) {
                        binding.srpRowDealerNameWrapped.text = binding.srpRowDealerName.text
                        binding.srpRowDealerName.visibility = View.GONE
                        binding.srpRowDealerNameWrapped.visibility = View.VISIBLE
                    }
                }
            }
        }

        /**
         * Returns early when the root has no context. Otherwise it wires save, call and
         * availability in that order, each with the ISA context passed in by the bind.
         */
        internal fun bindActions(listing: Listing, isaServerContext: String?) {
            if (binding.root.context == null) {
                return
            }

            handleSaved(listing, isaServerContext)
            bindPhoneButton(listing, isaServerContext)
            bindCheckAvailability(listing, isaServerContext)
        }

        fun handleSaved(listing: Listing, isaServerContext: String?) {
            // The selected state reflects the repository at bind time. The click handler below
            // updates it again after each toggle.
            binding.srpRowSaveIcon.isSelected = isListingSaved(listing.listingId)
            binding.srpRowSaveButton.setOnClickListener { view ->
                val listingId = listing.listingId
                // The icon stays disabled while the toggle runs, so repeated taps cannot start
                // overlapping save or unsave calls.
                actionsEnabled = false
                binding.srpRowSaveIcon.isEnabled = false
                launch {
                    val screenModule = if (isaServerContext.isNullOrBlank()) {
                        ScreenModule.SEARCH_RESULT_PREMIER_LISTING
                    } else {
                        ScreenModule.SEARCH_RESULT_INVENTORY_SEARCH_AD_LISTING
                    }
                    // Sponsored rows always report vertical position 1 to the toggle's analytics.
                    toggleSavedListing(view.context, listingId, listing, 1, isaServerContext, screenModule)
                    // The state is read back from the repository rather than flipped, so a failed
                    // save or unsave leaves the icon showing what is actually stored.
                    binding.srpRowSaveIcon.isSelected = isListingSaved(listingId)
                    binding.srpRowSaveIcon.isEnabled = true
                    actionsEnabled = true
                }
            }
        }

        fun bindPhoneButton(listing: Listing, isaServerContext: String?) {
            binding.srpRowButtonCall.setOnClickListener {
                // A missing trip id is passed to requestPhoneCall as an empty string.
                val tripId = getUser().tripId
                PhoneNumberUtils.requestPhoneCall(coroutineScope, listing, tripId ?: "", listingDetailsRepo) { phoneCall, callListing ->
                    val screenModule = if (!this@SponsoredAdViewHolder.isaServerContext.isNullOrBlank()) {
                        ScreenModule.SEARCH_RESULT_INVENTORY_SEARCH_AD_LISTING
                    } else {
                        ScreenModule.SEARCH_RESULT_PREMIER_LISTING
                    }
                    navigateToPhoneCall(
                        phoneCall,
                        callListing,
                        null,
                        screenModule,
                        isaServerContext,
                        if (!this@SponsoredAdViewHolder.isaServerContext.isNullOrBlank()) LeadSource.SRP_ISA else LeadSource.SRP_PREMIER
                    )
                }
            }
        }

        fun bindCheckAvailability(listing: Listing, isaServerContext: String?) {
            // No binding is done when the root has no context.
            val ctx = binding.root.context ?: return
            bindFinancing(binding.srpRowButtonCheck, ctx, listing, isaServerContext)
        }

        /**
         * Follows the same decision order as the adapter's bindAvailabilityButton, but for a
         * sponsored Listing. The financing branch reports position 1 and
         * SEARCH_RESULT_PREMIER_LISTING.
         */
        fun bindFinancing(
            btnCheckAvailability: TextView,
            ctx: Context,
            listing: Listing,
            isaServerContext: String?
        ) {
            val financingState = listing.financingState

            if (listing.dealer?.financing == null || listing.sellerType == VehicleSellerType.PRIVATE) {
                bindCheckAvailabilityButton(btnCheckAvailability, R.string.check_availability, ctx, listing, isaServerContext)
                return
            }

            if (financingState !is NoFinancing) {
                // The call is qualified so it reaches the adapter's six-argument bindFinancing and
                // not this holder's overload.
                this@ListingSearchResultsAdapter.bindFinancing(
                    btnCheckAvailability,
                    if (financingState is PreQualifiedFinancing) R.string.credit_iq_cta_prequal else R.string.credit_iq_cta,
                    ctx,
                    listing,
                    1,
                    ScreenModule.SEARCH_RESULT_PREMIER_LISTING
                )
                return
            }

            bindCheckAvailabilityButton(btnCheckAvailability, R.string.check_availability_dealer, ctx, listing, isaServerContext)
        }

        /**
         * A non-blank ISA context gives SRP_ISA, and anything else gives SRP_PREMIER. The click
         * reports the row as sponsored at position 1, and checkAvailabilityCtaAction picks the
         * module from the same context.
         */
        fun bindCheckAvailabilityButton(btnCheckAvailability: TextView, textLabel: Int, ctx: Context, listing: Listing, isaServerContext: String?) {
            val leadSource = isaServerContext.takeIf { !it.isNullOrBlank() }?.let {
                LeadSource.SRP_ISA
            } ?: LeadSource.SRP_PREMIER
            btnCheckAvailability.text = ctx.getString(textLabel)
            binding.srpRowButtonCheck.setOnClickListener {
                checkAvailabilityCtaAction(listing, screen, 1, leadSource, true, isaServerContext)
            }
        }
    }

    /**
     * Saves when the listing is not yet saved and unsaves it otherwise. The matching interaction
     * is tracked before the helper runs, and the helper's Result is returned. A retry from the
     * error UI calls this method again, so it checks the saved state again and does not repeat the
     * first action blindly.
     */
    suspend fun toggleSavedListing(context: Context, listingId: String, listing: Listing, verticalPosition: Int, isaServerContext: String? = null, screenModule: ScreenModule): Result<Any?> {
        // Retries started from the error UI are launched in the adapter scope, since the calling
        // coroutine may have finished by then.
        val scope = coroutineScope
        // The saved state is read at call time, so two quick retries can take different branches
        // if the first one succeeds in between.
        return if (!isListingSaved(listingId)) {
            track(
                UserInteraction(screen, listOf(screenModule, Element.SAVE), ListingContext(listing, verticalPosition))
            )

            // Errors that isIgnorable accepts show no error UI.
            saveVehicleHelper.save(context, listingId, userRepository, savedRepository, screen).onFailure { exception ->
                if (!saveVehicleHelper.isIgnorable(exception)) {
                    // The error is anchored on the attached RecyclerView. Its retry callback does
                    // nothing for TooManySavedItemsException, because repeating the save would
                    // fail the same way.
                    saveVehicleHelper.showSaveError(recyclerView, exception) {
                        if (exception !is TooManySavedItemsException) {
                            scope.launch {
                                // The retry takes its context from the callback's argument, not
                                // from the context passed to the original call.
                                toggleSavedListing(it.context, listingId, listing, verticalPosition, isaServerContext, screenModule)
                            }
                        }
                    }
                }
            }
        } else {
            track(
                UserInteraction(screen, listOf(screenModule, Element.UNSAVE), ListingContext(listing, verticalPosition))
            )

            // Every unsave failure shows error UI with a retry. Unlike the save path, no failure
            // is treated as ignorable here.
            saveVehicleHelper.unsave(listingId, savedRepository).onFailure { exception ->
                saveVehicleHelper.showUnsaveError(recyclerView, exception) {
                    scope.launch {
                        toggleSavedListing(it.context, listingId, listing, verticalPosition, isaServerContext, screenModule)
                    }
                }
            }
        }
    }

    /**
     * The stored listingItem is what onVisibilityChanged reports for this row. It is replaced on
     * every bind.
     */
    inner class ListingSearchResultsViewHolder(val binding: ListrowSrpBinding) :
        RecyclerView.ViewHolder(binding.root), KoinComponent {

        var listingItem: SearchResultItem.ListingSearchItem? = null

        internal fun bindListings(item: SearchResultItem.ListingSearchItem, listingMode: ListingResultsMode) {
            // Stored first so a visibility callback that arrives during the rest of the bind
            // already sees this item.
            listingItem = item
            val listing = item.listing
            binding.apply {
                bindVehicleData(listing)
                bindBadges(listing)
                updateLayoutContraints()

                // Gravity, secondary actions and the NVI label are reset on every bind because the
                // NVI branches below change them and holders are recycled.
                srpRowButtonsLayout.gravity = Gravity.START
                srpRowNviLabel.visibility = View.GONE
                srpRowSecondaryActions.visibility = View.VISIBLE

                // Listing rows also show action buttons for private sellers in SRP mode. In seller
                // inventory mode only NVI listings show them.
                if (listingMode == ListingResultsMode.SRP && (listing.sellerType == VehicleSellerType.PRIVATE || listing.leadFormContext == VDPLeadFormContext.NORMAL || listing.leadFormContext == VDPLeadFormContext.CPO)) {
                    srpRowActionButtons.visibility = View.VISIBLE
                } else if (listing.leadFormContext == VDPLeadFormContext.NVI) {
                    srpRowActionButtons.visibility = View.VISIBLE
                    srpRowSecondaryActions.visibility = View.GONE
                    srpRowButtonsLayout.gravity = Gravity.CENTER
                } else {
                    srpRowActionButtons.visibility = View.GONE
                }

                // Same photo rule as sponsored rows: only a non-blank first URL is loaded, and the
                // placeholder is used otherwise.
                listing.photoUrls?.firstOrNull()?.takeIf { it.isNotBlank() }?.let {
                    Glide.with(srpRowImage)
                        .load(it)
                        .placeholder(R.drawable.vehicle_placeholder)
                        .error(R.drawable.vehicle_placeholder)
                        .into(srpRowImage)
                } ?: Glide.with(srpRowImage)
                    .load(R.drawable.vehicle_placeholder)
                    .into(srpRowImage)

                // The description uses the 1-based adapter position, so the row at adapter
                // position 0 reads "Vehicle 1".
                srpRowImage.contentDescription = "Vehicle ${bindingAdapterPosition + 1}"

                // Private sellers get the check button without a call button. Dealerships and
                // online vendors are handled by lead form context, and NVI shows only the NVI
                // label. Every other seller type hides the contact group.
                when(listing.sellerType) {
                    VehicleSellerType.PRIVATE -> {
                        srpRowContactButtons.visibility = View.VISIBLE
                        srpRowButtonCall.visibility = View.GONE
                        srpRowButtonCheck.visibility = View.VISIBLE
                    }

                    VehicleSellerType.DEALERSHIP,
                    VehicleSellerType.ONLINE_VENDOR -> {
                        when(listing.leadFormContext) {
                            VDPLeadFormContext.NORMAL -> {
                                srpRowContactButtons.visibility = View.VISIBLE
                                srpRowButtonCheck.visibility = View.VISIBLE
                                val shouldDisplayRating = listing.dealer?.phones.isNullOrEmpty().not()
                                srpRowButtonCall.isVisible = shouldDisplayRating
                            }

                            VDPLeadFormContext.NVI -> {
                                srpRowContactButtons.visibility = View.VISIBLE
                                srpRowButtonCall.visibility = View.GONE
                                srpRowButtonCheck.visibility = View.GONE
                                srpRowNviLabel.visibility = View.VISIBLE
                            }

                            VDPLeadFormContext.CPO -> {
                                srpRowContactButtons.visibility = View.GONE
                            }

                            VDPLeadFormContext.UNKNOWN -> {
                                srpRowContactButtons.visibility = View.GONE
                            }
                        }
                    }

                    else -> srpRowContactButtons.visibility = View.GONE
                }

                binding.root.context?.let {
                    // requireNotNull throws when the listing id is null, so a listing row must
                    // have an id to bind.
                    binding.srpRowSaveIcon.isSelected = isListingSaved(requireNotNull(listing.listingId))

                    srpRowSaveButton.setOnClickListener { view ->
                        val listingId = listing.listingId
                        // The icon stays disabled until the toggle and the state read-back finish.
                        // The listing's own listingPosition is sent as the analytics position.
                        actionsEnabled = false
                        binding.srpRowSaveIcon.isEnabled = false
                        launch {
                            toggleSavedListing(view.context, listingId, listing, item.listingPosition, null, ScreenModule.SEARCH_RESULT_LISTING)
                            binding.srpRowSaveIcon.isSelected = isListingSaved(listingId)
                            binding.srpRowSaveIcon.isEnabled = true
                            actionsEnabled = true
                        }
                    }
                }

                srpRowButtonCall.setOnClickListener {
                    val tripId = getUser().tripId
                    // The call uses the default SEARCH_RESULT_LISTING module and the adapter's
                    // lead source, and passes the item so its listingPosition is reported.
                    PhoneNumberUtils.requestPhoneCall(coroutineScope, listing, tripId ?: "", listingDetailsRepo) { phoneCall, callListing ->
                        navigateToPhoneCall(phoneCall, callListing, item, leadSource = leadSource)
                    }
                }

                // The availability label and click action are chosen by the adapter from seller
                // type and financing state.
                binding.root.context?.let { ctx ->
                    bindAvailabilityButton(ctx = ctx, item = item, btnCheckAvailability = binding.srpRowButtonCheck)
                }
            }
        }
    }
}
