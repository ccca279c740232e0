/*
 * Declares the schema's Model object type as one shared ObjectType value.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class ModelType {
  companion object {
    val modelType: ObjectType =
        ObjectType.Builder("Model")
            .build()
  }
}
