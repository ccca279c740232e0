/*
 * Holds one Apollo object type named VehicleHistoryReportDisplay, built once as a companion
 * constant.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class VehicleHistoryReportDisplayType {
  companion object {
    val vehicleHistoryReportDisplayType: ObjectType =
        ObjectType.Builder(
            "VehicleHistoryReportDisplay",
        ).build()
  }
}
