/*
 * Wraps a badge model with an optional target context and delegates FuseBadgeModel to it.
 */
package com.torsavex.android.model

import com.torsavex.fuse.models.FuseBadgeModel

data class FuseBadgeElementMember(
  val fuseBadgeModel: FuseBadgeModel,
  val targetContext: String?,
) : ElementMember,
  FuseBadgeModel by fuseBadgeModel
