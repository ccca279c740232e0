package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * represents the monthly payment details
 */
class MonthlyPaymentDetails {
  companion object {
    /**
     * A distinct schema type from MonthlyPayment; the two names must not be swapped.
     */
    val type: ObjectType = ObjectType.Builder("MonthlyPaymentDetails").build()
  }
}
