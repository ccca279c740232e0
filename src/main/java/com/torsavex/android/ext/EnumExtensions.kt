package com.torsavex.android.ext

/** Checks to see if the provided enum value conforms to java naming convention. */
fun Enum<*>.checkEnumConvention() {
    // Accepts upper-case words joined by single underscores, such as FULL_CITY. Leading, trailing
    // or doubled underscores fail.
    check(name.matches(Regex("[A-Z0-9]+(?:_[A-Z0-9]+)*"))) {
        "$name does not conform to java naming conventions for Enum values"
    }
}

/** Returns the name of this enum constant in lowerCamelCase, computed lazily. */
fun Enum<*>.lowerCamelCaseName(): Lazy<String> = lazy {
    this.checkEnumConvention()
    val camelCase = "_[a-z]".toRegex()
    // FULL_CITY becomes full_city, then each "_c" becomes "C", giving fullCity. An underscore
    // before a digit is kept.
    name.lowercase().replace(camelCase) { it.value.last().uppercase() }
}

/**
 * Returns the name of this enum constant combined with the suffix in lowerCamelCase, computed lazily.
 * If the suffix is "label", then `PAWNEE` will be named `pawneeLabel`, `FULL_CITY` will
 * be named `fullCityLabel`, etc.
 */
fun Enum<*>.suffixedLowerCamelCaseName(suffix: String): Lazy<String> = lazy {
    suffix.validateSuffix()
    val camelCaseName by lowerCamelCaseName()
    (camelCaseName + suffix).also { it.checkNotEmpty() }
}

/**
 * [suffixedLowerCamelCaseName] with the enum's own class name as the suffix: HOME in Element is
 * named `homeElement`, the way Screen ids end in "Screen".
 */
inline fun <reified E : Enum<E>> Enum<E>.lazySuffixedLowerCamelCaseName(): Lazy<String> =
    suffixedLowerCamelCaseName(E::class.java.simpleName)

/** The lowerCamelCase name of this enum constant, computed lazily. */
fun Enum<*>.enumLazy(): Lazy<String> = lowerCamelCaseName()

/** A suffix must be UpperCamelCase, so that appending it keeps the name lowerCamelCase. */
private fun String.validateSuffix() = check(matches(Regex("[A-Z][A-Za-z0-9]*"))) {
    "$this is not UpperCamelCase"
}

private fun String.checkNotEmpty() = check(isNotEmpty()) { "Name must not be empty" }
