/*
 * Drives the materials screen, playlist reordering and background downloads end to end under
 * Robolectric against the test server, checking both what the screen shows and what the server's
 * store then holds. Helpers open the materials screen from Home, switch its segmented tabs and
 * find a list row by scrolling the RecyclerView while advancing the app's clock, so rows that load
 * late or sit off screen are still reached. Download tests run the started BackgroundDownloader
 * service themselves, as the system would, then wait for its notification, the file on disk or
 * what it posts on BUS. Queued Fetch downloads are planted before the app starts so that its next
 * start can resume them.
 */
package com.dormevel.fuerzaintegral

import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dormevel.fuerzaintegral.backgrounddownloader.BackgroundDownloader
import com.dormevel.fuerzaintegral.backgrounddownloader.Utils
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.DoneDownloads
import com.dormevel.fuerzaintegral.ui.activity.HomeActivity
import com.dormevel.fuerzaintegral.ui.activity.MisMaterialesActivity
import com.dormevel.fuerzaintegral.ui.activity.PlayerActivity
import com.dormevel.fuerzaintegral.ui.activity.ReorderPlaylistActivity
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J14 (my materials), J15 (reorder a playlist) and J16 (downloads). */
@Config(qualifiers = "w400dp-h2400dp")
class MaterialsJobsTest : AppTest() {
    /**
     * The account whose playlists, kind and mails the tests set and read in the server's store.
     */
    private val demo = "demo@fuerza.test"

    /**
     * Defaults to a fresh logged-in Home; the offline tests pass their own Home so the network can
     * be cut after caching and before the screen opens.
     */
    private fun openMaterials(home: HomeActivity = startLoggedIn()): MisMaterialesActivity {
        home.findViewById<View>(R.id.btnDestacado).click()
        return AppHost.follow(MisMaterialesActivity::class.java)
    }

    /**
     * Taps the i-th child of the segmented control; the tests use 0 for modules and 1 for
     * playlists.
     */
    private fun MisMaterialesActivity.segment(i: Int) =
        (findViewById<ViewGroup>(R.id.segmented_control).getChildAt(i)).click()

    /** The list row that shows [text] (scrolls to it and waits, the app's clock going on as the real one). */
    private fun RecyclerView.row(text: String): View {
        var found: View? = null
        // last holds the real time of the previous look, so each pass advances the app's clock by
        // the real time that went by since then.
        var last = System.currentTimeMillis()
        var at = 0
        waitUntil {
            AppHost.idleFor(System.currentTimeMillis() - last).also { last = System.currentTimeMillis() }
            // Only rows the RecyclerView has laid out are children, so a row off screen is not
            // found until a scroll brings it in.
            found = (0 until childCount).map { getChildAt(it) }.firstOrNull { text in AppHost.visibleTexts(it) }
            // Scroll positions cycle 0, 1, 2, 0, … modulo itemCount (with 3 items), so every row
            // comes on screen in turn while the wait goes on; an empty adapter is not scrolled.
            if (found == null && adapter!!.itemCount > 0) scrollToPosition(at++ % adapter!!.itemCount)
            found != null
        }
        return found!!
    }

    private fun MisMaterialesActivity.row(text: String) = findViewById<RecyclerView>(R.id.rv_materiales).row(text)

    private fun MisMaterialesActivity.shows(text: String) = text in texts()

    /** The playlists tab, showing [name] (it shows what has come in 500 ms after the tap; a user taps again). */
    private fun MisMaterialesActivity.playlists(name: String) =
        waitUntil { segment(1); AppHost.idleFor(500); shows(name) }

    /** Opens module "Fundamentos" and its class "Respiración" (resources 10, 11, 12). */
    private fun MisMaterialesActivity.openRespiracion() {
        segment(0)
        row("Fundamentos").click()
        row("Respiración").click()
        // Not clicked: it only waits until the class's resources are listed, so callers can use
        // them straight away.
        row("Respiración profunda")
    }

    /**
     * Precondition: a dialog is showing and holds a view with this id.
     */
    private fun dialogButton(id: Int) = latestDialog()!!.findViewById<View>(id).click()

