/*
 * Robolectric tests of app start and routing. A fresh install opens StartActivity, subscribes the
 * messaging topics and shows a phrase from listaFrases, and its two buttons swap in the login or
 * registration fragment. A stored token from the test server leads to home and a saved profile.
 * The splash tests launch SplashActivity and take its first started intent. They then idle and
 * wait for a dialog, whose button leads to StartActivity.
 */
package com.dormevel.fuerzaintegral

import android.net.ConnectivityManager
import android.widget.Button
import android.widget.TextView
import com.dormevel.fuerzaintegral.ui.activity.HomeActivity
import com.dormevel.fuerzaintegral.ui.activity.SplashActivity
import com.dormevel.fuerzaintegral.ui.activity.StartActivity
import com.dormevel.fuerzaintegral.ui.fragment.FragmentLogin
import com.dormevel.fuerzaintegral.ui.fragment.FragmentRegistroOne
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J1 (start and routing) and J2 (the entry screen). */
class StartJobsTest : AppTest() {

    @Test
    fun freshInstallOpensTheEntryScreenWithAPhraseAndTwoChoices() {
        val start = startApp(StartActivity::class.java)
        // The topics are read back from FirebaseMessaging's subscribed set, which has to hold
        // both.
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.containsAll(listOf("fuerza_integral", "fuerza_integral_android")))
        AppHost.idleFor(100)
        val phrase = start.findViewById<TextView>(R.id.textViewQueTipo).text.toString()
        // The phrase is the assertion's message, so a failure shows the text found.
        assertTrue(phrase, start.resources.getStringArray(R.array.listaFrases).contains(phrase))

        start.findViewById<Button>(R.id.btnTengoCuenta).click()
        assertTrue(start.supportFragmentManager.findFragmentById(R.id.fl_container) is FragmentLogin)
        // Back leaves the login fragment before "new" is pressed.
        start.onBackPressed()
        AppHost.waitUntil(1) { false }
        start.findViewById<Button>(R.id.btnNuevo).click()
        assertTrue(start.supportFragmentManager.findFragmentById(R.id.fl_container) is FragmentRegistroOne)
    }

    @Test
    fun storedSessionFetchesTheProfileAndOpensHome() {
        // The token comes from the store, so the session is one the server knows.
        Hawk.put("token", server.store().issueToken("demo@fuerza.test"))
        startApp(HomeActivity::class.java)
        // Opening home is enough for the profile to be fetched and kept in Hawk under "usuario".
        assertEquals("demo@fuerza.test", Hawk.get<com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante>("usuario").data?.correo)
    }

    @Test
    fun unknownSessionIsWipedAndTheUnauthorizedDialogLeadsToTheEntryScreen() {
        Hawk.put("token", "not-a-session")
        val splash = AppHost.launch(SplashActivity::class.java)
        AppHost.nextStarted()
        AppHost.idleFor(2500)
        waitUntil { latestDialog()?.isShowing == true }
        assertTrue(latestDialog()!!.texts().contains(splash.getString(R.string.inicioSesionNoAutorizado)))
        // The unknown token has been removed from Hawk.
        assertFalse(Hawk.contains("token"))
        latestDialog()!!.findViewById<Button>(R.id.btnOpcion1).click()
        AppHost.follow(StartActivity::class.java)
    }

    @Test
    fun offlineStartShowsTheNoConnectionDialog() {
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)
        // A null active network makes the app start offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = AppHost.launch(SplashActivity::class.java)
        AppHost.nextStarted()
        AppHost.idleFor(2500)
        waitUntil { latestDialog()?.isShowing == true }
        assertTrue(latestDialog()!!.texts().contains(splash.getString(R.string.noSeEncontroConexionAInternet)))
        latestDialog()!!.findViewById<Button>(R.id.btnOpcion1).click()
        AppHost.follow(StartActivity::class.java)
    }
}
