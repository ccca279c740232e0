package app.graphql.operations

import K1.S_2
import K1.d
import app.graphql.adapter.EmailInputAdapter
import app.graphql.adapter.FindOrCreateIdentifiedUserAdapter
import app.graphql.input.MutationSchema
import app.query.FindOrCreateUserMutation

data class FindOrCreateIdentifiedUserMutation(
    val email: K1.Y_2<String?>,
) : S_2<FindOrCreateIdentifiedUserMutation.Data> {

    override fun b(): String = operationId

    override fun f(): String = "FindOrCreateIdentifiedUser"

    override fun c(): String = document()

    override fun a(): K1.a_2<Data> = FindOrCreateIdentifiedUserAdapter.d()

    override fun e(
        writer: O1.d_2,
        customScalarAdapters: K1.A_2,
        withDefaultValues: Boolean,
    ) = EmailInputAdapter.writeEmail(
        _writer = writer,
        _customScalarAdapters = customScalarAdapters,
        instance = this,
        withDefaultValues = withDefaultValues,
    )

    override fun d(): K1.r_2 {
        return K1.r_2.a_2(
            "data",
            MutationSchema.rootMutationType,
        ).e(FindOrCreateUserMutation.mutation).c()
    }

    data class Data(
        val findOrCreateIdentifiedUser: FindOrCreateIdentifiedUser?,
    ) : S_2.a_2

    data class FindOrCreateIdentifiedUser(
        val created: Boolean?,
        val email: String?,
        val id: String?,
        val identified: Boolean?,
    )

    companion object {

        fun document(): String =
            "mutation FindOrCreateIdentifiedUser(\$email: String) { findOrCreateIdentifiedUser(email: \$email) { created email id identified } }"

        const val operationId: String = "ec28e6b1d583753ba73de9c93d4ae8455109a522dfee2d5a45a435e09dc2f910"
    }
}
