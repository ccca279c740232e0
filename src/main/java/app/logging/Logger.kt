/*
 * Routes app logging through Timber: plant installs the trees, the four level methods map to
 * Timber priorities, and each LogTree drops lines below its minimum level and prefixes a tag
 * before its subclass writes the line. When no tag is given, the tag is the simple class name of
 * the first stack frame outside Timber and the logging classes.
 */
package app.logging

import android.app.Application
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.DebugConfig
import java.util.regex.Pattern
import timber.log.Timber

/**
 * Application-wide logging entry point; plants the log trees and forwards messages to them.
 */
object Logger {
    /** The logger itself, for callers that write Logger.instance. */
    val instance: Logger get() = this

    fun plant(application: Application) {
        // Firebase must be initialized first, because FirebaseCrashlytics.getInstance below needs
        // a default app.
        FirebaseApp.initializeApp(application)
        if (DebugConfig.ENABLED) {
            Timber.plant(DebugTree())
        }
        // With an INFO minimum, debug() messages never reach Crashlytics, while info, warn and
        // error do.
        Timber.plant(CrashlyticsTree(Log.INFO, FirebaseCrashlytics.getInstance()))
    }

    fun debug(message: String) {
        Timber.d(message)
    }

    fun info(message: String) {
        Timber.i(message)
    }

    fun error(message: String, t: Throwable) {
        Timber.e(t, message)
    }

    fun warn(message: String) {
        Timber.w(message)
    }

    abstract class LogTree(private val minLogLevel: Int) : Timber.Tree() {
        companion object {
            /**
             * Matches trailing anonymous-class suffixes such as $1 or $1$2.
             */
            private val anonymousSuffixPattern = Pattern.compile("(\\$\\d+)+$")
        }

        private val ignoredClassNames:List<String> = buildList {
            add(Timber::class.java.name)
            add(Timber.Forest::class.java.name)
            add(Timber.Tree::class.java.name)
            add(LogTree::class.java.name)
            add(Logger::class.java.name)
        }.filterNotNull()
        /**
         * Final, so every subclass gets the same level filter and tag prefix and only implements
         * logMessage.
         */
        final override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if(priority < minLogLevel) {
                return
            }
            val msg = "${tagOrCaller(tag)}: $message"
            logMessage(priority, msg, t)
        }
        abstract fun logMessage(priority: Int, message: String, t: Throwable?)
        fun tagOrCaller(tag:String?):String {
            if(tag != null) {
                return tag
            }
            return resolveCallerTag()
        }
        fun createClassTag(element: StackTraceElement):String {
            val name = element.className.substringAfterLast('.')
            val m = anonymousSuffixPattern.matcher(name)
            // For example, com.example.Foo$1$2 becomes Foo$1$2 after the package is cut, and then
            // Foo after the suffix is removed.
            return if (m.find()) m.replaceAll("") else name
        }
        fun resolveCallerTag():String {
            // A fresh ThreadLocal holds no tag, so the caller's class name is used
            val callerTag = ThreadLocal<String>().get()
            if(callerTag != null) {
                return callerTag
            }
            val stackTrace = Throwable().stackTrace
            val traceElement = stackTrace.first { it.className !in ignoredClassNames }
            return createClassTag(traceElement) ?: "No Log Tag"
        }
    }
}
