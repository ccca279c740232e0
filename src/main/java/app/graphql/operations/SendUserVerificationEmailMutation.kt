package app.graphql.operations

import app.graphql.adapter.BooleanFieldAdapter
import app.graphql.adapter.RedirectStateWriter
import app.graphql.input.MutationSchema
import app.query.SendUserVerificationEmailQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Sends a verification email to the user.
 */
public data class SendUserVerificationEmailMutation(
  public val redirectPath: Optional<String?> = Optional.Absent,
  public val resendIfActive: Boolean
) : Mutation<SendUserVerificationEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "sendUserVerificationEmail"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.rootMutationType)
      .selections(SendUserVerificationEmailQuery.selections)
      .build()

  override fun adapter(): Adapter<Data> =
      BooleanFieldAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) = RedirectStateWriter.write(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * The document aliases the mutation field as "boolean", so the response key and this property
   * are named boolean rather than sendUserVerificationEmail.
   */
  public data class Data(
    public val boolean: Boolean?
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "b007aa6e7ab03d32266e525280888dc21f6d12ae03457f3249dbec3bd011b841"

    /**
     * $redirectPath has no "!", so it may be omitted or null. $resendIfActive is Boolean! and has
     * no constructor default, so every caller must supply it.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation sendUserVerificationEmail(\$redirectPath: String, \$resendIfActive: Boolean!) { boolean: sendUserVerificationEmail(redirectPath: \$redirectPath, resendIfActive: \$resendIfActive) }"
  }
}
