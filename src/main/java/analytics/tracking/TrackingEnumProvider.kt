package analytics.tracking

/** A TrackingIdProvider whose ids come from enum constants. */
interface TrackingEnumProvider : TrackingIdProvider
