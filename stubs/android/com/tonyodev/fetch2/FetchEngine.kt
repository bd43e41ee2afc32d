// Part of the stand-in for Fetch2 (com.tonyodev.fetch2), which no registry here serves: the download
// queue behind every Fetch instance of one namespace. It keeps the download records in a JSON file in
// the app's files dir (so they are found again after a restart), runs the transfers on worker threads
// through the configured Downloader (OkHttp by default) and posts every event to the main thread.
package com.tonyodev.fetch2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.HttpStatusException
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One stored download, as written to the records file. */
internal class DownloadRecord(
    var id: Int = 0,
    var namespace: String = "",
    var url: String = "",
    var file: String = "",
    var tag: String? = null,
    var headers: MutableMap<String, String> = LinkedHashMap(),
    var priority: Priority = Priority.NORMAL,
    var networkType: NetworkType = NetworkType.ALL,
    var status: Status = Status.QUEUED,
    var error: Error = Error.NONE,
    var downloaded: Long = 0,
    var total: Long = -1,
    var created: Long = 0,
    var autoRetryMaxAttempts: Int = 0,
    var autoRetryAttempts: Int = 0
) {
    fun snapshot(): Download = Download(
        id, namespace, url, file, tag, LinkedHashMap(headers ?: emptyMap<String, String>()),
        priority ?: Priority.NORMAL, networkType ?: NetworkType.ALL, status ?: Status.QUEUED,
        error ?: Error.NONE, downloaded, total, created, autoRetryMaxAttempts, autoRetryAttempts
    )
}

internal class FetchEngine private constructor(private val storeFile: File, private val namespace: String) {

    private class Job(val id: Int) {
        @Volatile
        var cancelled = false
    }

    private class Block(
        override val downloadId: Int,
        override val downloadedBytes: Long,
        override val endByte: Long
    ) : DownloadBlock {
        override val blockPosition: Int get() = 0
        override val startByte: Long get() = 0
    }

    private val gson = Gson()
    private val records = LinkedHashMap<Int, DownloadRecord>()
    private val running = HashMap<Int, Job>()
    private val instances = CopyOnWriteArrayList<Fetch>()
    private val executor: ExecutorService = Executors.newCachedThreadPool { r ->
        Thread(r, "fetch-$namespace").apply { isDaemon = true }
    }

    @Volatile
    private var concurrentLimit = 0

    @Volatile
    private var downloader: Downloader? = null

    @Volatile
    var logging = false

    init {
        load()
    }

    fun attach(fetch: Fetch, configuration: FetchConfiguration) {
        instances += fetch
        concurrentLimit = configuration.concurrentLimit
        configuration.httpDownloader?.let { downloader = it }
        if (configuration.loggingEnabled) logging = true
    }

    fun detach(fetch: Fetch) {
        instances.remove(fetch)
    }

    /** Adds (or restarts) the download [request] names. Returns the error, NONE when queued. */
    fun enqueue(request: Request, autoStart: Boolean): Error {
        val parent = File(request.file).absoluteFile.parentFile
        if (parent != null && !parent.isDirectory && !parent.mkdirs()) return Error.FILE_NOT_CREATED
        val snap = synchronized(this) {
            // The same url and file again: the running transfer (if any) gives way to this one.
            running.remove(request.id)?.cancelled = true
            records.remove(request.id)
            val record = DownloadRecord(
                id = request.id, namespace = namespace, url = request.url, file = request.file,
                tag = request.tag, headers = LinkedHashMap(request.headers), priority = request.priority,
                networkType = request.networkType, created = System.currentTimeMillis(),
                autoRetryMaxAttempts = request.autoRetryMaxAttempts
            )
            records[record.id] = record
            save()
            record.snapshot()
        }
        log("added $snap")
        emit { it.onAdded(snap) }
        emit { it.onQueued(snap, false) }
        if (autoStart) pump()
        return Error.NONE
    }

    fun getDownloads(statuses: Collection<Status>? = null): List<Download> = synchronized(this) {
        records.values.filter { statuses == null || it.status in statuses }
            .sortedBy { it.created }
            .map { it.snapshot() }
    }

