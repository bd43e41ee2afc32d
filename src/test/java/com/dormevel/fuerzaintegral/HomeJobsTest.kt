package com.dormevel.fuerzaintegral

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.ui.activity.ELearningActivity
import com.dormevel.fuerzaintegral.ui.activity.HomeActivity
import com.dormevel.fuerzaintegral.ui.activity.MisMaterialesActivity
import com.dormevel.fuerzaintegral.ui.activity.PerfilActivity
import com.dormevel.fuerzaintegral.ui.activity.PlayerActivity
import com.dormevel.fuerzaintegral.ui.activity.PodcastActivity
import com.dormevel.fuerzaintegral.ui.activity.RetosActivity
import com.dormevel.fuerzaintegral.ui.fragment.FragmentHome
import com.dormevel.fuerzaintegral.ui.fragment.FragmentPracticasGuiadas
import com.dormevel.fuerzaintegral.ui.fragment.FragmentTestimonios
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.orhanobut.hawk.Hawk
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Base64

/** J8 (Home), J10 (the inicio button), J11/J12 (the video tabs) and J21 (E-learning). */
class HomeJobsTest : AppTest() {
    /**
     * The student every helper looks playlists up for; it matches startLoggedIn's default email,
     * so special() sees the session's playlists.
     */
    private val demo = "demo@fuerza.test"

    /** Like AppHost.waitUntil, but the main looper's clock follows the real one, so the screen's delayed steps run. */
    private fun advance(seconds: Long, done: () -> Boolean): Boolean {
        // last moves forward on each poll, so each idleFor advances the looper only by the wall
        // time since the previous poll; with polls about 20 ms apart, the clock moves about 20 ms
        // each time rather than by the whole elapsed span again.
        var last = System.currentTimeMillis()
        return AppHost.waitUntil(seconds) {
            val now = System.currentTimeMillis()
            AppHost.idleFor(now - last)
            last = now
            done()
        }
    }

    /**
     * The 20-second default is twice AppHost's, since Home waits on several requests and delayed
     * steps; check throws IllegalStateException("timed out") when done never holds.
     */
    private fun settle(seconds: Long = 20, done: () -> Boolean) = check(advance(seconds, done)) { "timed out" }

    /**
     * One inner list of resource ids per playlist named [name], so listOf(listOf(x)) means exactly
     * one such playlist holding only x, and an empty outer list means none exists.
     */
    private fun special(name: String) =
        server.store().playlistIds(demo, name).map { server.store().playlistResourceIds(it) }

    /**
     * Read afresh after each tab click, since the bottom bar replaces the fragment in contentView.
     */
    private fun HomeActivity.fragment() = supportFragmentManager.findFragmentById(R.id.contentView)

    /** Logs in and waits until Home has its inicio/reto playlists and the podcast, and lets touches through again. */
    private fun homeReady(): HomeActivity {
        val home = startLoggedIn()
        settle {
            val f = home.fragment() as? FragmentHome
            // singleOrNull gives null with no playlist and with two or more, so duplicates keep
            // the wait going until it times out; `and` is an infix call and binds tighter than
            // `==`, so the flag test reads (flags and FLAG_NOT_TOUCHABLE) == 0.
            special("__inicio").singleOrNull()?.isNotEmpty() == true && special("__reto").singleOrNull()?.isNotEmpty() == true &&
                f?.usuario?.idreto != null && f.recurso11 != null && f.localInicio.isNotEmpty() &&
                home.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0
        }
        return home
    }

    private fun nextIntent(): Intent? {
        var intent: Intent? = null
        // Reading nextStartedActivity removes the intent from the queue, so a later call waits for
        // a later start; settle throws after 5 seconds, so the result is never null when this
        // returns.
        settle(5) { intent = shadowOf(AppHost.app).nextStartedActivity; intent != null }
        return intent
    }

