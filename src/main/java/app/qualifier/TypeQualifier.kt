package app.qualifier

import app.reflect.ClassNames
import kotlin.reflect.KClass

class TypeQualifier(val type: KClass<*>) : Qualifier {
    override val value: String = ClassNames.nameOf(type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class; two qualifiers are equal when their names from ClassNames
        // match, not their KClass instances.
        if (other == null || TypeQualifier::class.java != other.javaClass) return false

        val that = other as TypeQualifier

        return value == that.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "q:'$value'"
}
