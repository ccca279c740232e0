/*
 * Exposes the Apollo ObjectType named MonthlyPayment, built once in the companion object.
 */
package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents a monthly payment
 */
class MonthlyPayment {
  companion object {
    val type: ObjectType = ObjectType.Builder("MonthlyPayment").build()
  }
}
