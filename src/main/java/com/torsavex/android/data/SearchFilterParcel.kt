/*
 * Holds a set of vehicle search filter values and carries them between Android components through
 * a Parcel. writeToParcel writes every field in declaration order, and Creator.createFromParcel
 * reads them back in that same order. A Parcel stores no field names, so each read must consume
 * exactly what the matching write produced. Nullable numbers, Booleans, enums and nested objects
 * are written as an int flag (1 present, 0 null) followed by the value, while strings and string
 * lists use the Parcel's own null encoding. Adding, removing or reordering a field means changing
 * both methods together.
 */
package com.torsavex.android.data

import android.os.Parcel
import android.os.Parcelable
import com.torsavex.android.apollo.type.SellerType
import com.torsavex.android.apollo.type.StockType

/**
 * Most properties are var, so callers can change them in place. daysSinceListedMax, dealerId and
 * dealerStarsMin are val and change only through copy. The defaults (empty lists, StockType.ALL)
 * apply only when the constructor is called directly. createFromParcel passes every argument
 * explicitly, so a field that was null when written stays null after the round trip.
 * onlyWithPhotos is the only non-null Boolean and is written without a presence flag.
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
    val dealerStarsMin: Int? = null,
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchFilterParcel> = Creator()
    }

    // Rebuilds instances from a Parcel positioned at the start of data written by writeToParcel.
    // It keeps no state between calls.
    class Creator : Parcelable.Creator<SearchFilterParcel> {
        /**
         * Reads the fields one by one into locals, then passes them all to the constructor. If any
         * read is out of step with the writer, every later field is read from the wrong position.
         */
        override fun createFromParcel(parcel: Parcel): SearchFilterParcel {
            // Nullable values are preceded by a presence flag (0 = null)
            val area_val: AreaParcel?
            area_val = if (parcel.readInt() == 0) {
                null
            } else {
                // AreaParcel reads its own fields starting at the current position. It must
                // consume exactly what area.writeToParcel wrote, or all later reads shift.
                AreaParcel.CREATOR.createFromParcel(parcel)
            }

            // createStringArrayList returns null when writeStringList was given null, and
            // otherwise returns a new ArrayList. That is why these fields need no separate flag.
            val bodyStyleSlugs_val: List<String>?
            bodyStyleSlugs_val = parcel.createStringArrayList()

            val cabTypeSlugs_val: List<String>?
            cabTypeSlugs_val = parcel.createStringArrayList()

            val cleanTitle_val: Boolean?
            cleanTitle_val = if (parcel.readInt() == 0) {
                null
            } else {
                // The second int holds the value. The writer stores true as 1 and false as 0, and
                // any nonzero value reads as true.
                parcel.readInt() != 0
            }

            val convenienceSlugs_val: List<String>?
            convenienceSlugs_val = parcel.createStringArrayList()

            val cylinderCounts_val: List<Int?>?
            cylinderCounts_val = if (parcel.readInt() == 0) {
                null
            } else {
                val size: Int = parcel.readInt()
                // The size written by the writer is used as the initial capacity, so the list does
                // not grow while it is filled.
                val retval: MutableList<Int?> = ArrayList(size)
                for (i in 0 until size) {
                    val element: Int? = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                    retval.add(element)
                }
                retval
            }

            val daysSinceListedMax_val: Int?
            daysSinceListedMax_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val dealRatings_val: List<String>?
            dealRatings_val = parcel.createStringArrayList()

            // readString returns null when null was written, so the String fields need no extra
            // flag.
            val dealerId_val: String?
            dealerId_val = parcel.readString()

            val dealerStarsMin_val: Int?
            dealerStarsMin_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val doorCounts_val: List<Int?>?
            doorCounts_val = if (parcel.readInt() == 0) {
                null
            } else {
                val size: Int = parcel.readInt()
                val retval: MutableList<Int?> = ArrayList(size)
                for (i in 0 until size) {
                    val element: Int? = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                    retval.add(element)
                }
                retval
            }

            val drivetrainSlugs_val: List<String>?
            drivetrainSlugs_val = parcel.createStringArrayList()

            val electricTotalRangeMilesMin_val: Int?
            electricTotalRangeMilesMin_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val entertainmentSlugs_val: List<String>?
            entertainmentSlugs_val = parcel.createStringArrayList()

            val exteriorColorSlugs_val: List<String>?
            exteriorColorSlugs_val = parcel.createStringArrayList()

            val exteriorFeatureSlugs_val: List<String>?
            exteriorFeatureSlugs_val = parcel.createStringArrayList()

            val featureSlugs_val: List<String>?
            featureSlugs_val = parcel.createStringArrayList()

            val fuelSlugs_val: List<String>?
            fuelSlugs_val = parcel.createStringArrayList()

            val homeDelivery_val: Boolean?
            homeDelivery_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val hoursToCharge240vMax_val: Int?
            hoursToCharge240vMax_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val interiorColorSlugs_val: List<String>?
            interiorColorSlugs_val = parcel.createStringArrayList()

            val keyword_val: String?
            keyword_val = parcel.readString()

            val listPriceMax_val: Int?
            listPriceMax_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val listPriceMin_val: Int?
            listPriceMin_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val mileageMax_val: Int?
            mileageMax_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val minPrices_val: List<String>?
            minPrices_val = parcel.createStringArrayList()

            val noAccidents_val: Boolean?
            noAccidents_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val oneOwner_val: Boolean?
            oneOwner_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val onlyWithPhotos_val: Boolean
            // Exactly one int with no presence flag, which matches the single writeInt for
            // onlyWithPhotos in writeToParcel.
            onlyWithPhotos_val = parcel.readInt() != 0

            val page_val: Int?
            page_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val pageSize_val: Int?
            pageSize_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val personalUse_val: Boolean?
            personalUse_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val safetySlugs_val: List<String>?
            safetySlugs_val = parcel.createStringArrayList()

            val seatingSlugs_val: List<String>?
            seatingSlugs_val = parcel.createStringArrayList()

            val sellerTypes_val: List<SellerType?>?
            sellerTypes_val = if (parcel.readInt() == 0) {
                null
            } else {
                val size: Int = parcel.readInt()
                val retval: MutableList<SellerType?> = ArrayList(size)
                for (i in 0 until size) {
                    val element: SellerType? = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The enum is stored by name. valueOf throws IllegalArgumentException if
                        // the name is not a SellerType constant in the reading process. The !!
                        // throws if the string read back is null.
                        SellerType.valueOf(parcel.readString()!!)
                    }
                    retval.add(element)
                }
                retval
            }

            val stockType_val: StockType?
            stockType_val = if (parcel.readInt() == 0) {
                    null
                } else {
                    // A written null flag yields null here, not the StockType.ALL default. The
                    // name lookup fails the same way as for sellerTypes if the constant is
                    // unknown.
                    StockType.valueOf(parcel.readString()!!)
                }

            val taxonomies_val: List<TaxonomyParcel?>?
            taxonomies_val = if (parcel.readInt() == 0) {
                null
            } else {
                val size: Int = parcel.readInt()
                val retval: MutableList<TaxonomyParcel?> = ArrayList(size)
                for (i in 0 until size) {
                    val element: TaxonomyParcel? = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Each non-null element is read by TaxonomyParcel's own creator. No length
                        // prefix exists, so it must read exactly the bytes its writeToParcel
                        // produced.
                        TaxonomyParcel.CREATOR.createFromParcel(parcel)
                    }
                    retval.add(element)
                }
                retval
            }

            val transmissionSlugs_val: List<String>?
            transmissionSlugs_val = parcel.createStringArrayList()

            val virtualAppointments_val: Boolean?
            virtualAppointments_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            }

            val yearMin_val: Int?
            yearMin_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val yearMax_val: Int?
            yearMax_val = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            val zipCode_val: String?
            zipCode_val = parcel.readString()

            // The arguments are positional and must follow the constructor's parameter order. The
            // types catch only some swaps: two Int? or two List<String>? fields in the wrong order
            // would still compile.
            return SearchFilterParcel(area_val, bodyStyleSlugs_val, cabTypeSlugs_val,
                  cleanTitle_val, convenienceSlugs_val, cylinderCounts_val, daysSinceListedMax_val,
                  dealRatings_val, dealerId_val, dealerStarsMin_val, doorCounts_val,
                  drivetrainSlugs_val, electricTotalRangeMilesMin_val, entertainmentSlugs_val,
                  exteriorColorSlugs_val, exteriorFeatureSlugs_val, featureSlugs_val, fuelSlugs_val,
                  homeDelivery_val, hoursToCharge240vMax_val, interiorColorSlugs_val, keyword_val,
                  listPriceMax_val, listPriceMin_val, mileageMax_val, minPrices_val, noAccidents_val,
                  oneOwner_val, onlyWithPhotos_val, page_val, pageSize_val, personalUse_val,
                  safetySlugs_val, seatingSlugs_val, sellerTypes_val, stockType_val, taxonomies_val,
                  transmissionSlugs_val, virtualAppointments_val, yearMin_val, yearMax_val,
                  zipCode_val)
        }

        /**
         * Used when arrays of this type are unparcelled. The slots start as null and are filled by
         * the caller.
         */
        override fun newArray(size: Int): Array<SearchFilterParcel?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because none of the fields is a file descriptor or another special object needing
    // the CONTENTS_FILE_DESCRIPTOR bit.
    override fun describeContents(): Int {
        return 0
    }

    // The flags are passed on to the nested writeToParcel calls, so nested objects see the same
    // write context.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag int lets the reader tell an absent area from one whose own fields begin here.
        if (area == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Mutable properties cannot be smart-cast after a null check, so !! is needed even
            // though area was just tested.
            area!!.writeToParcel(out, flags)
        }

        // writeStringList writes -1 for null, and otherwise the size followed by each string.
        // createStringArrayList decodes exactly this.
        out.writeStringList(bodyStyleSlugs)

        out.writeStringList(cabTypeSlugs)

        if (cleanTitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Booleans go out as 1 or 0 after the presence flag. For example, cleanTitle = false
            // writes 1, 0, while null writes only 0.
            out.writeInt(if (cleanTitle!! == true) 1 else 0)
        }

        out.writeStringList(convenienceSlugs)

        if (cylinderCounts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many flag and value pairs
            // to consume.
            out.writeInt(cylinderCounts!!.size)
            cylinderCounts!!.forEach { element ->
                if (element == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // element is a lambda parameter, so it smart-casts to Int here without !!.
                    out.writeInt(element)
                }
            }
        }

        if (daysSinceListedMax == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(daysSinceListedMax!!)
        }

        out.writeStringList(dealRatings)

        // A null dealerId is encoded by writeString itself, so it needs no flag int.
        out.writeString(dealerId)

        if (dealerStarsMin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dealerStarsMin!!)
        }

        if (doorCounts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(doorCounts!!.size)
            doorCounts!!.forEach { element ->
                if (element == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(element)
                }
            }
        }

        out.writeStringList(drivetrainSlugs)

        if (electricTotalRangeMilesMin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(electricTotalRangeMilesMin!!)
        }

        out.writeStringList(entertainmentSlugs)

        out.writeStringList(exteriorColorSlugs)

        out.writeStringList(exteriorFeatureSlugs)

        out.writeStringList(featureSlugs)

        out.writeStringList(fuelSlugs)

        if (homeDelivery == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (homeDelivery!! == true) 1 else 0)
        }

        if (hoursToCharge240vMax == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hoursToCharge240vMax!!)
        }

        out.writeStringList(interiorColorSlugs)

        out.writeString(keyword)

        if (listPriceMax == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listPriceMax!!)
        }

        if (listPriceMin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listPriceMin!!)
        }

        if (mileageMax == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(mileageMax!!)
        }

        out.writeStringList(minPrices)

        if (noAccidents == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (noAccidents!! == true) 1 else 0)
        }

        if (oneOwner == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (oneOwner!!) 1 else 0)
        }

        // No flag is written because onlyWithPhotos cannot be null.
        out.writeInt(if (onlyWithPhotos == true) 1 else 0)

        if (page == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(page!!)
        }

        if (pageSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageSize!!)
        }

        if (personalUse == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (personalUse!! == true) 1 else 0)
        }

        out.writeStringList(safetySlugs)

        out.writeStringList(seatingSlugs)

        if (sellerTypes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The same layout as cylinderCounts: a flag, then the size, then a flag and value for
            // each element.
            out.writeInt(sellerTypes!!.size)
            sellerTypes!!.forEach { element ->
                if (element == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // Writing the name rather than the ordinal means reordering SellerType
                    // constants keeps old parcels readable, but renaming a constant makes valueOf
                    // fail on read.
                    out.writeString(element.name)
                }
            }
        }

        if (stockType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The name is read back through StockType.valueOf, so the same renaming rule applies.
            out.writeString(stockType!!.name)
        }

        if (taxonomies == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(taxonomies!!.size)
            taxonomies!!.forEach { element ->
                if (element == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    // The nested write goes inline with no length prefix. The reader relies on
                    // TaxonomyParcel.CREATOR reading back exactly these bytes.
                    element.writeToParcel(out, flags)
                }
            }
        }

        out.writeStringList(transmissionSlugs)

        if (virtualAppointments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (virtualAppointments!! == true) 1 else 0)
        }

        if (yearMin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(yearMin!!)
        }

        if (yearMax == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(yearMax!!)
        }

        // zipCode is written last, and createFromParcel reads it last with readString. Any new
        // field has to be added at the same position in both methods.
        out.writeString(zipCode)
    }
}
