/*
 * Exercises the podcast screen and the player end to end against the test server: listing a
 * season, downloading and deleting episodes, adding them to playlists, the reto prompt and what
 * happens offline. Each test starts from a settled Home, opens the podcast screen and waits until
 * its first two episode rows are bound, since rows are read by adapter position. Player tests step
 * the app's clock and the ExoPlayer playback looper together, so states, positions and the switch
 * to the next item are seen as they would happen on a device. Reto sessions are checked through
 * the days the server's store records and the profile kept in Hawk.
 */
package com.dormevel.fuerzaintegral

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dormevel.fuerzaintegral.backgrounddownloader.BackgroundDownloader
import com.dormevel.fuerzaintegral.backgrounddownloader.Utils
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.ui.activity.HomeActivity
import com.dormevel.fuerzaintegral.ui.activity.PlayerActivity
import com.dormevel.fuerzaintegral.ui.activity.PodcastActivity
import com.dormevel.fuerzaintegral.ui.activity.RetosActivity
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.orhanobut.hawk.Hawk
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/** J17 (podcast: episodes, download, playlists, reto prompt) and J18 (player). */
class PodcastPlayerJobsTest : AppTest() {
    /**
     * The account whose playlists and reto days the tests read in the server's store.
     */
    private val email = "demo@fuerza.test"

    /** Home as a first visit leaves it (its __inicio/__reto playlists made), then its Podcast button. */
    private fun settledHome(): HomeActivity {
        val home = startLoggedIn()
        // The wait ends once the profile stored under "usuario" carries an idreto, idling 300 ms
        // between looks.
        waitUntil(20) { AppHost.idleFor(300); Hawk.get<ResponsePerfilEstudiante>("usuario")?.idreto != null }
        return home
    }

    private fun openPodcast(home: HomeActivity = settledHome()): PodcastActivity {
        home.findViewById<View>(R.id.btnPodcast).click()
        val podcast = AppHost.follow(PodcastActivity::class.java)
        // Row 0 is the season header, so row 2 bound means both episodes are shown.
        waitUntil { podcast.row(2) != null }
        return podcast
    }

    private fun PodcastActivity.model() = ViewModelProvider(this).get(GeneralViewModel::class.java)
    private fun PodcastActivity.row(i: Int): View? =
        findViewById<RecyclerView>(R.id.rv_podcast).findViewHolderForAdapterPosition(i)?.itemView
    private fun PodcastActivity.button(row: Int, id: Int) = row(row)!!.findViewById<ImageView>(id)
    /**
     * The drawable resource id the row's cloud icon was created from.
     */
    private fun PodcastActivity.cloudIcon(row: Int) = shadowOf(button(row, R.id.cloud_button).drawable).createdFromResId
    private fun mediaFile(id: Int) = File(Utils.validateHiddenFolderForMedia(AppHost.app), ".$id.mp3")

    /** Taps the row's download button and runs the service it starts, as Android would. */
    private fun download(podcast: PodcastActivity, row: Int) {
        podcast.button(row, R.id.cloud_button).click()
        // The service the download button started; Robolectric does not run it by itself.
        val intent = shadowOf(AppHost.app).nextStartedService
        Robolectric.buildService(BackgroundDownloader::class.java, intent).create().startCommand(0, 1)
        // The row shows the full-download icon once the file is in.
        waitUntil { podcast.cloudIcon(row) == R.drawable.ic_download_full_v2 }
    }

    /**
     * Fails at once if no player is attached to the view.
     */
    private fun PlayerActivity.exo() = findViewById<PlayerView>(R.id.exoVideo).player!!
    private fun PlayerActivity.text(id: Int) = findViewById<TextView>(id).value()
    private fun PlayerActivity.handedIds() =
        (intent.getSerializableExtra("recursos") as List<*>).map { (it as ClasesRecursosModel).id }

    /**
     * 83500 ms gives 83500 / 60000 = 1 minute and 83500 / 1000 % 60 = 23 seconds, so "01:23".
     */
    private fun mmss(ms: Long) = String.format("%02d:%02d", ms / 60000, ms / 1000 % 60)

    /** The seek bar and both times show [position] of [duration]. */
    private fun PlayerActivity.assertTimesAt(position: Long, duration: Long) {
        val seek = findViewById<SeekBar>(R.id.seek)
        // The end time counts down: of 120000 ms at 83500 it shows "-00:36". All four are compared
        // as one list so a failure shows them together.
        assertEquals(listOf(duration.toInt(), position.toInt(), mmss(position), "-" + mmss(duration - position)),
            listOf(seek.max, seek.progress, text(R.id.txtStart), text(R.id.txtEnd)))
    }

