package com.torsavex.android.analytics.repository

/** Base of the bodies EventStreamApiImpl posts: each holds a list of one kind of event. */
internal sealed class EventStreamPayload
