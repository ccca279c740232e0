package app.graphql.adapter

import app.graphql.operations.ListingSearchResultsQuery
import app.graphql.types.CoordinatesInputAdapter
import app.graphql.types.SearchFilterInputAdapter

object SearchFilterAdapter3
{
    fun writeFilter(writer: O1.d_2, value: ListingSearchResultsQuery, customScalarAdapters: K1.A_2, writeOptionalValues: Boolean)
    {
        // filter is always written, whatever writeOptionalValues is.
        writer.q0("filter")
        K1.b_2.d(SearchFilterInputAdapter, false).a(writer, customScalarAdapters, value.filter)

        // coordinates is written only when it is a K1.Y_2.c_2. Unlike the fields below, it gets no
        // fallback when writeOptionalValues is true.
        if (value.coordinates is K1.Y_2.c_2)
        {
            writer.q0("coordinates")
            K1.b_2.e(K1.b_2.b(K1.b_2.d(CoordinatesInputAdapter, false)))
                .d(writer, customScalarAdapters, value.coordinates)
        }

        // Absent optional values are written with their defaults when requested
        if (value.detailedListingProperties is K1.Y_2.c_2)
        {
            writer.q0("detailedListingProperties")
            K1.b_2.e(K1.b_2.f).d(writer, customScalarAdapters, value.detailedListingProperties)
        }
        else if (writeOptionalValues)
        {
            // When the value is not a K1.Y_2.c_2, the three Boolean flags fall back to false.
            writer.q0("detailedListingProperties")
            K1.b_2.m.a(writer, customScalarAdapters, false)
        }

        if (value.newFilterScreenEnabled is K1.Y_2.c_2)
        {
            writer.q0("newFilterScreenEnabled")
            K1.b_2.e(K1.b_2.f).d(writer, customScalarAdapters, value.newFilterScreenEnabled)
        }
        else if (writeOptionalValues)
        {
            writer.q0("newFilterScreenEnabled")
            K1.b_2.m.a(writer, customScalarAdapters, false)
        }

        if (value.offerExperimentVariant is K1.Y_2.c_2)
        {
            writer.q0("offerExperimentVariant")
            K1.b_2.e(K1.b_2.i).d(writer, customScalarAdapters, value.offerExperimentVariant)
        }
        else if (writeOptionalValues)
        {
            // The two string fields fall back to null rather than false. With writeOptionalValues
            // true, every key except coordinates is always present.
            writer.q0("offerExperimentVariant")
            K1.b_2.m.a(writer, customScalarAdapters, null)
        }

        if (value.tripId is K1.Y_2.c_2)
        {
            writer.q0("tripId")
            K1.b_2.e(K1.b_2.i).d(writer, customScalarAdapters, value.tripId)
        }
        else if (writeOptionalValues)
        {
            writer.q0("tripId")
            K1.b_2.m.a(writer, customScalarAdapters, null)
        }

        if (value.includeISAEntries is K1.Y_2.c_2)
        {
            writer.q0("includeISAEntries")
            K1.b_2.e(K1.b_2.f).d(writer, customScalarAdapters, value.includeISAEntries)
        }
        else if (writeOptionalValues)
        {
            writer.q0("includeISAEntries")
            K1.b_2.m.a(writer, customScalarAdapters, false)
        }
    }
}
