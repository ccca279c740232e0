/*
 * Shows a returning user's latest vehicle matches, with a row of filter breadcrumbs,
 * swipe-to-reveal row buttons and snackbars for removing and restoring filters. Data comes from
 * returnUserVM: bindMatches observes the listings, hands each list to the adapter, switches
 * between the list and the out-of-suggestions view, and rebuilds the breadcrumbs from getFilters.
 * Row button choices arrive in modalButtonClicked, which adds a filter through the view model, may
 * report a dislike and offers an undo snackbar, while tapping a breadcrumb removes its filter and
 * redraws the row. bindMatches uses view!!, so it must run only once the view from onCreateView
 * exists.
 */
package com.torsavex.android.carchemistry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension
import com.mindorks.placeholderview.Utils
import com.torsavex.android.R
import com.torsavex.android.activity.LifestyleRemoveFiltersActivity
import com.torsavex.android.carchemistry.filter.FilterType
import com.torsavex.android.carchemistry.filter.FilterType.VehicleFilterType
import com.torsavex.android.carchemistry.filter.LifestyleFilter
import com.torsavex.android.carchemistry.model.Lifestyle
import com.torsavex.android.components.ThemedSnackbar
import com.torsavex.android.data.search.vehicle.model.Vehicle
import com.torsavex.android.simplelogger.SimpleLogger
import com.torsavex.android.tracking.omniture.OmnitureMap
import com.torsavex.android.ui.TextViewHtmlStyled
import com.google.android.material.snackbar.Snackbar
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import org.apmem.tools.layouts.FlowLayout

