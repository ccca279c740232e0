package app.qualifier

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName

class TypeQualifier(val type: KClass<*>) : Qualifier {
    override val value: String = type.getFullName()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class; two qualifiers are equal when their full class names
        // match, not their KClass instances.
        if (other == null || TypeQualifier::class.java != other.javaClass) return false

        val that = other as TypeQualifier

        return value == that.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "q:'$value'"
}
