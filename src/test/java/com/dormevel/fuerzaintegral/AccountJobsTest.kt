/*
 * Robolectric tests that drive the account screens as a user would: each test opens a screen,
 * fills and taps views, waits for the asynchronous work, then checks the screens that follow, the
 * values kept in Hawk, the Firebase topics and what server.store() reports. Private helpers hold
 * the shared steps (reaching a form, picking place rows, registering a student, picking a photo,
 * catching the next dialog), so the tests differ mostly in their checks. Started activities are
 * read from one queue on the application's shadow: nextStartedActivity consumes an intent while
 * peek leaves it queued, and each test relies on which of the two it uses.
 */
package com.dormevel.fuerzaintegral

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Environment
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.models.ResponseRegistro
import com.dormevel.fuerzaintegral.ui.activity.BienvenidoActivity
import com.dormevel.fuerzaintegral.ui.activity.HomeActivity
import com.dormevel.fuerzaintegral.ui.activity.PerfilActivity
import com.dormevel.fuerzaintegral.ui.activity.SplashActivity
import com.dormevel.fuerzaintegral.ui.activity.StartActivity
import com.fxn.pix.Pix
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** J3 login, J4 forgot password, J5/J6 registration, J7 welcome, J9 change password, J13 profile. */
class AccountJobsTest : AppTest() {
    /**
     * Set only by entry, so tests read it after entry has run; the Snackbar checks look under its
     * window.
     */
    private lateinit var start: StartActivity
    /**
     * A getter, not a stored value: it takes the shadow of AppHost.app afresh on every read, and
     * its queue of started intents is shared by every screen in a test.
     */
    private val started get() = shadowOf(AppHost.app)

    /** Opens the entry screen, taps [buttons] in turn and returns the view of the fragment shown. */
    private fun entry(vararg buttons: Int): View {
        // Each call starts a fresh entry screen and replaces start, so later lookups see the
        // newest one.
        start = startApp(StartActivity::class.java)
        // Buttons are tapped in the order given, e.g. btnNuevo then btnNoGradudado reaches the
        // student form; each tap must bring up the view that the next id is looked up on.
        buttons.forEach { start.findViewById<View>(it).click() }
        // The !! and requireView fail the test at once if no fragment is in fl_container or its
        // view is not created yet.
        return start.supportFragmentManager.findFragmentById(R.id.fl_container)!!.requireView()
    }

    /** The text of the Snackbar shown under [root] (null if none); then lets it time out. */
    private fun snackbar(root: View): String? {
        // Looked up by the Material library's own id, so it finds only a Snackbar attached under
        // root; the ?. gives null when there is none.
        val text = root.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.value()
        // Waiting here keeps an earlier Snackbar from still being shown when the next check reads
        // the same root.
        AppHost.idleFor(4000)
        return text
    }

    /**
     * Sets each EditText by id in the order given; an id that is not under this view makes the
     * setText call fail.
     */
    private fun View.fill(vararg fields: Pair<Int, String>) = fields.forEach { (id, s) -> findViewById<EditText>(id).setText(s) }

    /** As a tap on row [i]: the listener runs once, on the layout pass (Robolectric's setSelection(i) also calls it at once). */
    private fun Spinner.select(i: Int) { setSelection(i, false); AppHost.idleFor(100) }

    /** Country, state and city (or the country alone): the first real row of each, as each list loads. */
    private fun choosePlace(form: View, paisId: Int, countryOnly: Boolean = false) {
        // The country spinner comes from the id passed in, since the two forms name it differently
        // (spinner_pais, spinnerPais), while state and city use shared ids.
        val (pais, estado, ciudad) = listOf(paisId, R.id.spinnerEstado, R.id.spinnerCiudad).map { form.findViewById<Spinner>(it) }
        // Waiting for more than one row lets select(1) pick a loaded row instead of running
        // against a list that has not arrived.
        waitUntil { pais.adapter.count > 1 }
        pais.select(1)
        // The state list is awaited only after the country pick, so this wait must follow select
        // rather than run beside it.
        waitUntil { estado.adapter.count > 1 }
        // Gives main-thread work still pending from the country pick time to run before a
        // country-only caller returns.
        AppHost.idleFor(100)
        // Leaving state and city unset is what lets the form checks in the tests show their
        // incomplete message.
        if (countryOnly) return
        estado.select(1)
        // Same wait-then-pick order one level down: the city list is awaited after the state pick.
        waitUntil { ciudad.adapter.count > 1 }
        ciudad.select(1)
    }

