/*
 * Shows and edits the signed-in student's profile: name, email, photo or initials, app language,
 * notification opt-in and sign-out. On start it asks GeneralViewModel for the profile when a
 * network is active, or else fills the views from the profile cached in Hawk under "usuario". The
 * LiveData observers then refresh the views and the cache, show result dialogs and route errors.
 * Clicks either call the view model for logout and photo upload, or open the Pix picker, whose
 * result (matched by request code 2530) supplies the bitmap that is uploaded later. The topic
 * names computed in onCreate are shared by the switch listener and the logout observer for
 * Firebase topic subscriptions.
 */
package com.dormevel.fuerzaintegral.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.ApplicationLanguageHelper
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.commonClasses
import com.dormevel.fuerzaintegral.databinding.ActivityPerfilBinding
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Logs through AnkoLogger, so the error(...) calls in desuscribirNotificaciones write at error
 * level with this class's tag.
 */
class PerfilActivity : AppCompatActivity(), AnkoLogger {
    private lateinit var binding: ActivityPerfilBinding

    private lateinit var viewModel: GeneralViewModel

    /**
     * Profile read from Hawk in onCreate; its correo and tipo feed the topic names below, so the
     * cached entry must hold data with a non-null correo.
     */
    var usuario = ResponsePerfilEstudiante()
    /**
     * Topic chosen from usuario.tipo; it is set in onCreate and reused by the switch listener and
     * the logout observer when unsubscribing.
     */
    var topico: String = ""
    var correoSuscripcion:String = ""
    /**
     * Stays null until a picture is picked in onActivityResult; it is what btnGuardarFoto sends to
     * doProfileUpdate.
     */
    var fotoBitmap: Bitmap? = null
    var uriPath: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_perfil)
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        seguridadApp(this)

        binding.viewModel = viewModel
        //<editor-fold desc="Conectividad para cambiar estado de la imagen">
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // Counts as offline when there is no active network or the active one is not connected.
        val isConnected: Boolean = activeNetwork?.isConnected == true

        //<editor-fold desc="conexion si hay conexion a internet">
        if (isConnected) {
            // Only requests the profile; the views are filled later by the
            // responsePerfilEstudiante observer.
            viewModel.doPerfilEstudiante()
        }
        //</editor-fold>
        //<editor-fold desc="conexion NO hay conexion a internet">
        else {
            // The offline path expects a profile cached under "usuario" by an earlier successful
            // fetch; a missing entry or null data throws here.
            val usuario = Hawk.get<ResponsePerfilEstudiante>("usuario")
            binding.txtEmail.text = usuario.data!!.correo
            // The three name parts are passed to the nombreEstudiante format string, with empty
            // text for any null part.
            val nombreEstudiante = getString(
                R.string.nombreEstudiante,
                usuario.data!!.nombres ?: "", usuario.data!!.apPaterno ?: "", usuario.data!!.apMaterno ?: ""
            )
            binding.txtNombre.text = nombreEstudiante

            if (!usuario.data!!.apPaterno.isNullOrEmpty())
                // Initials come from the first character of nombres and of apPaterno, so "Ana" and
                // "Ruiz" pass 'A' and 'R'; without a paternal surname the fixed text "FI" is
                // shown.
                binding.txtLogo.text = getString(R.string.nombreFotoPerfil, usuario.data!!.nombres!![0], usuario.data!!.apPaterno!![0])
            else
                if (usuario.data!!.apPaterno.isNullOrEmpty())
                    binding.txtLogo.text = "FI"
        }
        //</editor-fold>
        //</editor-fold>

        //<editor-fold desc="Idioma actual">
        if (binding.txtIdioma != null) {
            // "es" and "en" map to their language names; any other stored value, including none,
            // shows the default label.
            if (Hawk.get<String>("idioma", "") == "es") {
                binding.txtIdioma?.text = getString(R.string.spanish)
            } else {
                if (Hawk.get<String>("idioma", "") == "en") {
                    binding.txtIdioma?.text = getString(R.string.english)
                } else {
                    binding.txtIdioma?.text = getString(R.string.predeterminado)
                }
            }
        }
        //</editor-fold>

        binding.btnCambiarIdioma?.onClick {
            showChangeLang()
        }

        binding.btnCerrarSesion.onClick {
            // Only sends the request; unsubscribing and clearing storage happen in the
            // responseLogout observer.
            viewModel.doLogout()
        }

        binding.imgProfile.onClick {
            usarCamara()
        }

        binding.btnGuardarFoto.onClick {
            // Sends the bitmap last picked; the result arrives in responseUdpateObserver.
            viewModel.doProfileUpdate(fotoBitmap)
        }

        // Reloaded from the cache whether or not the device is online, so the topic names below
        // always come from the cached profile.
        usuario = Hawk.get("usuario")

        // The listener is registered before the saved state is applied to the switch
        binding.notificacionesSwitch?.isChecked = Hawk.get("notificacionesActivated", false).apply {
            // The apply block runs with the saved flag as receiver and returns it unchanged, so
            // this setup happens first and the flag is then assigned to isChecked.
            correoSuscripcion = usuario.data!!.correo!!.replace("@", ".")
            // A tipo of "disponible" selects the graduate topic; any other value, including null,
            // selects the general topic.
            topico = if (usuario.tipo == "disponible") "alumno_graduado" else "fuerza_integral"
            binding.notificacionesSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!isChecked) {
                    // Turning off clears both flags, so a later turn-on subscribes again.
                    Hawk.put("notificacionesActivated", false)
                    desuscribirNotificaciones(topico)
                    desuscribirNotificaciones(correoSuscripcion)
                    desuscribirNotificaciones("fuerza_integral_android")
                    Hawk.put("alreadySubscribed", false)
                } else {
                    // Subscribes only when neither flag is set; when a saved true state is applied
                    // to the switch, the listener finds notificacionesActivated already true and
                    // does nothing.
                    if (Hawk.get("notificacionesActivated", false) == false && Hawk.get("alreadySubscribed", false) == false) {
                        Hawk.put("notificacionesActivated", true)
                        HomeActivity().suscripcionNotificacion(topico)
                        HomeActivity().suscripcionNotificacion(correoSuscripcion)
                        HomeActivity().suscripcionNotificacion("fuerza_integral_android")
                        Hawk.put("alreadySubscribed", true)
                    }
                }
            }
        }

        viewModel.responsePerfilEstudiante.observe(this, {
            if (it.success == true) {
                // The same response is cached under both keys; the offline branch reads "usuario"
                // on the next start.
                Hawk.put("usuario", it)
                Hawk.put("nombreUsuario", it)
                binding.txtEmail.text = it.data!!.correo
                val nombreEstudiante = getString(
                    R.string.nombreEstudiante,
                    it.data!!.nombres ?: "", it.data!!.apPaterno ?: "", it.data!!.apMaterno ?: ""
                )
                binding.txtNombre.text = nombreEstudiante
                // A missing or empty presigned URL means there is no photo, so the initials stay
                // visible instead.
                if (!it.data?.profile_picture_presigned.isNullOrEmpty()) {
                    Glide.with(this).load(it.data?.profile_picture_presigned ?: "").into(binding.imgProfile)
                    binding.txtLogo.visibility = View.GONE
                } else {
                    if (!it.data!!.apPaterno.isNullOrEmpty())
                        binding.txtLogo.text =
                            getString(R.string.nombreFotoPerfil, it.data!!.nombres!![0], it.data!!.apPaterno!![0])
                    else
                        if (it.data!!.apPaterno.isNullOrEmpty())
                            binding.txtLogo.text = "FI"
                }
            }
        })

        viewModel.responseUdpateObserver.observe(this, {
            if (it.success == true) {
                // Only the "nombreUsuario" entry takes the update response; "usuario" keeps the
                // earlier profile.
                Hawk.put("nombreUsuario", it)


                //<editor-fold desc="AlertDialog ESTANDAR">
                val dialogOpciones = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
                val build = AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(dialogOpciones)
                val dialogIOS = build.create()
                dialogIOS.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val txtMensaje: TextView = dialogOpciones.findViewById(R.id.txtMensaje)
                val btnOpcion1: Button = dialogOpciones.findViewById(R.id.btnOpcion1)
                val btnOpcion2: Button = dialogOpciones.findViewById(R.id.btnOpcion2)
                val btnOpcion3: Button = dialogOpciones.findViewById(R.id.btnOpcion3)
                // Shows the server's message with a single OK button; pressing it returns to
                // HomeActivity.
                txtMensaje.text = it.message!!
                btnOpcion2.visibility = View.GONE
                btnOpcion3.visibility = View.GONE
                btnOpcion1.text = getString(R.string.vale)
                btnOpcion1.setOnClickListener {
                    dialogIOS.dismiss()
                    startActivity<HomeActivity>()
                }
                dialogIOS.show()
                //</editor-fold>

            }
        })

        viewModel.responseLogout.observe(this, {
            // Success is recognised only by this exact message text, not by a success flag.
            if (it.message == "Cierre de sesion exitoso") {
                // The language is read before deleteAll and written back afterwards, so it
                // survives sign-out while every other Hawk entry is removed.
                val idioma = Hawk.get<String>("idioma", "")
                desuscribirNotificaciones(topico)
                desuscribirNotificaciones(correoSuscripcion)
                desuscribirNotificaciones("fuerza_integral_android")
                Hawk.deleteAll()
                Hawk.put("idioma", idioma)
                commonClasses().clearFlagstoActivities(this, StartActivity::class.java)
            }
        })

        viewModel.errorMessage.observe(this, {
            // Known error texts are matched exactly; the 401 and 500 cases also wipe Hawk storage,
            // while the host-resolution case keeps it.
            if (it != null) {
                when (it) {
                    "HTTP 401 " -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError401(this)
                        return@observe
                    }
                    "Unable to resolve host app.service.example: No address associated with hostname" -> {
                        AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(this)
                        return@observe
                    }
                    "HTTP 500" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError500YGeneral(this, it)
                        return@observe
                    }
                    "HTTP 500 Internal Server Error" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError500YGeneral(this, it)
                        return@observe
                    }
                    "HTTP 401 Unauthorized" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError401(this)
                        return@observe
                    }
                }
            }
            // Any other non-null message, for example "HTTP 404", matches no branch and falls
            // through to the generic dialog.
            if (it != null) {
                AlertDialogsComunes().alertError500YGeneral(this, it)
                return@observe
            }
        })

    }

    /**
     * Returns to SplashActivity through commonClasses, so the activities created next attach with
     * the newly saved language.
     */
    fun reiniciarApp(){
        val applicationClear = commonClasses()
        applicationClear.clearFlagstoActivities(this, SplashActivity::class.java)
    }

    fun showChangeLang() {
        val mBuiler = AlertDialog.Builder(this)
        mBuiler.setTitle(R.string.escogerLenguaje)
        // No item is preselected; each tap opens a confirmation dialog bound to the tapped index
        // i.
        mBuiler.setSingleChoiceItems(R.array.listaIdiomas, -1) { di, i ->

            //<editor-fold desc="AlertDialog ESTANDAR">
            val dialogOpciones = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
            val build = AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(dialogOpciones)
            val dialogIOS = build.create()
            dialogIOS.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val txtMensaje: TextView = dialogOpciones.findViewById(R.id.txtMensaje)
            val btnOpcion1: Button = dialogOpciones.findViewById(R.id.btnOpcion1)
            val btnOpcion2: Button = dialogOpciones.findViewById(R.id.btnOpcion2)
            val btnOpcion3: Button = dialogOpciones.findViewById(R.id.btnOpcion3)
            txtMensaje.text = getString(R.string.popupCambioIdioma)
            btnOpcion3.visibility = View.GONE
            btnOpcion1.text = getString(R.string.vale)
            btnOpcion2.text = getString(R.string.cancelar)
            btnOpcion1.setOnClickListener {
                // Index 0 stores a value that is neither "es" nor "en", so the default label
                // appears later; 1 stores "es" and 2 stores "en". Any other index saves nothing
                // and does not restart.
                when(i){
                    0 -> {
                        Hawk.put("idioma", "")
                        reiniciarApp()
                    }
                    1 -> {
                        Hawk.put("idioma", "es")
                        reiniciarApp()
                    }
                    2 -> {
                        Hawk.put("idioma", "en")
                        reiniciarApp()
                    }
                }
                // Set after reiniciarApp has been called, and also for an index that has no case.
                Hawk.put("CambioIdioma", true)
                di.dismiss()
                dialogIOS.dismiss()
            }
            // Cancel closes both the confirmation and the list without saving anything.
            btnOpcion2.setOnClickListener {
                di.dismiss()
                dialogIOS.dismiss()
            }
            dialogIOS.show()
            //</editor-fold>


        }
        val mDialog = mBuiler.create()
        mDialog.show()
    }





    fun usarCamara() {
        // Pictures only, with the front camera first; 2530 must match the check in
        // onActivityResult.
        val options: Options = Options.init()
            .setExcludeVideos(true)
            .setRequestCode(2530)
            .setFrontfacing(true)
        Pix.start(this, options)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (resultCode == Activity.RESULT_OK && requestCode == 2530) {
            // Pix returns the chosen paths as a string list; only the first one is used.
            val returnValue = data!!.getStringArrayListExtra(Pix.IMAGE_RESULTS)

            if (returnValue!!.size > 0) {
                uriPath = Uri.parse(returnValue[0])
                binding.txtLogo.visibility = View.GONE
                binding.btnGuardarFoto.visibility = View.VISIBLE
                binding.imgProfile.setImageURI(uriPath)
                // The bitmap is taken from what the ImageView decoded, so the cast needs
                // setImageURI to have produced a BitmapDrawable.
                val bitmapDrawable = binding.imgProfile.drawable as BitmapDrawable
                fotoBitmap = bitmapDrawable.bitmap
            }
        }
    }

    /**
     * Shows a no-connection message with one OK button that opens HomeActivity; the second button
     * is hidden, so its empty listener cannot be reached.
     */
    fun alertDialogError() {
        //<editor-fold desc="AlertDialog ESTANDAR">
        val dialogOpciones = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        val build = AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(dialogOpciones)
        val dialogIOS = build.create()
        dialogIOS.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtMensaje: TextView = dialogOpciones.findViewById(R.id.txtMensaje)
        val btnOpcion1: Button = dialogOpciones.findViewById(R.id.btnOpcion1)
        val btnOpcion2: Button = dialogOpciones.findViewById(R.id.btnOpcion2)
        val btnOpcion3: Button = dialogOpciones.findViewById(R.id.btnOpcion3)
        txtMensaje.text = getString(R.string.noSeEncontroConexionAInternet)
        btnOpcion3.visibility = View.GONE
        btnOpcion2.visibility = View.GONE
        btnOpcion1.text = getString(R.string.ok)
        btnOpcion1.setOnClickListener {
            dialogIOS.dismiss()
            startActivity<HomeActivity>()
        }
        btnOpcion2.setOnClickListener {
        }
        dialogIOS.show()
        //</editor-fold>
    }

    /**
     * Unsubscribing is asynchronous; the listener logs a failure line when the task fails, and
     * logs the unsubscribed line on every completion.
     */
    fun desuscribirNotificaciones(topic: String){
        FirebaseMessaging.getInstance().unsubscribeFromTopic("$topic")
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    error("NO SE PUDO DESUSCRIBIR EN $topic")
                }
                error("Se ha desuscrito en $topic")
            }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate and wraps the context with the saved language so this activity's
        // resources use it; a language change therefore reaches only activities created
        // afterwards.
        super.attachBaseContext(ApplicationLanguageHelper.wrap(newBase!!, Hawk.get<String>("idioma", "")))
    }

}