    /** Removes the record, stops its transfer and deletes its file. Null when there is none. */
    fun delete(id: Int): Download? {
        val snap = synchronized(this) {
            val record = records.remove(id) ?: return null
            running.remove(id)?.cancelled = true
            save()
            record.status = Status.DELETED
            record.snapshot()
        }
        File(snap.file).delete()
        log("deleted $snap")
        emit { it.onDeleted(snap) }
        pump()
        return snap
    }

    /** Queues a failed (or stalled queued) download again. Null when there is none. */
    fun retry(id: Int): Download? {
        var requeued = false
        val snap = synchronized(this) {
            val record = records[id] ?: return null
            if (record.status == Status.FAILED || (record.status == Status.QUEUED && id !in running)) {
                record.status = Status.QUEUED
                record.error = Error.NONE
                record.autoRetryAttempts = 0
                save()
                requeued = true
            }
            record.snapshot()
        }
        if (requeued) {
            log("retry $snap")
            emit { it.onQueued(snap, false) }
            pump()
        }
        return snap
    }

    /** Starts a queued download nothing is running (e.g. one left by an earlier process). */
    fun resume(id: Int): Download? {
        var resumed = false
        val snap = synchronized(this) {
            val record = records[id] ?: return null
            resumed = record.status == Status.QUEUED && id !in running
            record.snapshot()
        }
        if (resumed) {
            log("resume $snap")
            emit { it.onResumed(snap) }
            pump()
        }
        return snap
    }

    /** Starts queued downloads while there are free slots, higher priority and older first. */
    private fun pump() {
        val jobs = ArrayList<Job>()
        synchronized(this) {
            val limit = if (concurrentLimit <= 0) Int.MAX_VALUE else concurrentLimit
            val waiting = records.values
                .filter { it.status == Status.QUEUED && it.id !in running }
                .sortedWith(compareByDescending<DownloadRecord> { it.priority.value }.thenBy { it.created })
            for (record in waiting) {
                if (running.size >= limit) break
                val job = Job(record.id)
                running[record.id] = job
                jobs += job
            }
        }
        jobs.forEach { job -> executor.execute { runJob(job) } }
    }

    private fun downloader(): Downloader =
        downloader ?: synchronized(this) { downloader ?: OkHttpDownloader(null).also { downloader = it } }

    private fun runJob(job: Job) {
        while (true) {
            val start = synchronized(this) {
                if (running[job.id] !== job) return
                val record = records[job.id] ?: run { running.remove(job.id); return }
                record.status = Status.DOWNLOADING
                record.error = Error.NONE
                record.downloaded = 0
                record.total = -1
                save()
                record.snapshot()
            }
            log("started $start")
            emit { it.onStarted(start, listOf(Block(start.id, 0, start.total)), 1) }

            val target = File(start.file)
            val startedAt = System.nanoTime()
            // The first callback (0 bytes, size known) is reported at once.
            var lastReport = startedAt - PROGRESS_INTERVAL_NS
            var failure: Throwable? = null
            var finished = false
            try {
                finished = downloader().download(start.url, start.headers, target) { done, total ->
                    val snap = synchronized(this) {
                        if (running[job.id] !== job || job.cancelled) null
                        else records[job.id]?.let { it.downloaded = done; it.total = total; it.snapshot() }
                    } ?: return@download false
                    val now = System.nanoTime()
                    if (now - lastReport >= PROGRESS_INTERVAL_NS) {
                        lastReport = now
                        val bytesPerSecond = if (now > startedAt) done * 1_000_000_000L / (now - startedAt) else 0L
                        val eta = if (total > 0 && bytesPerSecond > 0) (total - done) * 1000L / bytesPerSecond else -1L
                        emit {
                            it.onProgress(snap, eta, bytesPerSecond)
                            it.onDownloadBlockUpdated(snap, Block(snap.id, done, total), 1)
                        }
                    }
                    true
                }
            } catch (t: Throwable) {
                failure = t
            }

            var outcome: Download? = null
            var error = Error.NONE
            var again = false
            synchronized(this) {
                if (running[job.id] !== job) {
                    // Deleted meanwhile (its partial file goes too) or replaced by a newer request.
                    if (records[job.id] == null) target.delete()
                    return
                }
                val record = records[job.id] ?: run { running.remove(job.id); return }
                if (failure == null && finished) {
                    val length = target.length()
                    record.downloaded = length
                    record.total = length
                    record.status = Status.COMPLETED
                    running.remove(job.id)
                } else if (record.autoRetryAttempts < record.autoRetryMaxAttempts) {
                    record.autoRetryAttempts++
                    record.status = Status.QUEUED
                    again = true
                } else {
                    if (failure == null) failure = IOException("Transfer stopped before the end")
                    error = errorFor(failure!!)
                    record.status = Status.FAILED
                    record.error = error
                    running.remove(job.id)
                }
                save()
                outcome = record.snapshot()
            }
            val done = outcome!!
            if (again) {
                log("attempt ${done.autoRetryAttempts} of ${done.autoRetryMaxAttempts} failed: $failure")
                Thread.sleep(RETRY_DELAY_MS)
                continue
            }
            if (done.status == Status.COMPLETED) {
                log("completed $done")
                emit { it.onCompleted(done) }
            } else {
                log("failed $done: $failure")
                val thrown = failure
                emit { it.onError(done, error, thrown) }
            }
            pump()
            return
        }
    }

