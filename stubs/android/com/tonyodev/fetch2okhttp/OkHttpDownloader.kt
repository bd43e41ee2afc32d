// Stand-in for Fetch2's OkHttp downloader (com.tonyodev.fetch2okhttp.OkHttpDownloader), which no
// registry here serves: Fetch hands each transfer to it, and it does the HTTP work with OkHttp.
package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2core.HttpStatusException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

class OkHttpDownloader(okHttpClient: OkHttpClient?) : Downloader {

    private val client: OkHttpClient = okHttpClient ?: OkHttpClient()

    /**
     * Unlike Fetch2, whose Downloader only opens the connection in execute and leaves the file
     * writing to Fetch, this stub's download requests the url, writes the file and reports
     * progress itself.
     */
    override fun download(
        url: String,
        headers: Map<String, String>,
        file: File,
        onProgress: (downloaded: Long, total: Long) -> Boolean
    ): Boolean {
        val builder = Request.Builder().url(url)
        headers.forEach { (name, value) -> builder.header(name, value) }
        client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) throw HttpStatusException(response.code, response.message)
            val body = response.body ?: throw IOException("Empty response for $url")
            val total = body.contentLength()
            file.absoluteFile.parentFile?.mkdirs()
            if (!onProgress(0L, total)) return false
            body.byteStream().use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var written = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        written += read
                        if (!onProgress(written, total)) return false
                    }
                }
            }
            return true
        }
    }

    private companion object {
        const val BUFFER_SIZE = 16 * 1024
    }
}
