/*
 * Serializes the variables of a ListingSearchResultsQuery into a JSON writer as a sequence of
 * named entries. filter is always written, and coordinates only when it holds a value. The five
 * remaining optional variables are written either when set or, if writeOptionalValues is true,
 * with a default. Nothing here opens or closes an object, so writeFilter must be called after the
 * caller has begun the variables object and before it ends it.
 */
package app.graphql.adapter

import app.graphql.operations.ListingSearchResultsQuery
import app.graphql.types.CoordinatesInputAdapter
import app.graphql.types.SearchFilterInputAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object ListingSearchResultsVariablesAdapter
{
    // Entries come out in a fixed order: filter, coordinates, detailedListingProperties,
    // newFilterScreenEnabled, offerExperimentVariant, tripId, includeISAEntries. With every
    // optional absent and writeOptionalValues false, only filter is written. With
    // writeOptionalValues true, the same input adds detailedListingProperties false,
    // newFilterScreenEnabled false, offerExperimentVariant null, tripId null and includeISAEntries
    // false.
    fun writeFilter(writer: JsonWriter, value: ListingSearchResultsQuery, customScalarAdapters: CustomScalarAdapters, writeOptionalValues: Boolean)
    {
        writer.name("filter")
        // filter is not an Optional here. obj() wraps SearchFilterInputAdapter so that its fields
        // land inside their own nested object.
        SearchFilterInputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)

        // coordinates is written only when it is a Optional.Present. Unlike the fields below, it gets no
        // fallback when writeOptionalValues is true.
        if (value.coordinates is Optional.Present)
        {
            writer.name("coordinates")
            // present() unwraps the Optional.Present before writing, and nullable() lets a
            // present-but-null coordinates value be written as JSON null.
            CoordinatesInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.coordinates)
        }

        // Absent optional values are written with their defaults when requested
        if (value.detailedListingProperties is Optional.Present)
        {
            writer.name("detailedListingProperties")
            // present() writes the Boolean held inside the Optional.Present.
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.detailedListingProperties)
        }
        else if (writeOptionalValues)
        {
            // When the value is not a Optional.Present, the three Boolean flags fall back to false.
            writer.name("detailedListingProperties")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
        }

        if (value.newFilterScreenEnabled is Optional.Present)
        {
            writer.name("newFilterScreenEnabled")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.newFilterScreenEnabled)
        }
        else if (writeOptionalValues)
        {
            writer.name("newFilterScreenEnabled")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
        }

        if (value.offerExperimentVariant is Optional.Present)
        {
            writer.name("offerExperimentVariant")
            // offerExperimentVariant and tripId are nullable strings, so a Present holding null is
            // written as JSON null, the same output as the fallback below.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.offerExperimentVariant)
        }
        else if (writeOptionalValues)
        {
            writer.name("offerExperimentVariant")
            // The two string variables fall back to null rather than false.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
        }

        if (value.tripId is Optional.Present)
        {
            writer.name("tripId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tripId)
        }
        else if (writeOptionalValues)
        {
            writer.name("tripId")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
        }

        if (value.includeISAEntries is Optional.Present)
        {
            writer.name("includeISAEntries")
            BooleanAdapter.present().toJson(writer, customScalarAdapters, value.includeISAEntries)
        }
        else if (writeOptionalValues)
        {
            writer.name("includeISAEntries")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, false)
        }
    }
}
