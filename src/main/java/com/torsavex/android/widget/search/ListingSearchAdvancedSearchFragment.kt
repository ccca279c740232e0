/*
 * Builds a column of refinement selector child fragments, one per entry in a fixed selector list,
 * and shows the whole panel only when the current breadcrumb or refinement data names at least one
 * of those selectors. Each selector's category id gives both the tag of its container view and the
 * tag of its child fragment, and later steps find children by that fragment tag. When the shared
 * RefinementsManager has no categories, onViewCreated sends one Volley inventory-count request,
 * and onResponse stores the parsed refinement categories in the manager. setLists is where new
 * data arrives: it stores the lists, picks setSpinners or resetSpinners, sets panel visibility and
 * reports the status to the listener. The host reads the chosen values back through
 * getParameterMap and getTrackingData.
 */
package com.torsavex.android.widget.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.torsavex.android.R
import com.torsavex.android.data.search.vehicle.model.BreadcrumbCategory
import com.torsavex.android.data.search.vehicle.model.FilterCategory
import com.torsavex.android.data.search.vehicle.model.HyperDriveVehicleSearchResponse
import com.torsavex.android.data.search.vehicle.model.ListingSearchSRPResponseGsonBuilder
import com.torsavex.android.data.search.vehicle.model.QueryResultsContainer
import com.torsavex.android.data.search.vehicle.model.RefinementCategory
import com.torsavex.android.listingsearch.ListingSearchCategory
import com.torsavex.android.listingsearch.ListingSearchCategory.CPO
import com.torsavex.android.listingsearch.ListingSearchCategory.NEW
import com.torsavex.android.listingsearch.ListingSearchCategory.USED
import com.torsavex.android.listingsearch.ListingSearchRefinementSelectorFragment
import com.torsavex.android.listingsearch.RefinementsManager
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.tracking.omniture.OmnitureMap
import com.torsavex.android.utils.toPx
import com.torsavex.android.volley.requestbuilder.listingsearch.InventoryCountRequest

import org.koin.android.ext.android.get

