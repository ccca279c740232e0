/*
 * Builds a stack of horizontal vehicle carousels for a returning user from the return-user data
 * that returnUserVM publishes. Each emission that marks the user as returning clears the target
 * container and works out a ZIP code. For every carousel with more than one attribute entry it
 * then appends a heading, a card list and a navigation row through bindCarousels. Tapping a card
 * or a navigation row logs a tracking link and opens VehicleSRPActivity with a VehicleSearch built
 * from make/model data, query data and the ZIP. The category query list is shared by all carousels
 * of one emission, while each carousel gets its own subcategory list.
 */
package com.torsavex.android.carchemistry

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.torsavex.android.R
import com.torsavex.android.StockType
import com.torsavex.android.activity.VehicleSRPActivity
import com.torsavex.android.carchemistry.model.CarouselAttribsItem
import com.torsavex.android.carchemistry.model.QueryDataItem
import com.torsavex.android.carchemistry.model.ReturnUserResponse
import com.torsavex.android.data.reference.model.MVISObject
import com.torsavex.android.location.LocationController
import com.torsavex.android.request.Search
import com.torsavex.android.request.custom.VehicleSearch
import com.torsavex.android.resource.Resource
import com.torsavex.android.tracking.omniture.OmnitureMap
import com.torsavex.android.utils.toPx

class LifestyleReturnUserCarouselFragment : LifestyleMainContainerFragment() {

    /**
     * Root of the inflated layout; it is assigned in onCreateView, so reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var layout: LinearLayout

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The layout root must be a LinearLayout or this cast throws ClassCastException;
        // attachToRoot is false because the fragment attaches the returned view itself.
        layout =
                inflater.inflate(
                        R.layout.fragment_lifestyle_return_user_carousel,
                        container,
                        false
                ) as LinearLayout

        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        activity?.let {
            // Observing with viewLifecycleOwner delivers changes only while the view's lifecycle
            // is active, so the requireView() calls below have a view to return.
            returnUserVM.returnUserData.observe(
                    viewLifecycleOwner,
                    object : Observer<Resource<ReturnUserResponse>> {
                        override fun onChanged(resource: Resource<ReturnUserResponse>) {

                            // A null resource or one without data is ignored, and the current
                            // views stay as they are.
                            if (resource != null && resource.data != null) {

                                var zipCode = ""

                                // Only a returning user rebuilds the carousels. Clearing the
                                // container first makes each new emission replace the earlier
                                // views instead of appending to them.
                                if (resource.data.isReturnUser == true) {
                                    requireView().findViewById<LinearLayout>(R.id.cc_carousel_target)
                                            ?.removeAllViews()

                                    // Category-level query data, shared by every carousel of this
                                    // emission and passed to each adapter and navigation row.
                                    val queryCatList = ArrayList<QueryDataItem?>()

                                    val carouselsData = resource.data.carousels
                                    if (carouselsData != null) {
                                        carouselsData.queryData?.forEach {
                                            queryCatList.add(it)
                                        }

                                        // The ZIP comes from the lifestyle data, else
                                        // LocationController, else empty. The header is formatted
                                        // with the category group name.
                                        resource.data.lifestyle?.let { lifestyle ->
                                            zipCode = lifestyle.zipCode ?: LocationController.getZIP() ?: ""
                                            requireView().findViewById<TextView>(R.id.carousel_header)
                                                    ?.let {
                                                        it.text =
                                                                String.format(
                                                                        activity.getString(R.string.cc_cars_near_you),
                                                                        lifestyle.categoryGroupName
                                                                )
                                                    }
                                        }

                                        // A non-null but blank lifestyle ZIP gets through the
                                        // elvis chain above, so LocationController is asked again.
                                        // For example, lifestyle.zipCode = "" leads here to
                                        // getZIP(). This also covers a null lifestyle.
                                        if (zipCode.isBlank()) {
                                            zipCode = LocationController.getZIP() ?: ""
                                        }

                                        // As a last resort a fixed value is used, so every search
                                        // built below carries a non-blank ZIP.
                                        if (zipCode.isNullOrBlank()) {
                                            zipCode = "60606"
                                        }

                                        val carousels = carouselsData.carousels
                                        carousels?.forEach {
                                            // The header is made visible for every carousel entry,
                                            // including ones skipped below, so any non-empty
                                            // carousel list shows it.
                                            requireView().findViewById<TextView>(R.id.carousel_header)
                                                    ?.let { it.visibility = View.VISIBLE }
                                            val carouselAttribution: ArrayList<CarouselAttribsItem> =
                                                    ArrayList()
                                            val querySubcatList = ArrayList<QueryDataItem?>()
                                            // Carousels with null attributes or at most one
                                            // attribute entry are skipped. For example, an entry
                                            // with 1 attribute draws nothing but still counts for
                                            // the tracking index.
                                            if (it?.carouselAttribs != null &&
                                                            it.carouselAttribs.size > 1
                                            ) {

                                                val isPopular = it.isPopular ?: false
                                                val carouselDescription = it.carouselDescription ?: ""
                                                // Null attribute items are dropped, so the adapter
                                                // list holds only non-null items.
                                                it.carouselAttribs.forEach {
                                                    if (it != null) {
                                                        carouselAttribution.add(it)
                                                    }
                                                }

                                                it.queryData?.forEach {
                                                    querySubcatList.add(it)
                                                }
                                                // The tracking index is one-based over the full
                                                // carousel list, skipped entries included. With [A
                                                // (1 attribute), B (3 attributes)], B gets 2.
                                                // Because indexOf returns the first equal entry,
                                                // equal entries share an index.
                                                val carouselSectionTrackingIndex =
                                                        carousels.indexOf(it) + 1 //track carousel location
                                                val ctx = context
                                                // Binding runs only while the fragment has a
                                                // context.
                                                ctx?.let {
                                                    bindCarousels(
                                                            ctx,
                                                            carouselAttribution,
                                                            queryCatList,
                                                            querySubcatList,
                                                            carouselDescription,
                                                            isPopular,
                                                            zipCode,
                                                            carouselSectionTrackingIndex
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
            )
        }
    }

    /**
     * Appends, in order, a bold heading, a horizontal RecyclerView of cards and a navigation row
     * to cc_carousel_target. Repeated calls stack these groups one below another in carousel
     * order.
     */
    internal fun bindCarousels(
            ctx: Context,
            carouselAdapterList: ArrayList<CarouselAttribsItem>,
            queryCatList: ArrayList<QueryDataItem?>,
            querySubcatList: ArrayList<QueryDataItem?>,
            title: String,
            isPoplular: Boolean,
            zipCode: String,
            carouselSectionTrackingIndex: Int
    ) {

        // The heading shows the carousel description passed in as title; an empty description
        // gives an empty heading.
        val carouselHeadlineTextView =
                TextView(ctx).apply {
                    setPadding(16.toPx(), 24.toPx(), 16.toPx(), 8.toPx())
                    textSize = 18F
                    typeface = Typeface.DEFAULT_BOLD
                    text = title
                }

        requireView().findViewById<LinearLayout>(
                        R.id.cc_carousel_target
                )
                ?.addView(carouselHeadlineTextView)

        // A horizontal LinearLayoutManager makes the cards scroll sideways inside the vertical
        // container.
        val carouselView = RecyclerView(ctx)
        requireView().findViewById<LinearLayout>(R.id.cc_carousel_target)?.addView(carouselView)
        val carouselAdapter =
                CarouselAdapter(
                        ctx,
                        carouselAdapterList,
                        queryCatList,
                        querySubcatList,
                        isPoplular,
                        zipCode,
                        carouselSectionTrackingIndex
                )

        carouselView.apply {
            layoutManager = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)
            adapter = carouselAdapter
        }

