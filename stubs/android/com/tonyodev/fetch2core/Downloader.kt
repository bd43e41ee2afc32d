// Stand-in for Fetch2's pluggable HTTP downloader (com.tonyodev.fetch2core.Downloader), which no
// registry here serves. It is reduced to the one job Fetch hands over: fetch a URL into a file.
package com.tonyodev.fetch2core

import java.io.File
import java.io.IOException

/** Does the HTTP transfer for Fetch. Implementations block; Fetch calls them on a worker thread. */
interface Downloader {
    /**
     * Fetches [url] with [headers] into [file] (replacing what is there). [onProgress] gets the
     * bytes written so far and the total (-1 when the server does not say); when it returns false
     * the transfer stops and this returns false. Returns true once the whole body is written.
     * Throws [HttpStatusException] for a non-2xx answer and [IOException] for other failures.
     */
    @Throws(IOException::class)
    fun download(
        url: String,
        headers: Map<String, String>,
        file: File,
        onProgress: (downloaded: Long, total: Long) -> Boolean
    ): Boolean
}

/** The server answered with a status outside 2xx. */
class HttpStatusException(val code: Int, message: String) : IOException("HTTP $code $message")