    /**
     * confirm defaults to the same password as edt_pass, so the two differ only when a caller
     * passes another value.
     */
    private fun fillStudent(form: View, email: String, confirm: String = "secret9") = form.fill(
        R.id.edt_nombres to "Ana", R.id.edt_apellidos to "López", R.id.edt_correo to email, R.id.edt_pass to "secret9",
        R.id.edt_confirmPass to confirm, R.id.codigoPostal to "01000", R.id.edad to "30"
    )

    /**
     * The full student path that the welcome tests build on: row 1 of gender and of each place
     * list, then register.
     */
    private fun registerStudent(): BienvenidoActivity {
        val form = entry(R.id.btnNuevo, R.id.btnNoGradudado)
        fillStudent(form, "ana@fuerza.test")
        choosePlace(form, R.id.spinner_pais)
        form.findViewById<Spinner>(R.id.spinnerGenero).select(1)
        form.findViewById<View>(R.id.btn_registrar).click()
        // Returns the welcome screen so callers can go on tapping on it.
        return AppHost.follow(BienvenidoActivity::class.java)
    }

    /** Taps [button] on [screen] and picks a photo in the Pix picker, as a user would. */
    private fun pickPhoto(screen: Activity, button: Int) {
        // An 8 by 8 PNG is written to the public Pictures folder before the tap, giving the picker
        // an image to choose; mkdirs makes the folder if it is not there yet.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        FileOutputStream(File(pictures, "me.png")).use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        screen.findViewById<View>(button).click()
        // nextStartedActivity consumes the picker's intent, so it must be the next one started
        // after the tap.
        val intent = started.nextStartedActivity
        // The picker is built by hand from that intent, because Robolectric records a started
        // activity without launching it.
        val pix = Robolectric.buildActivity(Pix::class.java, intent).setup().get()
        pix.choose(0)
        // The picker's result code and data are delivered back to screen as if the picker had
        // finished, which is how the screen's result handling sees the photo.
        shadowOf(screen).receiveResult(intent, shadowOf(pix).resultCode, shadowOf(pix).resultIntent)
    }

    /** Runs [action] and returns the dialog it leads to. */
    private fun dialogAfter(action: () -> Unit): Dialog {
        // Remembers the current dialog so the wait below can tell a new one from one already open.
        val before = latestDialog()
        action()
        // Needs both a different instance and one that is showing, so neither an old dialog nor
        // one not yet shown ends the wait.
        waitUntil { latestDialog() !== before && latestDialog()?.isShowing == true }
        return latestDialog()!!
    }

    /**
     * The infix and binds before !=, so this reads (flags and FLAG_ACTIVITY_CLEAR_TASK) != 0: true
     * only when that bit is set.
     */
    private fun Intent.clearsTask() = flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0

    // ---------------------------------------------------------------- J3 login
    @Test
    fun loginStoresTokenAndProfileAndOpensHomeOnAClearedTask() {
        val form = entry(R.id.btnTengoCuenta)
        val password = form.findViewById<EditText>(R.id.edt_password)
        // Two taps on the eye button must toggle the transformation: the first shows the password
        // as plain text, the second masks it again.
        form.findViewById<View>(R.id.show_pass_btn).click()
        assertTrue(password.transformationMethod is HideReturnsTransformationMethod)
        form.findViewById<View>(R.id.show_pass_btn).click()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)

