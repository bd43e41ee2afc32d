// Stand-in for Anko (org.jetbrains.anko, Anko Commons logging), which no registry here serves.
// Only the members the app calls: AnkoLogger.loggerTag and AnkoLogger.error(...).
package org.jetbrains.anko

import android.util.Log

/** Gives the implementing class a log tag: its simple class name, cut to 23 characters. */
interface AnkoLogger {
    val loggerTag: String
        get() {
            val name = javaClass.simpleName.ifEmpty { javaClass.name.substringAfterLast('.') }
            return if (name.length <= 23) name else name.substring(0, 23)
        }
}

/** Logs [message] (its toString(), or "null") at ERROR level under [AnkoLogger.loggerTag]. */
fun AnkoLogger.error(message: Any?, thr: Throwable? = null) {
    val tag = loggerTag
    if (!Log.isLoggable(tag, Log.ERROR)) return
    val text = message?.toString() ?: "null"
    if (thr != null) Log.e(tag, text, thr) else Log.e(tag, text)
}
