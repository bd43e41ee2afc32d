/*
 * Covers the live page, push messages and the language switch. startLive stores a session and
 * launches the live screen directly. deliver starts the messaging service with a message's extras,
 * the way a delivered push reaches it. changeLanguage goes from Home through the profile's
 * language list, then follows the restart the app fires: Splash, the permission activity, then
 * Home. Intents leave the shared started-activity queue in order, so each nextStarted or follow
 * call must match the next screen the app opens.
 */
package com.dormevel.fuerzaintegral

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.asksira.webviewsuite.WebViewSuite
import com.dormevel.fuerzaintegral.ui.activity.HomeActivity
import com.dormevel.fuerzaintegral.ui.activity.PerfilActivity
import com.dormevel.fuerzaintegral.ui.activity.VimeoActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J22 (live), J23 (push notification) and J24 (language). */
class LiveNotificationLanguageJobsTest : AppTest() {

    private fun startLive(): VimeoActivity {
        Hawk.put("token", server.store().issueToken("demo@fuerza.test"))
        // Launched with an explicit intent, without going through Splash or Home.
        return AppHost.launch(VimeoActivity::class.java, Intent(AppHost.app, VimeoActivity::class.java))
    }

    @Test
    fun liveLoadsTheUrlTheBackendGivesAndClosesWithoutOne() {
        server.store().setVimeoUrl(server.baseUrl() + "live/42")
        val live = startLive()
        val web = shadowOf(live.findViewById<WebViewSuite>(R.id.webViewSuite).webView)
        waitUntil { web.lastLoadedUrl != null }
        assertEquals(server.baseUrl() + "live/42", web.lastLoadedUrl)
        assertFalse(live.isFinishing)

        // With an empty URL the screen finishes without loading anything.
        server.store().setVimeoUrl("")
        val none = startLive()
        waitUntil { none.isFinishing }
        assertEquals(null, shadowOf(none.findViewById<WebViewSuite>(R.id.webViewSuite).webView).lastLoadedUrl)
    }

    private fun deliver(title: String, body: String) {
        val message = Intent(AppHost.app, MyMessagingService::class.java)
            .putExtra("title", title).putExtra("body", body).putExtra("vibrate_timings", "0,300,200,300")
        // Flags 0 and start id 1 stand for a single ordinary start.
        Robolectric.buildService(MyMessagingService::class.java, message).create().startCommand(0, 1)
    }

    @Test
    fun aPushMessageIsNotifiedInItsChannelAndOpensHome() {
        startLoggedIn()
        deliver("Nueva clase", "Ya está disponible")
        deliver("Recordatorio", "Practica hoy")
        val manager = AppHost.app.getSystemService(NotificationManager::class.java)
        val shown = manager.activeNotifications.sortedBy { it.id }
        // The second message gets an id one above the first, so it adds a notification instead of
        // replacing one.
        assertEquals(listOf(shown[0].id, shown[0].id + 1), shown.map { it.id })
        assertEquals(listOf("Nueva clase", "Recordatorio"), shown.map { it.notification.extras.getString(Notification.EXTRA_TITLE) })
        assertEquals("Practica hoy", shown[1].notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val channel = manager.getNotificationChannel(shown[1].notification.channelId)
        assertEquals("Notificaciones generales", channel.name)
        assertArrayEquals(longArrayOf(0, 300, 200, 300), channel.vibrationPattern)

        // Sending the content intent starts Home, which follow then opens.
        shown[1].notification.contentIntent.send()
        AppHost.follow(HomeActivity::class.java)
    }

    /** Opens the profile from Home, picks a language ([choice] in its list) and confirms; returns the Home it restarts to. */
    private fun changeLanguage(home: HomeActivity, choice: Int): HomeActivity {
        home.findViewById<View>(R.id.btnPerfil).click()
        val perfil = AppHost.follow(PerfilActivity::class.java)
        perfil.findViewById<View>(R.id.btnCambiarIdioma).click()
        val list = (latestDialog() as AlertDialog).listView
        // The position and the id are both [choice]; btnOpcion1 then confirms.
        list.performItemClick(list, choice, choice.toLong())
        latestDialog()!!.findViewById<View>(R.id.btnOpcion1).click()
        // peekNextStartedActivity leaves the intent queued, so the next nextStarted call still
        // launches Splash.
        assertEquals("SplashActivity", shadowOf(AppHost.app).peekNextStartedActivity().component!!.shortClassName.substringAfterLast('.'))
        AppHost.nextStarted() // SplashActivity
        AppHost.nextStarted() // Dexter's permission activity
        // As in startApp, 2.5 seconds let the splash reach its next screen; by the time Home
        // opens, the CambioIdioma flag is removed.
        AppHost.idleFor(2500)
        return AppHost.follow(HomeActivity::class.java).also { assertFalse(Hawk.contains("CambioIdioma")) }
    }

    private fun profileTexts(home: HomeActivity): List<String> {
        home.findViewById<View>(R.id.btnPerfil).click()
        return AppHost.follow(PerfilActivity::class.java).texts()
    }

    @Test
    fun screensShowTheStoredLanguageAndTheProfileChangesIt() {
        Hawk.put("idioma", "es")
        val spanish = startLoggedIn()
        assertTrue(spanish.texts().containsAll(listOf("Reto", "Prácticas guiadas")))
        assertTrue(profileTexts(spanish).containsAll(listOf("Mi perfil", "Español", "Cerrar sesión")))

        // Position 0 follows the device's language, English under Robolectric by default; position
        // 2 stores "en".
        val device = changeLanguage(spanish, 0) // the device's language (English here)
        assertTrue(device.texts().containsAll(listOf("Challenge", "Guided practices")))
        assertTrue(profileTexts(device).containsAll(listOf("My profile", "Default", "Log out")))

        val english = changeLanguage(device, 2)
        assertEquals("en", Hawk.get<String>("idioma"))
        assertTrue(english.texts().contains("Challenge"))
        assertTrue(profileTexts(english).containsAll(listOf("My profile", "English")))
    }
}
