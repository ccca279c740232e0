/*
 * Pairs each refinement choice from a RefinementsQuery result with whether the current selection
 * holds it, so a caller can show it as checked or unchecked. Most list methods walk the given
 * choices in order and emit one Pair per choice, marked true only when the choice's value is among
 * the selected names; Cylinder and DoorCount values are compared through toString(). The price and
 * mileage methods instead return the index of the bucket matching one selected string, or -1. The
 * model option methods flatten every model's options and look up the selection by the model's make
 * value. The class holds no state, so its methods can be called in any order.
 */
package com.torsavex.android.ui.refinements

import com.torsavex.android.apollo.RefinementsQuery


class SelectedRefinements {

    /**
     * Example: slugs valued "sedan" and "suv" with selectedNames ["suv"] give [(sedan, false),
     * (suv, true)]; the output keeps slug order and length, and duplicates in selectedNames change
     * nothing.
     */
    fun bodystyleSelected(slugs: List<RefinementsQuery.BodyStyle>, selectedNames: List<String>?): List<Pair<RefinementsQuery.BodyStyle, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.BodyStyle, Boolean>>()
        // When selectedNames is null, the safe call yields null and `== true` turns that into
        // false, so every slug is still emitted, unselected.
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    /**
     * Same matching as bodystyleSelected; an empty slugs list gives an empty result whatever
     * selectedNames holds.
     */
    fun cabTypeSelected(slugs: List<RefinementsQuery.CabType>, selectedNames: List<String>?): List<Pair<RefinementsQuery.CabType, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.CabType, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    fun convenienceFeaturesSelected(slugs: List<RefinementsQuery.ConvenienceFeature>, selectedNames: List<String>?): List<Pair<RefinementsQuery.ConvenienceFeature, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.ConvenienceFeature, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    /**
     * Cylinder values go through toString() before the lookup, so a selected name "6" matches a
     * value whose string form is "6", while "06" or " 6" would not.
     */
    fun cylindersSelected(slugs: List<RefinementsQuery.Cylinder>, selectedNames: List<String>?): List<Pair<RefinementsQuery.Cylinder, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.Cylinder, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value.toString()) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    fun dealRatingsSelected(slugs: List<RefinementsQuery.DealRating>, selectedNames: List<String>?): List<Pair<RefinementsQuery.DealRating, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.DealRating, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    /**
     * Door counts are also matched by their string form, so selectedNames must hold them exactly
     * as toString() prints them.
     */
    fun doorcountSelected(slugs: List<RefinementsQuery.DoorCount>, selectedNames: List<String>?): List<Pair<RefinementsQuery.DoorCount, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.DoorCount, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value.toString()) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    fun drivetrainSelected(slugs: List<RefinementsQuery.Drivetrain>, selectedNames: List<String>?): List<Pair<RefinementsQuery.Drivetrain, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.Drivetrain, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    fun entertainmentFeaturesSelected(slugs: List<RefinementsQuery.EntertainmentFeature>, selectedNames: List<String>?): List<Pair<RefinementsQuery.EntertainmentFeature, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.EntertainmentFeature, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    fun exteriorColorSelected(slugs: List<RefinementsQuery.ExteriorColor>, selectedNames: List<String>?): List<Pair<RefinementsQuery.ExteriorColor, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.ExteriorColor, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    fun exteriorFeaturesSelected(slugs: List<RefinementsQuery.ExteriorFeature>, selectedNames: List<String>?): List<Pair<RefinementsQuery.ExteriorFeature, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.ExteriorFeature, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    /**
     * Matching is exact and case-sensitive, as with every contains() lookup in this class.
     */
    fun fueltypesSelected(slugs: List<RefinementsQuery.FuelType>, selectedNames: List<String>?): List<Pair<RefinementsQuery.FuelType, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.FuelType, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    fun interiorColorSelected(slugs: List<RefinementsQuery.InteriorColor>, selectedNames: List<String>?): List<Pair<RefinementsQuery.InteriorColor, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.InteriorColor, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    /**
     * Unlike the list methods above, selectedMakes is non-null, so a caller with no selection
     * passes an empty list; map gives one Pair per make in the same order.
     */
    fun makesSelected(slugs: List<RefinementsQuery.AvailableMake>, selectedMakes: List<String>): List<Pair<RefinementsQuery.AvailableMake, Boolean>> {
        return slugs.map { slug ->
            Pair(slug, selectedMakes.contains(slug.value))
        }
    }

    /**
     * Returns the position of the first bucket whose value, as a string, equals refinementPrice.
     * Example: buckets valued 10000, 20000 and 30000 with price "20000" give 1. A null price, an
     * empty list or no match gives -1.
     */
    fun maxPriceSelected(slugs: List<RefinementsQuery.PriceBucket>, refinementPrice: String?): Int {
        refinementPrice?.let { price ->
            slugs.indices.forEach { i ->
                if (slugs[i].value.toString() == price) {
                    // This return is non-local: it leaves the whole method from inside the let and
                    // forEach lambdas at the first match, so a later equal bucket is never
                    // reported.
                    return i
                }
            }
        }
        // -1 is the same value for which SingleSelectRefinement.initialSelections returns an empty
        // list.
        return -1
    }

    /**
     * Same lookup as maxPriceSelected. For example, a mileage of "50000" finds the bucket whose
     * value prints as "50000", and a null mileage returns -1 without scanning.
     */
    fun mileageSelected(slugs: List<RefinementsQuery.MileageBucket>, refinementMaxMileage: String?): Int {
        refinementMaxMileage?.let { mileage ->
            slugs.indices.forEach { i ->
                if (slugs[i].value.toString() == mileage) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Builds one fb.o_2 per option from the model, the option and a flag. The flag is true only
     * when the map entry keyed by the model's make value contains the option's value. Example:
     * {"ford": ["f150"]} with a ford model offering f150 and ranger gives true, then false. A make
     * missing from the map gives false for all of its options.
     */
    fun modelOptionsSelected(models: List<RefinementsQuery.Model>, selectedMakesAndModels: Map<String, List<String?>>): List<fb.o_2<RefinementsQuery.Model, RefinementsQuery.Option, Boolean>> {
        val returnVal = mutableListOf<fb.o_2<RefinementsQuery.Model, RefinementsQuery.Option, Boolean>>()
        models.forEach { model ->
            val options = model.options ?: emptyList()
            // `+=` appends every mapped entry, so the output is ordered by model and then by
            // option within each model.
            returnVal += options.map { option ->
                fb.o_2(model, option, selectedMakesAndModels[model.make.value]?.contains(option.value) ?: false)
            }
        }
        return returnVal
    }

    fun safetyFeaturesSelected(slugs: List<RefinementsQuery.SafetyFeature>, selectedNames: List<String>?): List<Pair<RefinementsQuery.SafetyFeature, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.SafetyFeature, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    fun seatingFeaturesSelected(slugs: List<RefinementsQuery.SeatingFeature>, selectedNames: List<String>?): List<Pair<RefinementsQuery.SeatingFeature, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.SeatingFeature, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    fun sellerTypesSelected(slugs: List<RefinementsQuery.SellerType>, selectedNames: List<String>?): List<Pair<RefinementsQuery.SellerType, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.SellerType, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    /**
     * Same as makesSelected, applied to stock-type makes.
     */
    fun stockMakesSelected(slugs: List<RefinementsQuery.StockTypeMake>, selectedMakes: List<String>): List<Pair<RefinementsQuery.StockTypeMake, Boolean>> {
        return slugs.map { slug ->
            Pair(slug, selectedMakes.contains(slug.value))
        }
    }

    /**
     * Same flattening and lookup as modelOptionsSelected, for stock-type models whose options are
     * Option2; a null options list again adds nothing.
     */
    fun stockModelOptionsSelected(allModels: List<RefinementsQuery.StockTypeModel>, selectedMakesAndModels: Map<String, List<String?>>): List<fb.o_2<RefinementsQuery.StockTypeModel, RefinementsQuery.Option2, Boolean>> {
        val returnVal = mutableListOf<fb.o_2<RefinementsQuery.StockTypeModel, RefinementsQuery.Option2, Boolean>>()
        allModels.forEach { model ->
            val options = model.options ?: emptyList()
            returnVal += options.map { option ->
                fb.o_2(model, option, selectedMakesAndModels[model.make.value]?.contains(option.value) ?: false)
            }
        }
        return returnVal
    }

    /**
     * Same rule as bodystyleSelected: a null selectedNames leaves every transmission unselected.
     */
    fun transmissionSelected(slugs: List<RefinementsQuery.Transmission>, selectedNames: List<String>?): List<Pair<RefinementsQuery.Transmission, Boolean>> {
        val slugsAndSelected = mutableListOf<Pair<RefinementsQuery.Transmission, Boolean>>()
        slugs.forEach { slug ->
            if (selectedNames?.contains(slug.value) == true) {
                slugsAndSelected.add(Pair(slug, true))
            } else {
                slugsAndSelected.add(Pair(slug, false))
            }
        }
        return slugsAndSelected
    }

    /**
     * Emits exactly one entry per fromGraphQL item, flagged true only when an equal Pair appears in
     * selectedProperties.
     */
    fun trimModelOptionsSelected(fromGraphQL: List<Pair<String, String>>, selectedProperties: List<Pair<String, String>>?): List<Pair<String, Boolean>> {
        val list: MutableList<Pair<String, Boolean>> = mutableListOf()

        // Each entry's label is option.second. Example: [("trim","LX"), ("trim","EX")] with
        // selected [("trim","EX")] gives [("LX", false), ("EX", true)]. Both halves of the Pair
        // must be equal, so ("model","EX") would not select EX.
        fromGraphQL.forEach { option ->
            var added = false

            selectedProperties?.forEach { property ->
                if (!added && property == option) {
                    // this option is selected, so mark it selected and add it to the list
                    list.add(Pair(option.second, true))
                    added = true
                    // return@forEach ends only this property's lambda call, so the inner loop
                    // still visits the remaining properties; the added flag is what keeps
                    // duplicates in selectedProperties from adding a second entry.
                    return@forEach
                }
            }

            // Also reached when selectedProperties is null, because the safe call skips the inner
            // loop entirely.
            if (!added) {
                // This option is not selected, so add it to the list anyway
                list.add(Pair(option.second, false))
            }
        }
        return list
    }
}
