/*
 * Converts ListingProperties.VehicleHistoryReportDisplay, with its five optional flags and three
 * optional strings, between JSON and Kotlin. fromJson starts every local at null, fills each one
 * whose key the reader matches in RESPONSE_NAMES, and stops once selectName returns no listed
 * index, so absent keys stay null. toJson writes all eight keys in list order, using JSON null for
 * missing values, and relies on the caller to open and close the object around them.
 */
package app.graphql.adapter2


import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes ListingProperties.VehicleHistoryReportDisplay. Every field is nullable and none is checked, so an empty object
 * yields a ListingProperties.VehicleHistoryReportDisplay with all eight fields null.
 */
internal object ReportFlagsAdapter : Adapter<ListingProperties.VehicleHistoryReportDisplay> {
    /**
     * fromJson relies on these positions, index 0 for noAccidents through index 7 for freeReport,
     * and each when branch must use the same index for the same name.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "noAccidents",
        "cleanTitle",
        "personalUse",
        "linkContent",
        "reportUrl",
        "reportSource",
        "oneOwner",
        "freeReport"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListingProperties.VehicleHistoryReportDisplay {
        var noAccidents: Boolean? = null
        var cleanTitle: Boolean? = null
        var personalUse: Boolean? = null
        var linkContent: String? = null
        var reportUrl: String? = null
        var reportSource: String? = null
        var oneOwner: Boolean? = null
        var freeReport: Boolean? = null

        while (true) {
            // Example: {"oneOwner":true,"reportUrl":null} matches index 6 then index 4, leaving
            // oneOwner = true and every other field, reportUrl included, null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> noAccidents = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> cleanTitle = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> personalUse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> linkContent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> reportUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> reportSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> oneOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> freeReport = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // Values pass straight through with no validation, so cleanTitle = false and reportUrl =
        // null are both kept as given.
        return ListingProperties.VehicleHistoryReportDisplay(
            noAccidents = noAccidents,
            cleanTitle = cleanTitle,
            personalUse = personalUse,
            linkContent = linkContent,
            reportUrl = reportUrl,
            reportSource = reportSource,
            oneOwner = oneOwner,
            freeReport = freeReport
        )
    }

    /**
     * Every key is written even when its value is null, so an object read from {} comes back out
     * with eight explicit nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ListingProperties.VehicleHistoryReportDisplay) {
        writer.name("noAccidents")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noAccidents)
        writer.name("cleanTitle")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cleanTitle)
        writer.name("personalUse")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.personalUse)
        writer.name("linkContent")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.linkContent)
        writer.name("reportUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportUrl)
        writer.name("reportSource")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportSource)
        writer.name("oneOwner")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.oneOwner)
        writer.name("freeReport")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.freeReport)
    }
}
