/*
 * Hosts the main home screen: a side drawer, a bottom navigation bar that swaps fragments into the
 * content area, a profile button, and an e-learning notice banner. onCreate wires every listener
 * and subscribes to the GeneralViewModel's LiveData. From then on, network results come back
 * through those observers, which show dialogs, toasts or error alerts. Hawk storage is shared
 * state: it supplies the language read in attachBaseContext, holds the language-change flag
 * checked in onResume, receives the notifications flag, and is wiped on some HTTP errors. The
 * alertOpened field ties the banner's visibility to back-button handling.
 */
package com.dormevel.fuerzaintegral.ui.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.ApplicationLanguageHelper
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.ActivityHomeBinding
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.ui.fragment.FragmentHome
import com.dormevel.fuerzaintegral.ui.fragment.FragmentPracticasGuiadas
import com.dormevel.fuerzaintegral.ui.fragment.FragmentTestimonios
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import com.dormevel.fuerzaintegral.utils.extension.replaceFragment
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * Acts as the drawer's item listener itself, so drawer taps arrive in onNavigationItemSelected.
 * AnkoLogger supplies the loggerTag used in suscripcionNotificacion.
 */
class HomeActivity : AppCompatActivity(), AnkoLogger,
    NavigationView.OnNavigationItemSelectedListener {

    private lateinit var binding: ActivityHomeBinding
    private lateinit var viewModel: GeneralViewModel
    /**
     * Mirrors whether the e-learning banner is visible. Only mostrarAlertElearning changes it, and
     * onBackPressed reads it to close the banner instead of leaving the screen.
     */
    private var alertOpened: Boolean = false
    private lateinit var drawerLayout: DrawerLayout
    private lateinit var navView: NavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        // The ViewModel is scoped to this activity, so its LiveData survives rotation-free
        // recreation and all observers below share one instance.
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        seguridadApp(this)
        // The ViewModel is handed to the layout's data-binding variable so that binding
        // expressions in the XML can read it.
        binding.also {
            it.viewModel = viewModel
        }

        drawerLayout = findViewById(R.id.drawer_layout)
        navView = findViewById(R.id.nav_view)
        navView.setNavigationItemSelectedListener(this)

        binding.btnHamburger.setOnClickListener {
            drawerLayout.openDrawer(GravityCompat.START)
        }

        binding.btnPerfil.onClick {
            startActivity<PerfilActivity>()
        }

        // The close button may be absent in some layout variants, hence the safe calls. It stays
        // disabled until responseCorreoElearning reports back, which stops repeated email
        // requests.
        binding.btnCerrarAviso?.onClick {
            viewModel.doMandarCorreoElearning()
            binding.btnCerrarAviso?.isEnabled = false
        }

        // This is the initial fragment, and its bundle is empty, with no "type" key. When the home
        // tab is picked from the bottom bar later, it passes type 0 instead.
        replaceFragment(FragmentHome::class.java.newInstance().apply {
            arguments = bundleOf()
        }, R.id.contentView)
        binding.bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            onBottomItemSelected(item)
        }
        // Shows a one-button dialog carrying the server's message only when the response has a
        // non-null success field. Otherwise the response is ignored here.
        viewModel.responseUpdatePassword.observe(this, Observer { password ->
            if (password.success != null) {
                val builder: AlertDialog?
                val dialogBuilder: AlertDialog.Builder?
                val alertLayout = LayoutInflater.from(this).inflate(
                    R.layout.alert_dialog_general_ios,
                    null
                )
                dialogBuilder =
                    AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(alertLayout)
                builder = dialogBuilder.create()
                builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val txtMensaje = alertLayout.findViewById(R.id.txtMensaje) as TextView
                val btnOpcion1 = alertLayout.findViewById(R.id.btnOpcion1) as Button
                val btnOpcion2 = alertLayout.findViewById(R.id.btnOpcion2) as Button
                val btnOpcion3 = alertLayout.findViewById(R.id.btnOpcion3) as Button
                txtMensaje.text = password.message
                // The shared general dialog layout has three buttons; hiding the other two leaves
                // a single acknowledgment button.
                btnOpcion2.visibility = View.GONE
                btnOpcion3.visibility = View.GONE
                btnOpcion1.text = getString(R.string.vale)
                btnOpcion1.setOnClickListener {
                    builder.dismiss()
                }
                builder.show()
            }
        })

        // A non-null message is treated as a confirmation that the email was sent. The toast is
        // shown, the close button is re-enabled, and the banner is hidden, which also resets
        // alertOpened.
        viewModel.responseCorreoElearning.observe(this, Observer { elearning ->
            if (elearning.message != null) {
                val toast =
                    Toast.makeText(
                        this,
                        getString(R.string.seHaEnviadoElCorreoCorrectamente),
                        Toast.LENGTH_SHORT
                    )
                toast.show()
                binding.btnCerrarAviso?.isEnabled = true
                mostrarAlertElearning(false)
            }
        })

        // Known network error messages get their own dialogs; anything else gets the general one
        viewModel.errorMessage.observe(this, Observer {
            // The cases match whole strings exactly. "HTTP 401 " with its trailing space and "HTTP
            // 401 Unauthorized" are therefore different cases, and any other wording falls to the
            // general dialog. Hawk.deleteAll wipes every stored value for the 401 and 500 cases
            // only; the host-resolution case and the fallback leave storage intact.
            if (it != null) {
                when (it) {
                    "HTTP 401 " -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError401(this@HomeActivity)
                    }
                    "Unable to resolve host fitness-app.example: No address associated with hostname" -> {
                        AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(this)
                    }
                    "HTTP 500" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError500YGeneral(this, it)
                    }
                    "HTTP 500 Internal Server Error" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError500YGeneral(this, it)
                    }
                    "HTTP 401 Unauthorized" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError401(this)
                    }
                    else -> {
                        AlertDialogsComunes().alertError500YGeneral(this, it)
                    }
                }

            }
        })
    }

    /**
     * Returning true makes the bottom bar highlight the tapped item; returning false for unknown
     * ids leaves the selection unchanged. Each tap builds a new fragment tagged with type 0, 1 or
     * 2.
     */
    private fun onBottomItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            R.id.home -> {
                val fragment = FragmentHome::class.java.newInstance().apply {
                    arguments = bundleOf("type" to 0)
                }
                showFragment(fragment)
                true
            }
            R.id.vLog -> {
                val fragment = FragmentTestimonios::class.java.newInstance().apply {
                    arguments = bundleOf("type" to 1)
                }
                showFragment(fragment)
                true
            }
            R.id.guiadas -> {
                val fragment = FragmentPracticasGuiadas::class.java.newInstance().apply {
                    arguments = bundleOf("type" to 2)
                }
                showFragment(fragment)
                true
            }
            else -> {
                false
            }
        }

    private fun showFragment(fragment: Fragment) {
        replaceFragment(fragment, binding.contentView.id)
    }

    /**
     * Always returns true and closes the drawer, even for item ids not matched below.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.perfil -> {
                this.startActivity<PerfilActivity>()
            }
            // Builds the change-password dialog. The button's listener validates the three fields
            // in a fixed order, and only a fully valid form sends the request and dismisses the
            // dialog.
            R.id.cambiarContraseña -> {
                val builder: AlertDialog?
                val dialogBuilder: AlertDialog.Builder?
                val alertLayout = LayoutInflater.from(this).inflate(
                    R.layout.alert_password,
                    null
                )
                dialogBuilder =
                    AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(alertLayout)
                builder = dialogBuilder.create()
                builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val editTextContraseña = alertLayout.findViewById(R.id.editTextContraseña) as EditText
                val editTextNuevaContraseña =
                    alertLayout.findViewById(R.id.editTextNuevaContraseña) as EditText
                val editTextConfirmar = alertLayout.findViewById(R.id.editTextConfirmar) as EditText
                val btnCambiarContraseña =
                    alertLayout.findViewById(R.id.passwordButton) as Button

                btnCambiarContraseña.setOnClickListener {
                    // Hides the keyboard first so the snackbar below is not covered by it.
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        alertLayout.windowToken,
                        0
                    )

                    // The first matching branch wins, so the mismatch check runs before the length
                    // check. Example: new "abc" with confirm "abd" reports a mismatch. New "abc"
                    // with confirm "abc" passes that check and reaches the final branch, the
                    // six-character minimum message.
                    when {
                        editTextNuevaContraseña.text.isNullOrBlank() || editTextContraseña.text.isNullOrBlank() ||
                                editTextConfirmar.text.isNullOrBlank() -> {
                            Snackbar.make(
                                alertLayout,
                                "Hay un campo vacío. Por favor verifique",
                                Snackbar.LENGTH_SHORT
                            )
                                .show()
                        }
                        editTextNuevaContraseña.text.toString() != editTextConfirmar.text.toString() -> {
                            Snackbar.make(
                                alertLayout,
                                "Las contraseñas no coinciden", Snackbar.LENGTH_SHORT
                            )
                                .show()
                        }
                        editTextContraseña.text.isNullOrBlank() -> {
                            Snackbar.make(
                                alertLayout,
                                "No ingresó la contraseña anterior correctamente",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        // Example: old "secret1", new "abcdef", confirm "abcdef" are all at least
                        // six characters, so the request is sent. Lengths count raw characters,
                        // including spaces.
                        editTextConfirmar.text.length >= 6 && editTextContraseña.text.length >= 6
                                && editTextNuevaContraseña.text.length >= 6 -> {
                            // The first parameter keeps its default value
                            viewModel.doUpdatePassword(
                                oldPassword = editTextContraseña.text.toString(),
                                newPassword = editTextNuevaContraseña.text.toString()
                            )
                            builder.dismiss()
                        }
                        else -> {
                            Snackbar.make(
                                alertLayout,
                                "El mínimo debe ser al menos 6 caracteres",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                    }

                }
                builder.show()
            }
        }
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * When data or the URL field is null, the comparison with "" is true, so Glide is called with
     * an empty string from the elvis fallback. Only a URL that is exactly "" skips loading.
     */
    fun ponerFotoPerfil(usuario: ResponsePerfilEstudiante) {
        if (usuario.data?.profile_picture_presigned != "") {
            Glide.with(this).load(
                usuario.data?.profile_picture_presigned ?: ""
            ).into(binding.btnPerfil)
        }
    }

    /**
     * Shows a no-connection dialog. Its OK button dismisses it and starts another HomeActivity;
     * the current instance is not finished here.
     */
    fun alertDialogError() {
        val alertDialog: AlertDialog?
        val builder: AlertDialog.Builder?
        val alertLayout = LayoutInflater.from(this).inflate(
            R.layout.alert_dialog_general_ios,
            null
        )
        builder = AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(alertLayout)
        alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtMensaje = alertLayout.findViewById(R.id.txtMensaje) as TextView
        val btnOpcion1 = alertLayout.findViewById(R.id.btnOpcion1) as Button
        val btnOpcion2 = alertLayout.findViewById(R.id.btnOpcion2) as Button
        val btnOpcion3 = alertLayout.findViewById(R.id.btnOpcion3) as Button
        txtMensaje.text = getString(R.string.noSeEncontroConexionAInternet)
        btnOpcion3.visibility = View.GONE
        btnOpcion2.visibility = View.GONE
        btnOpcion1.text = getString(R.string.ok)
        btnOpcion1.setOnClickListener {
            alertDialog.dismiss()
            this@HomeActivity.startActivity<HomeActivity>()
        }
        alertDialog.show()
    }

    /**
     * Keeps the banner's visibility and alertOpened in step. The binding's banner view is
     * nullable, but the flag is updated regardless.
     */
    fun mostrarAlertElearning(mostrar: Boolean) {
        if (mostrar) {
            binding.avisoLayout?.visibility = View.VISIBLE
            alertOpened = true
        } else {
            binding.avisoLayout?.visibility = View.GONE
            alertOpened = false
        }
    }

    /**
     * The subscription completes asynchronously. The "notificacionesActivated" flag is stored only
     * on success, and both outcomes are logged at error level when that level is loggable for the
     * tag.
     */
    fun suscripcionNotificacion(topico: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topico)
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    if (Log.isLoggable(loggerTag, Log.ERROR)) {
                        Log.e(loggerTag, "NO SE PUDO SUSCRIBIR EN $topico")
                    }
                } else {
                    Hawk.put("notificacionesActivated", true)
                    if (Log.isLoggable(loggerTag, Log.ERROR)) {
                        Log.e(loggerTag, "Se ha suscrito en $topico")
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The flag is deleted right after recreate(). Without that, the recreated instance would
        // see it again in its own onResume and recreate in a loop.
        if (Hawk.get("CambioIdioma", false) == true) {
            recreate()
            Hawk.delete("CambioIdioma")
        }
    }

    override fun onBackPressed() {
        if (alertOpened) {
            mostrarAlertElearning(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // The stored language defaults to "" when nothing has been saved yet. The wrapped context
        // makes resources resolve in that language, and the !! throws if the platform passes a
        // null base.
        val lang = Hawk.get<String>("idioma", "")
        super.attachBaseContext(ApplicationLanguageHelper.wrap(newBase!!, lang))
    }
}
