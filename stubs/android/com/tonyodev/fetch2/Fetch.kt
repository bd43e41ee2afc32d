// Stand-in for Fetch2's download manager (com.tonyodev.fetch2.Fetch), which no registry here serves.
// Only the members the app calls. Instances of one namespace share one queue (FetchEngine); each
// instance has its own listeners, and every callback and listener call comes on the main thread.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import com.tonyodev.fetch2core.Func
import java.util.concurrent.CopyOnWriteArraySet

class Fetch private constructor(val fetchConfiguration: FetchConfiguration) {

    private val engine = FetchEngine.get(fetchConfiguration.appContext, fetchConfiguration.namespace)
    private val listeners = CopyOnWriteArraySet<FetchListener>()

    @Volatile
    var isClosed = false
        private set

    val namespace: String get() = fetchConfiguration.namespace

    init {
        engine.attach(this, fetchConfiguration)
    }

    /**
     * Queues [request] (starting it at once when the configuration auto-starts). A request for a
     * url and file already known replaces that download. [func] gets the request once it is queued,
     * [func2] the error when it could not be.
     */
    fun enqueue(request: Request, func: Func<Request>? = null, func2: Func<Error>? = null): Fetch {
        checkOpen()
        val error = engine.enqueue(request, fetchConfiguration.autoStart)
        if (error == Error.NONE) deliver(func, request) else deliver(func2, error)
        return this
    }

    fun addListener(listener: FetchListener): Fetch {
        checkOpen()
        listeners += listener
        return this
    }

    /** All stored downloads of this namespace, oldest first. */
    fun getDownloads(func: Func<List<Download>>): Fetch {
        checkOpen()
        deliver(func, engine.getDownloads())
        return this
    }

    fun getDownloadsWithStatus(statuses: List<Status>, func: Func<List<Download>>): Fetch {
        checkOpen()
        deliver(func, engine.getDownloads(statuses))
        return this
    }

    /** Stops the download, forgets it and deletes its file. */
    fun delete(id: Int, func: Func<Download>? = null, func2: Func<Error>? = null): Fetch {
        checkOpen()
        val download = engine.delete(id)
        if (download != null) deliver(func, download) else deliver(func2, Error.DOWNLOAD_NOT_FOUND)
        return this
    }

    /** Queues a failed download again. */
    fun retry(id: Int, func: Func<Download>? = null, func2: Func<Error>? = null): Fetch {
        checkOpen()
        val download = engine.retry(id)
        if (download != null) deliver(func, download) else deliver(func2, Error.DOWNLOAD_NOT_FOUND)
        return this
    }

    /** Starts a queued download that nothing is running. */
    fun resume(id: Int, func: Func<Download>? = null, func2: Func<Error>? = null): Fetch {
        checkOpen()
        val download = engine.resume(id)
        if (download != null) deliver(func, download) else deliver(func2, Error.DOWNLOAD_NOT_FOUND)
        return this
    }

    fun enableLogging(enabled: Boolean): Fetch {
        checkOpen()
        engine.logging = enabled
        return this
    }

    /** Drops this instance's listeners; downloads of the namespace go on. */
    fun close() {
        if (isClosed) return
        isClosed = true
        listeners.clear()
        engine.detach(this)
    }

    internal fun forEachListener(event: (FetchListener) -> Unit) {
        if (!isClosed) listeners.forEach(event)
    }

    private fun checkOpen() {
        check(!isClosed) { "This Fetch instance ($namespace) has been closed" }
    }

    private fun <R> deliver(func: Func<R>?, result: R) {
        if (func != null) Handler(Looper.getMainLooper()).post { func.call(result) }
    }

    companion object Impl {
        /** A new instance on [fetchConfiguration]'s namespace. */
        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = Fetch(fetchConfiguration)
    }
}
