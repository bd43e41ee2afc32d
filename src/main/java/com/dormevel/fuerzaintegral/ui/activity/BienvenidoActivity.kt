/*
 * Shows a welcome screen built from the registration response cached in Hawk. It lets the user
 * pick a profile photo with the Pix picker and uploads it before moving on to HomeActivity.
 * onCreate fills the greeting texts, slides in the FragmentPopupRegistro2 popup, and wires the
 * photo and continue buttons. usarCamara starts the picker with request code 2530, and
 * onActivityResult turns the first returned path into fotoBitmap. The continue button opens
 * alertDialogFoto while fotoBitmap is still null; otherwise it passes the bitmap to
 * GeneralViewModel.doProfileUpdate, whose success observer leads to HomeActivity and whose error
 * observer shows a Snackbar.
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
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.fxn.pix.Options
import com.fxn.pix.Pix
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.ApplicationLanguageHelper
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.commonClasses
import com.dormevel.fuerzaintegral.databinding.ActivityBienvenidoBinding
import com.dormevel.fuerzaintegral.models.ResponseRegistro
import com.dormevel.fuerzaintegral.ui.fragment.FragmentPopupRegistro2
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import com.dormevel.fuerzaintegral.utils.extension.removeFragment
import com.dormevel.fuerzaintegral.utils.extension.replaceFragment

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk27.coroutines.onClick

class BienvenidoActivity : AppCompatActivity(), AnkoLogger {

    private lateinit var binding: ActivityBienvenidoBinding
    private lateinit var viewModel: GeneralViewModel
    /**
     * Read once when the activity object is constructed, from Hawk key "nombreUsuario"; if that
     * key is absent it stays null, and every greeting field below falls back to an empty string.
     */
    var response: ResponseRegistro? = Hawk.get("nombreUsuario", null)

    /**
     * Stays null until onActivityResult receives a picked image, and the continue button uses this
     * null check to choose between the reminder dialog and the upload.
     */
    var fotoBitmap: Bitmap? = null
    var uriPath: Uri? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bienvenido)
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        seguridadApp(this)
        binding.viewModel = this.viewModel

        mostrarPopupNotificaciones()

        // Fills the two placeholders of nombreBienvenida with the first name and the paternal
        // surname; a missing user or field puts empty text in that slot instead of failing.
        binding.textViewBienvenidaNombres.text = getString(R.string.nombreBienvenida, response?.user?.name ?: "", response?.user?.ap_paterno ?:"")
        binding.txtSeminario.text = response?.user?.seminario ?: ""

        binding.textViewBienvenida1.text = getString(R.string.bienvenido, response?.user?.name ?: "")

        binding.imgProfileRegistro.onClick {
            usarCamara()
        }

        binding.btnVamos.onClick {
            if (fotoBitmap == null) {
                alertDialogFoto()
            } else {
                viewModel.doProfileUpdate(fotoBitmap!!)
            }
        }
        // Only success == true navigates; a false or null success leaves the user on this screen,
        // and this observer shows no message.
        viewModel.responseUdpateObserver.observe(this, Observer {
            if (it.success == true) {
                commonClasses().clearFlagstoActivities(this, HomeActivity::class.java)
            }
        })

        viewModel.errorMessage.observe(this, Observer {
            if (it != null) {
                Snackbar.make(binding.root, "Error: $it", Snackbar.LENGTH_LONG).show()
            }
        })
    }

    fun alertDialogFoto() {
        val dialogBuilder = AlertDialog.Builder(this, R.style.MyDialogThemeBG)
        val layoutDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        dialogBuilder.setView(layoutDialog)
        val alertDialog = dialogBuilder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //Obteniendo los controles
        val txtMensaje = layoutDialog.findViewById<TextView>(R.id.txtMensaje)
        val btnOpcion1 = layoutDialog.findViewById<Button>(R.id.btnOpcion1)
        val btnOpcion2 = layoutDialog.findViewById<Button>(R.id.btnOpcion2)
        val btnOpcion3 = layoutDialog.findViewById<Button>(R.id.btnOpcion3)
        //Cambiando los valores a los controles
        txtMensaje.text = getString(R.string.noHasAgregadoUnaFoto)
        btnOpcion3.visibility = View.GONE
        btnOpcion1.text = getString(R.string.vale)
        btnOpcion2.text = getString(R.string.hacerloDespues)
        btnOpcion1.setOnClickListener {
            alertDialog.dismiss()
        }
        // The second option skips the photo: it goes to HomeActivity without calling
        // doProfileUpdate, so no profile picture is sent.
        btnOpcion2.setOnClickListener {
            alertDialog.dismiss()
            commonClasses().clearFlagstoActivities(this@BienvenidoActivity, HomeActivity::class.java)
        }
        alertDialog.show()
    }

    fun mostrarPopupNotificaciones() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        replaceFragment(FragmentPopupRegistro2(), R.id.forPopups)
        binding.forPopups.visibility = View.VISIBLE
        binding.forPopups.startAnimation(animation)
    }

    fun quitarFragmentPopupRegistro() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        removeFragment(FragmentPopupRegistro2())
        binding.forPopups.visibility = View.GONE
        binding.forPopups.startAnimation(animation)
    }

    fun usarCamara() {
        // Request code 2530 must match the check in onActivityResult; otherwise the picked image
        // is ignored.
        val options: Options = Options.init().setExcludeVideos(true).setRequestCode(2530)
        Pix.start(this, options)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 2530) {
            // Only the first path of the picker's list is used; an empty list leaves the current
            // image and fotoBitmap as they were.
            val returnValue = data!!.getStringArrayListExtra(Pix.IMAGE_RESULTS)
            if (returnValue!!.size > 0) {
                uriPath = Uri.parse(returnValue[0])
                binding.txtLogo.visibility = View.GONE
                binding.imgProfileRegistro.setImageURI(uriPath)
                // The bitmap is read back from the ImageView after setImageURI, so the cast
                // assumes that view now holds a BitmapDrawable.
                fotoBitmap = (binding.imgProfileRegistro.drawable as BitmapDrawable).bitmap
            }
        }
    }

    /**
     * Runs before onCreate, so every getString in this activity resolves in the language stored
     * under Hawk key "idioma", with an empty string passed when nothing is stored.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ApplicationLanguageHelper.wrap(newBase!!, Hawk.get("idioma", "")))
    }
}
