package app.listing.details

/**
 * Declares no members, so subclasses supply all behaviour.
 */
abstract class DealerHoursBase

/** The listing offers financing with lender prequalification. */
class PreQualifiedFinancing : DealerHoursBase()

/** The listing offers financing without prequalification. */
class StandardFinancing : DealerHoursBase()

/** The listing offers no financing. */
class NoFinancing : DealerHoursBase()
