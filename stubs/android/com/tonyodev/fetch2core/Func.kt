// Stand-in for Fetch2's callback type (com.tonyodev.fetch2core.Func), which no registry here serves.
// A one-method interface, so Kotlin callers pass a lambda.
package com.tonyodev.fetch2core

/** Receives one result; Fetch calls it on the main thread. */
fun interface Func<R> {
    fun call(result: R)
}
