/*
 * Holds nullable quiz metadata: create and update times and users, an image host URL, type,
 * version and category groups.
 */
package com.torsavex.android.carchemistry.model

class LifestyleQuizResponse(
    val updateDateUtc: Long?,
    val chromeImageHostUrl: String?,
    val createDateUtc: Long?,
    val createUserNm: String?,
    val updateUserNm: String?,
    val type: String?,
    val version: String?,
    val categoryGrps: List<CategoryGroup>?
)
