/*
 * Runs a lifecycle-aware service that turns each start command carrying a url into a Fetch
 * download over OkHttp and mirrors that download in a system notification. A start command stores
 * name, item and language on the service; requestForDownload then builds a tagged request,
 * enqueues it and attaches a listener whose callbacks update the notification. showNotification
 * creates the one notification builder and nmc that the progress and completion callbacks later
 * reuse, so the notification reflects whichever download last rebuilt or updated it. Completed and
 * failed downloads are announced to observers of the companion LiveData BUS.
 */
package com.dormevel.fuerzaintegral.backgrounddownloader

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2okhttp.OkHttpDownloader
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.DoneDownloads
import java.io.File
import java.util.Locale
import okhttp3.OkHttpClient
import org.jetbrains.anko.AnkoLogger

class BackgroundDownloader : LifecycleService(), AnkoLogger {

    companion object {
        /**
         * Shared by every service instance and observer: a completion sends the download with its
         * item and an empty message, and an error sends a null download and item with the
         * throwable's message, or an empty string.
         */
        var BUS = MutableLiveData<DoneDownloads>()
    }

    /**
     * One builder serves all downloads; each showNotification call replaces it, so later progress
     * updates for any download use the newest one.
     */
    private var builder: Notification.Builder? = null

    /**
     * Assigned only inside showNotification, so the progress and completion callbacks that call
     * notify on it rely on onAdded or onStarted having run first in this service instance.
     */
    lateinit var nmc: NotificationManagerCompat

    private var manager: NotificationManager? = null
    /**
     * Latest item sent with a start command; it is null when the command had no itemDescarga
     * extra, and the request is then tagged with name instead.
     */
    var item: ClasesRecursosModel? = null
    var name: String = ""
    /**
     * Language code read on each start command, falling back to the device locale; es in any of
     * three letter cases selects Spanish text, anything else English.
     */
    var idioma: String = ""

    fun getManager(): NotificationManager? {
        return manager
    }

    fun setManager(manager: NotificationManager?) {
        this.manager = manager
    }

    fun getBuilder(): Notification.Builder? {
        return builder
    }

    fun setBuilder(builder: Notification.Builder?) {
        this.builder = builder
    }


