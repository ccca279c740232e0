/*
 * Holds one shared Apollo ObjectType named "CertifiedPreOwnedProgram", built with only its name
 * set.
 */
package app.graphql.input

import com.apollographql.apollo.api.ObjectType

abstract class CertifiedPreOwnedProgramType {
  companion object {
    val certifiedPreOwnedProgramType: ObjectType =
        ObjectType.Builder("CertifiedPreOwnedProgram")
            .build()
  }
}
