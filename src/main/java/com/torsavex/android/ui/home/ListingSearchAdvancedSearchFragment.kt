/*
 * Fills the advanced-search refinement widgets from refinement data published by the view model,
 * and counts how many refinement groups are active. onViewCreated calls setupObservers, which
 * registers two observers tied to the view lifecycle: one for the refinement data and one for the
 * loading flag. For each category present in searchOptions, the data observer pairs the options
 * with selection flags through selectedRefinements and attaches a selection dialog to the matching
 * TextView. It adds one to the count when the view model's filter parcel holds a value for that
 * category. It then writes the count onto a label two fragment levels up and, when the count is
 * non-zero, clicks that label if the advanced section is GONE; the loading observer enables or
 * disables the root layout's direct children.
 */
package com.torsavex.android.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.torsavex.android.R
import com.torsavex.android.apollo.RefinementsQuery
import com.torsavex.android.ui.refinements.BodyStyleRefinement
import com.torsavex.android.ui.refinements.CabTypesRefinement
import com.torsavex.android.ui.refinements.ConvenienceFeaturesRefinement
import com.torsavex.android.ui.refinements.CylinderCountRefinement
import com.torsavex.android.ui.refinements.DealRatingsRefinement
import com.torsavex.android.ui.refinements.DoorCountRefinement
import com.torsavex.android.ui.refinements.DrivetrainRefinement
import com.torsavex.android.ui.refinements.EntertainmentFeaturesRefinement
import com.torsavex.android.ui.refinements.ExteriorColorRefinement
import com.torsavex.android.ui.refinements.ExteriorFeaturesRefinement
import com.torsavex.android.ui.refinements.FuelRefinement
import com.torsavex.android.ui.refinements.InteriorColorRefinement
import com.torsavex.android.ui.refinements.MaximumYearRefinement
import com.torsavex.android.ui.refinements.MileageRefinement
import com.torsavex.android.ui.refinements.MinPriceRefinement
import com.torsavex.android.ui.refinements.MinimumYearRefinement
import com.torsavex.android.ui.refinements.RefinementsFragment
import com.torsavex.android.ui.refinements.SafetyFeaturesRefinement
import com.torsavex.android.ui.refinements.SeatingFeaturesRefinement
import com.torsavex.android.ui.refinements.SelectedRefinements
import com.torsavex.android.ui.refinements.TransmissionRefinement
import com.torsavex.android.ui.refinements.WidgetTrimRefinement

/**
 * Uses vm without declaring it here, so the view model and its refinementData, isLoading,
 * searchFilterParcel, allRefsValues and trimValues must be reachable through RefinementsFragment.
 */
class ListingSearchAdvancedSearchFragment : RefinementsFragment() {

    /**
     * Only used to build option/selection pairs; each fragment instance gets its own, and it is
     * replaced only if someone assigns the public var.
     */
    var selectedRefinements = SelectedRefinements()

