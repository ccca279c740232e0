package com.torsavex.android.log

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.regex.Pattern
import timber.log.Timber

/**
 * Calling code should not use [Timber] logging methods directly.  Instead, use [CarsLogger].
 *
 * [CarsLogger] is a wrapper around [Timber], which provides custom [CarsLogger.Tree] integrations.
 */
object CarsLogger {

    /**
     * Logs a message at the {@linkplain Log#INFO INFO} level.
     *
     * @param message  The message you would like logged.
     */
    fun i(message: String) {
        Timber.i(message)
    }

    /**
     * Logs a message at the {@linkplain Log#ERROR ERROR} level.
     *
     * @param message  The message you would like logged.
     */
    fun e(message: String) {
        Timber.e(message)
    }

    /**
     * Logs a message at Error level.
     *
     * @param message  The message you would like logged.
     * @param throwable  The throwable you would like logged.
     */
    fun e(message: String, throwable: Throwable) {
        Timber.e(throwable, message)
    }

    /**
     * Logs a message at the {@linkplain Log#DEBUG DEBUG} level.
     *
     * @param message  The message you would like logged.
     */
    fun d(message: String) {
        Timber.d(message)
    }

    /**
     * Logs a message and its throwable at the DEBUG level.
     */
    fun d(message: String, throwable: Throwable) {
        Timber.d(throwable, message)
    }

    /**
     * Logs a caught exception at the ERROR level, so the Crashlytics tree records it.
     */
    fun logException(message: String, throwable: Throwable) = e(message, throwable)

    /**
     * Logs a message at the INFO level, the lowest the Crashlytics tree records.
     */
    fun logMessage(message: String) = i(message)

    /**
     * Logs a message at the INFO level, as logMessage does.
     */
    fun log(message: String) = i(message)

    /**
     * Must be called in [android.app.Application.onCreate]
     *
     * Provides:
     *  - [FirebaseApp] initialization for the application.
     *  - a [CrashlyticsTree] backed by [FirebaseCrashlytics]
     *      - also, note that the **minThreshold** matters.
     *
     *  @see Timber.plant
     */
    fun configure(application: Application) {
        FirebaseApp.initializeApp(application)

        // Only INFO and above reach this tree, so d() calls never are recorded.
        Timber.plant(CrashlyticsTree(android.util.Log.INFO, FirebaseCrashlytics.getInstance()))
    }

    /**
     * A base class for creating a tree for a new log.
     */
    abstract class Tree(private val minThreshold: Int) : Timber.Tree() {

        /**
         * Frames from these logging classes are skipped so the tag names the caller. Matching is
         * by exact class name.
         */
        private val ignoredClasses: List<String> = listOf(
            Timber::class.java.name,
            Timber.Forest::class.java.name,
            Timber.Tree::class.java.name,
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