class LifestyleReturnUserLatestMatchesFragment : LifestyleReturnUserVehiclesFragment(), LifestyleVehiclesRecyclerViewAdapter.ModalClickCallback {
    /**
     * Set in onCreateView and reused by bindFilters to inflate breadcrumbs, so bindFilters before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var inflater: LayoutInflater
    /**
     * Stays null until bindMatches runs, so the closeOpened calls elsewhere do nothing before
     * then.
     */
    var itemTouchHelperExtension: ItemTouchHelperExtension? = null
    /**
     * Needed by reportDislike: while it is null, no dislike request is sent for an Other choice.
     */
    var zipCode: String? = null
    private lateinit var mFancyShowCaseView: FancyShowCaseView
    /**
     * Kept so onResume can unregister the previous observer before adding a new one, leaving at
     * most one registered across repeated resumes.
     */
    private var returnUserDataObserver: ReturnUserDataObserver? = null
    /**
     * One adapter instance for the fragment's lifetime; refreshRecyclerView reattaches this same
     * object instead of creating a new one.
     */
    override val viewAdapter: LifestyleVehiclesRecyclerViewAdapter = LifestyleVehiclesRecyclerViewAdapter(this, this, this)
    /**
     * Catches the IndexOutOfBoundsException a layout pass throws when the adapter's data and the
     * RecyclerView's positions disagree, logs it, asks the view model to retry its filters and
     * rebuilds the list through refreshRecyclerView rather than crashing.
     */
    override val viewLayoutManager = object : LinearLayoutManager(context) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                SimpleLogger.log("Inconsistent State", e.localizedMessage)
                returnUserVM.retryFilters()
                refreshRecyclerView()
            }
        }
    }
    val getMatchedAgainClickListener: View.OnClickListener = GetMatchedAgainClickListener(this)
    private val maxNumberOfBreadcrumbs = 6

    /**
     * Detaches and reattaches the same adapter and layout manager so the RecyclerView drops its
     * cached views and positions, then hides, invalidates and shows it to force a redraw; every
     * step is skipped when the fragment has no view.
     */
    private fun refreshRecyclerView() {
        view?.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView)?.adapter = null
        view?.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView)?.layoutManager = null
        view?.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView)?.swapAdapter(viewAdapter, false)
        view?.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView)?.layoutManager = viewLayoutManager
        view?.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView)?.visibility = View.GONE
        view?.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView)?.invalidate()
        view?.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView)?.visibility = View.VISIBLE
    }

    /**
     * The cast requires the inflated layout's root to be a LinearLayout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.inflater = inflater
        return inflater.inflate(R.layout.fragment_lifestyle_return_user_latest_matches, container, false) as LinearLayout
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // Unregister first so a second resume does not leave two observers feeding the same
            // data.
            returnUserDataObserver?.let { old -> returnUserVM.returnUserData.removeObserver(old) }
            returnUserDataObserver = ReturnUserDataObserver(it, this).also { obs -> returnUserVM.returnUserData.observe(it, obs) }
        }
    }

    /**
     * Runs only while a context is attached; it re-enables the button that bindOutOfSuggestions
     * disables.
     */
    internal fun bindSeeAllMatches(lifestyle: Lifestyle) {
        context?.let { ctx ->
            view?.findViewById<Button>(R.id.btn_see_matches)?.apply {
                visibility = View.VISIBLE
                isEnabled = true
                setOnClickListener(SeeAllMatchesClickListener(ctx, this@LifestyleReturnUserLatestMatchesFragment, lifestyle))
            }
        }
    }

    internal fun bindGetMatchedAgain() {
        view?.findViewById<Button>(R.id.btn_get_matched_again)?.setOnClickListener(getMatchedAgainClickListener)
    }

    /**
     * An empty list (itemCount 0) swaps the list container for the out-of-suggestions view and
     * disables the see-matches button; any count above zero reverses this and re-enables the
     * button.
     */
    private fun checkMatchesViewUI(itemCount: Int) {
        if (itemCount == 0) {
            view?.findViewById<View>(R.id.out_of_suggestionsInclude)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.latest_matches_containerLinearLayout)?.visibility = View.GONE
            bindOutOfSuggestions()
        } else {
            view?.findViewById<View>(R.id.out_of_suggestionsInclude)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.latest_matches_containerLinearLayout)?.visibility = View.VISIBLE
            view?.findViewById<Button>(R.id.btn_see_matches)?.isEnabled = true
        }
    }

    //Binds the out of suggestion view with option to get new matches
    internal fun bindOutOfSuggestions() {

        // The new-search link in the empty view reuses the same get-matched-again listener as the
        // main button.
        view?.findViewById<View>(R.id.out_of_suggestionsInclude)
                ?.findViewById<TextViewHtmlStyled>(R.id.new_searchTextView)
                ?.setOnClickListener(getMatchedAgainClickListener)
        view?.findViewById<Button>(R.id.btn_see_matches)?.isEnabled = false

        //track
        val key = getString(R.string.cc_omniture_return_user_no_results_match)
        trackLinkInLifestyleActivity(key)
    }

    internal fun bindMatches() {
        //latest matches
        activity?.let {
            // The observer is tied to the activity's lifecycle, not the fragment's view, so it can
            // fire when the view is gone; the view? lookups then simply do nothing.
            returnUserVM.getListings().observe(it, object : Observer<List<Vehicle>> {
                override fun onChanged(matchedVehicles: List<Vehicle>) {
                    matchedVehicles?.let {
                        view?.findViewById<TextView>(R.id.latest_matches_header)?.visibility = View.VISIBLE
                        viewAdapter.submitList(it)
                        checkMatchesViewUI(it.size)
                        // Breadcrumbs are rebuilt after every new list so they show the filters
                        // that produced it.
                        bindFilters()
                    }
                }
            })
        }

        //attach callback for swiping
        itemTouchHelperExtension = ItemTouchHelperExtension(view!!.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView).context.let {
                    object : LifestyleVehiclesRecyclerViewAdapter.SwipeToDeleteExtensionCallback(it) {
                        /**
                         * A swipe does not remove the row: it marks the holder as swiped and
                         * enables its buttons, and tracks the removal link. The cast assumes every
                         * holder is the adapter's ViewHolder.
                         */
                        override fun onSwiped(viewHolder: RecyclerView.ViewHolder?, direction: Int) {
                            viewHolder?.let {
                                (viewHolder as LifestyleVehiclesRecyclerViewAdapter.ViewHolder).apply {
                                    setButtonsClickable(true)
                                    setSwipedView(true)
                                }
                                val key = getString(R.string.cc_omniture_return_user_remove_match)
                                trackLinkInLifestyleActivity(key)
                            }
                        }
                    }
            })
        // The adapter gets the extension before it is attached, so the adapter can refer to it.
        itemTouchHelperExtension?.apply {
            viewAdapter.itemTouchHelperExtension = this
        }?.attachToRecyclerView(view?.findViewById<RecyclerView>(R.id.latest_matches_targetRecyclerView))

        bindRecyclerView()
    }

    /**
     * Sends the tracking key with the filter type's key added as the selection value.
     */
    private fun trackLinkFilters(filterType: FilterType, key: String) {
        val omnitureMap = OmnitureMap.forAdditionalData().apply {
            setGNSelection(filterType.key)
        }
        trackLinkInLifestyleActivity(key, omnitureMap)
    }

    /**
     * Rebuilds the breadcrumb row from scratch on each call, first closing any row left swiped
     * open.
     */
    fun bindFilters() {

        val filters = returnUserVM.getFilters()
        itemTouchHelperExtension?.closeOpened()

        view?.let {
            val breadcrumbsContainer = it.findViewById<FlowLayout>(R.id.fl_return_user_breadcrumbs)
            breadcrumbsContainer.removeAllViews()

            //remove Other filters as they shouldn't show up on the breadcrumbs
            val breadcrumbFilters = arrayListOf<LifestyleFilter<Vehicle>>()
            // Filters of type Other are kept out of the breadcrumbs, though they still count among
            // the view model's filters.
            filters.forEach {
                if (it.filterType.key != VehicleFilterType.VehicleFilterTypes.Other.key) {
                    breadcrumbFilters.add(it)
                }
            }
            //populate breadcrumbs
            breadcrumbFilters.forEachIndexed { index, lifestyleFilter ->
                if (index < maxNumberOfBreadcrumbs) {
                    breadcrumbsContainer?.addView(getBreadCrumbView(inflater, lifestyleFilter))
                } else {
                    return@forEachIndexed
                }
            }
            //clicking on see all shows the remove all filters screen
            it.findViewById<TextView>(R.id.tv_return_user_see_all_filters)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    context?.let {
                        val key = getString(R.string.cc_omniture_return_user_see_all_removed)
                        trackLinkInLifestyleActivity(key)
                        // Request code 1515 is the one onActivityResult checks for.
                        startActivityForResult(LifestyleRemoveFiltersActivity.getStartIntent(it), 1515)
                    }
                }
            })

            //hide/show breadcrumb comment and see all filters
            if (breadcrumbFilters.isNotEmpty()) {
                it.findViewById<TextView>(R.id.tv_return_user_breadcrumb_comment)?.visibility = View.GONE
                // See-all shows only when filters overflow the row: 8 breadcrumb filters show it,
                // exactly 6 hide it.
                it.findViewById<TextView>(R.id.tv_return_user_see_all_filters)?.visibility = if (breadcrumbFilters.size > maxNumberOfBreadcrumbs) View.VISIBLE else View.GONE
            } else {
                it.findViewById<TextView>(R.id.tv_return_user_breadcrumb_comment)?.visibility = View.VISIBLE
                it.findViewById<TextView>(R.id.tv_return_user_see_all_filters)?.visibility = View.GONE
            }
        }
    }

    /**
     * The inflater must be non-null for the cast to succeed; the view is inflated without a
     * parent, so its FlowLayout params are set by hand.
     */
    fun getBreadCrumbView(inflater: LayoutInflater?, filterKey: LifestyleFilter<Vehicle>) : TextView {
        return (inflater?.inflate(R.layout.textview_return_user_breadcrumb, null) as TextView).apply {

            /*set right and bottom margins*/
            val params = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 8dp right and bottom margins space the chips as they wrap in the FlowLayout.
            params.setMargins(0, 0, Utils.dpToPx(8.0f), Utils.dpToPx(8.0f))
            this.layoutParams = params
            setBackgroundResource(R.drawable.breadcrumbs_generic)
            text = filterKey.value

            //add filter value to match and remove from filters present
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The snackbar runs before removeFilter, so its non-empty check sees the
                    // filters as they were before this one is removed.
                    displaySnackbar(filterKey)
                    returnUserVM.removeFilter(filterKey)

                    val key = getString(R.string.cc_omniture_return_user_add_match_type)
                    trackLinkFilters(filterKey.filterType, key)
                    //refresh breadcrumbs
                    bindFilters()
                }

            })
        }
    }

    /**
     * Shows a message that the value was added back, only when the filter map has keys, the
     * filter's type is a VehicleFilterType and the type returns a non-null message.
     */
    private fun displaySnackbar(filter: LifestyleFilter<Vehicle>) {
        //show snackbar only when there are items present in the filters hashmap
        if (returnUserVM.getFilterMap().keys.isNotEmpty()) {
            //get context
            val context = context
            (filter.filterType as? VehicleFilterType)?.let {
                activity?.findViewById<View>(R.id.coordinator_layout)?.let { view ->
                    context?.let { ctx ->
                        //get snackbar message from the type
                        val message = it.type.getAddedBackMessage(filter.value, ctx)

                        if (message != null) {
                            val bar = ThemedSnackbar.make(view, message, Snackbar.LENGTH_LONG, true)
                            bar.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * A null value means the user cancelled: the open row is closed and the cancel is tracked.
     * Otherwise the filter is added, and only when addFilter returns true is a dislike reported
     * and a snackbar with an undo action shown, carrying the value, type and position.
     */
    override fun modalButtonClicked(position: Int, value: String?, filterType: VehicleFilterType) {
        //get context
        val context = context
        value?.let {
            if (addFilter(value, filterType)) {

                reportDislike(position, filterType)

                activity?.findViewById<View>(R.id.coordinator_layout)?.let {
                    context?.let { ctx ->
                        //get snackbar message from the type
                        val message = filterType.type.getRemovalMessage(value, ctx)

                        val bar = ThemedSnackbar.make(it, message, Snackbar.LENGTH_LONG, true)
                        bar.setAction(R.string.snackbar_action_undo, UndoRemovalAction(it, this, value, filterType, position))
                        bar.show()
                    }
                }
            }
        } ?: run {
            itemTouchHelperExtension?.closeOpened()

            val key = getString(R.string.cc_omniture_return_user_remove_cancel)
            trackLinkInLifestyleActivity(key)
        }

        // For Other, the breadcrumbs are not redrawn here; the listings observer in bindMatches
        // calls bindFilters whenever a new list arrives.
        if (filterType.type != VehicleFilterType.VehicleFilterTypes.Other) {
            //refresh breadcrumbs if no need for API call
            bindFilters()
        }

        SimpleLogger.log("ReturnUser", "$position clicked")
    }

    private fun addFilter(value: String, type: VehicleFilterType) : Boolean {
        return returnUserVM.addFilter(value, type)
    }

    //only dislike if it is through modal Other
    private fun reportDislike(p: Int, type: VehicleFilterType) {
        // The dislike type is tracked for every type; the dislike request below is made only for
        // Other, and only when the adapter has an item at p and zipCode is set.
        val key = getString(R.string.cc_omniture_return_user_dislike_type)
        trackLinkFilters(type, key)

        if (type.type == VehicleFilterType.VehicleFilterTypes.Other) {
            viewAdapter.getItemAt(p)?.let { vehicle ->
                zipCode?.let {
                    // The result is observed with the fragment as lifecycle owner.
                    returnUserVM.dislike(vehicle, it).observe(this, ReportDislikeObserver)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Filters are refreshed for any result code, because the remove-filters screen may
            // have changed them even if it was cancelled.
            1515 -> {
                // Returns from the remove filters activity, so the filters are refreshed.
                returnUserVM.refreshFilters()
                // The snackbar appears only for RESULT_OK with the matching action string; any
                // other action does nothing further.
                if (resultCode == Activity.RESULT_OK) {

                    val action = data?.action
                    when (action) {
                        "allFiltersRemovedActionSuccess" -> {
                            //add snackbar to say to fill up items back to show matches
                            activity?.findViewById<View>(R.id.coordinator_layout)?.let { view ->
                                val message = getString(R.string.cc_add_previous_items_back_snackbar)
                                val bar = ThemedSnackbar.make(view, message, Snackbar.LENGTH_LONG, true)
                                bar.show()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun runTutorial(act: FragmentActivity) {
        // The preference flag makes the tutorial appear at most once; it is written right after
        // show, so it stays set even if the tutorial is closed at once.
        if (!returnUserVM.preferences.getBoolean("com.torsavex.android.activity.LifestyleActivity.TutorialShown", false)) {
            val fcBuilder = FancyShowCaseView.Builder(act)
            val listener = TutorialViewCallback(act)
            fcBuilder.customView(R.layout.tutorial_lifestyle_activity, listener)
            fcBuilder.focusShape(FocusShape.ROUNDED_RECTANGLE)
            fcBuilder.closeOnTouch(true)
            fcBuilder.disableFocusAnimation()
            mFancyShowCaseView = fcBuilder.build()
            mFancyShowCaseView.show()
            returnUserVM.preferences.edit().putBoolean("com.torsavex.android.activity.LifestyleActivity.TutorialShown", true).apply()
        }
    }

    override fun trackVehicleClick(position: Int, vehicle: Vehicle) {
        // Positions are reported 1-based: the first row, position 0, is sent as 1.
        trackLinkInLifestyleActivity("Details Latest Match", OmnitureMap.forAdditionalData()
                .setRecommendedVehicleLinkPostion(position + 1)
        )
    }
}
