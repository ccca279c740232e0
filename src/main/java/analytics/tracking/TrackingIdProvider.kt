package analytics.tracking

/** Anything that names itself in analytics payloads by an id. */
interface TrackingIdProvider {
    val trackingId: String
}
