/*
 * Robolectric tests of the reto screens, run against a test server whose store the helpers change
 * directly. The helpers first set up server state: practise records days through POST "reto" and
 * moves the store's day clock. openRetos then goes from home to RetosActivity and waits for the
 * weeks list. tapDay, hold and Dialog.choose act on the screen as a user would. Assertions read
 * launched intents, toasts, dialog texts, Hawk keys and the store's recorded days and "__reto"
 * playlist. Server state is arranged before a screen is launched, and later changes are seen
 * through a fresh AppHost.launch of RetosActivity.
 */
package com.dormevel.fuerzaintegral

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.ui.activity.ConfiguracionRetosActivity
import com.dormevel.fuerzaintegral.ui.activity.PlayerActivity
import com.dormevel.fuerzaintegral.ui.activity.RetosActivity
import com.dormevel.fuerzaintegral.ui.fragment.FragmentConfiguracionRetosPrincipal
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** J19 (retos: weeks, day taps, hold, dialogs, share, settings) and J20 (choosing the reto's practice). */
class RetosJobsTest : AppTest() {
    private val email = "demo@fuerza.test"

    /** Days practised before the app is opened, each recorded on its own day (as the player records it). */
    private fun practise(days: Int, thenDaysPass: Int = 1) {
        // The token comes straight from the store, so these requests are authorised without going
        // through the login screens.
        val token = server.store().issueToken(email)
        // Each pass records one practice and then moves the store on a day, so the next POST falls
        // on a new day; practise(7) gives week sums [6, 1, 0, 0].
        repeat(days) {
            val c = URL(server.baseUrl() + "reto").openConnection() as HttpURLConnection
            c.requestMethod = "POST"
            c.setRequestProperty("Authorization", "Bearer $token")
            c.doOutput = true
            c.outputStream.close()
            // check throws if the server refused, so no test goes on with days it assumes were
            // recorded.
            check(c.responseCode == 200); c.inputStream.close()
            server.store().advanceDays(1)
        }
        // thenDaysPass counts from the last practised day, and the loop has already moved one day
        // past it; the default 1 adds nothing more, and 0 passes -1, which the test needing
        // today's practice done relies on.
        server.store().advanceDays(thenDaysPass - 1)
    }

    /** Home as a user reaches it, then its Reto button (a first-time prompt answered "No"). */
    private fun openRetos(closeTips: Boolean = true): RetosActivity {
        val home = startLoggedIn()
        // The Reto button is pressed only after the stored profile has an idreto and Hawk holds
        // "podcast11".
        check(AppHost.waitUntil(30) { AppHost.idleFor(100); Hawk.get<ResponsePerfilEstudiante>("usuario", null)?.idreto != null && Hawk.contains("podcast11") })
        // Read before the click; `== false` means a null reto counts as no prompt.
        val prompt = Hawk.get<ResponsePerfilEstudiante>("usuario").reto == false
        home.findViewById<Button>(R.id.btnReto).click()
        if (prompt) latestDialog()!!.findViewById<Button>(R.id.btnNo).click()
        // The Reto button's started RetosActivity is followed, then the weeks are waited for.
        return weeksShown(AppHost.follow(RetosActivity::class.java), closeTips)
    }

    private fun weeksShown(retos: RetosActivity, closeTips: Boolean = true): RetosActivity {
        val rv = retos.findViewById<RecyclerView>(R.id.rvSemanas)
        // Four entries in listaSemanaPrueba match the four week sums that days() returns.
        waitUntil { rv.childCount > 0 && retos.listaSemanaPrueba.size == 4 }
        // The tips dialog is closed only when one is showing; with no dialog the safe-call chain
        // does nothing.
        if (closeTips) latestDialog()?.takeIf { it.isShowing }?.findViewById<Button>(R.id.btnInicioReto)?.click()
        return retos
    }

    private fun tapDay(retos: RetosActivity, week: Int, day: Int) {
        // Six day icons per week row; week and day are 1-based, so tapDay(retos, 2, 2) takes
        // adapter position 1 and icono2.
        val ids = intArrayOf(R.id.icono1, R.id.icono2, R.id.icono3, R.id.icono4, R.id.icono5, R.id.icono6)
        val rv = retos.findViewById<RecyclerView>(R.id.rvSemanas)
        // `!!` throws when the week's row is not bound, since findViewHolderForAdapterPosition
        // returns null for rows off screen.
        rv.findViewHolderForAdapterPosition(week - 1)!!.itemView.findViewById<View>(ids[day - 1]).click()
    }

    private fun hold(retos: RetosActivity, release: Boolean = false) {
        val rv = retos.findViewById<RecyclerView>(R.id.rvSemanas)
        // Both events share downTime t and the point (50, 50); without release the press stays
        // down, so the screen's hold timer can run.
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        if (release) Thread.sleep(300) // a tap's length
        // The UP event is stamped t + 300, a tap-length touch matching the 300 ms real sleep.
        if (release) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 50f, 50f, 0))
    }

    /**
     * Robolectric hands out each started intent once, so null means nothing new was launched since
     * the last call.
     */
    private fun started(): Intent? = shadowOf(AppHost.app).nextStartedActivity

    @Suppress("UNCHECKED_CAST")
    private fun Intent.resourceIds() = (getSerializableExtra("recursos") as ArrayList<ClasesRecursosModel>).map { it.id }

    /**
     * One sum per week, for example [6, 1, 0, 0] after seven practised days.
     */
    private fun days() = server.store().retoDays(email).map { it.sum() }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun Dialog.choose(option: Int) {
        val group = findViewById<RadioGroup>(R.id.radioGroup)
        // Option 0 confirms with nothing checked; otherwise the radio button whose text equals the
        // string resource is checked, and `first` throws if no button matches.
        if (option != 0) (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
            .first { it.text == context.getString(option) }.isChecked = true
        findViewById<Button>(R.id.btnConfirmar).click()
    }

    /**
     * True only when the latest dialog is showing and has the text; `!!` throws when there is no
     * dialog at all.
     */
    private fun dialogSays(text: Int) = latestDialog()!!.let { it.isShowing && it.texts().contains(it.context.getString(text)) }

    private fun settings(retos: RetosActivity): ConfiguracionRetosActivity {
        retos.findViewById<View>(R.id.settingsRetos).click()
        return AppHost.nextStarted() as ConfiguracionRetosActivity
    }

    /** The resource selector of the settings screen, on one of its tabs (modules, playlists, podcast). */
    private fun selector(conf: ConfiguracionRetosActivity, tab: Int): RecyclerView {
        val screen = conf.supportFragmentManager.findFragmentById(R.id.contentView) as FragmentConfiguracionRetosPrincipal
        // The value is kept only so the wait below can tell, by identity, that the modules were
        // fetched again.
        val modules = screen.viewModel.responseModulosObserver.value
        conf.findViewById<View>(R.id.btnAjusteRetos).click()
        val dialog = latestDialog()!!
        val list = dialog.findViewById<RecyclerView>(R.id.rvInicio)
        // Modules and playlists loaded: the modules the dialog asks for as it opens replace whichever tab is shown.
        waitUntil { list.adapter!!.itemCount > 0 && screen.local.isNotEmpty() && screen.viewModel.responseModulosObserver.value !== modules }
        // Tab 0 is the one shown first, so it gets no click; 1 and 2 are the segmented control's
        // later children.
        if (tab > 0) dialog.findViewById<ViewGroup>(R.id.segmented_control).getChildAt(tab).click()
        return list
    }

    /** Clicks the selector row showing [text] once it is there (scrolled into view). */
    private fun RecyclerView.pick(text: String) {
        var row: View? = null
        // The whole scan is retried until some row shows the text, since rows load after the
        // dialog opens.
        waitUntil {
            // Each position is scrolled to first, because only bound rows have a view holder to
            // read; the first matching row wins.
            row = (0 until adapter!!.itemCount).firstNotNullOfOrNull { i ->
                scrollToPosition(i); AppHost.waitUntil(1) { true }
                findViewHolderForAdapterPosition(i)?.itemView?.takeIf { AppHost.visibleTexts(it).contains(text) }
            }
            row != null
        }
        row!!.click()
    }

    /**
     * The first "__reto" playlist of the account, then its resource ids in the store.
     */
    private fun retoResources() = server.store().playlistResourceIds(server.store().playlistIds(email, "__reto")[0])

    @Test
    fun retoButtonShowsTheWeeksAndTheFirstDayPlaysTheRetoPlaylist() {
        // closeTips = false leaves the tips dialog open for the checks below.
        val retos = openRetos(closeTips = false)
        val tips = latestDialog()!!
        assertTrue(tips.texts().contains(retos.getString(R.string.home_tips_disponible)))
        // Checking the box before closing is what stores "tipsInicioActivityRetos" as true.
        tips.findViewById<CheckBox>(R.id.checkBoxRetos).isChecked = true
        tips.findViewById<Button>(R.id.btnInicioReto).click()
        assertTrue(Hawk.get("tipsInicioActivityRetos", false))
        // Day numbers run on across weeks: week 1 shows 1 to 6, week 2 shows 7 to 12.
        assertTrue(retos.texts().containsAll(listOf("Week 1", "Week 2", "1", "6", "7", "12")))

        tapDay(retos, 1, 1)
        // the reto's first practice is the welcome podcast: the prompt asks first, and Sí plays it as the reto's
        assertTrue(dialogSays(R.string.mat_podcast_once_disponible))
        // Nothing plays until the prompt is answered.
        assertNull(started())
        latestDialog()!!.findViewById<Button>(R.id.btnSi).click()
        val player = started()!!
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals(listOf(46), player.resourceIds())
        assertTrue(player.getBooleanExtra("fromRetos", false))
        tapDay(retos, 1, 1) // No, with "don't show again": played once, not as the reto's
        latestDialog()!!.findViewById<CheckBox>(R.id.checkBoxRetos).isChecked = true
        latestDialog()!!.findViewById<Button>(R.id.btnNo).click()
        val again = started()!!
        assertEquals(listOf(46), again.resourceIds())
        assertEquals(99, again.getIntExtra("numeroSemana", 0))
        assertFalse(again.getBooleanExtra("fromRetos", true))
        // One answer launches exactly one player.
        assertNull(started())

        retos.findViewById<View>(R.id.helpRetos).click()
        assertTrue(dialogSays(R.string.home_tips_disponible))
        // Opened from the help button, the tips dialog hides its "don't show again" box.
        assertEquals(View.GONE, latestDialog()!!.findViewById<View>(R.id.checkBoxRetos).visibility)
        latestDialog()!!.findViewById<Button>(R.id.btnInicioReto).click()
        retos.findViewById<View>(R.id.settingsRetos).click()
        assertEquals(ConfiguracionRetosActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun holdingTheWeeksThreeSecondsRecordsTodaysPracticeOnce() {
        val retos = openRetos()
        // A 300 ms press, then a 4-unit wait longer than a 3 s hold, still records nothing.
        hold(retos, release = true)
        AppHost.waitUntil(4) { false }
        assertEquals(0, days()[0]) // a short touch records nothing
        val rv = retos.findViewById<RecyclerView>(R.id.rvSemanas)
        val t = SystemClock.uptimeMillis() // a touch the list gives up (cancelled), then the hold
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_CANCEL, 50f, 50f, 0))

        // The press is left down this time, and the wait ends once day one shows as done.
        hold(retos)
        waitUntil { retos.listaSemanaPrueba[0].dayone == 1 }
        AppHost.idleFor(1100)
        assertEquals(View.VISIBLE, retos.findViewById<View>(R.id.frameRV).visibility)
        assertEquals(1, days()[0])

        hold(retos) // the same day again: the server's refusal is shown
        waitUntil { latestDialog()!!.texts().contains("You already recorded today's practice. Come back tomorrow.") }
        assertEquals(1, days()[0])
    }

    @Test
    fun aDayTapSaysDoneOrOopsOrPlaysDependingOnTheDaysAndTheStatus() {
        practise(1, thenDaysPass = 0) // today's practice is done: "iniciado"
        val retos = openRetos()
        tapDay(retos, 1, 1)
        assertEquals(retos.getString(R.string.yaCumplisteEseDia), toast())
        tapDay(retos, 1, 3) // day 2 not done yet
        assertTrue(dialogSays(R.string.oopsTxt))
        latestDialog()!!.findViewById<Button>(R.id.btnOpcion1).click()
        tapDay(retos, 1, 2) // next day, but today's is done
        assertTrue(dialogSays(R.string.oopsTxt))
        assertNull(started())

        server.store().advanceDays(1) // tomorrow: "noiniciado"
        // A fresh launch reads the new day's status; the screen opened earlier is not reused.
        val tomorrow = weeksShown(AppHost.launch(RetosActivity::class.java))
        waitUntil { tomorrow.usuario.statusreto == "noiniciado" }
        tapDay(tomorrow, 1, 2)
        val player = started()!!
        assertEquals(listOf(46), player.resourceIds())
        // A play from a reto day carries retoCumplido as true.
        assertTrue(player.getBooleanExtra("retoCumplido", false))
    }

    @Test
    fun aLostRetoAsksHowToRestartAndDoesTheChosenRestart() {
        // Seven posts give week sums [6, 1]; the three days that then pass leave two days
        // unpractised.
        practise(7, thenDaysPass = 3) // week 1 and a day of week 2, then two days missed
        val retos = openRetos()
        tapDay(retos, 2, 2)
        assertTrue(dialogSays(R.string.elFracasoEsSoloLaExperiencia))
        // Confirming with nothing chosen shows a toast and keeps the dialog open.
        latestDialog()!!.choose(0)
        assertEquals(retos.getString(R.string.debesSeleccionarUnaOpcion), toast())
        assertTrue(latestDialog()!!.isShowing)
        latestDialog()!!.choose(R.string.siPractiquePeroOlvideRegistrarlo)
        waitUntil { !latestDialog()!!.isShowing }
        // After "practised but forgot to record", the store's sums stay [6, 1, 0, 0].
        assertEquals(listOf(6, 1, 0, 0), days())

        tapDay(retos, 2, 2)
        // Restarting the week clears week 2 only, keeps week 1's six days and sets the status to
        // "noiniciado".
        latestDialog()!!.choose(R.string.reiniciarMiRetoSemanal)
        waitUntil { retos.listaSemanaPrueba[1].dayone == 0 }
        assertEquals(listOf(6, 0, 0, 0), days())
        assertEquals("noiniciado", server.store().retoStatus(email))

        practise(1, thenDaysPass = 3) // lost again; a 3 s hold now asks instead of recording
        val later = weeksShown(AppHost.launch(RetosActivity::class.java))
        waitUntil { later.usuario.statusreto == "perdido" }
        hold(later)
        waitUntil { dialogSays(R.string.elFracasoEsSoloLaExperiencia) }
        // Restarting from the beginning clears every week.
        latestDialog()!!.choose(R.string.reiniciarMiRetoDesdeElPrincipio)
        waitUntil { days() == listOf(0, 0, 0, 0) }
    }

    @Test
    fun theEndOfTheWeekOffersSharingANewRetoOrTheSameAgain() {
        // Six practised days fill week 1, so day 6 ends the week.
        practise(6)
        val retos = openRetos()
        // A done day 6 gives both the "already done" toast and the end-of-week dialog.
        tapDay(retos, 1, 6)
        assertEquals(retos.getString(R.string.yaCumplisteEseDia), toast())
        assertTrue(dialogSays(R.string.felicidadesAcabasteElReto))
        latestDialog()!!.choose(0)
        assertEquals(retos.getString(R.string.debesSeleccionarUnaOpcion), toast())
        latestDialog()!!.choose(R.string.soloCompartirLogro)
        val share = latestDialog()!!
        assertNotNull(share.findViewById<ImageView>(R.id.imgSemana).drawable)
        share.findViewById<Button>(R.id.btnOpcion1).click()
        // The chooser wraps a send intent whose EXTRA_STREAM is a content URI; its last segment
        // names a non-empty file in externalCacheDir.
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val image = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", image.scheme)
        assertTrue(File(retos.externalCacheDir, image.lastPathSegment!!).length() > 0)

        tapDay(retos, 1, 6)
        latestDialog()!!.choose(R.string.configurarUnoNuevo)
        assertEquals(ConfiguracionRetosActivity::class.java.name, started()!!.component!!.className)
        // Choosing a new reto also stores "retoFinalizado" in Hawk.
        assertTrue(Hawk.get("retoFinalizado", false))

        server.store().setKind(email, "alumnonuevo") // may not set up a reto of its own
        val newStudent = weeksShown(AppHost.launch(RetosActivity::class.java))
        waitUntil { newStudent.usuario.tipo == "alumnonuevo" }
        tapDay(newStudent, 1, 6)
        latestDialog()!!.choose(R.string.configurarUnoNuevo)
        // The refused choice starts nothing.
        assertEquals(newStudent.getString(R.string.noPuedesSeleccionarEsaOpcion), toast())
        assertNull(started())

        tapDay(newStudent, 1, 6)
        // Doing the same reto again clears day 6 and every week's days in the store.
        latestDialog()!!.choose(R.string.reiniciarElMismoReto)
        waitUntil { newStudent.listaSemanaPrueba[0].daysix == 0 }
        assertEquals(listOf(0, 0, 0, 0), days())
    }

    @Test
    fun offlineTheWeeksComeFromTheLastVisitAndTheButtonsSaySo() {
        practise(1)
        openRetos()
        // With no active network the app sees itself as offline.
        shadowOf(AppHost.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = weeksShown(AppHost.launch(RetosActivity::class.java))
        // Day one is still done, as shown on the earlier online visit.
        assertEquals(1, offline.listaSemanaPrueba[0].dayone)
        tapDay(offline, 1, 2)
        assertTrue(dialogSays(R.string.noSeEncontroConexionRetosConPlaylist))
        latestDialog()!!.findViewById<Button>(R.id.btnOpcion2).click() // do the reto anyway
        assertEquals(listOf(46), started()!!.resourceIds())
        offline.findViewById<View>(R.id.settingsRetos).click()
        // Settings is refused offline with its own dialog and opens nothing.
        assertTrue(dialogSays(R.string.noSeEncontroConexionRetos))
        assertNull(started())

        Hawk.delete("playlist") // the playlists never came in
        assertTrue(weeksShown(AppHost.launch(RetosActivity::class.java)).localRetos.isEmpty())
    }

    @Test
    fun settingsChooseAClassResourceForTheReto() {
        val retos = openRetos()
        // The resource is reached by row text: module, then class, then the class's resource.
        val list = selector(settings(retos), 0)
        list.pick("Fundamentos")
        list.pick("Respiración")
        list.pick("Respiración profunda")
        // modificarActual changes the current reto rather than starting a new one.
        latestDialog()!!.findViewById<Button>(R.id.modificarActual).click()
        waitUntil { dialogSays(R.string.retoPersonalizadoExitosamente) }
        // The store's reto playlist now holds only resource 11.
        assertEquals(listOf(11), retoResources())
        latestDialog()!!.findViewById<Button>(R.id.btnOpcion1).click()
        // Confirming the success dialog goes back to RetosActivity.
        assertEquals(RetosActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun aStudentWithoutAccessCannotChooseAClassResourceButCanChooseAnEpisode() {
        // The account's kind is set before the app loads the profile.
        server.store().setKind(email, "nodisponible")
        val conf = settings(openRetos())
        val list = selector(conf, 0)
        listOf("Fundamentos", "Respiración", "Zu Chang Fa").forEach { list.pick(it) }
        val screen = conf.supportFragmentManager.findFragmentById(R.id.contentView) as FragmentConfiguracionRetosPrincipal
        waitUntil { screen.tmpClases.size == 2 } // both classes loaded
        list.pick("Respiración profunda") // the first class's resource
        // Picking the class's resource is refused with the noGraduado dialog.
        waitUntil { dialogSays(R.string.noGraduado) }
        // An episode from the podcast tab is still accepted.
        selector(conf, 2).pick("Inicio inmediato")
        latestDialog()!!.findViewById<Button>(R.id.modificarActual).click()
        waitUntil { dialogSays(R.string.retoPersonalizadoExitosamente) }
        assertEquals(listOf(53), retoResources())
    }

    @Test
    fun aPlaylistReplacesTheRetoAfterAskingOnlyWhileARetoIsUnderWay() {
        // This playlist's resources are the ones the last assertion expects as [12].
        server.store().createPlaylist(email, "Tarde", 12)
        // One practised day puts a reto under way, so choosing a playlist asks first.
        practise(1)
        val retos = openRetos()
        selector(settings(retos), 1).pick("Mi práctica")
        latestDialog()!!.findViewById<Button>(R.id.iniciarNuevo).click() // start a new reto with it
        waitUntil { dialogSays(R.string.retoPersonalizadoExitosamente) }
        // The "Mi práctica" playlist's resources become the reto's, and the weeks are cleared.
        assertEquals(listOf(10, 13), retoResources())
        waitUntil { days() == listOf(0, 0, 0, 0) }
        latestDialog()!!.findViewById<Button>(R.id.btnOpcion1).click()

        val fresh = weeksShown(AppHost.nextStarted() as RetosActivity)
        // The tests go on only once the stored profile's reto is false, which is the "no reto
        // under way" case.
        waitUntil { Hawk.get<ResponsePerfilEstudiante>("usuario").reto == false }
        selector(settings(fresh), 1).pick("Tarde") // no reto under way: replaced at once
        waitUntil { dialogSays(R.string.retoPersonalizadoExitosamente) }
        assertEquals(listOf(12), retoResources())
    }

    @Test
    fun afterAFinishedWeekANewPodcastRetoIsConfirmedAndStartsOver() {
        practise(6)
        val retos = openRetos()
        tapDay(retos, 1, 6)
        // On a finished week, "configure a new one" opens the settings screen.
        latestDialog()!!.choose(R.string.configurarUnoNuevo)
        val list = selector(AppHost.nextStarted() as ConfiguracionRetosActivity, 2)
        // The first row, when it is of view type 4, shows an arrow icon; its drawable's resource
        // id tells open from closed.
        fun seasonArrow() = list.findViewHolderForAdapterPosition(0)?.takeIf { it.itemViewType == 4 }
            ?.itemView?.findViewById<ImageView>(R.id.img_icon)?.let { shadowOf(it.drawable).createdFromResId }
        waitUntil { seasonArrow() == R.drawable.ic_row_open_v2 } // listed with its episodes
        list.pick("Inicio inmediato")
        assertTrue(dialogSays(R.string.estasSeguroDeUtilizarEsteRecurso))
        // Declining leaves the reto playlist at [46] and week 1's six days in place.
        latestDialog()!!.findViewById<Button>(R.id.btnOpcion2).click() // no
        AppHost.waitUntil(2) { false }
        assertEquals(listOf(46), retoResources())
        assertEquals(6, days()[0])
        val rows = list.adapter!!.itemCount
        // Closing "Temporada 2" removes two rows, and opening it again restores the count.
        list.pick("Temporada 2") // closing the season hides its episodes
        assertEquals(rows - 2, list.adapter!!.itemCount)
        waitUntil { seasonArrow() == R.drawable.ic_row_close_v2 }
        list.pick("Temporada 2") // opening it again leaves the list as it was
        assertEquals(rows, list.adapter!!.itemCount)

        list.pick("Inicio inmediato")
        val question = latestDialog()!!
        question.findViewById<Button>(R.id.btnOpcion1).click() // yes
        waitUntil { dialogSays(R.string.retoPersonalizadoExitosamente) }
        // Accepting replaces the reto with resource 53 and clears all weeks.
        assertEquals(listOf(53), retoResources())
        waitUntil { days() == listOf(0, 0, 0, 0) }
        latestDialog()!!.findViewById<Button>(R.id.btnOpcion1).click()
        assertEquals(RetosActivity::class.java.name, started()!!.component!!.className)
        // The confirm question closed before the success dialog was answered.
        assertFalse(question.isShowing)
    }
}