    /**
     * Every start command overwrites name, item and idioma, so the listeners read whatever the
     * latest command set, except the item a completion reports, which each request keeps from its
     * own command. A sticky restart's null intent carries no url and starts nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        val url = intent?.getSerializableExtra("url") as String?
        val folderPath = intent?.getSerializableExtra("path") as String?
        idioma = Hawk.get("idioma",Locale.getDefault().language)
        this.name = intent?.getSerializableExtra("name") as String? ?: ""
        this.item = intent?.getSerializableExtra("itemDescarga") as ClasesRecursosModel?
        if (!url.isNullOrEmpty()){
            // folderPath is forced non-null here, so every command with a non-empty url must also
            // carry a path extra.
            requestForDownload(url, folderPath!!)
        }


        return START_STICKY
    }


    /**
     * Builds a new configuration and request on each call, enqueues the request with toasts for
     * the enqueue outcome, then registers a fresh listener that drives the notification and BUS.
     */
    private fun requestForDownload(url: String, folderPath: String) {

        val httpClient = OkHttpClient.Builder()

        val request = Request(url, folderPath)
        val fetchConfiguration = FetchConfiguration.Builder(this)
            .setDownloadConcurrentLimit(0)
            .enableAutoStart(true)
            .enableRetryOnNetworkGain(true)
            .setHttpDownloader(OkHttpDownloader(httpClient.build()))
            .enableLogging(true)
            .enableFileExistChecks(true)
            .preAllocateFileOnCreation(false)
            .enableFileExistChecks(true)
            .setGlobalNetworkType(NetworkType.ALL)
            .build()
        val fetch = Fetch.getInstance(fetchConfiguration)
        val itemDescarga = this.item
        request.priority = Priority.HIGH
        // The request may be retried automatically up to five times.
        request.autoRetryMaxAttempts = 5
        request.networkType = NetworkType.ALL
        // Tag is "id|title" so the title can be shown when the download completes
        if (this.item != null ){
            // For item id 7 with titulopantalla Yoga the tag becomes 7|Yoga; a null title gives
            // 7|, so the completion text shows an empty title.
            request.tag = (this.item?.id ?: "").toString() + "|" + (this.item?.titulopantalla ?: "")
        }else{
            // Commands sent by Utils.fetchPendingDownloads carry no item and pass a stored
            // download's tag as name, so the restarted request keeps that earlier tag.
            request.tag = this.name
        }

        // Hook up headers
        request.addHeader(
            "clientKey", "YOUR_CLIENT_KEY"
        )
        // The first lambda runs once Fetch accepts the request and toasts the start in the chosen
        // language; the second receives the enqueue Error and toasts its text.
        fetch.enqueue(
            request,
            {
                if (idioma == "es" || idioma == "Es" || idioma == "ES"){
                    Toast.makeText(this, "Se ha iniciado la descarga de: " + (this.item?.titulopantalla ?: ""), Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this, "Starting download: " + (this.item?.titulopantalla ?: ""), Toast.LENGTH_SHORT).show()
                }

            }, {
                Toast.makeText(this, it.toString(), Toast.LENGTH_SHORT).show()
            })
        fetch.addListener(object : FetchListener {
            override fun onAdded(download: Download) {
                // Both onAdded and onStarted rebuild the notification, resetting its bar to zero
                // under this download's id.
                showNotification(this@BackgroundDownloader, download.id)
            }

            override fun onCancelled(download: Download) {
            }

            // The notification is only updated when a builder exists; the text uses the part after
            // the separator, so the tag 7|Yoga shows Yoga downloaded.
            override fun onCompleted(download: Download) {
                if (getBuilder() != null ) {
                    val tags = download.tag!!.split("|")
                    if (idioma == "es" || idioma == "Es" || idioma == "ES"){
                        getBuilder()?.setContentText("Se ha descargado: " + tags[1])
                    }else{
                        getBuilder()?.setContentText(tags[1] + " downloaded")
                    }

                    // A maximum and progress of zero without indeterminate mode removes the bar
                    // from the finished notification.
                    getBuilder()?.setProgress(0,0,false)
                    nmc.notify(download.id, getBuilder()!!.build())
                }
                // Every open listener hears every download, so only this request's own listener
                // reports it, with the item of its start command.
                if (BUS.hasObservers() && download.id == request.id){
                    // setValue must run on the main thread, unlike the postValue used in onError.
                    BUS.setValue(DoneDownloads(download,itemDescarga,""))
                }

            }

            override fun onDownloadBlockUpdated(
                download: Download,
                downloadBlock: DownloadBlock,
                totalBlocks: Int
            ) {
            }

            // Removes the failed download from Fetch and its file from disk, clears its
            // notification and sends an error-only DoneDownloads; unlike completion, this reports
            // any download the listener hears, with no request id check.
            override fun onError(
                download: Download,
                error: Error,
                throwable: Throwable?
            ) {
                fetch.delete(download.id)
                val file = File(download.file)
                file.delete()
                if (getBuilder() != null) {
                    nmc.cancel(download.id)
                }
                if (BUS.hasObservers()){
                    BUS.postValue(DoneDownloads(null,null,throwable?.localizedMessage ?:""))
                }
            }

            override fun onPaused(download: Download) {}
            override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
                // Fetch reports progress as a percentage, so 512 of 1024 bytes draws the bar at 50
                // of 100 with the text 50%.
                val progress = download.progress

                getBuilder()?.setProgress(100, progress, false)
                getBuilder()?.setContentText(progress.toString() + "%")
                nmc.notify(download.id, getBuilder()!!.build())
            }

            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {

            }

            override fun onRemoved(download: Download) {
                // loggerTag comes from AnkoLogger; the message is written only when that tag
                // allows the ERROR level.
                if (Log.isLoggable(loggerTag, Log.ERROR)) {
                    Log.e(loggerTag, "ON REMOVED ITEM DOWNLOAD: ${download.tag}")
                }
            }

            override fun onResumed(download: Download) {}
            override fun onStarted(
                download: Download,
                downloadBlocks: List<DownloadBlock>,
                totalBlocks: Int
            ) {
                showNotification(this@BackgroundDownloader, download.id)

            }

            override fun onWaitingNetwork(download: Download) {}

            override fun onDeleted(download: Download) {
                if (Log.isLoggable(loggerTag, Log.ERROR)) {
                    Log.e(loggerTag, "ITS DELETED: ${download.tag}")
                }
            }
        })
        fetch.enableLogging(true)
    }

    /**
     * Creates the download channel on Android O and later, then builds a fresh low-priority,
     * silent notification titled in the current language and shows it with an empty bar under the
     * given id. Both branches build the same notification; only O and later need the channel id,
     * and registering the same channel again on each call is allowed.
     */
    fun showNotification(context: Context, id: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Download Notification"
            val description = "This Notification is for show progress in downloads"
            // From O onwards the channel's low importance, not setPriority, keeps the notification
            // quiet and low in the shade.
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel =
                NotificationChannel("DownloadChannel", name, importance)
            mChannel.description = description
            manager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager?.createNotificationChannel(mChannel)
            builder = Notification.Builder(context, "DownloadChannel")
            //set the initial title of notification
            if (idioma == "es" || idioma == "Es" || idioma == "ES"){
                builder?.setContentTitle("Descargando")
            }else{
                builder?.setContentTitle("Downloading")
            }


            //set this notification should not be cancelled
            builder?.setAutoCancel(false)
            builder?.setSound(null)
            //set the small icon of notification like logo
            builder?.setSmallIcon(R.drawable.logo_solo)
            builder?.setProgress(100, 0, false)

            //show this notification in low priority
            builder?.setPriority(Notification.PRIORITY_LOW)
            nmc = NotificationManagerCompat.from(context)
            if (builder != null) {
                //start the notification
                nmc.notify(id, builder!!.build())
            }
        } else {
            //set the initial title of notification
            builder = Notification.Builder(context)
            if (idioma == "es" || idioma == "Es" || idioma == "ES"){
                builder?.setContentTitle("Descargando")
            }else{
                builder?.setContentTitle("Downloading")
            }

            //set this notification should not be cancelled
            builder?.setAutoCancel(false)
            builder?.setSound(null)
            //set the small icon of notification like logo
            builder?.setSmallIcon(R.drawable.logo_solo)
            builder?.setProgress(100, 0, false)

            //show this notification in low priority
            builder?.setPriority(Notification.PRIORITY_LOW)
            nmc = NotificationManagerCompat.from(context)
            if (builder != null) {
                //start the notification
                nmc.notify(id, builder!!.build())
            }
        }
    }


}