    /**
     * Lets the player's clock run [step] ms at a time until [done]. The player's own thread handles what it was sent
     * before the clock moves (a pause lands where it was tapped) and catches up with the clock before each look.
     */
    private fun PlayerActivity.play(step: Long = 100, done: () -> Boolean) = waitUntil(20) {
        playbackCaughtUp(); AppHost.idleFor(step); playbackCaughtUp(); done()
    }
    /**
     * Runs what is queued on the ExoPlayer's own playback thread, which Robolectric does not
     * advance by itself.
     */
    private fun PlayerActivity.playbackCaughtUp() = shadowOf((exo() as ExoPlayer).playbackLooper).idle()

    /** Answers "yes" to the first-time reto prompt of the first episode and starts the session from its tips. */
    private fun startRetoSession(podcast: PodcastActivity): PlayerActivity {
        podcast.row(1)!!.click()
        // "Yes" to the reto prompt, then the session's start button.
        latestDialog()!!.findViewById<View>(R.id.btnSi).click()
        latestDialog()!!.findViewById<View>(R.id.btnInicioReto).click()
        return AppHost.follow(PlayerActivity::class.java)
    }

    @Test
    fun podcastListsTheSeasonDownloadsAnEpisodeAndAddsItToPlaylists() {
        val podcast = openPodcast()
        // The chooser lists playlist names only once the screen's playlists have loaded.
        waitUntil { podcast.model().responsePlaylist.value != null }
        assertEquals(listOf("Temporada 2"), AppHost.visibleTexts(podcast.row(0)!!))
        // Row 1 is episode 46 and row 2 is episode 53, as the downloads and additions below show.
        assertEquals(listOf("Bienvenida al reto", "Inicio inmediato"),
            (1..2).map { AppHost.visibleTexts(podcast.row(it)!!).first() })

        download(podcast, 1)
        assertTrue(mediaFile(46).length() > 0)

        podcast.button(1, R.id.plus_button).click()
        val chooser = latestDialog()!!.findViewById<ListView>(R.id.playlistListView)
        assertEquals(listOf("Mi práctica"), (0 until chooser.count).map { chooser.adapter.getItem(it) })
        chooser.performItemClick(null, 0, 0)
        val mine = server.store().playlistIds(email, "Mi práctica").single()
        // Episode 46 is appended to "Mi práctica": 10, 13 becomes 10, 13, 46.
        waitUntil { server.store().playlistResourceIds(mine) == listOf(10, 13, 46) }

        podcast.button(2, R.id.plus_button).click()
        latestDialog()!!.findViewById<View>(R.id.playlistButton).click() // no name: nothing is made
        // With no name nothing is made and the dialog closes.
        assertFalse(latestDialog()!!.isShowing)
        podcast.button(2, R.id.plus_button).click()
        latestDialog()!!.findViewById<EditText>(R.id.editTextPlaylist).setText("Camino")
        latestDialog()!!.findViewById<View>(R.id.playlistButton).click()
        waitUntil { podcast.model().responseCreadaPlaylist.value != null }
        // Lets the app's clock pass the 2 s after the creation is answered.
        AppHost.idleFor(2000)
        val nueva = server.store().playlistIds(email, "Camino").single()
        // Exactly one "Camino" playlist, holding only episode 53.
        waitUntil { server.store().playlistResourceIds(nueva) == listOf(53) }

        podcast.button(1, R.id.plus_button).click() // another one, answered after the app's 2 s
        latestDialog()!!.findViewById<EditText>(R.id.editTextPlaylist).setText("Tarde")
        latestDialog()!!.findViewById<View>(R.id.playlistButton).click()
        AppHost.idleFor(2000)
        waitUntil { server.store().playlistIds(email, "Tarde").singleOrNull()?.let { server.store().playlistResourceIds(it) } == listOf(46) }
        // The later creation leaves "Camino" untouched.
        assertEquals(listOf(53), server.store().playlistResourceIds(nueva))
    }

