package app.graphql.operations

import K1.A_2
import K1.a0_2
import K1.d
import K1.r_2
import O1.d_2
import app.graphql.adapter.OldestSupportedVersionsAdapter
import app.graphql.input.QuerySchema
import app.query.GetOldestSupportedVersionsQuery

class SupportedVersionsQuery() : a0_2<SupportedVersionsQuery.Data> {
  override fun b(): String =
      "aa2226a64c28e8d1f670d7fc0fbaec79b676b3050369a1f00fae2affec69d992"

  override fun c(): String = QUERY_DOCUMENT

  override fun f(): String = "SupportedVersionsQuery"

  override fun e(writer: d_2, customScalarAdapters: A_2,
      withDefaults: Boolean): Unit {
    // This operation takes no variables.
  }

  override fun a(): K1.a_2<Data> = OldestSupportedVersionsAdapter.d()

  override fun d(): r_2 = r_2.a_2("data", QuerySchema.rootQueryType)
      .e(GetOldestSupportedVersionsQuery.root)
      .c()

  /**
   * With no constructor properties this cannot be a data class, so equality is by class: every
   * instance is equal to every other and they all hash alike.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun equals(other: Any?): Boolean = other != null &&
      this::class.java == other::class.java

  data class Data(
    val getOldestSupportedVersions: GetOldestSupportedVersions,
  ) : a0_2.a_2

  data class GetOldestSupportedVersions(
    val applicationVersion: String?,
    val operatingSystemVersion: String?,
  )

  companion object {
    /**
     * The operating system is fixed to ANDROID in the document, which is why e() writes no
     * variables.
     */
    val QUERY_DOCUMENT: String
      get() =
        "query SupportedVersionsQuery { getOldestSupportedVersions(operatingSystem: ANDROID) { applicationVersion operatingSystemVersion } }"
  }
}
