package app.listing.details

/**
 * Declares no members, so subclasses supply all behaviour.
 */
abstract class DealerHoursBase
