/*
 * Sealed text content whose one case, Simple, wraps a single string.
 */
package messagedetail

sealed class Content(open val content: String) {

    data class Simple(override val content: String) : Content(content)
}
