// Stand-in for Anko (org.jetbrains.anko.sdk27.coroutines), which no registry here serves.
// Only the member the app calls: View.onClick { ... }.
package org.jetbrains.anko.sdk27.coroutines

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Sets a click listener that starts [handler] as a coroutine in [context] (the main thread by
 * default), with the clicked view as argument. The coroutine is dispatched, so it runs after
 * the click returns.
 */
@OptIn(DelicateCoroutinesApi::class)
fun View.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    setOnClickListener { v ->
        GlobalScope.launch(context) { handler(v) }
    }
}
