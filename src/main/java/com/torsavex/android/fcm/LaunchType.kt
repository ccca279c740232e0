package com.torsavex.android.fcm

/**
 * Represents an abstract launch type for tracking purposes.
 */
data class LaunchType(
    /**
     * The abstract label for the launch type, e.g. "Push Notification"
     */
    val name: String,

    /**
     * Instance or occurrence level details of the launch type, e.g. "Price Drop|1.0".
     */
    val details: String
) {
    companion object {
        /**
         * The abstract type value used for push notificaions.
         */
        const val PUSH_NOTIFICATION = "Push Notification"

        /**
         * The abstract push notification type for price drop notifications.
         */
        const val PRICE_DROP_DETAIL = "Price Drop|1.0"
        /**
         * iterablePush("123") gives details "iterable|123". isIterablePush matches only on this
         * prefix and does not check name.
         */
        const val ITERABLE_DETAIL_PREFIX = "iterable|"

        /**
         * isPriceDrop needs an exact details match with "Price Drop|1.0", so a different version
         * suffix returns false.
         */
        private fun pushNotification(details: String) =
            LaunchType(PUSH_NOTIFICATION, details)

        /**
         * Creates a launch type representing an Iterable campaign ID.
         */
        @JvmStatic
        fun iterablePush(campaignId: String) =
            pushNotification("$ITERABLE_DETAIL_PREFIX$campaignId")
        /**
         * Creates a launch type representing an price drop push notification
         */
        @JvmStatic
        fun priceDrop() = pushNotification(PRICE_DROP_DETAIL)
    }

    /**
     * `true` if the launch type is an open from a push notification.
     */
    fun isFromNotifications(): Boolean = name == PUSH_NOTIFICATION

    /**
     * `true` if the launch type is an open from an iterable push notification instance.
     */
    fun isIterablePush(): Boolean = details.startsWith(ITERABLE_DETAIL_PREFIX)

    /**
     * `true` if the launch type is an open from a price drop push notification.
     */
    fun isPriceDrop(): Boolean = details == PRICE_DROP_DETAIL
}
