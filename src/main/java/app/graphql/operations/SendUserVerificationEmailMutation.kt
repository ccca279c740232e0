package app.graphql.operations

import K1.S_2
import K1.Y_2
import app.graphql.adapter.BooleanFieldAdapter
import app.graphql.adapter.RedirectStateWriter
import app.graphql.input.MutationSchema
import app.query.SendUserVerificationEmailQuery

/**
 * Sends a verification email to the user.
 */
public data class SendUserVerificationEmailMutation(
  public val redirectPath: Y_2<String?> = Y_2.a_2,
  public val resendIfActive: Boolean
) : S_2<SendUserVerificationEmailMutation.Data> {
  override fun b(): String = OPERATION_ID

  override fun c(): String = OPERATION_DOCUMENT

  override fun f(): String = "sendUserVerificationEmail"

  override fun d(): K1.r_2 = K1.r_2.a_2("data", MutationSchema.rootMutationType)
      .e(SendUserVerificationEmailQuery.selections)
      .c()

  override fun a(): K1.a_2<Data> =
      K1.b_2.d(BooleanFieldAdapter, false, 1, null)

  override fun e(writer: O1.d_2, customScalarAdapters: K1.A_2,
      withDefaultValues: Boolean) = RedirectStateWriter.write(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * The document aliases the mutation field as "boolean", so the response key and this property
   * are named boolean rather than sendUserVerificationEmail.
   */
  public data class Data(
    public val boolean: Boolean?
  ) : S_2.a_2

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