    @Test
    fun theRetoPromptComesFirstAndCanBeSilencedThenTheSeasonPlaysFromTheTappedEpisode() {
        val podcast = openPodcast()
        podcast.row(1)!!.click()
        val prompt = latestDialog()!!
        assertTrue(prompt.texts().contains(podcast.getString(R.string.mat_podcast_once_disponible)))
        // Silences the prompt before answering "No".
        prompt.findViewById<View>(R.id.checkBoxRetos).performClick()
        prompt.findViewById<View>(R.id.btnNo).click()
        val single = AppHost.follow(PlayerActivity::class.java)
        // With "No" only the tapped episode is handed to the player.
        assertEquals(listOf(46), single.handedIds())
        assertEquals(99, single.intent.getIntExtra("numeroSemana", 0))

        podcast.row(2)!!.click()
        val season = AppHost.follow(PlayerActivity::class.java)
        // Tapping episode 53 hands the season from the tapped one, wrapping round: 53, then 46.
        assertEquals(listOf(53, 46), season.handedIds())
        // The default is true, so a missing extra fails here too.
        assertFalse(season.intent.getBooleanExtra("fromRetos", true))
    }

    @Test
    fun aDownloadedEpisodeIsRemovedOnlyAfterConfirming() {
        val podcast = openPodcast()
        download(podcast, 1)
        podcast.button(1, R.id.cloud_button).click()
        val confirm = latestDialog()!!
        assertTrue(confirm.texts().contains(podcast.getString(R.string.confirmacionEliminarDescarga)))
        // btnOpcion1 declines and the file stays.
        confirm.findViewById<View>(R.id.btnOpcion1).click()
        assertTrue(mediaFile(46).exists())

        podcast.button(1, R.id.cloud_button).click()
        // btnOpcion2 confirms the deletion.
        latestDialog()!!.findViewById<View>(R.id.btnOpcion2).click()
        assertFalse(mediaFile(46).exists())
        assertTrue(latestDialog()!!.texts().contains(podcast.getString(R.string.seHaEliminadoElContenido)))
        // The row's icon goes back to the cloud-download one.
        waitUntil { podcast.cloudIcon(1) == R.drawable.ic_cloud_download_v2 }
    }

