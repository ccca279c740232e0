/*
 * Tells whether a q_2 is an r_2 named equals, hashCode or toString that passes a check for that
 * name, and only while O().J() is true.
 */
package app.util.overrides

import C8.g_2
import C8.j_2
import C8.q_2
import C8.r_2

// true when the first parameter is typed java.lang.Object
private fun overridesJavaObject(function: r_2): Boolean {
    val instig =
        function.h()
            .firstOrNull()
            ?.a()
    if (instig is j_2) {
        val source = instig.d()
        if (source is g_2) {
            if (source.f()?.b() == "java.lang.Object") {
                return true
            }
        }
    }

    return false
}

private fun isObjectMethod(function: r_2): Boolean {
    return when (function.name.e()) {
        "equals" -> {
            overridesJavaObject(function)
        }
        "hashCode", "toString" -> {
            // hashCode and toString need an empty h(), while equals looks only at the first entry
            // of h(), which must lead to java.lang.Object.
            function.h().isEmpty()
        }
        else -> false
    }
}

fun q_2.isJvmObjectMethod(): Boolean {
    val supportClass = O()

    return supportClass.J() && this is r_2 && isObjectMethod(this)
}
