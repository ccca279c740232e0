/*
 * Qualifier compared by its string value alone, so two instances with the same name are equal and
 * hash alike.
 */
package app.qualifier

import org.koin.core.qualifier.Qualifier

class StringQualifier(override val value: String) : Qualifier {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringQualifier) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