    @Test
    fun aStudentWithoutAccessGetsNoDownloadOrAddAndIsOfferedTheReto() {
        server.store().setKind(email, "nodisponible")
        val podcast = openPodcast()
        // A student without access sees neither the download nor the add button.
        assertEquals(View.GONE, podcast.button(1, R.id.cloud_button).visibility)
        assertEquals(View.GONE, podcast.button(1, R.id.plus_button).visibility)
        podcast.row(1)!!.click()
        assertTrue(latestDialog()!!.texts().contains(podcast.getString(R.string.mat_podcast_once_no_disponible)))
        latestDialog()!!.findViewById<View>(R.id.btnSi).click()
        // Answering "yes" opens the reto screen.
        assertEquals(RetosActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun offlineThePodcastShowsTheLastSeasonAndItsButtonsSayThereIsNoConnection() {
        val home = settledHome()
        // Opened online first so the season is kept for the offline open.
        openPodcast(home) // the season is kept for later
        shadowOf(home.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = openPodcast(home)
        val alert = latestDialog()!!
        assertTrue(alert.texts().contains(offline.getString(R.string.noSeEncontroConexionAInternet)))
        alert.findViewById<View>(R.id.btnOpcion1).click()
        assertEquals("Inicio inmediato", AppHost.visibleTexts(offline.row(2)!!).first())
        offline.button(2, R.id.plus_button).click()
        // A new dialog, not the alert dismissed above.
        assertNotEquals(alert, latestDialog())
        assertTrue(latestDialog()!!.texts().contains(offline.getString(R.string.noSeEncontroConexionAInternet)))
    }

    @Test
    fun thePlayerPlaysTheListInOrderFromTheServerOrTheDownloadedFile() {
        val podcast = openPodcast()
        // Set so tapping an episode leads straight to the player, with no prompt to answer.
        Hawk.put("sinpopupReto", true)
        // Episode 46 is put on disk beforehand, so the second item plays from the file and the
        // first from the server.
        mediaFile(46).writeBytes(URL(server.baseUrl() + "media/46.mp3").readBytes())
        podcast.row(2)!!.click()
        val player = AppHost.follow(PlayerActivity::class.java)
        val first = player.exo()
        assertEquals(server.baseUrl() + "media/53.mp3", first.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("Inicio inmediato", player.text(R.id.txtTitulo))
        // Ready and past 1 s of playback.
        player.play { first.playbackState == Player.STATE_READY && first.currentPosition > 1000 }
        val playButton = player.findViewById<ImageView>(R.id.imgPlay)
        playButton.click()
        waitUntil { shadowOf(playButton.drawable).createdFromResId == R.drawable.ic_play_v2 }
        assertFalse(first.playWhenReady)
        // Paused, so the position holds while the seek bar catches up with it.
        player.play(900) { player.findViewById<SeekBar>(R.id.seek).progress.toLong() == first.currentPosition }
        player.assertTimesAt(first.currentPosition, first.duration)
        player.findViewById<View>(R.id.imgStepBack).click()
        player.play(900) { player.findViewById<SeekBar>(R.id.seek).progress == 0 }
        player.assertTimesAt(0, first.duration)
        playButton.click()
        waitUntil { shadowOf(playButton.drawable).createdFromResId == R.drawable.ic_pause_v2 }
        player.play { first.currentPosition > 0 }
        player.findViewById<View>(R.id.imgStepForward).click()

        // The next item gets a new player instance.
        player.play { player.exo() !== first }
        assertEquals(mediaFile(46).path, player.exo().currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("Bienvenida al reto", player.text(R.id.txtTitulo))
        player.play { player.exo().playbackState == Player.STATE_ENDED }
        // Only lets time pass, so a late reto record would have a chance to show up.
        AppHost.waitUntil(1) { false }
        // A season played outside a reto session records no reto day.
        assertTrue(server.store().retoDays(email).all { week -> week.all { it == 0 } })
    }

    @Test
    fun anEpisodeThatCannotBeFetchedAfterAFinishedOneStaysShownAndTheFinishedPlayerIsReleased() {
        val podcast = openPodcast()
        Hawk.put("sinpopupReto", true)
        // The server stops serving episode 46, so the second item cannot be fetched.
        server.store().loseMedia(46)
        podcast.row(2)!!.click()
        val player = AppHost.follow(PlayerActivity::class.java)
        val first = player.exo() as ExoPlayer
        player.play { player.exo() !== first && player.exo().playerError != null }
        // The title of the failing episode stays shown.
        assertEquals("Bienvenida al reto", player.text(R.id.txtTitulo))
        // The finished player is released: its playback thread ends.
        waitUntil { !first.playbackLooper.thread.isAlive }
    }

    @Test
    fun aFinishedRetoSessionRecordsTheDayOnceAndRefreshesTheProfile() {
        val player = startRetoSession(openPodcast())
        assertTrue(player.intent.getBooleanExtra("fromRetos", false))
        player.play { player.exo().playbackState == Player.STATE_ENDED }
        // The session's first day is recorded on the server.
        waitUntil { server.store().retoDays(email)[0][0] == 1 }
        // The profile is fetched again and stored with reto set.
        waitUntil { Hawk.get<ResponsePerfilEstudiante>("usuario").reto == true }

        player.findViewById<View>(R.id.imgStepBack).click() // the same day again
        val model = ViewModelProvider(player).get(GeneralViewModel::class.java)
        // The server refuses a second record for the same day.
        player.play { model.responseAgregarDiaRetos.value?.success == false }
        // Still one day recorded in all.
        assertEquals(1, server.store().retoDays(email).sumOf { it.sum() })
        // The refusal shows no dialog.
        assertFalse(latestDialog()?.isShowing == true)
    }

    @Test
    fun endingTheLastRetoDayOffersToShareTheWeeksImage() {
        val podcast = openPodcast()
        val http = OkHttpClient()
        // Posts to the reto endpoint with the stored token and moves the server's day on once per
        // post, so the session recorded next is the last day.
        repeat(24) { // the other 24 days, one a day, as the student recorded them
            http.newCall(Request.Builder().url(server.baseUrl() + "reto").post(FormBody.Builder().build())
                .header("Authorization", "Bearer " + Hawk.get<String>("token")).build()).execute().close()
            server.store().advanceDays(1)
        }
        val player = startRetoSession(podcast)
        // Plays until the dialog with the week's image shows.
        player.play { latestDialog()?.findViewById<View>(R.id.imgSemana) != null }
        // btnOpcion1 shares the image.
        latestDialog()!!.findViewById<View>(R.id.btnOpcion1).click()
        val chooser = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(player.getString(R.string.mensaje_share), share.getStringExtra(Intent.EXTRA_TEXT))
        val image = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", image.scheme) // another app can read it, with the grant
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The shared file is found by the URI's last path segment in the external cache folder.
        val shared = BitmapFactory.decodeFile(File(player.externalCacheDir, image.lastPathSegment!!).path)
        // The shared picture matches the reto__4 drawable pixel for pixel.
        assertTrue(shared.sameAs(BitmapFactory.decodeResource(player.resources, R.drawable.reto__4)))
    }
}
