/*
 * Pairs a plate number and state as optional input fields, both omitted unless set.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo3.api.Optional

data class LicensePlate(
  val number: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent
)