    /**
     * Robolectric removes each started activity from its queue as it is read, so every call
     * returns the next one.
     */
    private fun startedIntent(): Intent = shadowOf(AppHost.app).nextStartedActivity

    /**
     * The order matters: it is the order the player is handed the resources to play.
     */
    private fun ids(intent: Intent) =
        @Suppress("UNCHECKED_CAST") (intent.getSerializableExtra("recursos") as List<ClasesRecursosModel>).map { it.id }

    /**
     * A null active network makes ConnectivityManager report no connection to the app's checks.
     */
    private fun offline() =
        shadowOf(AppHost.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    @Test
    fun modulesOpenClassesAClassItsResourcesAndAResourcePlaysItsClassFromThere() {
        server.store().createPlaylist(demo, "Noche serena", 14, 12) // after "Mi práctica"
        val materials = openMaterials()
        materials.segment(0)
        materials.row("Meditación avanzada")
        materials.openRespiracion()
        assertTrue(materials.shows("Zu Chang Fa"))
        materials.row("Respiración profunda").click()
        val player = startedIntent()
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        // Tapping resource 11 in a class of 10, 11, 12 hands the list from the tapped one,
        // wrapping round: 11, 12, then 10.
        assertEquals(listOf(11, 12, 10), ids(player))
        // A playlist's resource plays its playlist from there.
        materials.segment(1)
        materials.row("Zu Chang Fa").click()
        // Same rule inside a playlist: "Mi práctica" holds 10, 13, so tapping 13 hands 13, 10.
        assertEquals(listOf(13, 10), ids(startedIntent()))
    }

    @Test
    fun playlistsAreCreatedFilledEmptiedAndDeleted() {
        val materials = openMaterials()
        materials.openRespiracion()
        // A resource into an existing playlist.
        val mine = server.store().playlistIds(demo, "Mi práctica")[0]
        materials.row("Respiración profunda").findViewById<View>(R.id.plus_button).click()
        val names = latestDialog()!!.findViewById<ListView>(R.id.playlistListView)
        // The chooser's position of "Mi práctica", since other playlist names may come before it.
        val at = (0 until names.adapter.count).first { names.adapter.getItem(it) == "Mi práctica" }
        names.performItemClick(null, at, 0)
        // The chosen resource is appended: 10, 13 becomes 10, 13, 11.
        waitUntil { server.store().playlistResourceIds(mine) == listOf(10, 13, 11) }
        val viewModel = ViewModelProvider(materials)[GeneralViewModel::class.java]
        // The screen's own playlist data must reload too, not only the server's store.
        waitUntil { viewModel.responsePlaylist.value?.playlist.orEmpty().any { it?.name == "Mi práctica" && it.recursos?.size == 3 } }
        // Closing the class chooser without a choice leaves My playlists as they were.
        materials.row("Respiración").findViewById<View>(R.id.plus_button).click()
        latestDialog()!!.onBackPressed()
        materials.segment(1)
        materials.row("Mi práctica")
        // The tab still lists the same playlists; no "__reto" entry appears as a side effect of
        // the closed chooser.
        assertFalse(materials.shows("__reto"))
        materials.segment(0)
        // A whole class into a new playlist, added once the creation is answered.
        var reloads = 0
        viewModel.responsePlaylist.observe(materials) { reloads++ }
        // LiveData hands an observer the current value as soon as it is active, so that delivery
        // is discarded and only later reloads count.
        reloads = 0 // the playlists already in
        materials.row("Respiración").findViewById<View>(R.id.plus_button).click()
        latestDialog()!!.findViewById<EditText>(R.id.editTextPlaylist).setText("Clase entera")
        dialogButton(R.id.playlistButton)
        // Exactly one playlist of that name, holding the class's resources in class order.
        waitUntil { server.store().playlistIds(demo, "Clase entera").map { server.store().playlistResourceIds(it) } == listOf(listOf(10, 11, 12)) }
        // The playlists the screen reloads after the creation and after the addition are in before the next creation.
        waitUntil { reloads >= 2 }

        materials.segment(1)
        materials.findViewById<View>(R.id.btnCrearPlaylist).click()
        latestDialog()!!.findViewById<EditText>(R.id.editTextPlaylist).setText("Tarde")
        dialogButton(R.id.playlistButton)
        materials.row("Tarde")
        // Exactly one: a second creation of the same name would fail here.
        assertEquals(1, server.store().playlistIds(demo, "Tarde").size)

        // Minus on a playlist's element removes it; the delete icon removes the playlist.
        materials.row("Zu Chang Fa").findViewById<View>(R.id.plus_button).click()
        // On a playlist's element the plus button asks to remove it; btnOpcion2 confirms.
        dialogButton(R.id.btnOpcion2)
        // 13 leaves 10, 13, 11, giving 10, 11.
        waitUntil { server.store().playlistResourceIds(mine) == listOf(10, 11) }
        materials.row("Tarde").findViewById<View>(R.id.imgDelete).click()
        dialogButton(R.id.btnOpcion2)
        waitUntil { server.store().playlistIds(demo, "Tarde").isEmpty() }
        // The tab is tapped again on each pass so the list reloads until the deleted playlist is
        // gone.
        waitUntil { materials.segment(1); !materials.shows("Tarde") }
    }

    @Test
    fun lockedContentAsksForASubscriptionAndSendsTheMail() {
        // Sets the demo account's kind to "nodisponible", the case in which content is locked for
        // it.
        server.store().setKind(demo, "nodisponible")
        val materials = openMaterials()
        materials.segment(0)
        // A module for graduates only says so and does not open.
        materials.row("Meditación avanzada").click()
        assertTrue(latestDialog()!!.texts().contains(materials.getString(R.string.mensajeNoGraduados)))
        dialogButton(R.id.btnOpcion1)
        assertFalse(materials.shows("Cierre y visualización"))
        materials.openRespiracion()
        materials.row("Respiración consciente").click()
        // A locked resource starts no activity; the subscription dialog shows instead.
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
        assertTrue(latestDialog()!!.texts().contains(materials.getString(R.string.suscripcionAlContenido2)))
        dialogButton(R.id.btnOpcion1)
        // The server records a mail request of type "suscripcion" for the account that asked.
        waitUntil { server.store().mails().any { it["tipo"] == "suscripcion" && it["email"] == demo } }
        waitUntil { latestDialog()!!.texts().contains("We sent the subscription information to $demo") }
    }

    /** Holds Home's inicio button until the inicio inmediato list opens. */
    private fun holdInicio(home: HomeActivity): Dialog {
        // Counts the dialogs already shown so that only a newly opened one ends the wait.
        val before = ShadowDialog.getShownDialogs().size
        // A DOWN with no UP, so the button stays held instead of being tapped.
        home.findViewById<View>(R.id.btnInicio).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        waitUntil(20) { AppHost.idleFor(100); ShadowDialog.getShownDialogs().size > before }
        return latestDialog()!!
    }

    @Test
    fun offlineTheCachedModulesClassesAndPlaylistsShow() {
        val home = startLoggedIn()
        // Home's inicio inmediato list is the last to cache the modules and an opened class.
        val inicio = holdInicio(home)
        val list = inicio.findViewById<RecyclerView>(R.id.rvInicio)
        list.row("Fundamentos").click()
        list.row("Respiración").click()
        list.row("Respiración profunda")
        inicio.onBackPressed()
        // The network goes only after the modules and the class were loaded online.
        offline()
        val materials = openMaterials(home)
        // Opening with no connection first shows the no-connection alert, which is dismissed next.
        assertTrue(latestDialog()!!.texts().contains(materials.getString(R.string.noSeEncontroConexionAInternet)))
        dialogButton(R.id.btnOpcion1)
        materials.playlists("Zu Chang Fa")
        materials.openRespiracion()
        materials.row("Guía en video").click()
        // "Guía en video" is resource 12, so the cached class plays 12, then wraps to 10, 11.
        assertEquals(listOf(12, 10, 11), ids(startedIntent()))
    }

    @Test
    fun offlineAClassNeverOpenedOnlineShowsNoResources() {
        val home = startLoggedIn()
        val inicio = holdInicio(home) // the modules are kept; no class was opened
        inicio.findViewById<RecyclerView>(R.id.rvInicio).row("Fundamentos")
        inicio.onBackPressed()
        offline()
        val materials = openMaterials(home)
        dialogButton(R.id.btnOpcion1)
        materials.segment(0)
        materials.row("Fundamentos").click()
        materials.row("Respiración").click()
        // Only "Fundamentos" was loaded online, so the class opened offline has no resources to
        // list.
        assertFalse(materials.shows("Respiración profunda"))
    }

    @Test
    fun draggingAnElementSavesTheNewOrder() {
        val materials = openMaterials()
        // The edit button shows as the screen opens (a tab tap hides it); then the playlist is chosen.
        val edit = materials.findViewById<View>(R.id.btnEditarPlaylist)
        assertTrue(edit.isShown)
        edit.click()
        assertEquals(materials.getString(R.string.seleccioneElPlaylistQueDeseaEditar), ShadowToast.getTextOfLatestToast())
        materials.playlists("Mi práctica")
        materials.row("Mi práctica").click()
        val reorder = AppHost.follow(ReorderPlaylistActivity::class.java)
        val list = reorder.findViewById<RecyclerView>(R.id.rv_materiales)
        waitUntil { list.childCount == 2 }
        // Reads ItemTouchHelper's private callback by reflection so the test can call the drag
        // hooks directly instead of faking touch gestures.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(reorder.touchHelper) as ItemTouchHelper.Callback
        val dragged = list.findViewHolderForAdapterPosition(0)!!
        // What ItemTouchHelper does as the first row is dragged below the second and let go.
        callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(1)!!)
        // The drop: clearView is what makes the screen save the new order.
        callback.clearView(list, dragged)
        val mine = server.store().playlistIds(demo, "Mi práctica")[0]
        // "Mi práctica" goes from 10, 13 to 13, 10 on the server.
        waitUntil { server.store().playlistResourceIds(mine) == listOf(13, 10) }
        waitUntil { ShadowToast.getTextOfLatestToast() == reorder.getString(R.string.cambioGuardadoConExito) }
        callback.clearView(list, list.findViewHolderForAdapterPosition(0)!!) // picked up and dropped in place
        // AppHost.waitUntil reports whether its condition came true within its limit; a drop
        // without a move must leave the saved order as it was.
        assertFalse(AppHost.waitUntil(1) { server.store().playlistResourceIds(mine) != listOf(13, 10) })
    }

