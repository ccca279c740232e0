package com.torsavex.android.koin

import com.apollographql.apollo.api.CustomTypeValue

/**
 * Converts GraphQL decimal values to and from [Double].
 */

class DecimalAdapter : com.apollographql.apollo.api.CustomTypeAdapter<kotlin.Double> {

    /**
     * Parses the value's string form, so numbers and numeric strings both decode; unparsable text
     * is rethrown unchecked.
     */
    override fun decode(value: CustomTypeValue<*>): kotlin.Double {
        return try {
            value.value.toString().toDouble()
        } catch (e: NumberFormatException) {
            throw RuntimeException(e)
        }

    }

    override fun encode(value: kotlin.Double): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLNumber(value)
    }
}
