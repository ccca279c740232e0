/*
 * Wraps the string in double quotes and backslash-escapes quotes, backslashes, backspace, tab,
 * newline and carriage return. Every other character, including other control characters, is
 * copied unchanged.
 */
package app.text

fun String.quote():String {
    return buildString {
        append('"')
        for(i in indices) {
            when(val ch = get(i)) {
                '"' -> {
                    append("\\\"")
                }
                '\\' -> {
                    append("\\\\")
                }
                '\b' -> {
                    append("\\b")
                }
                '\t' -> {
                    append("\\t")
                }
                '\n' -> {
                    append("\\n")
                }
                '\r' -> {
                    append("\\r")
                }
                else -> {
                    append(ch)
                }
            }
        }
        append('"')
    }
}