    /**
     * Down and event time are both now, at (1, 1) with no meta state; dispatchTouchEvent reaches
     * the view's touch handling directly, so press and release arrive as separate events rather
     * than as one performClick.
     */
    private fun touch(view: View, action: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0))

    /**
     * Presses and lets go at once, then gives the press's background timer time to start and see the
     * release: a timer that starts only after the next press would time that press too and open a second chooser.
     */
    private fun shortPress(view: View) {
        touch(view, MotionEvent.ACTION_DOWN)
        touch(view, MotionEvent.ACTION_UP)
        Thread.sleep(500)
    }

    /** Holds the view (in real time) until a dialog with the inicio list opens, then lets go. */
    private fun hold(view: View): Dialog {
        // Counting first keeps a dialog left from an earlier step from ending the wait; the
        // release is sent only after a new dialog shows, so the press lasts as long in real time
        // as the app needs to open it.
        val before = ShadowDialog.getShownDialogs().size
        touch(view, MotionEvent.ACTION_DOWN)
        settle(20) { ShadowDialog.getShownDialogs().size > before }
        touch(view, MotionEvent.ACTION_UP)
        return latestDialog()!!
    }

    /** [hold], then waits for the modules the inicio dialog asks for as it opens: they replace whichever tab is shown. */
    private fun holdUntilModules(home: HomeActivity): Dialog {
        // The wait compares by reference (!==), so any newly posted response ends it, even one
        // equal in content to the old value.
        val viewModel = (home.fragment() as FragmentHome).viewModel
        val before = viewModel.responseModulosObserver.value
        return hold(home.findViewById(R.id.btnInicio)).also { settle { viewModel.responseModulosObserver.value !== before } }
    }

    private fun RecyclerView.row(text: String): View {
        var row: View? = null
        advance(10) {
            // Only bound children are searched; when none shows the text, the list moves down half
            // its height, or back to the top once it cannot scroll further, so the search cycles
            // until the 10 seconds pass.
            row = (0 until childCount).map { getChildAt(it) }.firstOrNull { AppHost.visibleTexts(it).contains(text) }
            if (row == null) { if (canScrollVertically(1)) scrollBy(0, height / 2) else scrollToPosition(0) }
            row != null
        }
        // The failure message lists each bound row's visible texts.
        return row ?: error("no row '$text' in " + (0 until childCount).map { AppHost.visibleTexts(getChildAt(it)) })
    }

    private fun recursoIds(intent: Intent) =
        (intent.getSerializableExtra("recursos") as List<*>).map { (it as ClasesRecursosModel).id }

    @Test
    fun homeCreatesAndSeedsTheInicioAndRetoPlaylistsAndShowsTheProfile() {
        // A small PNG is uploaded as the student's photo before Home opens, so the profile button
        // can later show a loaded image.
        val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", "foto.png", png.toRequestBody("image/png".toMediaType())).build()
        // The call runs synchronously on the test thread and is closed at once; its response
        // status is not checked.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "estudiante/update")
            .header("Authorization", "Bearer " + server.store().issueToken(demo)).post(upload).build()).execute().close()

        val home = homeReady()
        // Home seeds both new playlists with the same single resource, and the user's idinicio is
        // the store's id for that inicio playlist.
        assertEquals(listOf(listOf(46)), special("__inicio"))
        assertEquals(listOf(listOf(46)), special("__reto"))
        val usuario = (home.fragment() as FragmentHome).usuario!!
        assertEquals(server.store().playlistIds(demo, "__inicio")[0], usuario.idinicio)
        assertEquals(listOf("Bienvenida al reto", "Bienvenida al reto"),
            listOf(home.findViewById<TextView>(R.id.textViewInicio2).value(), home.findViewById<TextView>(R.id.textViewReto2).value()))
        // The photo arrives after Home is ready, so this waits for a drawable that is neither
        // missing nor a plain ColorDrawable.
        settle { home.findViewById<ImageView>(R.id.btnPerfil).drawable.let { it != null && it !is ColorDrawable } }
    }

    @Test
    fun anExistingInicioIsKeptAndAnEmptyRetoIsSeeded() {
        // An inicio that already has resources keeps them, while an existing but empty reto is
        // filled just as a new one would be.
        server.store().createPlaylist(demo, "__inicio", 10, 11)
        server.store().createPlaylist(demo, "__reto")
        assertNotNull(homeReady().findViewById<ImageView>(R.id.btnPerfil).drawable) // no photo: the placeholder
        assertEquals(listOf(listOf(10, 11)), special("__inicio"))
        assertEquals(listOf(listOf(46)), special("__reto"))
    }

    @Test
    fun drawerBottomBarAndButtonsOpenTheirScreensAndASuggestedPlaylistIsAccepted() {
        val home = homeReady()
        val bottom = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottom.findViewById<View>(R.id.vLog).click()
        assertTrue(home.fragment() is FragmentTestimonios)
        bottom.findViewById<View>(R.id.guiadas).click()
        assertTrue(home.fragment() is FragmentPracticasGuiadas)

        // The suggestion is stored before the home tab is pressed, so it is the reload of
        // FragmentHome that brings up the dialog.
        server.store().suggestPlaylist(demo, "Sugerida", 20, 21)
        bottom.findViewById<View>(R.id.home).click()
        assertTrue(home.fragment() is FragmentHome)
        settle { latestDialog()?.isShowing == true }
        val suggestion = latestDialog()!!
        assertTrue(suggestion.texts().contains(home.getString(R.string.playlistSugerida, "Sugerida")))
        suggestion.findViewById<Button>(R.id.btnOpcion1).click()
        // Accepting copies the suggestion into a playlist of the same name with the same ids and
        // closes the dialog.
        settle { special("Sugerida") == listOf(listOf(20, 21)) }
        assertFalse(suggestion.isShowing)

        val nav = home.findViewById<NavigationView>(R.id.nav_view)
        home.findViewById<View>(R.id.btnHamburger).click()
        // performIdentifierAction runs the drawer's item handler directly, with no tap on an open
        // drawer needed.
        nav.menu.performIdentifierAction(R.id.perfil, 0)
        assertEquals(PerfilActivity::class.java.name, nextIntent()!!.component!!.className)
        nav.menu.performIdentifierAction(R.id.cambiarContraseña, 0)
        assertNotNull(latestDialog()!!.findViewById<View>(R.id.editTextNuevaContraseña))
        latestDialog()!!.dismiss()

        // Waits until the window takes touches again, as homeReady does, before the buttons are
        // pressed.
        settle { home.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 }
        mapOf(R.id.btnPodcast to PodcastActivity::class.java, R.id.btneLearning to ELearningActivity::class.java,
            R.id.btnDestacado to MisMaterialesActivity::class.java, R.id.btnAlumnoGraduado to MisMaterialesActivity::class.java
        ).forEach { (button, screen) ->
            home.findViewById<View>(button).click()
            // Each click's intent is taken in turn, so the two buttons that open
            // MisMaterialesActivity are each checked on their own start.
            assertEquals(screen.name, nextIntent()!!.component!!.className)
        }

        // Reto not started yet: the podcast prompt comes first; "No" opens the retos with the reto list
        home.findViewById<View>(R.id.btnReto).click()
        latestDialog()!!.findViewById<Button>(R.id.btnNo).click()
        val retos = nextIntent()!!
        assertEquals(RetosActivity::class.java.name, retos.component!!.className)
        // The retos screen gets the reto playlist's resources as its list.
        assertEquals(listOf(46), recursoIds(retos))
    }

    @Test
    fun theElearningNoticeButtonSendsTheMail() {
        val home = homeReady()
        // Nothing in the app shows the notice (GAPS A.3); its button is pressed as the code leaves it
        home.findViewById<Button>(R.id.btnCerrarAviso).click()
        settle { server.store().mails().any { it["tipo"] == "elearning" && it["email"] == demo } }
        settle { ShadowToast.getTextOfLatestToast() == home.getString(R.string.seHaEnviadoElCorreoCorrectamente) }
        // After sending, the button is enabled again and the notice is hidden.
        assertTrue(home.findViewById<Button>(R.id.btnCerrarAviso).isEnabled)
        assertEquals(View.GONE, home.findViewById<View>(R.id.avisoLayout).visibility)
    }

    @Test
    fun aShortPressOffersThePodcastOnceThenPlaysTheInicioList() {
        val home = homeReady()
        val inicio = home.findViewById<Button>(R.id.btnInicio)
        shortPress(inicio)
        settle { latestDialog()?.isShowing == true }
        val prompt = latestDialog()!!
        prompt.findViewById<CheckBox>(R.id.checkBoxRetos).isChecked = true
        // Ticking the box before "No" stores the choice that keeps the prompt from coming back.
        prompt.findViewById<Button>(R.id.btnNo).click()
        val player = nextIntent()!!
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals(listOf(46), recursoIds(player))
        // getBooleanExtra defaults to true here, so this fails unless the intent sets fromRetos to
        // false explicitly.
        assertFalse(player.getBooleanExtra("fromRetos", true))

        // Ticked: the prompt is not offered again and the press plays at once
        shortPress(inicio)
        assertEquals(listOf(46), recursoIds(nextIntent()!!))
        // Passes when the latest dialog is still the first prompt or nothing new is showing, so
        // the second press must not open a second prompt.
        assertFalse(latestDialog() != prompt && latestDialog()?.isShowing == true)
    }

    @Test
    fun holdingInicioFiveSecondsPutsAClassResourceAPlaylistOrAnEpisodeIntoInicio() {
        val home = homeReady()
        val inicio = home.findViewById<Button>(R.id.btnInicio)

        var dialog = hold(inicio)
        // A hold must not also start the player, so no activity may have been started.
        assertNull(shadowOf(AppHost.app).nextStartedActivity)
        var list = dialog.findViewById<RecyclerView>(R.id.rvInicio)
        list.row("Fundamentos").click()
        list.row("Respiración").click()
        // Module, then submodule, then resource: picking a resource replaces the inicio list with
        // that single resource and closes the dialog.
        list.row("Respiración profunda").click()
        settle { special("__inicio") == listOf(listOf(11)) }
        assertFalse(dialog.isShowing)
        // Home reloads the inicio list; without the podcast in it a short press plays it at once
        val fragment = home.fragment() as FragmentHome
        // The fragment's local copy must match before the short press, or the press would play the
        // old list.
        settle { fragment.localInicio.map { it.id } == listOf(11) }
        shortPress(inicio)
        assertEquals(listOf(11), recursoIds(nextIntent()!!))

        dialog = holdUntilModules(home)
        // The second segment lists playlists; picking one copies all its resource ids into inicio.
        dialog.findViewById<ViewGroup>(R.id.segmented_control).getChildAt(1).click()
        list = dialog.findViewById(R.id.rvInicio)
        list.row("Mi práctica").click()
        settle { special("__inicio") == listOf(listOf(10, 13)) }

        dialog = holdUntilModules(home)
        // The third segment lists podcast episodes; picking one makes it the sole inicio entry.
        dialog.findViewById<ViewGroup>(R.id.segmented_control).getChildAt(2).click()
        list = dialog.findViewById(R.id.rvInicio)
        list.row("Inicio inmediato").click()
        settle { special("__inicio") == listOf(listOf(53)) }
    }

    @Test
    fun aStudentWithoutAccessCannotOpenGraduateModulesNorPutTheirResourcesIntoInicio() {
        // A student of this kind may not open graduate modules.
        server.store().setKind(demo, "nodisponible")
        val home = homeReady()
        val dialog = hold(home.findViewById(R.id.btnInicio))
        val list = dialog.findViewById<RecyclerView>(R.id.rvInicio)
        val locked = list.row("Meditación avanzada") // the modules are in
        val rows = list.adapter!!.itemCount
        locked.click()
        // Clicking the locked module leaves the row count unchanged, so it did not expand.
        assertEquals(rows, list.adapter!!.itemCount)
        list.row("Fundamentos").click()
        list.row("Respiración").click()
        list.row("Respiración profunda").click()
        assertFalse(dialog.isShowing)
        assertTrue(latestDialog()!!.texts().contains(home.getString(R.string.noGraduado)))
        // The condition never holds, so the looper runs for the full 2 seconds, and a late write
        // to inicio would show in the next check.
        AppHost.waitUntil(2) { false }
        assertEquals(listOf(listOf(46)), special("__inicio"))
        // A podcast episode is no module's resource: it is put into inicio
        val again = holdUntilModules(home)
        again.findViewById<ViewGroup>(R.id.segmented_control).getChildAt(2).click()
        again.findViewById<RecyclerView>(R.id.rvInicio).row("Inicio inmediato").click()
        settle { special("__inicio") == listOf(listOf(53)) }
    }

    @Test
    fun offlineHomeUsesTheStoredListsAndTheHoldOnlySaysThereIsNoConnection() {
        val home = homeReady()
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        // With no active network, the home tab reload has to use the stored lists, as the check
        // after it shows.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val homeTab = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(R.id.home)
        homeTab.click()
        val fragment = home.fragment() as FragmentHome
        assertEquals(listOf(46), fragment.localInicio.map { it.id })
        hold(home.findViewById(R.id.btnInicio))
        // The hold's dialog holds only the no-connection message and its button.
        assertEquals(listOf(home.getString(R.string.noSeEncontroConexionAInternet), home.getString(R.string.vale)), latestDialog()!!.texts())

        // Nothing cached and the server out of reach: Home still opens, and the reto button opens the retos
        latestDialog()!!.dismiss()
        // With the cached lists removed and the server stopped, nothing can fill Home, yet the
        // reto button still opens the retos screen.
        Hawk.delete("playlist"); Hawk.delete("podcast11"); server.stop()
        homeTab.click()
        home.findViewById<View>(R.id.btnReto).click()
        assertEquals(RetosActivity::class.java.name, nextIntent()!!.component!!.className)
        // Network back but the server still out of reach: the failed requests let touches through again
        shadowOf(connectivity).setActiveNetworkInfo(online)
        val shown = ShadowDialog.getShownDialogs().size
        homeTab.click()
        // A new dialog must show, and the window must take touches again after the failures.
        settle { ShadowDialog.getShownDialogs().size > shown && home.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 }
    }

    @Test
    fun aRevokedSessionOnTheVideoTabWipesItAndAsksToLogInAgain() {
        val home = homeReady()
        Hawk.put("token", "revoked")
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(R.id.vLog).click()
        settle { latestDialog()?.isShowing == true }
        assertTrue(latestDialog()!!.texts().contains(home.getString(R.string.inicioSesionNoAutorizado)))
        // The stored token is removed and the user is asked to log in again.
        assertFalse(Hawk.contains("token"))
    }

    @Test
    fun testimoniosAndGuidedPracticesListTheirVideosAndPlayThem() {
        val home = homeReady()
        val bottom = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottom.findViewById<View>(R.id.vLog).click()
        var list = home.findViewById<RecyclerView>(R.id.rvVblog)
        settle { list.adapter?.itemCount == 2 }
        val ana = list.row("Testimonio de Ana")
        ana.findViewById<View>(R.id.btnPlay).click()
        // Play sets the player's video id, and the same id shows as text in the row.
        assertEquals("testimonio01", ana.findViewById<YouTubePlayerView>(R.id.youtube_view).videoId)
        assertTrue(AppHost.visibleTexts(ana).contains("testimonio01"))

        bottom.findViewById<View>(R.id.guiadas).click()
        list = home.findViewById(R.id.rvVblog)
        settle { list.childCount == 2 }
        // getChildAt(1) relies on both rows being bound, which the wait on childCount ensures.
        val second = list.getChildAt(1)
        // The second guided practice shows no title.
        assertEquals(View.GONE, second.findViewById<View>(R.id.tituloVblog).visibility)
        second.findViewById<View>(R.id.btnPlay).click()
        assertEquals("guiada02", second.findViewById<YouTubePlayerView>(R.id.youtube_view).videoId)
    }

    @Test
    fun elearningShowsItsImageWhatsAppAndTwoNotices() {
        val home = homeReady()
        home.findViewById<View>(R.id.btneLearning).click()
        val screen = AppHost.follow(ELearningActivity::class.java)
        // The picture comes from a fixed outside address; what can be seen here is its request on the header view
        assertNotNull(screen.findViewById<ImageView>(R.id.elearningBg2).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))

        screen.findViewById<View>(R.id.btnELearning).click()
        val whatsapp = nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        assertEquals("api.whatsapp.com", whatsapp.data!!.host)
        // The message text arrives as the query parameter of the view intent.
        assertEquals(screen.getString(R.string.mensajeWhatsapp), whatsapp.data!!.getQueryParameter("text"))

        // Both image areas open the same notice, and its one button closes it.
        listOf(R.id.constraintImagen1, R.id.constraintImagen2).forEach {
            screen.findViewById<View>(it).click()
            val notice = latestDialog()!!
            assertTrue(notice.isShowing)
            assertEquals(listOf(screen.getString(R.string.mensajeElearning), screen.getString(R.string.ok)), notice.texts())
            notice.findViewById<Button>(R.id.btnOpcion1).click()
            assertFalse(notice.isShowing)
        }
    }
}
