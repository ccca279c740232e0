/*
 * Wraps impressions so a default Gson emits them under a batch array.
 */
package com.torsavex.android.volley.requestbuilder.als.iss

import com.torsavex.android.tracking.als.iss.model.ImpressionRequest

data class BatchImpression(val batch: List<ImpressionRequest>)