    /** Runs the download service the app started, as Android would; the resource it was given. */
    private fun runStartedDownload(): ClasesRecursosModel? {
        var intent: Intent? = null
        // Waits until the app has started a service, then checks that it is the downloader.
        waitUntil { intent = shadowOf(AppHost.app).nextStartedService; intent != null }
        assertEquals(BackgroundDownloader::class.java.name, intent!!.component!!.className)
        // Flags 0 and start id 1, as for a first start by the system.
        Robolectric.buildService(BackgroundDownloader::class.java, intent).create().startCommand(0, 1)
        // Null when the intent carries no item, which is how a resumed queue starts the service.
        return intent!!.getSerializableExtra("itemDescarga") as ClasesRecursosModel?
    }

    private fun notifications() =
        shadowOf(AppHost.app.getSystemService(NotificationManager::class.java))

    private fun shown(text: String) =
        notifications().allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == text }

    @Test
    fun aResourceDownloadsWithItsNotificationAndItsRowShowsIt() {
        val materials = openMaterials()
        materials.openRespiracion()
        // Resource 10 is stored as ".10.mp3" in the hidden media folder.
        val file = File(Utils.validateHiddenFolderForMedia(materials) + "/.10.mp3")
        materials.row("Respiración consciente").findViewById<View>(R.id.cloud_button).click()
        // Lets the app's clock run 1.1 s before the started service is looked for.
        AppHost.idleFor(1100)
        runStartedDownload()
        waitUntil { shown("Respiración consciente downloaded") }
        assertTrue(file.length() > 0)
        val cloud = materials.row("Respiración consciente").findViewById<ImageView>(R.id.cloud_button)
        // After the download the row's cloud button switches to the full-download icon and stays
        // enabled.
        assertEquals(R.drawable.ic_download_full_v2, shadowOf(cloud.drawable).createdFromResId)
        assertTrue(cloud.isEnabled)

        // A playlist's button fetches what of it is missing, and says when nothing is.
        materials.playlists("Mi práctica")
        materials.row("Mi práctica").findViewById<View>(R.id.cloud_button).click()
        // Of "Mi práctica" (10, 13) only 13 is not on disk, so only 13 is fetched and no second
        // service is started.
        assertEquals(13, runStartedDownload()!!.id)
        assertNull(shadowOf(AppHost.app).nextStartedService)
        waitUntil { shown("Zu Chang Fa downloaded") }
        materials.row("Mi práctica").findViewById<View>(R.id.cloud_button).click()
        // A second tap finds nothing missing and says so in a dialog.
        waitUntil { latestDialog()?.texts()?.contains(materials.getString(R.string.yaDescargasteTodosLosElementosDeEstaPlaylist)) == true }
        // A downloaded resource's button deletes the file.
        materials.row("Respiración consciente").findViewById<View>(R.id.cloud_button).click()
        // On a downloaded resource the button asks to delete the file; btnOpcion2 confirms.
        dialogButton(R.id.btnOpcion2)
        assertFalse(file.exists())
    }

    /** A download queued before the app stopped, as Fetch keeps it. */
    private fun leftOver(url: String, file: File, tag: String) {
        // Auto-start is off, so the request stays queued and is not downloaded here.
        val fetch = Fetch.getInstance(FetchConfiguration.Builder(AppHost.app).enableAutoStart(false).build())
        fetch.enqueue(Request(url, file.path).apply { this.tag = tag })
        AppHost.idleFor(10)
        // Closing this instance leaves the queued request stored, for the app's own Fetch to find
        // at start.
        fetch.close()
    }

    /** What BackgroundDownloader posts on BUS from now on. */
    private fun postedOnBus(): List<DoneDownloads> {
        val done = mutableListOf<DoneDownloads>()
        // LiveData hands a new observer its current value at once; keeping it lets the identity
        // check skip that and record only new posts.
        val before = BackgroundDownloader.BUS.value
        BackgroundDownloader.BUS.observeForever { if (it !== before) done += it }
        // The list is live: it fills as the downloader posts, so callers wait on it.
        return done
    }

    @Test
    fun queuedDownloadsResumeAtTheNextStart() {
        val file = File(Utils.validateHiddenFolderForMedia(AppHost.app) + "/.13.mp3")
        leftOver(server.baseUrl() + "media/13.mp3", file, "13|Zu Chang Fa")
        val done = postedOnBus()
        startLoggedIn()
        runStartedDownload()
        // An empty error string marks a finished download; the tag links it to the queued request.
        waitUntil { done.any { it.downloadInfo?.tag == "13|Zu Chang Fa" && it.error == "" } }
        assertTrue(file.length() > 0)
        assertTrue(shown("Zu Chang Fa downloaded"))
        // Android restarts the sticky service with no intent once its process has been stopped.
        assertEquals(Service.START_STICKY, Robolectric.buildService(BackgroundDownloader::class.java).create().get().onStartCommand(null, 0, 2))
    }

    @Test
    fun aFailedDownloadRemovesItsPartialFile() {
        val file = File(Utils.validateHiddenFolderForMedia(AppHost.app) + "/.99.mp3")
        // A 1000-byte partial file is left on disk before the download is queued.
        file.writeBytes(ByteArray(1000))
        val url = server.baseUrl() + "media/99.mp3"
        leftOver(url, file, "99|Gone")
        val done = postedOnBus()
        startLoggedIn()
        runStartedDownload()
        // Any post with a non-empty error is the failure.
        waitUntil(20) { done.any { it.error != "" } }
        assertFalse(file.exists())
        // Fetch derives a request's id from its url and file path, so this id is the queued
        // request's; no notification under it remains.
        assertNull(notifications().getNotification(Request(url, file.path).id))
    }
}
