package threadstate

/**
 * Set on each successful fetch of the thread screen: the thread's id and whether a thread came back.
 */
data class LoadingState(
    val threadId: String?,
    val isThread: Boolean,
)
