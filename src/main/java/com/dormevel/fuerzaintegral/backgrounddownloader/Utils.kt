/*
 * Helpers around the Fetch download store: choosing a local folder for media, listing stored
 * downloads after pruning ones that are no longer usable, and restarting pending ones through
 * BackgroundDownloader. Each Fetch helper builds its own configuration, gets an instance from it,
 * and closes that instance from inside a callback.
 */
package com.dormevel.fuerzaintegral.backgrounddownloader

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Status
import java.io.File

object Utils {

    /**
     * Prefers the first app-specific external files directory while shared storage is mounted,
     * otherwise the internal files directory.
     */
    private fun getRootDirPath(context: Context): String {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val file = ContextCompat.getExternalFilesDirs(context.applicationContext, null)[0]
            file.absolutePath
        } else {
            context.applicationContext.filesDir.absolutePath
        }
    }

    fun validateHiddenFolderForMedia(context: Context): String {
        val dir = File(getRootDirPath(context))
        if (!dir.exists()) dir.mkdir()
        return dir.absolutePath
    }

    /**
     * The caller gets the configuration and the full list read before pruning: a completed
     * download whose file is gone, or a failed one, is deleted from Fetch but still appears in
     * that list.
     */
    fun fetchConfig(
        context: Context,
        func: (fetchConfig: FetchConfiguration, downloadeds: List<Download>) -> Unit
    ) {
        val fetchConfiguration = FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(24)
            .enableAutoStart(true)
            .enableRetryOnNetworkGain(true)
            .build()
        val fetch = Fetch.getInstance(fetchConfiguration)
        fetch.getDownloads {
            it.forEach {
                // Drop completed downloads whose file no longer exists
                if (File(it.file).exists() == false && it.status == Status.COMPLETED) {
                    fetch.delete(it.id, null) {
                    }
                }
                if (it.status == Status.FAILED) {
                    fetch.delete(it.id)
                }
            }
            func(fetchConfiguration, it)
            // Closed after func returns, so a caller that wants to keep working with downloads has
            // to build its own Fetch from the passed configuration.
            fetch.close()
        }

    }

    /**
     * Logs every stored download, then for each queued or failed one retries and resumes it in
     * Fetch and also sends BackgroundDownloader a start command with its tag as name, its url and
     * its file path.
     */
    fun fetchPendingDownloads(context: Context) {
        val fetchConfiguration = FetchConfiguration.Builder(context)
            .setDownloadConcurrentLimit(24)
            .enableAutoStart(true)
            .enableRetryOnNetworkGain(true)
            .build()
        val fetch = Fetch.getInstance(fetchConfiguration)

        fetch.getDownloads {
            it.forEach {
                Log.e("DOWNLOADEDS", it.toString())
                if (it.status == Status.QUEUED) {
                    Log.e("DOWNLOADED QUEUED", it.tag.toString())
                }
            }
        }

        fetch.getDownloadsWithStatus(
            listOf(Status.QUEUED, Status.FAILED)
        ) {
            it.forEach {
                fetch.retry(it.id)
                fetch.resume(it.id)
                val intent = Intent(context, BackgroundDownloader::class.java)
                intent.putExtra("name",it.tag)
                intent.putExtra("url",it.url)
                intent.putExtra("path",it.file)
                context.startService(intent)
            }
            fetch.close()
        }
    }
}
