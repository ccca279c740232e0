package app.graphql.input

import com.apollographql.apollo.api.EnumType

/**
 * The PhoneType enum of the schema, for compiled selections.
 */
abstract class PhoneTypeType {
  companion object {
    val type: EnumType = EnumType("PhoneType", listOf("CPO", "CPO_TOLL_FREE", "NEW", "NEW_TOLL_FREE",
                "PRIMARY", "REPAIR_PAL_TOLL_FREE", "SERVICE", "SERVICE_TOLL_FREE", "TEXT", "USED",
                "USED_TOLL_FREE"))
  }
}
