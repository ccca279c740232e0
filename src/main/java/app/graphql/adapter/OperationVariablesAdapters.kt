package app.graphql.adapter

import app.graphql.operations.BlockUserRequestMutation
import app.graphql.operations.GetUserVehicleIntakeOptionsQuery
import app.graphql.operations.GetUserVehicleQuery
import app.graphql.operations.ListingSearchDeepLinkQuery
import app.graphql.operations.MessageDetailsViewQuery
import app.graphql.operations.MoveUserVehiclePhotoMutation
import app.graphql.operations.PreviewListingQuery
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object BlockUserRequestMutationVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: BlockUserRequestMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("threadId", value.threadId, customScalarAdapters)
}

object GetUserVehicleIntakeOptionsQueryAdapter {
    fun serializeVariables(writer: JsonWriter, value: GetUserVehicleIntakeOptionsQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("chromeStyleId", value.chromeStyleId, customScalarAdapters)
}

object GetUserVehicleQueryAdapter {
    fun serializeVariables(writer: JsonWriter, value: GetUserVehicleQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("userVehicleId", value.userVehicleId, customScalarAdapters)
}

object ListingSearchDeepLinkQueryAdapter {
    fun write(writer: JsonWriter, value: ListingSearchDeepLinkQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("url", value.url, customScalarAdapters)
}

object MessageDetailsViewVariablesAdapter {
    fun write(writer: JsonWriter, value: MessageDetailsViewQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("threadId", value.threadId, customScalarAdapters)
}

/** Each variable is written only when it is Present; an Absent one is left out of the request. */
object MoveUserVehiclePhotoMutationVariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: MoveUserVehiclePhotoMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        if (value.userVehicleId is Optional.Present) {
            writer.name("userVehicleId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userVehicleId)
        }
        if (value.photoId is Optional.Present) {
            writer.name("photoId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.photoId)
        }
        if (value.newIndex is Optional.Present) {
            writer.name("newIndex")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.newIndex)
        }
    }
}

object VariableSerializer {
    fun serialize(writer: JsonWriter, value: PreviewListingQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
        writer.stringVariable("userVehicleId", value.userVehicleId, customScalarAdapters)
}