        form.fill(R.id.edt_correo to "demo@fuerza.test", R.id.edt_password to "secret1")
        form.findViewById<View>(R.id.btnLogin).click()
        // Both the Home intent and the stored profile are awaited; peek, unlike
        // nextStartedActivity, leaves the intent queued for the follow call at the end.
        waitUntil { started.peekNextStartedActivity() != null && Hawk.contains("usuario") }
        val intent = started.peekNextStartedActivity()
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        // With the task cleared, going back from Home cannot return to the login form.
        assertTrue(intent.clearsTask())
        // The stored token must be one the server store accepts, not merely present.
        assertTrue(server.store().isValidToken(Hawk.get("token")))
        assertEquals("demo@fuerza.test", Hawk.get<ResponsePerfilEstudiante>("usuario").data?.correo)
        AppHost.follow(HomeActivity::class.java)
    }

    @Test
    fun wrongPasswordShowsTheServerMessageAndItsButtonReopensTheEntryScreen() {
        val form = entry(R.id.btnTengoCuenta)
        form.fill(R.id.edt_correo to "demo@fuerza.test", R.id.edt_password to "wrong99")
        // A refused login answers with a dialog, not a Snackbar, and its text is the server's own
        // message.
        val dialog = dialogAfter { form.findViewById<View>(R.id.btnLogin).click() }
        assertTrue(dialog.texts().contains("Wrong password"))
        // A failed login must not leave a token in Hawk.
        assertFalse(Hawk.contains("token"))
        dialog.findViewById<View>(R.id.btnOpcion1).click()
        AppHost.follow(StartActivity::class.java)
    }

    // ---------------------------------------------------------------- J4 forgot password
    @Test
    fun forgotPasswordRejectsABlankEmailThenShowsTheServerMessage() {
        entry(R.id.btnTengoCuenta).findViewById<View>(R.id.btnOlvideContrasenia).click()
        // The forgot-password dialog is read right after the tap, with no wait.
        val dialog = latestDialog()!!
        dialog.findViewById<View>(R.id.btnEnviarEmail).click()
        // With edtEmail still empty the Snackbar is shown inside the dialog's window, so it is
        // looked up under that decor view.
        assertEquals("No ingresaste un email correcto", snackbar(dialog.window!!.decorView))
        // No mail recorded shows the check stops the request before it reaches the server.
        assertTrue(server.store().mails().isEmpty())

        dialog.findViewById<EditText>(R.id.edtEmail).setText("demo@fuerza.test")
        val sent = dialogAfter { dialog.findViewById<View>(R.id.btnEnviarEmail).click() }
        // After a send the input dialog is closed, and exactly one mail, for the address typed, is
        // recorded.
        assertFalse(dialog.isShowing)
        assertTrue(sent.texts().contains("We sent you an e-mail to reset your password"))
        assertEquals("demo@fuerza.test", server.store().mails().single()["email"])
    }

    // ---------------------------------------------------------------- J5 register a new student
    @Test
    fun newStudentRegistersWithThePlaceAndGenderPickedAndIsWelcomed() {
        registerStudent()
        val registro = Hawk.get<ResponseRegistro>("usuarioNuevo")
        // Row 1 of the gender list comes back as Female, and the first city row as Coyoacán.
        assertEquals("Female", registro.user?.gender)
        assertEquals("Coyoacán", registro.user?.origenciudad)
        // The state is read from the server store rather than from the stored registration.
        assertEquals("Ciudad de México", server.store().regionOf("ana@fuerza.test"))
        // The token is both saved under its own key and accepted by the server.
        assertEquals(registro.token, Hawk.get<String>("token"))
        assertTrue(server.store().isValidToken(registro.token))
        // nombreUsuario holds a ResponseRegistro too, carrying the name typed.
        assertEquals("Ana", Hawk.get<ResponseRegistro>("nombreUsuario").user?.name)
    }

    @Test
    fun studentFormChecksKeepTheRequestBackAndTheServerRefusalIsShown() {
        val form = entry(R.id.btnNuevo, R.id.btnNoGradudado)
        val register = form.findViewById<View>(R.id.btn_registrar)
        // Every local check in this test ends in this one message, whether shown as a Snackbar or
        // in a dialog.
        val incomplete = start.getString(R.string.noSeHanLlenadoCompletamenteElFormulario)
        register.click()
        // An empty form gets the message as a Snackbar on the activity window.
        assertEquals(incomplete, snackbar(start.window.decorView))

        // An address without @ gets the same text, but in a dialog, which is dismissed so later
        // latestDialog lookups do not find it.
        fillStudent(form, "ana.fuerza.test")
        register.click()
        assertTrue(latestDialog()!!.texts().contains(incomplete))
        latestDialog()!!.dismiss()

        fillStudent(form, "ana@fuerza.test")
        register.click()
        assertEquals(incomplete, snackbar(start.window.decorView)) // no country
        // A country alone still fails.
        choosePlace(form, R.id.spinner_pais, countryOnly = true)
        register.click()
        assertEquals(incomplete, snackbar(start.window.decorView)) // no state
        choosePlace(form, R.id.spinner_pais)
        // The place is complete now but confirm differs; no message is checked, only that no
        // student appears on the server.
        fillStudent(form, "ana@fuerza.test", confirm = "secret8")
        register.click()
        // A false result means the student never showed up in the store within the wait.
        assertFalse(AppHost.waitUntil(2) { server.store().hasStudent("ana@fuerza.test") })

        // A complete form with an address the server already knows goes through, and the refusal
        // comes back in a dialog with no activity started.
        fillStudent(form, "demo@fuerza.test")
        assertTrue(dialogAfter { register.click() }.texts().contains("The e-mail is already registered"))
        assertNull(started.nextStartedActivity)
    }

    // ---------------------------------------------------------------- J6 register a graduate
    @Test
    fun graduateRegistersUnderTheSupportPopupWhoseButtonsFireTheirIntents() {
        val form = entry(R.id.btnNuevo, R.id.btnGradudado)
        // On the graduate path the support popup is visible over the form at once.
        val popup = start.findViewById<View>(R.id.forPopups)
        assertEquals(View.VISIBLE, popup.visibility)
        popup.findViewById<View>(R.id.btnCorreo).click()
        // The mail tap's started intent carries the SENDTO mailto intent in EXTRA_INTENT, as a
        // chooser does; consuming it keeps the next tap's intent next in the queue.
        val mail = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        popup.findViewById<View>(R.id.btnWhatsapp).click()
        // The chat button starts a VIEW intent on its web host directly, without wrapping.
        val whatsapp = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, whatsapp.action)
        assertEquals("api.whatsapp.com", whatsapp.data!!.host)
        popup.findViewById<View>(R.id.btnClose).click()
        assertEquals(View.GONE, popup.visibility)

        // The graduate form has no name fields, and its confirm field id differs from the student
        // form's.
        form.fill(R.id.edt_correo to "egresado@fuerza.test", R.id.edt_password to "secret9",
            R.id.edt_confirm_password to "secret9", R.id.codigoPostal to "01000")
        choosePlace(form, R.id.spinnerPais)
        form.findViewById<View>(R.id.btn_registrar).click()
        val welcome = AppHost.follow(BienvenidoActivity::class.java)
        // The name Laura is not typed in this form, so it comes from the server's reply.
        assertEquals("Laura", Hawk.get<ResponseRegistro>("nombreUsuario").user?.name)
        welcome.findViewById<View>(R.id.btnNotificaciones).click()
        AppHost.idleFor(5100)
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("egresado.fuerza.test"))
        assertTrue(server.store().isValidToken(Hawk.get("token")))
        assertEquals("disponible", server.store().kindOf("egresado@fuerza.test"))
        assertEquals("Ciudad de México", server.store().regionOf("egresado@fuerza.test"))
    }

    @Test
    fun graduateFormChecksShowTheirMessagesAndAnUnknownGraduateGetsTheServerMessage() {
        val form = entry(R.id.btnNuevo, R.id.btnGradudado)
        val register = form.findViewById<View>(R.id.btn_registrar)
        // Each attempt refills the address and both passwords, taps register and returns the
        // Snackbar text, waiting it out.
        fun attempt(email: String, confirm: String = "secret9"): String? {
            form.fill(R.id.edt_correo to email, R.id.edt_password to "secret9", R.id.edt_confirm_password to confirm)
            register.click()
            return snackbar(start.window.decorView)
        }
        val incomplete = start.getString(R.string.noSeHanLlenadoCompletamenteElFormulario)
        // Without a postal code the form counts as incomplete even with a good address.
        assertEquals(incomplete, attempt("egresado@fuerza.test"))
        // The postal code stays filled from here on, since attempt does not touch it.
        form.fill(R.id.codigoPostal to "01000")
        // The checks show their own messages in turn: bad address, then passwords that differ,
        // then incomplete while the place is missing.
        assertEquals(start.getString(R.string.elCorreoNoEsCorrecto), attempt("egresado.fuerza.test"))
        assertEquals(start.getString(R.string.contrasenasNoCoinciden), attempt("egresado@fuerza.test", "secret8"))
        assertEquals(incomplete, attempt("egresado@fuerza.test"))
        choosePlace(form, R.id.spinnerPais, countryOnly = true)
        assertEquals(incomplete, attempt("egresado@fuerza.test"))
        // None of these attempts creates an account.
        assertFalse(server.store().hasStudent("egresado@fuerza.test"))

        choosePlace(form, R.id.spinnerPais)
        // An address the server does not know among graduates gets the server's text in a dialog
        // and creates no account.
        assertTrue(dialogAfter { attempt("nadie@fuerza.test") }.texts().contains("We could not find your e-mail among our graduates. Please contact support."))
        assertFalse(server.store().hasStudent("nadie@fuerza.test"))
    }

    // ---------------------------------------------------------------- J7 welcome
    @Test
    fun welcomeGreetsSubscribesTheUserTopicAndUploadsThePickedPhoto() {
        val welcome = registerStudent()
        // The greeting is the resource formatted with the first name, and the second line joins
        // names and surnames.
        assertEquals(welcome.getString(R.string.bienvenido, "Ana"), welcome.findViewById<TextView>(R.id.textViewBienvenida1).value())
        assertEquals("Ana López", welcome.findViewById<TextView>(R.id.textViewBienvenidaNombres).value())
        val popup = welcome.findViewById<View>(R.id.forPopups)
        // The wait covers both the tap and the idle; the cast to the platform AlertDialog gives
        // access to its positive button.
        val result = dialogAfter {
            popup.findViewById<View>(R.id.btnNotificaciones).click()
            AppHost.idleFor(5100)
        } as android.app.AlertDialog
        assertTrue(result.texts().contains(welcome.getString(R.string.seHanActivadoLasNotificaciones)))
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("ana.fuerza.test"))
        // Accepting the result hides the notification popup.
        result.getButton(android.app.AlertDialog.BUTTON_POSITIVE).click()
        assertEquals(View.GONE, popup.visibility)

        // The photo is in the store once Home is reached after btnVamos.
        pickPhoto(welcome, R.id.imgProfileRegistro)
        welcome.findViewById<View>(R.id.btnVamos).click()
        AppHost.follow(HomeActivity::class.java)
        assertNotNull(server.store().photoOf("ana@fuerza.test"))
    }

    @Test
    fun welcomeWithoutPhotoOffersLaterWhichOpensHome() {
        val welcome = registerStudent()
        // btnAhoraNo hides the notification popup.
        welcome.findViewById<View>(R.id.btnAhoraNo).click()
        assertEquals(View.GONE, welcome.findViewById<View>(R.id.forPopups).visibility)
        welcome.findViewById<View>(R.id.btnVamos).click()
        // With no photo picked, btnVamos opens a dialog; its second option goes on to Home and no
        // photo is stored.
        val dialog = latestDialog()!!
        assertTrue(dialog.texts().contains(welcome.getString(R.string.noHasAgregadoUnaFoto)))
        dialog.findViewById<View>(R.id.btnOpcion2).click()
        AppHost.follow(HomeActivity::class.java)
        assertNull(server.store().photoOf("ana@fuerza.test"))

        // A welcome left while the notifications are turned on: they stay on and nothing is shown on it
        val left = Robolectric.buildActivity(BienvenidoActivity::class.java).setup()
        // This welcome is built outside the normal flow and taken through its whole lifecycle
        // before the idle, so work left from the tap runs after destroy.
        left.get().findViewById<View>(R.id.btnNotificaciones).click()
        left.pause().stop().destroy()
        AppHost.idleFor(5100)
        // The flag is read with a false default, so true means it was actually stored.
        assertTrue(Hawk.get("notificacionesActivated", false))
    }

    // ---------------------------------------------------------------- J9 change password
    @Test
    fun changePasswordChecksInOrderThenShowsTheServerMessage() {
        // The change-password dialog is opened from the drawer menu by item id, and open returns
        // the newest dialog.
        val home = startLoggedIn()
        fun open(): Dialog {
            home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.cambiarContraseña, 0)
            return latestDialog()!!
        }
        // A var, because a server refusal closes the dialog and a fresh one must be opened.
        var dialog = open()
        fun attempt(old: String, new: String, confirm: String): String? {
            dialog.window!!.decorView.fill(R.id.editTextContraseña to old, R.id.editTextNuevaContraseña to new, R.id.editTextConfirmar to confirm)
            dialog.findViewById<View>(R.id.passwordButton).click()
            return snackbar(dialog.window!!.decorView)
        }
        // Local checks run in a fixed order: empty field, then match, then length; e.g. nuevo
        // against nuevo1 reports the mismatch though nuevo is also short, and abc12 (five
        // characters) fails as the current password.
        assertEquals("Hay un campo vacío. Por favor verifique", attempt("secret1", "", "nuevo12"))
        assertEquals("Las contraseñas no coinciden", attempt("secret1", "nuevo", "nuevo1"))
        assertEquals("El mínimo debe ser al menos 6 caracteres", attempt("abc12", "nuevo12", "nuevo12"))
        assertEquals("El mínimo debe ser al menos 6 caracteres", attempt("secret1", "nuevo", "nuevo"))

        // A wrong current password passes the local checks, and the server's refusal closes the
        // input dialog.
        assertTrue(dialogAfter { attempt("wrong99", "nuevo12", "nuevo12") }.texts().contains("The current password is not correct"))
        assertFalse(dialog.isShowing)
        dialog = open()
        assertTrue(dialogAfter { attempt("secret1", "nuevo12", "nuevo12") }.texts().contains("Your password was updated"))
        // The server store holds the new password afterwards.
        assertEquals("nuevo12", server.store().passwordOf("demo@fuerza.test"))
    }

    // ---------------------------------------------------------------- J13 profile
    private fun openProfile(): PerfilActivity {
        startLoggedIn().findViewById<View>(R.id.btnPerfil).click()
        val perfil = AppHost.follow(PerfilActivity::class.java)
        // The email appearing shows the profile data has been displayed.
        waitUntil { perfil.findViewById<TextView>(R.id.txtEmail).value() == "demo@fuerza.test" }
        // Clears queued intents so each test reads only those its own taps start.
        started.clearNextStartedActivities()
        return perfil
    }

    @Test
    fun profileShowsTheServerDataOnlineAndTheStoredDataOffline() {
        val online = openProfile()
        assertEquals("Demo Alumno Prueba", online.findViewById<TextView>(R.id.txtNombre).value())
        // Two initials, DA for Demo Alumno Prueba.
        assertEquals("DA", online.findViewById<TextView>(R.id.txt_logo).value())
        assertNotNull(online.findViewById<ImageView>(R.id.img_profile).drawable)

        // With no active network the offline screen must show what the online visit kept, so the
        // same values are expected.
        shadowOf(AppHost.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = AppHost.launch(PerfilActivity::class.java)
        assertEquals("demo@fuerza.test", offline.findViewById<TextView>(R.id.txtEmail).value())
        assertEquals("Demo Alumno Prueba", offline.findViewById<TextView>(R.id.txtNombre).value())
        assertEquals("DA", offline.findViewById<TextView>(R.id.txt_logo).value())
    }

    @Test
    fun profilePhotoPickedIsSaved() {
        val perfil = openProfile()
        pickPhoto(perfil, R.id.img_profile)
        val save = perfil.findViewById<View>(R.id.btnGuardarFoto)
        // After the pick the save button is visible.
        assertEquals(View.VISIBLE, save.visibility)
        val dialog = dialogAfter { save.click() }
        assertTrue(dialog.texts().contains("Your profile picture was updated"))
        assertNotNull(server.store().photoOf("demo@fuerza.test"))
        // The dialog's first option leads back to Home.
        dialog.findViewById<View>(R.id.btnOpcion1).click()
        AppHost.follow(HomeActivity::class.java)
    }

    @Test
    fun languageDialogStoresTheChoiceAndRestartsFromSplash() {
        val perfil = openProfile()
        // Each pair is the list row tapped and the value it must store under idioma; the loop ends
        // on row 0.
        for ((item, idioma) in listOf(1 to "es", 2 to "en", 0 to "")) {
            perfil.findViewById<View>(R.id.btnCambiarIdioma).click()
            (latestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, item, item.toLong())
            latestDialog()!!.findViewById<View>(R.id.btnOpcion1).click()
            assertEquals(idioma, Hawk.get<String>("idioma"))
            // nextStartedActivity consumes each restart, so the next round sees only its own.
            val restart = started.nextStartedActivity
            assertEquals(SplashActivity::class.java.name, restart.component!!.className)
            assertTrue(restart.clearsTask())
        }
    }

    @Test
    fun notificationsSwitchAndLogoutManageTheTopicsAndLogoutClearsTheSession() {
        val perfil = openProfile()
        // The three topics the switch manages; the middle one is derived from the user's email.
        val topics = listOf("alumno_graduado", "demo.fuerza.test", "fuerza_integral_android")
        val subscribed = { FirebaseMessaging.getInstance().subscribedTopics }
        val switch = perfil.findViewById<SwitchCompat>(R.id.notificacionesSwitch)
        // The switch starts off for this user, so the first click subscribes.
        assertFalse(switch.isChecked)
        // Each click moves all three topics together: on, off, then on again before logout.
        switch.click()
        assertTrue(subscribed().containsAll(topics))
        switch.click()
        assertTrue(subscribed().none { it in topics })
        switch.click()
        assertTrue(subscribed().containsAll(topics))

        val token = Hawk.get<String>("token")
        // idioma is set before logout to show logout keeps it while it drops the session keys.
        Hawk.put("idioma", "es")
        perfil.findViewById<View>(R.id.btnCerrarSesion).click()
        waitUntil { started.peekNextStartedActivity() != null }
        val intent = started.peekNextStartedActivity()
        assertEquals(StartActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.clearsTask())
        // Logout unsubscribes the topics the switch had turned on.
        assertTrue(subscribed().none { it in topics })
        assertFalse(Hawk.contains("token") || Hawk.contains("usuario"))
        assertEquals("es", Hawk.get<String>("idioma"))
        // The old token is refused by the server after logout.
        assertFalse(server.store().isValidToken(token))
    }

    @Test
    fun profileWithAnEndedSessionWipesTheStoreAndLeadsToTheEntryScreen() {
        val home = startLoggedIn()
        // A token the server does not accept, stored over the real one.
        Hawk.put("token", "ended")
        home.findViewById<View>(R.id.btnPerfil).click()
        // The dialog appears as the profile screen starts, so following that screen is the action
        // awaited.
        val dialog = dialogAfter { AppHost.follow(PerfilActivity::class.java) }
        assertTrue(dialog.texts().contains(home.getString(R.string.inicioSesionNoAutorizado)))
        // The stored profile is gone before the user answers the dialog.
        assertFalse(Hawk.contains("usuario"))
        dialog.findViewById<View>(R.id.btnOpcion1).click()
        AppHost.follow(StartActivity::class.java)
    }
}
