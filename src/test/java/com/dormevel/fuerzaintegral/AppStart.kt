package com.dormevel.fuerzaintegral

import com.dormevel.fuerzaintegral.ui.activity.SplashActivity
import com.dormevel.fuerzaintegral.ui.activity.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): a fresh install started from its launcher activity,
 * followed to the first screen the user sees, whose texts are printed and whose picture is written.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        println("Backend stand-in at " + AppHost.startBackend().baseUrl())
        AppHost.grantPermissions()
        AppHost.launch(SplashActivity::class.java)
        AppHost.nextStarted() // Dexter's permission activity
        AppHost.idleFor(2500)
        val screen = AppHost.follow(StartActivity::class.java)
        AppHost.idleFor(500)
        println("Screen: " + screen.javaClass.simpleName)
        AppHost.visibleTexts(screen.window.decorView).forEach { println("  " + it) }
        val file = File("target/screenshot.png")
        AppHost.screenshot(screen, file)
        println("Screenshot: " + file.absolutePath)
        AppHost.server.stop()
    }
}
