package app.logging

import android.app.Application
import android.util.Log
import L5.f_2
import T5.g_2
import config.DebugConfig
import java.util.regex.Pattern

/**
 * Application-wide logging entry point; plants the log trees and forwards messages to them.
 */
object Logger {
    /**
     * The debug tree is added only when DebugConfig.ENABLED is set. The second tree is always
     * added, and its INFO minimum keeps debug and verbose messages from it.
     */
    fun plant(application: Application) {
        f_2.q(application)
        if (DebugConfig.ENABLED) {
            Q9.a_2.a.l(DebugTree())
        }
        Q9.a_2.a.l(CrashlyticsTree(Log.INFO, g_2.a()))
    }

    fun debug(message: String) {
        Q9.a_2.a.a(message)
    }

    fun info(message: String) {
        Q9.a_2.a.b(message)
    }

    fun error(message: String, t: Throwable) {
        Q9.a_2.a.c(t, message)
    }

    fun warn(message: String) {
        Q9.a_2.a.g(message)
    }

    /**
     * Trees drop messages whose priority is below minLogLevel and prefix the rest with a tag.
     */
    abstract class LogTree(private val minLogLevel: Int) : Q9.a_2.b_2() {
        companion object {
            /**
             * Strips trailing anonymous-class suffixes such as "$1" or "$1$2". A named nested
             * class like "Outer$Inner" is kept.
             */
            private val anonymousSuffixPattern = Pattern.compile("(\\$\\d+)+$")
        }

        /**
         * Frames from these logging classes are skipped, so the first remaining frame belongs to
         * the caller.
         */
        private val ignoredClassNames:List<String> = buildList {
            add(Q9.a_2::class.java.name)
            add(Q9.a_2.a_3::class.java.name)
            add(Q9.a_2.b_2::class.java.name)
            add(LogTree::class.java.name)
            add(Logger::class.java.name)
        }.filterNotNull()
        /**
         * Final so subclasses cannot bypass the level filter or the tag prefix.
         */
        final override fun j(priority: Int, tag: String?, message: String, t: Throwable?) {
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
        /**
         * "app.ui.MainActivity$2" becomes "MainActivity".
         */
        fun createClassTag(element: StackTraceElement):String {
            val name = element.className.substringAfterLast('.')
            val m = anonymousSuffixPattern.matcher(name)
            val tag = if (m.find()) m.replaceAll("") else name
            return tag
        }
        fun resolveCallerTag():String {
            // A fresh ThreadLocal holds no tag, so the caller's class name is used
            val callerTag = ThreadLocal<String>().get()
            if(callerTag != null) {
                return callerTag
            }
            val stackTrace = Throwable().stackTrace
            // Throws NoSuchElementException if every frame belongs to an ignored class.
            val traceElement = stackTrace.first { it.className !in ignoredClassNames }
            val callerTag2 = createClassTag(traceElement)
            return callerTag2 ?: "No Log Tag"
        }
    }
}
