// Stand-in for Fetch2's configuration (com.tonyodev.fetch2.FetchConfiguration), which no registry
// here serves. Only the builder options the app sets.
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.Downloader

class FetchConfiguration private constructor(
    val appContext: Context,
    /** Downloads are kept per namespace (one records file per namespace in the app's files dir). */
    val namespace: String,
    /** Downloads run at once; 0 or less means no limit. */
    val concurrentLimit: Int,
    /** Start enqueued downloads at once. */
    val autoStart: Boolean,
    val retryOnNetworkGain: Boolean,
    /** Does the HTTP transfers; null means a default OkHttp one. */
    val httpDownloader: Downloader?,
    val loggingEnabled: Boolean,
    val fileExistChecksEnabled: Boolean,
    val preAllocateFileOnCreation: Boolean,
    val globalNetworkType: NetworkType
) {

    class Builder(context: Context) {
        private val appContext: Context = context.applicationContext ?: context
        private var concurrentLimit = 1
        private var autoStart = true
        private var retryOnNetworkGain = false
        private var httpDownloader: Downloader? = null
        private var logging = false
        private var fileExistChecks = false
        private var preAllocate = false
        private var globalNetworkType = NetworkType.ALL

        fun setDownloadConcurrentLimit(downloadConcurrentLimit: Int) = apply { concurrentLimit = downloadConcurrentLimit }
        fun enableAutoStart(enabled: Boolean) = apply { autoStart = enabled }
        fun enableRetryOnNetworkGain(enabled: Boolean) = apply { retryOnNetworkGain = enabled }
        fun setHttpDownloader(downloader: Downloader) = apply { httpDownloader = downloader }
        fun enableLogging(enabled: Boolean) = apply { logging = enabled }
        fun enableFileExistChecks(enabled: Boolean) = apply { fileExistChecks = enabled }
        fun preAllocateFileOnCreation(preAllocateFile: Boolean) = apply { preAllocate = preAllocateFile }
        fun setGlobalNetworkType(networkType: NetworkType) = apply { globalNetworkType = networkType }

        fun build(): FetchConfiguration = FetchConfiguration(
            appContext, DEFAULT_NAMESPACE, concurrentLimit, autoStart, retryOnNetworkGain, httpDownloader,
            logging, fileExistChecks, preAllocate, globalNetworkType
        )
    }

    companion object {
        const val DEFAULT_NAMESPACE = "fetch"
    }
}
