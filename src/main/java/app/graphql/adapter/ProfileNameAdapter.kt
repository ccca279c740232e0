package app.graphql.adapter

import K1.A_2
import K1.a_2
import K1.b_2
import O1.d_2
import app.graphql.operations.ZipCodeQuery
import com.apollographql.apollo.api.json.JsonReader

/**
 * Maps a Market object, whose only field is profileName.
 */
object ProfileNameAdapter : a_2<`ZipCodeQuery`.`Market`> {
  val RESPONSE_NAMES: List<String> = listOf("profileName")

  override fun b(reader: JsonReader, customScalarAdapters: A_2):
      `ZipCodeQuery`.`Market` {
    var profileName: String? = null
    // A missing profileName stays null. The loop ends when selectName matches no further name.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> profileName = b_2.i.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return `ZipCodeQuery`.`Market`(
      profileName = profileName
    )
  }

  override fun a(
    writer: d_2,
    customScalarAdapters: A_2,
    value: `ZipCodeQuery`.`Market`
  ) {
    writer.q0("profileName")
    b_2.i.a(writer, customScalarAdapters, value.profileName)
  }
}
