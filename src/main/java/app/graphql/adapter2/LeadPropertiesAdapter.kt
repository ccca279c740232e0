package app.graphql.adapter2

import com.apollographql.apollo.api.json.JsonReader

object LeadPropertiesAdapter : K1.a_2<LeadProperties> {
  val RESPONSE_NAMES = listOf("listingId", "submittedAt", "submittedAtDisplay")
  override fun b(
    reader: JsonReader,
    customScalarAdapters: K1.A_2
  ): LeadProperties {
    var listingId: String? = null
    var submittedAt: Any? = null
    var submittedAtDisplay: String? = null

    while (true) {
      // Indices follow RESPONSE_NAMES order. No field is checked for null, so any absent field
      // stays null in LeadProperties.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> listingId = K1.b_2.i.b(reader, customScalarAdapters)
        // submittedAt is read into Any? with a different adapter than the two string fields.
        1 -> submittedAt = K1.b_2.m.b(reader, customScalarAdapters)
        2 -> submittedAtDisplay = K1.b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }

    return LeadProperties(
        listingId = listingId,
        submittedAt = submittedAt,
        submittedAtDisplay = submittedAtDisplay
    )
  }

  override fun a(
    writer: O1.d_2,
    customScalarAdapters: K1.A_2,
    `value`: LeadProperties
  ) {
    writer.q0("listingId")
    K1.b_2.i.a(writer, customScalarAdapters, value.listingId)
    writer.q0("submittedAt")
    K1.b_2.m.a(writer, customScalarAdapters, value.submittedAt)
    writer.q0("submittedAtDisplay")
    K1.b_2.i.a(writer, customScalarAdapters, value.submittedAtDisplay)
  }
}
