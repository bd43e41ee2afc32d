// Stand-in for Anko (org.jetbrains.anko, Anko Commons), which no registry here serves.
// Only the members the app calls: startActivity<T>(...), toast(...), connectivityManager.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import org.jetbrains.anko.internals.AnkoInternals

/** Starts activity [T]; each pair becomes an intent extra (see [AnkoInternals.internalStartActivity]). */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

/** Shows [message] in a short toast. */
fun Context.toast(message: CharSequence): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
