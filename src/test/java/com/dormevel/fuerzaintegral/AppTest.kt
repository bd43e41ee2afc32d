package com.dormevel.fuerzaintegral

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import backend.BackendServer
import com.dormevel.fuerzaintegral.ui.activity.HomeActivity
import com.dormevel.fuerzaintegral.ui.activity.SplashActivity
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The jobs' tests: each starts the backend stand-in and the app as a fresh install with permissions granted. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = AppHost.startBackend()
        AppHost.grantPermissions()
        // FileProvider keeps the folders it resolved for the whole process; each test has folders of its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopBackend() = server.stop()

    /** Starts the app from its launcher activity and returns the first screen it opens. */
    fun <T : Activity> startApp(screen: Class<T>): T {
        AppHost.launch(SplashActivity::class.java)
        AppHost.nextStarted() // Dexter's permission activity
        AppHost.idleFor(2500)
        return AppHost.follow(screen)
    }

    /** The seed student with a session, as a login leaves it, and the app started on Home. */
    fun startLoggedIn(email: String = "demo@fuerza.test"): HomeActivity {
        Hawk.put("token", server.store().issueToken(email))
        return startApp(HomeActivity::class.java)
    }

    fun waitUntil(seconds: Long = 10, done: () -> Boolean) = check(AppHost.waitUntil(seconds, done)) { "timed out" }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** The texts a dialog shows. */
    fun Dialog.texts(): List<String> = AppHost.visibleTexts(window!!.decorView)

    fun View.click() { performClick(); AppHost.waitUntil(2) { true } }

    fun Activity.texts(): List<String> = AppHost.visibleTexts(window.decorView)

    fun TextView.value() = text.toString()
}
