// Stand-in for Anko (org.jetbrains.anko, Anko Commons async), which no registry here serves.
// Only the members the app calls: doAsync { ... } and uiThread { ... } inside it.
package org.jetbrains.anko

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/** What a [doAsync] task runs in: a weak reference to the receiver it was started on. */
class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

/**
 * Runs [f] with the receiver on the main thread: at once when already there, otherwise posted
 * to the main looper. Returns false (and does nothing) when the receiver is gone; when it is an
 * Activity that is finishing, [f] is skipped.
 */
fun <T> AnkoAsyncContext<T>.uiThread(f: (T) -> Unit): Boolean {
    val ref = weakRef.get() ?: return false
    if (Looper.getMainLooper() == Looper.myLooper()) {
        if (!(ref is Activity && ref.isFinishing)) f(ref)
    } else {
        BackgroundExecutor.mainHandler.post {
            if (!(ref is Activity && ref.isFinishing)) f(ref)
        }
    }
    return true
}

/**
 * Runs [task] on a background thread. A throwable from it goes to [exceptionHandler], or is
 * logged when there is none.
 */
fun <T> T.doAsync(
    exceptionHandler: ((Throwable) -> Unit)? = null,
    task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.executor.submit<Unit> {
        try {
            context.task()
        } catch (thr: Throwable) {
            if (exceptionHandler != null) exceptionHandler(thr)
            else Log.e("doAsync", "Background task failed", thr)
        }
    }
}

internal object BackgroundExecutor {
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // Cached daemon threads: the callers' tasks may poll for seconds, and none should keep the
    // process alive.
    val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "anko-doAsync").apply { isDaemon = true }
    }
}
