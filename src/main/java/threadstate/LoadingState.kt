package threadstate

/**
 * Set on each successful fetch of the thread screen: the action bar's subtitle and whether the
 * block and report menu shows (only for a thread).
 */
data class LoadingState(
    val subtitle: String?,
    val isMenuVisible: Boolean,
)