        // The navigation row carries the title as its tag. When tapped, it logs the section's
        // tracking index and opens one search covering the whole carousel rather than a single
        // card.
        val llLinearNavigationRowItem =
                layoutInflater.inflate(R.layout.ll_linear_navigation_row_item, null)
        llLinearNavigationRowItem?.apply {
            tag = title
            setOnClickListener { it ->
                trackLinkInLifestyleActivity(
                        "Lifestyle Feature Search All",
                        OmnitureMap.forAdditionalData()
                                .setMapValueWithKey(OmnitureMap.omnitureMapKeys.linkposition, carouselSectionTrackingIndex.toString())
                )
                val vehicleSearch = buildNearbyVehicleSearch(queryCatList, querySubcatList, isPoplular, carouselAdapterList, zipCode)
                ctx.startActivity(VehicleSRPActivity.getStartIntent(ctx, vehicleSearch))
            }
        }

        requireView().findViewById<LinearLayout>(R.id.cc_carousel_target)
                ?.addView(llLinearNavigationRowItem)
    }

    /**
     * Adapter for one carousel's cards. Every card shares the carousel's query lists, popular
     * flag, ZIP and section index.
     */
    inner class CarouselAdapter(
            val ctx: Context,
            val carouselList: ArrayList<CarouselAttribsItem>,
            val queryCatList: ArrayList<QueryDataItem?>,
            val querySubcatList: ArrayList<QueryDataItem?>,
            val popular: Boolean,
            var zip: String,
            val carouselSectionTrackingIndex: Int
    ) : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

        /**
         * At most ten cards are shown: a list of 3 gives 3 and a list of 14 gives 10. The items
         * past ten are still used by buildNearbyVehicleSearch.
         */
        override fun getItemCount(): Int {
            return if (carouselList.size < 10) {
                carouselList.size
            } else {
                10
            }
        }

        override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
            // The position is below getItemCount, which never exceeds the list size, so the index
            // is in range.
            var carouselItem = carouselList[position]
            holder.bindCarouselItem(carouselItem, position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
            val view =
                    LayoutInflater.from(ctx)
                            .inflate(R.layout.lifestyle_carousel_item, parent, false)
            return CarouselViewHolder(view)
        }

        inner class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var mItemView: View = itemView

            /**
             * Builds the search for one card. Make and model names are always set, their ids only
             * when present. A popular carousel adds just the category parameters; otherwise
             * category parameters come first, then subcategory ones.
             */
            internal fun buildCarouselItemVehicleSearch(item: CarouselAttribsItem): VehicleSearch {

                val mmMake = MVISObject()
                mmMake.name = item.vehicleMakeName
                item.vehicleMakeId?.let { mmMake.id = it }
                val mmModel = MVISObject()
                mmModel.name = item.vehicleModelName
                item.vehicleModelId?.let { mmModel.id = it }
                val vehicleSearch =
                        VehicleSearch(
                                mmMake,
                                mmModel,
                                null,
                                "0",
                                "50",
                                StockType.BLENDED,
                                zip,
                                0,
                                null
                        )
                // This is the same searchSource value the navigation-row search adds.
                vehicleSearch.addParameter("searchSource", Search.RECENT_SEARCH[1])
                if (!popular) {
                    addQueryParamsToSearch(queryCatList, vehicleSearch)
                    addQueryParamsToSearch(querySubcatList, vehicleSearch)
                } else {
                    addQueryParamsToSearch(queryCatList, vehicleSearch)
                }
                return vehicleSearch
            }

            /**
             * Fills the make/model text through R.string.text1_text2, loads the photo and sets the
             * click handling for this position.
             */
            fun bindCarouselItem(item: CarouselAttribsItem, itemIndex: Int) {
                val carouselMMTextView = mItemView.findViewById<TextView>(R.id.tv_carousel_mm)
                if (carouselMMTextView != null) {
                    var mmText =
                            String.format(
                                    ctx.getString(
                                            R.string.text1_text2,
                                            item.vehicleMakeName,
                                            item.vehicleModelName
                                    )
                            )
                    carouselMMTextView.text = mmText
                }

                // The photo is center-cropped, and the same drawable is shown while loading and
                // when loading fails.
                val options = RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.photo_not_found)
                        .error(R.drawable.photo_not_found)
                Glide.with(mItemView.findViewById<ImageView>(R.id.iv_carousel_photo))
                        .load(item.image)
                        .apply(options)
                        .into(mItemView.findViewById<ImageView>(R.id.iv_carousel_photo))

                // A new listener is set on each bind, so a recycled holder reacts with the item
                // and index it was bound to last. The link position joins the section with the
                // one-based card index: section 2 and item 0 give "2:1".
                mItemView.setOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(view: View) {
                                val carouselLinkPosition = carouselSectionTrackingIndex.toString() + ":" + (itemIndex + 1)
                                trackLinkInLifestyleActivity(
                                        "Lifestyle Feature Seach MM",
                                        OmnitureMap.forAdditionalData()
                                                .setMapValueWithKey(OmnitureMap.omnitureMapKeys.linkposition, carouselLinkPosition)
                                )
                                val search = buildCarouselItemVehicleSearch(item)
                                ctx.startActivity(VehicleSRPActivity.getStartIntent(ctx, search))
                            }
                        }
                )
            }
        }
    }

    /**
     * Adds one parameter per entry whose key and string value are both non-empty. Null entries, a
     * missing key and a null value are skipped. For example, issKey "k" with a value whose
     * toString() is "3" adds ("k", "3").
     */
    private fun addQueryParamsToSearch(queryDataList: ArrayList<QueryDataItem?>, vehicleSearch: VehicleSearch) {
        queryDataList.forEach() {
            val key = it?.issKey ?: ""
            val value = it?.value?.toString() ?: ""
            if (key.isNotEmpty() && value.isNotEmpty()) {
                vehicleSearch.addParameter(key, value)
            }
        }
    }

    /**
     * Builds the navigation-row search: no make or model, with the other arguments the same as the
     * per-card search. For a popular carousel it adds the category parameters, then mkId and mdId
     * for every attribute item, including items past the ten cards shown. Otherwise it adds
     * category and subcategory parameters as the card search does.
     */
    private fun buildNearbyVehicleSearch(queryCatList: ArrayList<QueryDataItem?>, querySubcatList: ArrayList<QueryDataItem?>, popular: Boolean, carouselAdapterList: ArrayList<CarouselAttribsItem>, zipCode: String): VehicleSearch {

        val vehicleSearch = VehicleSearch(
                null,
                null,
                null,
                "0",
                "50",
                StockType.BLENDED,
                zipCode,
                0,
                null
        )
        vehicleSearch.addParameter("searchSource", Search.RECENT_SEARCH[1])
        if (!popular) {
            addQueryParamsToSearch(queryCatList, vehicleSearch)
            addQueryParamsToSearch(querySubcatList, vehicleSearch)
        } else {
            addQueryParamsToSearch(queryCatList, vehicleSearch)
            carouselAdapterList.forEach {
                vehicleSearch.addParameter("mkId", it.vehicleMakeId?.toString())
                vehicleSearch.addParameter("mdId", it.vehicleModelId?.toString())
            }
        }
        return vehicleSearch
    }
}
