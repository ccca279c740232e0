/*
 * Describes the zipCodeFromIp query, whose root field takes no arguments and selects only zipCode,
 * a String whose type is not marked non-null, so the response may carry null there.
 */
package com.torsavex.android.apollo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import app.graphql.input.StringType
import app.graphql.input.ZipCodeType

object ZipFromIpQuerySelections {
  private val zipCodeSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
        name = "zipCode",
        type = StringType.stringType  
      ).build()
		)

  val zipFromIpSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
        name = "zipCodeFromIp",
        type = ZipCodeType.zipCodeType  
      )
      .selections(zipCodeSelections)
      .build()
		)
}