    private fun errorFor(t: Throwable): Error = when (t) {
        is HttpStatusException -> if (t.code == 404) Error.HTTP_NOT_FOUND else Error.REQUEST_NOT_SUCCESSFUL
        is UnknownHostException, is ConnectException -> Error.NO_NETWORK_CONNECTION
        is SocketTimeoutException -> Error.CONNECTION_TIMED_OUT
        is FileNotFoundException, is SecurityException -> Error.FILE_NOT_CREATED
        is IOException -> Error.UNKNOWN_IO_ERROR
        else -> Error.UNKNOWN
    }

    /** Delivers [event] on the main thread to the listeners of every open instance. */
    private fun emit(event: (FetchListener) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            for (fetch in instances) fetch.forEachListener(event)
        }
    }

    private fun log(message: String) {
        if (logging) Log.d(TAG, "[$namespace] $message")
    }

    /**
     * Records are read from a JSON file in this stub, while Fetch2 itself keeps its downloads in
     * an SQLite database through Room.
     */
    private fun load() {
        if (!storeFile.isFile) return
        try {
            val stored = gson.fromJson(storeFile.readText(), Array<DownloadRecord>::class.java) ?: return
            for (record in stored) {
                // A transfer the previous process did not finish waits to be started again.
                if (record.status == Status.DOWNLOADING) record.status = Status.QUEUED
                records[record.id] = record
            }
        } catch (e: Exception) {
            Log.e(TAG, "Could not read $storeFile", e)
        }
    }

    /** Called with the lock held. */
    private fun save() {
        try {
            storeFile.parentFile?.mkdirs()
            val tmp = File(storeFile.path + ".tmp")
            tmp.writeText(gson.toJson(records.values.toList()))
            if (!tmp.renameTo(storeFile)) {
                storeFile.writeText(tmp.readText())
                tmp.delete()
            }
        } catch (e: IOException) {
            Log.e(TAG, "Could not write $storeFile", e)
        }
    }

    companion object {
        private const val TAG = "Fetch"
        /**
         * Progress reaches listeners at most once every half second here, and no option changes
         * that, while Fetch2 itself reports every two seconds by default and lets
         * FetchConfiguration.Builder.setProgressReportingInterval set the interval.
         */
        private const val PROGRESS_INTERVAL_NS = 500_000_000L
        private const val RETRY_DELAY_MS = 300L
        private val engines = HashMap<String, FetchEngine>()

        /** The engine of [namespace] in this app (keyed by the records file, so one per files dir). */
        fun get(context: Context, namespace: String): FetchEngine {
            val storeFile = File(context.filesDir, "fetch2_$namespace.json")
            return synchronized(engines) {
                engines.getOrPut(storeFile.absolutePath) { FetchEngine(storeFile, namespace) }
            }
        }
    }
}
