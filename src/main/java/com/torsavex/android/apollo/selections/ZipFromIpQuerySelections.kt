package com.torsavex.android.apollo.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.torsavex.android.apollo.type.GraphQLString
import com.torsavex.android.apollo.type.ZipCode

object ZipFromIpQuerySelections {
  /**
   * Must stay above zipFromIpSelections, which reads it during object initialization.
   */
  private val zipCodeSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
        name = "zipCode",
        type = GraphQLString.type  
      ).build()
		)

  /**
   * zipCodeFromIp takes no arguments. Only its nullable zipCode string is selected.
   */
  val zipFromIpSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
        name = "zipCodeFromIp",
        type = ZipCode.zipCodeType  
      )
      .selections(zipCodeSelections)
      .build()
		)
}
