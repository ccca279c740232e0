/*
 * Holds a vehicle listing search filter and flattens it into an Android Parcel and back.
 * writeToParcel writes every field in declaration order, and
 * SearchFilterParcelCreator.createFromParcel reads them back in exactly that order, so the two
 * methods must be changed together. Nullable numbers, booleans, enums, nested parcels and lists
 * with nullable elements each start with a 0/1 presence int. Strings and string lists rely on
 * Parcel's own null handling. The companion CREATOR hands the creator to the Android framework.
 */
package com.torsavex.android.listingsearch.legacy

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.apollo.type.SellerType
import com.torsavex.android.apollo.type.StockType

/**
 * Most list fields default to an empty list rather than null, and the two stay distinct in a
 * parcel: writeStringList writes -1 for null, and createStringArrayList turns that back into null.
 * stockType defaults to StockType.ALL. onlyWithPhotos is the one non-null Boolean, so it is
 * written as a single 0/1 int with no presence flag between oneOwner and page. daysSinceListedMax
 * and dealerId are val, so changing them needs copy().
 */
data class SearchFilterParcel(
    var area: AreaParcel? = null,
    var bodyStyleSlugs: List<String>? = emptyList(),
    var cabTypeSlugs: List<String>? = emptyList(),
    var cleanTitle: Boolean? = null,
    var convenienceSlugs: List<String>? = emptyList(),
    var cylinderCounts: List<Int?>? = emptyList(),
    val daysSinceListedMax: Int? = null,
    var dealRatings: List<String>? = emptyList(),
    val dealerId: String? = null,
    var doorCounts: List<Int?>? = emptyList(),
    var drivetrainSlugs: List<String>? = emptyList(),
    var electricTotalRangeMilesMin: Int? = null,
    var entertainmentSlugs: List<String>? = emptyList(),
    var exteriorColorSlugs: List<String>? = emptyList(),
    var exteriorFeatureSlugs: List<String>? = emptyList(),
    var featureSlugs: List<String>? = emptyList(),
    var fuelSlugs: List<String>? = emptyList(),
    var homeDelivery: Boolean? = null,
    var hoursToCharge240vMax: Int? = null,
    var interiorColorSlugs: List<String>? = emptyList(),
    var keyword: String? = null,
    var listPriceMax: Int? = null,
    var listPriceMin: Int? = null,
    var mileageMax: Int? = null,
    var minPrices: List<String>? = emptyList(),
    var noAccidents: Boolean? = null,
    var oneOwner: Boolean? = null,
    var onlyWithPhotos: Boolean = false,
    var page: Int? = null,
    var pageSize: Int? = null,
    var personalUse: Boolean? = null,
    var safetySlugs: List<String>? = emptyList(),
    var seatingSlugs: List<String>? = emptyList(),
    var sellerTypes: List<SellerType?>? = emptyList(),
    var stockType: StockType? = StockType.ALL,
    var taxonomies: List<TaxonomyParcel?>? = emptyList(),
    var transmissionSlugs: List<String>? = emptyList(),
    var virtualAppointments: Boolean? = null,
    var yearMin: Int? = null,
    var yearMax: Int? = null,
    var zipCode: String? = null
) : Parcelable {

    // Returns 0, declaring that the flattened form holds no special objects such as file
    // descriptors.
    override fun describeContents(): Int = 0

    // The order of the writes below is the wire format. Inserting, removing or reordering a field
    // here without the same change in createFromParcel shifts every later read onto the wrong
    // ints.
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // area: AreaParcel?
        if (area == null)
        {
            // A 0 presence flag is all that is written for a null area, so the reader checks this
            // int before it calls AreaParcel.CREATOR.
            dest.writeInt(0)
        }
        else
        {
            // A 1 tells the reader that a nested AreaParcel payload follows.
            dest.writeInt(1)
            // area is a mutable property, so Kotlin cannot smart-cast it after the null check and
            // !! is needed. AreaParcel writes its own layout, which
            // AreaParcel.CREATOR.createFromParcel must consume exactly.
            area!!.writeToParcel(dest, flags)
        }

        // bodyStyleSlugs: List<String>?
        dest.writeStringList(bodyStyleSlugs)

        // cabTypeSlugs: List<String>?
        dest.writeStringList(cabTypeSlugs)

        // cleanTitle: Boolean?
        if (cleanTitle == null)
        {
            // Nullable booleans take one int when null and two otherwise. For example, null gives
            // [0], false gives [1, 0] and true gives [1, 1].
            dest.writeInt(0)
        }
        else
        {
            // A second int carrying the value follows this presence flag.
            dest.writeInt(1)
            // The reader treats any nonzero value as true, so only 1 and 0 are produced here.
            dest.writeInt(if (cleanTitle == true) 1 else 0)
        }

        // convenienceSlugs: List<String>?
        dest.writeStringList(convenienceSlugs)

        // cylinderCounts: List<Int?>?
        if (cylinderCounts == null)
        {
            // A null list is written as the single int 0, and the reader then rebuilds null rather
            // than an empty list.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            // The size follows the presence flag so the reader knows how many elements to read.
            // For example, [4, null, 6] becomes 1, 3, 1, 4, 0, 1, 6.
            dest.writeInt(cylinderCounts!!.size)

            for (cylinderCount in cylinderCounts!!)
            {
                // Each element has its own presence flag, because the list may hold null entries.
                if (cylinderCount == null)
                {
                    dest.writeInt(0)
                }
                else
                {
                    dest.writeInt(1)
                    // Smart cast applies here because the loop variable is a local val.
                    dest.writeInt(cylinderCount)
                }
            }
        }

        // daysSinceListedMax: Int?
        if (daysSinceListedMax == null)
        {
            // Nullable ints use the same layout as nullable booleans, except that the second int
            // is the number itself. For example, 30 gives [1, 30].
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(daysSinceListedMax!!)
        }

        // dealRatings: List<String>?
        dest.writeStringList(dealRatings)

        // dealerId: String?
        dest.writeString(dealerId)

        // doorCounts: List<Int?>?
        if (doorCounts == null)
        {
            // Same layout as cylinderCounts: a presence flag, then a size, then a flag and a value
            // per element.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            // The size is read back in createFromParcel to pre-size the ArrayList.
            dest.writeInt(doorCounts!!.size)

            for (doorCount in doorCounts!!)
            {
                if (doorCount == null)
                {
                    dest.writeInt(0)
                }
                else
                {
                    dest.writeInt(1)
                    dest.writeInt(doorCount)
                }
            }
        }

        // drivetrainSlugs: List<String>?
        dest.writeStringList(drivetrainSlugs)

        // electricTotalRangeMilesMin: Int?
        if (electricTotalRangeMilesMin == null)
        {
            // A presence flag and value for the optional minimum electric range.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(electricTotalRangeMilesMin!!)
        }

        // entertainmentSlugs: List<String>?
        dest.writeStringList(entertainmentSlugs)

        // exteriorColorSlugs: List<String>?
        dest.writeStringList(exteriorColorSlugs)

        // exteriorFeatureSlugs: List<String>?
        dest.writeStringList(exteriorFeatureSlugs)

        // featureSlugs: List<String>?
        dest.writeStringList(featureSlugs)

        // fuelSlugs: List<String>?
        dest.writeStringList(fuelSlugs)

        // homeDelivery: Boolean?
        if (homeDelivery == null)
        {
            // Same two-int encoding as cleanTitle.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(if (homeDelivery == true) 1 else 0)
        }

        // hoursToCharge240vMax: Int?
        if (hoursToCharge240vMax == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(hoursToCharge240vMax!!)
        }

        // interiorColorSlugs: List<String>?
        dest.writeStringList(interiorColorSlugs)

        // keyword: String?
        dest.writeString(keyword)

        // listPriceMax: Int?
        if (listPriceMax == null)
        {
            // listPriceMax is written before listPriceMin, and the reader keeps that same order.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(listPriceMax!!)
        }

        // listPriceMin: Int?
        if (listPriceMin == null)
        {
            // Second price bound, read immediately after listPriceMax.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(listPriceMin!!)
        }

        // mileageMax: Int?
        if (mileageMax == null)
        {
            // The reader expects the mileageMax flag directly after the listPriceMin value.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(mileageMax!!)
        }

        // minPrices: List<String>?
        dest.writeStringList(minPrices)

        // noAccidents: Boolean?
        if (noAccidents == null)
        {
            // Same two-int encoding as cleanTitle. The reader decodes it with != 0, which gives
            // the same result.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(if (noAccidents == true) 1 else 0)
        }

        // oneOwner: Boolean?
        if (oneOwner == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(if (oneOwner == true) 1 else 0)
        }

        // onlyWithPhotos: Boolean // non Nullable
        dest.writeInt(if (onlyWithPhotos) 1 else 0)

        // page: Int?
        if (page == null)
        {
            // The onlyWithPhotos int written just before this block is read without a presence
            // check. Adding one here would misalign the reader.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(page!!)
        }

        // pageSize: Int?
        if (pageSize == null)
        {
            // pageSize presence flag and value follow page.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(pageSize!!)
        }

        // personalUse: Boolean?
        if (personalUse == null)
        {
            // personalUse uses the same flag-then-value layout as the other nullable booleans.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(if (personalUse == true) 1 else 0)
        }

        // safetySlugs: List<String>?
        dest.writeStringList(safetySlugs)

        // seatingSlugs: List<String>?
        dest.writeStringList(seatingSlugs)

        // sellerTypes: List<SellerType?>?
        if (sellerTypes == null)
        {
            // Same list framing as cylinderCounts, but each present element is a string rather
            // than an int.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            // The element count lets the reader loop the same number of times.
            dest.writeInt(sellerTypes!!.size)

            for (sellerType in sellerTypes!!)
            {
                if (sellerType == null)
                {
                    dest.writeInt(0)
                }
                else
                {
                    dest.writeInt(1)
                    // The enum is written by its constant name. The reader maps it back with
                    // SellerType.valueOf, which throws IllegalArgumentException if no constant has
                    // that name.
                    dest.writeString(sellerType.name)
                }
            }
        }

        // stockType: StockType?
        if (stockType == null)
        {
            // A null stockType writes only 0. This differs from the StockType.ALL default, which
            // is written as 1 followed by the name.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            // The name is written so that StockType.valueOf can restore the constant.
            dest.writeString(stockType!!.name)
        }

        // taxonomies: List<TaxonomyParcel?>?
        if (taxonomies == null)
        {
            // Same list framing as the other nullable-element lists, but each present element is a
            // nested parcel.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            // The count is read back to size the taxonomies ArrayList.
            dest.writeInt(taxonomies!!.size)

            for (taxonomy in taxonomies!!)
            {
                if (taxonomy == null)
                {
                    dest.writeInt(0)
                }
                else
                {
                    dest.writeInt(1)
                    // Each present TaxonomyParcel writes its own fields inline.
                    // TaxonomyParcel.CREATOR must consume exactly those fields before the next
                    // element flag is read.
                    taxonomy.writeToParcel(dest, flags)
                }
            }
        }

        // transmissionSlugs: List<String>?
        dest.writeStringList(transmissionSlugs)

        // virtualAppointments: Boolean?
        if (virtualAppointments == null)
        {
            // The virtualAppointments presence flag comes right after the transmissionSlugs string
            // list.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(if (virtualAppointments == true) 1 else 0)
        }

        // yearMin: Int?
        if (yearMin == null)
        {
            // yearMin is written before yearMax, matching the reader.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(yearMin!!)
        }

        // yearMax: Int?
        if (yearMax == null)
        {
            // The yearMax value is the last int in the stream; zipCode follows as a string.
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(yearMax!!)
        }

        // zipCode: String?
        dest.writeString(zipCode)
    }

    // Rebuilds a SearchFilterParcel from the layout produced by writeToParcel. An instance is
    // exposed through the companion CREATOR field.
    class SearchFilterParcelCreator : Parcelable.Creator<SearchFilterParcel>
    {
        /**
         * Reads every field in the same order writeToParcel wrote them, then passes them to the
         * constructor by position. The argument order must therefore match the constructor's
         * parameter order. A short or misaligned parcel yields wrong values or exceptions rather
         * than a partial object.
         */
        override fun createFromParcel(source: Parcel): SearchFilterParcel
        {
            // area: AreaParcel?
            val area: AreaParcel? =
                if (source.readInt() == 0) null
                else AreaParcel.CREATOR.createFromParcel(source)

            // bodyStyleSlugs: List<String>?
            val bodyStyleSlugs = source.createStringArrayList()

            // cabTypeSlugs: List<String>?
            val cabTypeSlugs = source.createStringArrayList()

            // cleanTitle: Boolean?
            val cleanTitle: Boolean? =
                if (source.readInt() == 0) null
                else if (source.readInt() == 0) false
                else true

            // convenienceSlugs: List<String>?
            val convenienceSlugs = source.createStringArrayList()

            // cylinderCounts: List<Int?>?
            val cylinderCounts: ArrayList<Int?>?
            if (source.readInt() == 0)
            {
                // A 0 flag restores null, not an empty list, keeping the two distinct after a
                // round trip.
                cylinderCounts = null
            }
            else
            {
                // The size written by writeToParcel sets how many element flags and values follow.
                val count = source.readInt()
                // Pre-sizes the list to the element count; zero gives an empty list.
                cylinderCounts = ArrayList(count)
                for (i in 0 until count)
                {
                    // An element flag of 0 means a null entry, and no value int follows it.
                    if (source.readInt() == 0)
                    {
                        cylinderCounts.add(null)
                    }
                    else
                    {
                        // A nonzero flag means the next int is the element value.
                        cylinderCounts.add(source.readInt())
                    }
                }
            }

            // daysSinceListedMax: Int?
            val daysSinceListedMax: Int? =
                if (source.readInt() == 0) null
                else source.readInt()

            // dealRatings: List<String>?
            val dealRatings = source.createStringArrayList()

            // dealerId: String?
            val dealerId = source.readString()

            // doorCounts: List<Int?>?
            val doorsCounts: ArrayList<Int?>?
            if (source.readInt() == 0)
            {
                // Stored as doorsCounts but passed in the doorCounts position of the constructor
                // call.
                doorsCounts = null
            }
            else
            {
                // The size for doorCounts, read exactly as for cylinderCounts.
                val count = source.readInt()
                doorsCounts = ArrayList(count)
                for (i in 0 until count)
                {
                    // The element flag decides whether a value int follows.
                    if (source.readInt() == 0)
                    {
                        doorsCounts.add(null)
                    }
                    else
                    {
                        doorsCounts.add(source.readInt())
                    }
                }
            }

            // drivetrainSlugs: List<String>?
            val drivetrainSlugs = source.createStringArrayList()

            // electricTotalRangeMilesMin: Int?
            val electricTotalRangeMilesMin: Int? =
                if (source.readInt() == 0) null
                else source.readInt()

            // entertainmentSlugs: List<String>?
            val entertainmentSlugs = source.createStringArrayList()

            // exteriorColorSlugs: List<String>?
            val exteriorColorSlugs = source.createStringArrayList()

            // exteriorFeatureSlugs: List<String>?
            val exteriorFeatureSlugs = source.createStringArrayList()

            // featureSlugs: List<String>?
            val featureSlugs = source.createStringArrayList()

            // fuelSlugs: List<String>?
            val fuelSlugs = source.createStringArrayList()

            // homeDelivery: Boolean?
            val homeDelivery: Boolean? =
                if (source.readInt() == 0) null
                else if (source.readInt() == 0) false
                else true

            // hoursToCharge240vMax: Int?
            val hoursToCharge240vMax: Int? =
                if (source.readInt() == 0) null
                else source.readInt()

            // interiorColorSlugs: List<String>?
            val interiorColorSlugs = source.createStringArrayList()

            // keyword: String?
            val keyword = source.readString()

            // listPriceMax: Int?
            val listPriceMax: Int? =
                if (source.readInt() == 0) null
                else source.readInt()

            // listPriceMin: Int?
            val listPriceMin: Int? =
                if (source.readInt() == 0) null
                else source.readInt()

            // mileageMax: Int?
            val mileageMax: Int? =
                if (source.readInt() == 0) null
                else source.readInt()

            // minPrices: List<String>?
            val minPrices = source.createStringArrayList()

            // noAccidents: Boolean?
            val noAccidents: Boolean? =
                if (source.readInt() == 0) null
                else source.readInt() != 0

            // oneOwner: Boolean?
            val oneOwner: Boolean? =
                if (source.readInt() == 0) null
                else source.readInt() != 0

            // onlyWithPhotos: Boolean
            val onlyWithPhotos: Boolean = source.readInt() != 0

            // page: Int?
            val page: Int? =
                if (source.readInt() == 0) null
                else source.readInt()

            // pageSize: Int?
            val pageSize: Int? =
                if (source.readInt() == 0) null
                else source.readInt()

            // personalUse: Boolean?
            val personalUse: Boolean? =
                if (source.readInt() == 0) null
                else source.readInt() != 0

            // safetySlugs: List<String>?
            val safetySlugs = source.createStringArrayList()

            // seatingSlugs: List<String>?
            val seatingSlugs = source.createStringArrayList()

            // sellerTypes: List<SellerType?>?
            val sellerTypes: ArrayList<SellerType?>?
            if (source.readInt() == 0)
            {
                // A 0 flag means sellerTypes was null when written.
                sellerTypes = null
            }
            else
            {
                // The number of element entries that follow, each a flag plus an optional name.
                val count = source.readInt()
                sellerTypes = ArrayList(count)
                for (i in 0 until count)
                {
                    // After a 1 flag, writeToParcel always wrote a non-null name, which is why !!
                    // is used. valueOf throws for a name that matches no SellerType constant.
                    val sellerType =
                        if (source.readInt() == 0) null
                        else SellerType.valueOf(source.readString()!!)
                    // Null entries are kept, so the list length equals the written count.
                    sellerTypes.add(sellerType)
                }
            }

            // stockType: StockType?
            val stockType: StockType? =
                if (source.readInt() == 0) null
                else StockType.valueOf(source.readString()!!)

            // taxonomies: List<TaxonomyParcel?>?
            val taxonomies: ArrayList<TaxonomyParcel?>?
            if (source.readInt() == 0)
            {
                // A null taxonomies list written as the single int 0.
                taxonomies = null
            }
            else
            {
                // The count of taxonomy entries that follow.
                val count = source.readInt()
                taxonomies = ArrayList(count)
                for (i in 0 until count)
                {
                    // A 1 flag means a TaxonomyParcel payload follows, which
                    // TaxonomyParcel.CREATOR reads in place.
                    val taxonomy =
                        if (source.readInt() == 0) null
                        else TaxonomyParcel.CREATOR.createFromParcel(source)
                    // Null entries are preserved at their original positions.
                    taxonomies.add(taxonomy)
                }
            }

            // transmissionSlugs: List<String>?
            val transmissionSlugs = source.createStringArrayList()

            // virtualAppointments: Boolean?
            val virtualAppointments: Boolean? =
                if (source.readInt() == 0) null
                else source.readInt() != 0

            // yearMin: Int?
            val yearMin: Int? =
                if (source.readInt() == 0) null
                else source.readInt()

            // yearMax: Int?
            val yearMax: Int? =
                if (source.readInt() == 0) null
                else source.readInt()

            // zipCode: String?
            val zipCode = source.readString()

            // Return Result
            return SearchFilterParcel(
                area,
                bodyStyleSlugs,
                cabTypeSlugs,
                cleanTitle,
                convenienceSlugs,
                cylinderCounts,
                daysSinceListedMax,
                dealRatings,
                dealerId,
                doorsCounts,
                drivetrainSlugs,
                electricTotalRangeMilesMin,
                entertainmentSlugs,
                exteriorColorSlugs,
                exteriorFeatureSlugs,
                featureSlugs,
                fuelSlugs,
                homeDelivery,
                hoursToCharge240vMax,
                interiorColorSlugs,
                keyword,
                listPriceMax,
                listPriceMin,
                mileageMax,
                minPrices,
                noAccidents,
                oneOwner,
                onlyWithPhotos,
                page,
                pageSize,
                personalUse,
                safetySlugs,
                seatingSlugs,
                sellerTypes,
                stockType,
                taxonomies,
                transmissionSlugs,
                virtualAppointments,
                yearMin,
                yearMax,
                zipCode
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill when
         * reading typed arrays.
         */
        override fun newArray(size: Int): Array<SearchFilterParcel?> = arrayOfNulls(size)
    }

    // Holds the creator the Android Parcelable mechanism needs to rebuild instances.
    companion object
    {
        // @JvmField exposes CREATOR as a public static field rather than through a getter, which
        // is how the Android Parcelable mechanism finds it on the class.
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilterParcel> = SearchFilterParcelCreator()
    }
}