class ListingSearchAdvancedSearchFragment : Fragment(),
    Response.Listener<String>,
    Response.ErrorListener,
    ListingSearchRefinementSelectorFragment.RefinementSelectorListener {

    /**
     * Selectors in display order, refilled in onViewCreated; every lookup of a container or child
     * fragment goes through these entries.
     */
    private val refinements = ArrayList<RefinementSelector>()

    /**
     * At most one request is pending. It is cancelled in onDestroyView and before a new one is sent.
     */
    private var mRequest: Request<*>? = null

    /**
     * Last refinement list given to setLists; onResponse applies fetched categories only while
     * this is null, and onDetach clears it.
     */
    private var mRefinementCategoryList: List<RefinementCategory>? = null
    private var mBreadcrumbCategoryList: List<BreadcrumbCategory>? = null
    private var mListener: AdvancedSearchListener? = null
    private var mListingSearchCategory: ListingSearchCategory? = null

    /**
     * Linear scan returning the first category whose name equals the given id, or null when the
     * list is null or nothing matches.
     */
    private fun getBreadcrumbCategory(name: String): BreadcrumbCategory? {
        mBreadcrumbCategoryList?.forEach {
            if (it.name == name) return it
        }
        return null
    }

    private fun getRefinementCategory(name: String): RefinementCategory? {
        mRefinementCategoryList?.forEach {
            if (it.name == name) return it
        }
        return null
    }

    /**
     * For example "yrId" gives "yrId_container"; onViewCreated builds the same string inline when
     * it tags each container.
     */
    private fun getTagName(refinementSelectorId: String) = "${refinementSelectorId}_container"

    /**
     * For example "yrId" gives "yrId_fragment", the tag onViewCreated commits each child under.
     */
    private fun getFragmentTagName(refinementSelectorId: String) = "${refinementSelectorId}_fragment"

    /**
     * A breadcrumb for the selector's id wins over a refinement category; when neither exists, the
     * child gets a disabled placeholder. Children or containers that cannot be found are skipped
     * through the safe casts and safe calls.
     */
    private fun processSpinner(
        refinementSelector: RefinementSelector,
        isEnabled: Boolean
    ) {
        val refinementCategory = getRefinementCategory(
            refinementSelector.categoryId
        )
        val breadcrumbCategory = getBreadcrumbCategory(
            refinementSelector.categoryId
        )

        // Null when the view is gone or the container was never added.
        val fragmentRef = view?.findViewWithTag<View>(getTagName(refinementSelector.categoryId))

        val fragment = fragmentManager?.findFragmentByTag(getFragmentTagName(
            refinementSelector.categoryId))

        (fragment as? ListingSearchRefinementSelectorFragment)?.setEnabled(true)

        // Unlike the refinement branch, this branch does not reset the child before giving it the
        // breadcrumb.
        if (breadcrumbCategory != null) {
            (fragment as? ListingSearchRefinementSelectorFragment)?.setBreadcrumbCategory(breadcrumbCategory)
            (fragment as? ListingSearchRefinementSelectorFragment)?.setListener(this@ListingSearchAdvancedSearchFragment)
            // setSpinners always passes true, so a found container is always shown here.
            if (isEnabled) fragmentRef?.visibility = View.VISIBLE
        } else if (refinementCategory != null) {
            (fragment as? ListingSearchRefinementSelectorFragment)?.reset()
            (fragment as? ListingSearchRefinementSelectorFragment)?.setRefinementCategory(refinementCategory)
            (fragment as? ListingSearchRefinementSelectorFragment)?.setListener(this@ListingSearchAdvancedSearchFragment)
            if (isEnabled) fragmentRef?.visibility = View.VISIBLE
        } else {
            // No data for this selector: show a disabled, empty placeholder category
            val vc = RefinementCategory()
            vc.refinements = ArrayList()
            vc.value = ""
            vc.name = refinementSelector.categoryId
            vc.displayName = refinementSelector.trackingName

            (fragment as? ListingSearchRefinementSelectorFragment)?.setRefinementCategory(vc)
            (fragment as? ListingSearchRefinementSelectorFragment)?.setEnabled(false)

            // The placeholder container is shown whatever isEnabled is.
            fragmentRef?.visibility = View.VISIBLE
        }
    }

    /**
     * Resets every child that exists and then hides the whole panel.
     */
    private fun resetSpinners() {
        refinements.forEach {

            val fragment = fragmentManager?.findFragmentByTag(getFragmentTagName(it.categoryId)) ?: return@forEach
            (fragment as? ListingSearchRefinementSelectorFragment)?.reset()
        }
        view?.visibility = View.GONE
    }

    /**
     * Mileage visibility is set after every selector is processed, so it overrides what
     * processSpinner did for that container: only NEW hides it, and USED, CPO or an unset category
     * show it.
     */
    private fun setSpinners() {
        refinements.forEach {
            processSpinner(it, true)
        }

        if (mListingSearchCategory == USED || mListingSearchCategory == CPO) {
            view?.findViewWithTag<View>(getTagName(RefinementSelector.MILEAGE.categoryId))?.visibility = View.VISIBLE
        } else if (mListingSearchCategory == NEW) {
            view?.findViewWithTag<View>(getTagName(RefinementSelector.MILEAGE.categoryId))?.visibility = View.GONE
        } else {
            view?.findViewWithTag<View>(getTagName(RefinementSelector.MILEAGE.categoryId))?.visibility = View.VISIBLE
        }
    }

    /**
     * True when any category's name equals the category id of a selector in the list. For example,
     * names ["makeId", "yrId"] match YEAR at "yrId" and return true, while null, an empty list, or
     * names that match no selector return false.
     */
    private fun verify(
        filterCategories: List<FilterCategory>?
    ): Boolean {

        var hasData = false

        if (filterCategories == null) {
            return false
        }

        if (filterCategories.isEmpty()) {
            return false
        }

        filterCategories.forEach {

            val name = it.name

            refinements.forEach {
                if (it.categoryId == name) hasData = true
            }
            // hasData is never set back to false, so the first matching category ends the scan.
            if (hasData) return hasData
        }

        return hasData
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface must call setListener instead.
        if (context is AdvancedSearchListener) {
            mListener = context
        }
    }

    /**
     * A selection change in any child is passed on to the host as a change of criteria.
     */
    override fun onCategorySelectionChanged() {
        mListener?.onAdvancedSearchCriteriaChange()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must be a LinearLayout, or the cast throws.
        return inflater.inflate(R.layout.fragment_advanced_search, container, false) as LinearLayout
    }

    override fun onDetach() {
        super.onDetach()

        // With this cleared, a response that arrives after a later attach is applied again in
        // onResponse.
        mRefinementCategoryList = null
        mListener = null
    }

    override fun onErrorResponse(volleyError: VolleyError?) {
        // Logs only when the error has a message, then clears both lists, which hides the panel
        // and reports false.
        volleyError?.message?.let { msg -> volleyError.let { e -> SimpleLogger.log(this, msg, e)}}
        setLists(null, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A cancelled Volley request does not call back, so no response arrives without a view.
        mRequest?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // check our singleton manager for refinements list. if empty send a default request
        val refinementCategories = RefinementsManager.getInstance().categories ?: ArrayList()
        // The request is sent only when no categories are cached; otherwise the cached ones are
        // applied at the end of this method.
        if (refinementCategories.isEmpty()) {
            // Cancelling any earlier request keeps at most one pending.
            mRequest?.cancel()
            val vs = VehicleSearch()
            vs.setZip("60606")
            // Zero results per page is requested; onResponse reads only the refinement categories
            // from the answer.
            vs.setResultsPerPage("0")
            vs.setStartingIndex("0")
            vs.setRadius("100000")
            mRequest = InventoryCountRequest(vs).getRequestBuilder()
                    .listener(this@ListingSearchAdvancedSearchFragment)
                    .errorListener(this@ListingSearchAdvancedSearchFragment)
                    .build()
            // The request queue comes from Koin.
            get<RequestQueue>().add(mRequest)
        }

        refinements.apply {
            // A rebuilt view on this same instance fills the list afresh.
            clear()
            // The order of these adds is the on-screen order. PRICE is never added, so it gets no
            // container or child.
            add(RefinementSelector.BODY_STYLE)
            add(RefinementSelector.YEAR)
            add(RefinementSelector.MILEAGE)
            add(RefinementSelector.EXTERIOR_COLOR)
            add(RefinementSelector.TRIM)
            add(RefinementSelector.DRIVETRAIN)
            add(RefinementSelector.VEHICLE_HISTORY)
            add(RefinementSelector.DEAL_RATING)
            add(RefinementSelector.FEATURES)
            add(RefinementSelector.INTERIOR_COLOR)
            add(RefinementSelector.TRANSMISSION)
            add(RefinementSelector.CYLINDERS)
            add(RefinementSelector.FUEL)
            add(RefinementSelector.DOOR_COUNT)
            add(RefinementSelector.DEALER_RATING)
            add(RefinementSelector.LISTING_DATE)
            add(RefinementSelector.SPECIAL_OFFERS)
        }

        (view.findViewById(R.id.refinements_list) as LinearLayout?)?.let {
            refinements.forEach {refinementSelector ->

                val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ).apply { setMargins(0, 0, 0, 10.toPx()) }

                // A child the manager kept (restored state, or a rebuilt view) is reused, and its
                // container takes back the id it was added into.
                val kept = fragmentManager?.findFragmentByTag(getFragmentTagName(refinementSelector.categoryId))

                val container = LinearLayout(context).apply {
                    // Taking back the id of a kept child lets the manager put it into this new
                    // container; a new child gets a fresh id.
                    id = kept?.id ?: View.generateViewId()
                    layoutParams = lp
                    orientation = LinearLayout.VERTICAL
                    // Must equal getTagName, or processSpinner and setSpinners cannot find the
                    // container.
                    tag = "${refinementSelector.categoryId}_container"
                }

                // The container is in the view tree before the transaction names its id.
                it.addView(container)

                // commit is scheduled rather than run at once, so a newly added child may not be
                // found yet when setLists runs below, and is then skipped.
                if (kept == null) fragmentManager?.beginTransaction()?.add(container.id, ListingSearchRefinementSelectorFragment(), "${refinementSelector.categoryId}_fragment")?.commit()
            }
        }

        // Cached categories fill the selectors now; with none cached the panel stays hidden until
        // the response arrives.
        setLists(null, RefinementsManager.getInstance().categories)
        super.onViewCreated(view, savedInstanceState)
    }

    fun setListener(listener: AdvancedSearchListener) {
        // Replaces any listener taken from the host context in onAttach.
        mListener = listener
    }

    fun setListingSearchCategory(listingSearchCategory: ListingSearchCategory) {
        mListingSearchCategory = listingSearchCategory
        // Both lists are cleared, so the panel hides and reports false until data comes again; a
        // later response is then applied because the refinement list is null.
        setLists(null, null)
    }

    fun setLists(
            breadcrumbCategoryList: List<BreadcrumbCategory>?,
            refinementCategoryList: List<RefinementCategory>?
    ) {
        this.mBreadcrumbCategoryList = breadcrumbCategoryList
        this.mRefinementCategoryList = refinementCategoryList

        val hasRefinementData = verify(this.mRefinementCategoryList)
        val hasBreadcrumbData = verify(this.mBreadcrumbCategoryList)
        // For example, a refinement list naming "yrId" with a null breadcrumb list still makes
        // data available.
        val dataAvailable = hasRefinementData || hasBreadcrumbData

        if (dataAvailable) {
            setSpinners()
        } else {
            resetSpinners()
        }

        // resetSpinners already hides the panel; this line also shows it when data is present.
        view?.visibility = if (!dataAvailable) View.GONE else View.VISIBLE
        // The listener is told on every call, even when the status has not changed.
        mListener?.onAdvancedSearchStatusChange(dataAvailable)
    }

    override fun onResponse(response: String) {
        try {

            val listingSearchResponse = ListingSearchSRPResponseGsonBuilder.getGson().fromJson(response, HyperDriveVehicleSearchResponse::class.java)

            // The cast throws if the response holds another type; the catch below handles that. The getter reads the
            // answer's refinements container (the public field of that name is only its cache).
            val tag = (listingSearchResponse.listings.response as QueryResultsContainer).queryResults.getRefinementCategories()

            // The cache is filled even when this fragment already has a list, so later views skip
            // the request.
            RefinementsManager.getInstance().categories = tag

            // A list already passed to setLists is not overwritten by the fetched one.
            if (mRefinementCategoryList == null) {
                setLists(null, tag)
            }

        } catch (e: Exception) {
            // A parse failure or a wrong response type takes the same path as a network error.
            onErrorResponse(VolleyError(e))
        }
    }

    /**
     * Merges the maps of all children found by tag, in selector order; putAll lets a later child's
     * key replace an earlier one. The result is empty when no child is found.
     */
    fun getParameterMap(): Map<String, List<String>> {

        val map: MutableMap<String, List<String>> = HashMap()

        refinements.forEach {

            val refinementSelectorFragment = fragmentManager?.findFragmentByTag(getFragmentTagName(it.categoryId))

            if (refinementSelectorFragment is ListingSearchRefinementSelectorFragment) {

                map.putAll(refinementSelectorFragment.getParameterMap())
            }
        }

        return map
    }

    fun getTrackingData(): OmnitureMap {
        val data = OmnitureMap.forAdditionalData()
        // The parameter map is built once and read for each selector below.
        val map = getParameterMap()
        refinements.forEach {
            val refinementSelectorFragment = fragmentManager?.findFragmentByTag(getFragmentTagName(it.categoryId))
            if (refinementSelectorFragment is ListingSearchRefinementSelectorFragment) {
                // The selectors key their values by category id; the tracking name is what is sent.
                val value = map[it.categoryId]
                // An empty list counts as not chosen, so that selector's tracking name is not
                // recorded.
                if (value != null && value.isNotEmpty()) {
                    data.setAdvancedSearchParam(it.trackingName)
                }
            }
        }

        return data
    }

    /**
     * categoryId is compared with category names from the server and builds the view and fragment
     * tags; trackingName names the selector in tracking data and in the placeholder.
     */
    private enum class RefinementSelector (val categoryId: String, val trackingName: String) {
        PRICE("prcId", "Price"),
        YEAR("yrId", "Year"),
        TRIM("trId", "Trim"),
        BODY_STYLE("bsId", "Body Style"),
        DRIVETRAIN("drvTrnId", "Drivetrain"),
        MILEAGE("mlgId", "Mileage"),
        EXTERIOR_COLOR("clrId", "Exterior Color"),
        VEHICLE_HISTORY("vehHistFeatureId", "Vehicle History"),
        DEAL_RATING("carsPriceBadgeV1Id", "Deal Rating"),
        FEATURES("normFeatureId", "Features"),
        INTERIOR_COLOR("intClrId", "Interior Color"),
        TRANSMISSION("transTypeId", "Transmission"),
        CYLINDERS("cylCntId", "Cylinders"),
        FUEL("fuelTypeId", "Fuel"),
        DOOR_COUNT("drCntId", "Door Count"),
        DEALER_RATING("dlrRvwId", "Dealer Rating"),
        LISTING_DATE("ldId", "Listing Date"),
        SPECIAL_OFFERS("enhancedSpecialOffersId", "Special Offers")
    }
}
