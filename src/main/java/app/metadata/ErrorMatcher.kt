/*
 * Defines a one-method predicate on throwables. Its factory builds a matcher that is true when any
 * keyword occurs in the message, the stack trace text, or the same places along the cause chain.
 */
package app.metadata

fun interface ErrorMatcher {
    fun matches(throwable: Throwable): Boolean

    companion object {
        @JvmStatic
        fun forKeywords(keyWords: List<String>): ErrorMatcher =
            ErrorMatcher { exc -> containsKeyword(exc, keyWords) }

        private fun containsKeyword(e: Throwable, list: List<String>): Boolean {
            // Check standard message
            if (list.any {
                    // An empty keyword list never matches, and a null message skips this check.
                    e.message?.contains(it) == true
                }) return true
            // Check stack trace
            if (list.any {
                    e.stackTraceToString().contains(it)
                }) return true
            // Check cause recursively
            val cause = e.cause
            return if (cause != null) containsKeyword(cause, list) else false
        }
    }
}
