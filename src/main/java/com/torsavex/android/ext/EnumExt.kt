package com.torsavex.android.ext

/**
 * Requires uppercase letters or digits joined by single underscores. Otherwise it throws
 * IllegalStateException.
 */
fun <E : Enum<E>> Enum<E>.checkJavaNamingConvention() = check("""[A-Z0-9]+(?:_[A-Z0-9]+)*""".toRegex().matches(name)) {
  "$name does not conform to java naming conventions for Enum values"
}

/**
 * Lazily converts the java-style enum name to lower camel case.
 */
fun <E : Enum<E>> Enum<E>.lowerCamelCaseName() = lazy {
  // The check runs on first access of value, not when the lazy is created.
  checkJavaNamingConvention()
  "_[a-z]".toRegex()
    .replace(name.lowercase()) {
      // Only an underscore followed by a letter is removed. FOO_BAR becomes fooBar, but A_1
      // becomes a_1.
      it.value.last()
        .toString()
        .uppercase()
    }
}

/**
 * This function converts a java enum name to lower camel case [via lowerCamelCaseName ] and then appends the provided suffix.
 */
fun <E : Enum<E>> Enum<E>.suffixedLowerCamelCaseName(suffix: String) = lazy {
  checkUpperCamelCase(suffix)
  "${lowerCamelCaseName().value}$suffix".apply { checkLowerCamelCase(this) }
}
