package app.graphql.operations

import K1.A_2
import K1.a0_2
import K1.d
import K1.r_2
import O1.d_2
import app.graphql.adapter.SuggestedSearchDataAdapter
import app.graphql.adapter.SuggestedSearchQuery_VariablesAdapter
import app.graphql.input.QuerySchema
import app.query.SuggestedSearchSelections
import com.torsavex.android.apollo.type.Platform

/**
 * platform is non-null because the document declares $platform as Platform!.
 */
data class SuggestedSearchQuery(
  val platform: Platform,
) : a0_2<SuggestedSearchQuery.Data> {
  override fun b(): String =
      "f56062055a6af3309362a76a6087e8708df13a728862b155a63eb9e817f0557d"

  override fun c(): String = QUERY_DOCUMENT

  override fun f(): String = "SuggestedSearch"

  override fun e(writer: d_2, customScalarAdapters: A_2,
      withDefaults: Boolean): Unit {
    SuggestedSearchQuery_VariablesAdapter.write(writer, this, customScalarAdapters, withDefaults)
  }

  override fun a(): K1.a_2<Data> = SuggestedSearchDataAdapter.d()

  override fun d(): r_2 = r_2.a_2("data", QuerySchema.rootQueryType)
      .e(SuggestedSearchSelections.root)
      .c()

  data class Data(
    val suggestedSearch: SuggestedSearch?,
  ) : a0_2.a_2

  /**
   * Every field here is nullable, as is suggestedSearch itself, so a response may carry none of
   * them.
   */
  data class SuggestedSearch(
    val expiration: String?,
    val impressionUrl: String?,
    val trackingUrl: String?,
    val make: Make?,
    val model: Model?,
    val stockType: String?,
    val year: String?,
  )

  data class Make(
    val slug: String?,
    val name: String?,
  )

  data class Model(
    val slug: String?,
    val name: String?,
  )

  companion object {
    /**
     * The \$ escapes keep Kotlin from reading $platform as a string template, so the variable name
     * reaches the server with its dollar sign.
     */
    val QUERY_DOCUMENT: String
      get() =
        "query SuggestedSearch(\$platform: Platform!) { suggestedSearch(platform: \$platform) { expiration impressionUrl trackingUrl make { slug name } model { slug name } stockType year } }"
  }
}