    /**
     * Must run only after the view exists, because it uses viewLifecycleOwner and requireView; ctx
     * is passed on to every selection dialog.
     */
    private fun setupObservers(ctx: Context) {

        // Bound to viewLifecycleOwner, so the observer is dropped with the view, and a recreated
        // view gets its dialogs rebuilt from the latest value.
        vm.refinementData.observe(
                viewLifecycleOwner,
                object : Observer<RefinementsQuery.RefinementData?> {
                    // If data or searchOptions is null, nothing happens at all: no dialog is
                    // rebuilt and the count label keeps its old text.
                    override fun onChanged(data: RefinementsQuery.RefinementData?) {
                        // One per active group, except years, which can add two. Example: a body
                        // style plus both a newest and an oldest year gives 3, so the label reads
                        // the advanced_search string followed by " (3)".
                        var count = 0
                        data?.let { refinementData ->
                            refinementData.searchOptions?.let {
                                it.priceBuckets?.let {
                                    // The price buckets only decide whether this block runs; the
                                    // dialog's options and current value come from the view
                                    // model's eligible and selected minimum prices.
                                    requireView().findViewById<TextView>(
                                            R.id.min_price
                                    ).setSelectionDialog(
                                            ctx,
                                            MinPriceRefinement(vm.getEligibleMinPrices(), vm.getCurrentSelectedMinPrice())
                                    )

                                    // -1 is the value for no minimum price chosen, so any other
                                    // value counts as one active refinement.
                                    if (vm.getCurrentSelectedMinPrice() != -1) {
                                        count++
                                    }
                                }

                                it.dealRatings?.let {
                                    // The key must match the one used where allRefsValues is
                                    // filled; a mismatched key passes null and the dialog shows no
                                    // prior selection.
                                    val s: List<Pair<RefinementsQuery.DealRating, Boolean>> = selectedRefinements.dealRatingsSelected(it, vm.allRefsValues["Deal ratings"])
                                    requireView().findViewById<TextView>(
                                            R.id.deal_rating
                                    )?.let {it1-> it1.setSelectionDialog(ctx, DealRatingsRefinement(s)) }
                                    // The count reads the filter parcel, not the pairs in s, so
                                    // the dialog and the count can disagree if the two stores
                                    // drift apart.
                                    if(!vm.searchFilterParcel.dealRatings.isNullOrEmpty()){
                                        count++
                                    }
                                }

                                it.bodyStyles?.let { list ->
                                    val s: List<Pair<RefinementsQuery.BodyStyle, Boolean>> = selectedRefinements.bodystyleSelected(list, vm.allRefsValues["Body style"])
                                    // This is a nullable Boolean: when bodyStyleSlugs is null it
                                    // is null, and cab types are not cleared; only an explicit
                                    // false clears them.
                                    val isPickUpSelected = vm.searchFilterParcel.bodyStyleSlugs?.contains(BodyStyle.PICKUP.slug)
                                    // Cab types only apply to pickups, so clear them when body styles exclude pickups
                                    if (isPickUpSelected == false)
                                    {
                                        // Both the parcel and the allRefsValues entry are cleared.
                                        // Body styles run before cab types, so the cab type block
                                        // later in this same pass sees an empty selection and does
                                        // not count it.
                                        vm.searchFilterParcel.cabTypeSlugs = emptyList()
                                        vm.allRefsValues["Cab type"]?.clear()
                                        // An empty option list leaves the cab type dialog with
                                        // nothing to choose.
                                        requireView().findViewById<TextView>(
                                                R.id.cab_type
                                        )?.let { it1-> it1.setSelectionDialog(ctx, CabTypesRefinement(emptyList())) }
                                    }


                                    requireView().findViewById<TextView>(R.id.body_style)
                                            ?.setSelectionDialog(ctx, BodyStyleRefinement(s))
                                    if (!vm.searchFilterParcel.bodyStyleSlugs.isNullOrEmpty()) {
                                        count++
                                    }
                                }
                                // Door counts follow the same pattern: pairs from
                                // selectedRefinements, a dialog, then a count from the parcel.
                                it.doorCounts?.let {
                                    val s: List<Pair<RefinementsQuery.DoorCount, Boolean>> = selectedRefinements.doorcountSelected(it, vm.allRefsValues["Door count"])

                                    // The inner it shadows the door counts list and refers to the
                                    // TextView.
                                    requireView().findViewById<TextView>(R.id.door_count)?.let {
                                        it?.setSelectionDialog(ctx, DoorCountRefinement(s))
                                    }
                                    if (!vm.searchFilterParcel.doorCounts.isNullOrEmpty()) {
                                        count++
                                    }
                                }
                                // Exterior colours: same pattern, keyed by "Exterior color" in
                                // allRefsValues.
                                it.exteriorColors?.let {
                                    val s: List<Pair<RefinementsQuery.ExteriorColor, Boolean>> = selectedRefinements.exteriorColorSelected(it, vm.allRefsValues["Exterior color"])
                                    requireView().findViewById<TextView>(R.id.exterior_color)?.setSelectionDialog(ctx, ExteriorColorRefinement(s))
                                    if (!vm.searchFilterParcel.exteriorColorSlugs.isNullOrEmpty()) {
                                        count++
                                    }
                                }


                                // Interior colours: same pattern, keyed by "Interior color".
                                it.interiorColors?.let {
                                    val s: List<Pair<RefinementsQuery.InteriorColor, Boolean>> = selectedRefinements.interiorColorSelected(it, vm.allRefsValues["Interior color"])
                                    requireView().findViewById<TextView>(R.id.interior_color)?.setSelectionDialog(ctx, InteriorColorRefinement(s))
                                    if (!vm.searchFilterParcel.interiorColorSlugs.isNullOrEmpty()) {
                                        count++
                                    }
                                }
                                // Fuel types: same pattern; the parcel field checked is fuelSlugs.
                                it.fuelTypes?.let {
                                    val s: List<Pair<RefinementsQuery.FuelType, Boolean>> = selectedRefinements.fueltypesSelected(it, vm.allRefsValues["Fuel type"])
                                    requireView().findViewById<TextView>(R.id.fuel)?.setSelectionDialog(ctx, FuelRefinement(s))
                                    if (!vm.searchFilterParcel.fuelSlugs.isNullOrEmpty()) {
                                        count++
                                    }
                                }
                                // Convenience features use the key "Convenience", not the full
                                // category name.
                                it.convenienceFeatures?.let {
                                    val s: List<Pair<RefinementsQuery.ConvenienceFeature, Boolean>> = selectedRefinements.convenienceFeaturesSelected(it, vm.allRefsValues["Convenience"])
                                    requireView().findViewById<TextView>(R.id.convenience)?.setSelectionDialog(ctx, ConvenienceFeaturesRefinement(s))
                                    if (!vm.searchFilterParcel.convenienceSlugs.isNullOrEmpty()) {
                                        count++
                                    }
                                }
                                // Entertainment features use the key "Entertainment".
                                it.entertainmentFeatures?.let {
                                    val s: List<Pair<RefinementsQuery.EntertainmentFeature, Boolean>> = selectedRefinements.entertainmentFeaturesSelected(it, vm.allRefsValues["Entertainment"])
                                    requireView().findViewById<TextView>(R.id.entertainment)?.setSelectionDialog(ctx, EntertainmentFeaturesRefinement(s))
                                    if (!vm.searchFilterParcel.entertainmentSlugs.isNullOrEmpty()) {
                                        count++
                                    }
                                }
                                // Exterior features use the key "Exterior", which is distinct from
                                // "Exterior color" above.
                                it.exteriorFeatures?.let {
                                    val s: List<Pair<RefinementsQuery.ExteriorFeature, Boolean>> = selectedRefinements.exteriorFeaturesSelected(it, vm.allRefsValues["Exterior"])
                                    requireView().findViewById<TextView>(R.id.exterior)?.setSelectionDialog(ctx, ExteriorFeaturesRefinement(s))
                                    if (!vm.searchFilterParcel.exteriorFeatureSlugs.isNullOrEmpty()) {
                                        count++
                                    }
                                }
                                // Safety features use the key "Safety".
                                it.safetyFeatures?.let {
                                    val s: List<Pair<RefinementsQuery.SafetyFeature, Boolean>> = selectedRefinements.safetyFeaturesSelected(it, vm.allRefsValues["Safety"])
                                    requireView().findViewById<TextView>(R.id.safety)?.setSelectionDialog(ctx, SafetyFeaturesRefinement(s))
                                    if (!vm.searchFilterParcel.safetySlugs.isNullOrEmpty()) {
                                        count++
                                    }
                                }
                                // Seating features use the key "Seating".
                                it.seatingFeatures?.let {
                                    val s: List<Pair<RefinementsQuery.SeatingFeature, Boolean>> = selectedRefinements.seatingFeaturesSelected(it, vm.allRefsValues["Seating"])
                                    requireView().findViewById<TextView>(R.id.seating)?.setSelectionDialog(ctx, SeatingFeaturesRefinement(s))
                                    if (!vm.searchFilterParcel.seatingSlugs.isNullOrEmpty()) {
                                        count++
                                    }
                                }
                                // Transmissions: same pattern, keyed by "Transmission".
                                it.transmissions?.let {
                                    val s: List<Pair<RefinementsQuery.Transmission, Boolean>> = selectedRefinements.transmissionSelected(it, vm.allRefsValues["Transmission"])
                                    requireView().findViewById<TextView>(R.id.transmission)?.setSelectionDialog(ctx, TransmissionRefinement(s))
                                    if (!vm.searchFilterParcel.transmissionSlugs.isNullOrEmpty()) {
                                        count++
                                    }
                                }
                                // Drivetrains: same pattern, keyed by "Drivetrain".
                                it.drivetrains?.let {
                                    val s: List<Pair<RefinementsQuery.Drivetrain, Boolean>> = selectedRefinements.drivetrainSelected(it, vm.allRefsValues["Drivetrain"])
                                    requireView().findViewById<TextView>(R.id.drivetrain)?.setSelectionDialog(ctx, DrivetrainRefinement(s))
                                    if (!vm.searchFilterParcel.drivetrainSlugs.isNullOrEmpty()) {
                                        count++
                                    }
                                }
                                // Cylinders: same pattern; the parcel field checked is
                                // cylinderCounts.
                                it.cylinders?.let {
                                    val s: List<Pair<RefinementsQuery.Cylinder, Boolean>> = selectedRefinements.cylindersSelected(it, vm.allRefsValues["Cylinders"])
                                    requireView().findViewById<TextView>(R.id.cylinders)?.setSelectionDialog(ctx, CylinderCountRefinement(s))
                                    if (!vm.searchFilterParcel.cylinderCounts.isNullOrEmpty()) {
                                        count++
                                    }
                                }
                                // The pairs are built every time, but the dialog is refreshed only
                                // when pickup is among the body styles; otherwise the cab type
                                // view keeps whatever dialog it last had.
                                it.cabTypes?.let {
                                    val s: List<Pair<RefinementsQuery.CabType, Boolean>> = selectedRefinements.cabTypeSelected(it, vm.allRefsValues["Cab type"])
                                    // Unlike the body style block, "== true" here treats a null
                                    // slug list as pickup not selected.
                                    val isPickUpSelected = vm.searchFilterParcel.bodyStyleSlugs?.contains(BodyStyle.PICKUP.slug) == true
                                    if (isPickUpSelected) {
                                        requireView().findViewById<TextView>(R.id.cab_type)?.let { it1 -> it1.setSelectionDialog(ctx, CabTypesRefinement(s)) }
                                    }

                                    // Counted whenever cab type slugs are present, whether or not
                                    // the dialog was refreshed in this pass.
                                    if (vm.searchFilterParcel.cabTypeSlugs?.isNotEmpty() == true) {
                                        count++
                                    }

                                }
                                it.trims?.let {

                                    // Flattens the trims into (model value, option value) pairs
                                    // and drops models whose options are null. Example: model A
                                    // with options x and y plus model B with null options gives
                                    // [(A,x),(A,y)].
                                    val modelOption = it.mapNotNull { m->
                                        m.options?.map { option ->
                                            Pair(m.model.value, option.value)
                                        }
                                    }.flatten()

                                    // Turns the view model's selected trims (model to options)
                                    // into the same pair shape so the two lists can be compared.
                                    // Example: {A:[x]} gives [(A,x)].
                                    val vmModelOption = vm.trimValues.toList().map { modelOptions ->
                                        modelOptions.second.mapNotNull { option ->
                                            Pair(modelOptions.first, option)
                                        }
                                    }.flatten()

                                    // Each available model/option pair is paired with whether it
                                    // appears among the selected ones.
                                    val s: List<Pair<String, Boolean>> = selectedRefinements
                                        .trimModelOptionsSelected(modelOption, vmModelOption)

                                    // The dialog receives the raw trims as well as the flags, so
                                    // it can group options by model.
                                    requireView().findViewById<TextView>(R.id.trim)?.setSelectionDialog(ctx, WidgetTrimRefinement(it,s))

                                    // With no model offering any option, the trim field is
                                    // disabled, because its dialog would have nothing to choose.
                                    if (modelOption.size == 0) {
                                        requireView().findViewById<TextView>(R.id.trim)?.isEnabled = false
                                    }
                                    // Counted from the view model's selection, not from the
                                    // options offered in this response.
                                    if (vmModelOption.isNotEmpty()) {
                                        count++
                                    }
                                }
                                it.mileageBuckets?.let {
                                    // This returns an index-like Int rather than pairs; any value
                                    // above -1 means a mileage bucket is selected.
                                    val s: Int = selectedRefinements.mileageSelected(
                                            it, vm.allRefsSingleValues["Mileage"]
                                    )
                                    requireView().findViewById<TextView>(R.id.mileage)?.setSelectionDialog(ctx, MileageRefinement(it, s))

                                    if (s > -1 ) {
                                        count++
                                    }
                                }
                                // The years list only gates this block; eligible and current years
                                // come from the view model, and newest and oldest are counted
                                // separately.
                                it.years?.let {
                                    requireView().findViewById<TextView>(R.id.newest_year)?.setSelectionDialog(ctx, MaximumYearRefinement(vm.getEligibleNewestYears(), vm.getCurrentSelectedNewestYear()))
                                    requireView().findViewById<TextView>(R.id.oldest_year)?.setSelectionDialog(ctx, MinimumYearRefinement(vm.getEligibleOldestYears(), vm.getCurrentSelectedOldestYear()))
                                    if (vm.getCurrentSelectedNewestYear() > -1) {
                                        count++
                                    }
                                    if (vm.getCurrentSelectedOldestYear() > -1) {
                                        count++
                                    }
                                }


                                // The label sits in the grandparent fragment's view. requireView
                                // throws if that view does not exist, and the safe calls only
                                // guard against a missing fragment. A count of 0 still writes "
                                // (0)".
                                parentFragment
                                        ?.parentFragment
                                        ?.requireView()
                                        ?.findViewById<TextView>(R.id.view_advanced_options)?.let { vAdvance ->
                                            vAdvance.text =
                                                vAdvance.context.resources.getString(R.string.advanced_search) + " (" + count.toString() + ")"
                                }
                                // Expand the collapsed advanced section when any refinement is active
                                if (count > 0) {
                                    // hide is true only when the advanced section is GONE; VISIBLE
                                    // or INVISIBLE leave it false, so an open section is not
                                    // toggled shut.
                                    var hide = false
                                    parentFragment
                                            ?.parentFragment
                                            ?.requireView()
                                            ?.findViewById<LinearLayout>(R.id.advanced_search)?.let {
                                        if (it.visibility == View.GONE)
                                            hide = true
                                    }
                                    if (hide) {
                                        // Expanding goes through a click on the label, so it
                                        // relies on whatever click handler the label has.
                                        parentFragment?.parentFragment?.requireView()?.findViewById<TextView>(R.id.view_advanced_options)?.performClick()
                                    }
                                }
                            }
                        }
                    }
                }
        )

        // True disables the children and false enables them again. Null leaves their state as it is.
        vm.isLoading.observe(
                viewLifecycleOwner,
                object : Observer<Boolean> {
                    // A null value is ignored. The root view must be a LinearLayout, or nothing
                    // changes.
                    override fun onChanged(b: Boolean?) {
                        if (b != null) {
                            (view as? LinearLayout?)?.let {
                                val viewGroup: LinearLayout = it
                                val totalviews = viewGroup.childCount
                                // The do-while runs its body before testing, so this guard keeps
                                // it from running on a layout with no children.
                                if (totalviews > 0) {
                                    var i: Int = 0
                                    do {
                                        (viewGroup.getChildAt(i))?.isEnabled = b == false
                                        i += 1
                                    } while (i < totalviews)
                                }
                            }
                        }
                    }
                }
        )
    }

    /**
     * Inflates the advanced-search layout with attachToRoot false; container only supplies layout
     * params, and the fragment machinery adds the view.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
                R.layout.fragment_listing_search_advanced_search,
                container,
                false
        )
    }

    /**
     * Observers are registered only after super.onViewCreated and only when a context is present;
     * with a null context no observers are set for this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { setupObservers(it) }
    }
}
