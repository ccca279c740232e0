package com.torsavex.android.apollo.type

import com.apollographql.apollo.api.ObjectType

/**
 * Container to include the properties generated from the submission success.
 */
class SubmissionSuccess {
  companion object {
    /**
     * Only the type name is registered here, without interfaces.
     */
    val type: ObjectType = ObjectType.Builder(name = "SubmissionSuccess").build()
  }
}
