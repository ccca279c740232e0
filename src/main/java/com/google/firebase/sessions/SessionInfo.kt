package com.google.firebase.sessions

/**
 * Basic info about the current session.
 */
public data class SessionInfo(
  val sessionId: String,
  val firstSessionId: String,
  val sessionIndex: Int,
  val eventTimestampUs: Long,
  val dataCollectionStatus: d_2,
  val firebaseInstallationId: String
)
