package com.torsavex.android.log

import android.app.Application
import i9.f_2
import java.util.regex.Pattern
import jh.a_2
import q9.g_2

/**
 * Calling code should not use [a_2] logging methods directly.  Instead, use [CarsLogger].
 *
 * [CarsLogger] is a wrapper around [a_2], which provides custom [CarsLogger.Tree] integrations.
 */
object CarsLogger {

    /**
     * Logs a message at the {@linkplain Log#INFO INFO} level.
     *
     * @param message  The message you would like logged.
     */
    fun i(message: String) {
        a_2.i(message)
    }

    /**
     * Logs a message at the {@linkplain Log#ERROR ERROR} level.
     *
     * @param message  The message you would like logged.
     */
    fun e(message: String) {
        a_2.e(message)
    }

    /**
     * Logs a message at Error level.
     *
     * @param message  The message you would like logged.
     * @param throwable  The throwable you would like logged.
     */
    fun e(message: String, throwable: Throwable) {
        a_2.e(throwable, message)
    }

    /**
     * Logs a message at the {@linkplain Log#DEBUG DEBUG} level.
     *
     * @param message  The message you would like logged.
     */
    fun d(message: String) {
        a_2.d(message)
    }

    /**
     * Must be called in [android.app.Application.onCreate]
     *
     * Provides:
     *  - [f_2] initialization for the application.
     *  - a [CrashlyticsTree] backed by [g_2]
     *      - also, note that the **minThreshold** matters.
     *
     *  @see a_2.c
     */
    fun configure(application: Application) {
        f_2.q(application)

        // Only INFO and above reach this tree, so d() calls never are recorded.
        a_2.c(CrashlyticsTree(android.util.Log.INFO, g_2.a()))
    }

    /**
     * A base class for creating a tree for a new log.
     */
    abstract class Tree(private val minThreshold: Int) : a_2.b_2() {

        /**
         * Frames from these logging classes are skipped so the tag names the caller. Matching is
         * by exact class name.
         */
        private val ignoredClasses: List<String> = listOf(
            a_2::class.java.name,
            a_2.a_3::class.java.name,
            a_2.b_2::class.java.name,
            CarsLogger.Tree::class.java.name,
            CarsLogger::class.java.name
        )

        private fun createStackElementTag(element: StackTraceElement): String {
            // Example: "com.a.Foo$1$2" becomes "Foo$1$2", then the pattern strips it to "Foo".
            val className = element.className.substringAfterLast('.')
            val matcher = ANONYMOUS_CLASS.matcher(className)
            return if (matcher.find()) matcher.replaceAll("") else className
        }

        private fun getComputedTag(): String {
            val tag = ThreadLocal<String>().get()
            if (tag != null) {
                return tag
            }

            val stackTrace = Throwable().stackTrace
            // Throws NoSuchElementException if every frame belongs to an ignored class.
            val element = stackTrace.first { !ignoredClasses.contains(it.className) }
            return createStackElementTag(element) ?: "No Log Tag"
        }

        private fun logTag(tag: String?): String {
            return tag ?: getComputedTag()
        }

        final override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Messages below minThreshold are dropped before the tag is computed. The stack walk
            // only runs for messages that pass.
            if (priority >= minThreshold) {
                handleLog(priority, logTag(tag) + ": " + message, t)
            }
        }

        abstract fun handleLog(priority: Int, message: String, t: Throwable?)

        companion object {
            // Matches one or more trailing "$digits" groups, as in anonymous class names.
            private val ANONYMOUS_CLASS: Pattern = Pattern.compile("(\\$\\d+)+$")
        }
    }
}
