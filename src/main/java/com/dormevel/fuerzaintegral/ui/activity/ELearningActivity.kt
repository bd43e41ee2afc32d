/*
 * Shows a portrait-only screen bound to a GeneralViewModel, with a remote background image loaded
 * by Glide and three tap targets. One target opens an external chat link carrying a localized
 * message. The other two each build and show the same one-button notice dialog. The locale is
 * applied in attachBaseContext, which the platform runs before onCreate, so every getString call
 * here already returns text in the stored language.
 */
package com.dormevel.fuerzaintegral.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.ApplicationLanguageHelper
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.ELearningActivityBinding
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel

import java.net.URLEncoder

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk27.coroutines.onClick

class ELearningActivity : AppCompatActivity(), AnkoLogger {
    /**
     * Set in onCreate; reading these lateinit fields before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: GeneralViewModel
    private lateinit var binding: ELearningActivityBinding
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout and returns its binding, so it must run before any binding field is
        // read below.
        binding = DataBindingUtil.setContentView(this, R.layout.e_learning_activity)
        // Scoped to this activity, so the same ViewModel instance comes back if the activity is
        // recreated.
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        seguridadApp(this)

        // Hands the ViewModel to the layout so its binding expressions can read it.
        binding.viewModel = viewModel
        webView = findViewById(R.id.webView)

        Glide
            .with(this)
            .load("https://app.example/images/actual.jpeg")
            .into(binding.elearningBg2)

        // Opens a WhatsApp chat with the predefined message
        binding.btnELearning.onClick {
            val mensaje = getString(R.string.mensajeWhatsapp)
            // The message is form-encoded so spaces, accents or ampersands cannot break the query
            // string; for example "Hola mundo" becomes "Hola+mundo".
            val url = "https://api.whatsapp.com/send?phone={520000000000}&text=${URLEncoder.encode(mensaje, "UTF-8")}"
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(i)
        }

        // Each tap inflates and builds a fresh dialog, and nothing is kept between taps.
        binding.constraintImagen1.onClick {
            val mDialogView =
                LayoutInflater.from(this@ELearningActivity).inflate(R.layout.alert_dialog_general_ios, null)
            val mBuilder = AlertDialog.Builder(this@ELearningActivity, R.style.MyDialogThemeBG)
                .setView(mDialogView)
            val mAlertDialog = mBuilder.create()
            // Clears the default window background so only the inflated layout's own drawing
            // shows.
            mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val bindMensaje = mDialogView.findViewById<TextView>(R.id.txtMensaje)
            val bindTitulo = mDialogView.findViewById<TextView>(R.id.txtTitulo)
            val bindBtnOpcion1 = mDialogView.findViewById<Button>(R.id.btnOpcion1)
            val bindBtnOpcion2 = mDialogView.findViewById<Button>(R.id.btnOpcion2)
            val bindBtnOpcion3 = mDialogView.findViewById<Button>(R.id.btnOpcion3)
            val mensaje = getString(R.string.mensajeElearning)
            // Hiding the title and the second and third buttons leaves the message with a single
            // OK button.
            bindTitulo.visibility = View.GONE
            bindMensaje.text = mensaje
            bindBtnOpcion2.visibility = View.GONE
            bindBtnOpcion3.visibility = View.GONE

            bindBtnOpcion1.text = getString(R.string.ok)
            // The OK button only closes the dialog and has no other action.
            bindBtnOpcion1.setOnClickListener {
                mAlertDialog.dismiss()
            }
            mAlertDialog.show()
        }

        // Shows the same dialog with the same message as the first image.
        binding.constraintImagen2.onClick {
            val mDialogView =
                LayoutInflater.from(this@ELearningActivity).inflate(R.layout.alert_dialog_general_ios, null)
            val mBuilder = AlertDialog.Builder(this@ELearningActivity, R.style.MyDialogThemeBG)
                .setView(mDialogView)
            val mAlertDialog = mBuilder.create()
            mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val bindMensaje = mDialogView.findViewById<TextView>(R.id.txtMensaje)
            val bindTitulo = mDialogView.findViewById<TextView>(R.id.txtTitulo)
            val bindBtnOpcion1 = mDialogView.findViewById<Button>(R.id.btnOpcion1)
            val bindBtnOpcion2 = mDialogView.findViewById<Button>(R.id.btnOpcion2)
            val bindBtnOpcion3 = mDialogView.findViewById<Button>(R.id.btnOpcion3)
            val mensaje = getString(R.string.mensajeElearning)
            bindTitulo.visibility = View.GONE
            bindMensaje.text = mensaje
            bindBtnOpcion2.visibility = View.GONE
            bindBtnOpcion3.visibility = View.GONE

            bindBtnOpcion1.text = getString(R.string.ok)
            bindBtnOpcion1.setOnClickListener {
                mAlertDialog.dismiss()
            }
            mAlertDialog.show()

        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Reads the saved language code, falling back to the given default when none is stored.
        val lang: String = Hawk.get("idioma", "")
        // Resources are resolved through this wrapped context, so the locale must be set here
        // rather than in onCreate; newBase!! throws if the platform passes null.
        super.attachBaseContext(ApplicationLanguageHelper.wrap(newBase!!, lang))
    }
}
