/*
 * Runs the launch screen: it makes the window fullscreen and secure, asks for camera and storage
 * permissions through Dexter, and only when all are granted resumes pending downloads and, after
 * two seconds, checks the network. With a network and no saved token it opens StartActivity; with
 * a token it asks GeneralViewModel for the student profile. The two LiveData observers registered
 * in onCreate receive that result and either open HomeActivity or show an error dialog. The Hawk
 * keys "token", "usuario", "idioma" and "descargas" are the state shared with the rest of the app.
 */
package com.dormevel.fuerzaintegral.ui.activity

import android.Manifest
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.backgrounddownloader.Utils
import com.dormevel.fuerzaintegral.databinding.SplashActivityBinding
import com.dormevel.fuerzaintegral.injection.network.FuerzaAPI
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.alert
import org.jetbrains.anko.okButton
import org.jetbrains.anko.startActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

class SplashActivity : AppCompatActivity(), AnkoLogger {

    private lateinit var binding: SplashActivityBinding
    private lateinit var viewModel: GeneralViewModel
    /**
     * Read once when the activity is constructed, so later Hawk changes are not seen here; an
     * empty string means there is no saved session.
     */
    var token = Hawk.get("token", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestFeature has to run before setContentView below, or the platform throws.
        this.window.requestFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        seguridadApp(this)

        binding = DataBindingUtil.setContentView(this, R.layout.splash_activity)
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // A permission that is permanently denied sends the flow to the else branch
                    // even if the report says the others were granted.
                    if (report.areAllPermissionsGranted() && !report.isAnyPermissionPermanentlyDenied) {

                        Utils.fetchPendingDownloads(this@SplashActivity)

                        if (Hawk.contains("descargas"))
                            // Runs only when the "descargas" key exists; the Boolean result of
                            // deleteRecursively is ignored, so a failed delete does not stop
                            // navigation.
                            File("storage/emulated/0/Android/data/com.dormevel.fuerzaintegral/files/.Fuerza Integral/").deleteRecursively()

                        // The two-second delay keeps the splash visible before navigate runs on
                        // this thread's looper.
                        Handler().postDelayed(
                            { navigate(this@SplashActivity) },
                            2000
                        )
                    } else {
                        alert("Uno de tus permisos hace falta, entra a la configuración") {
                            // Finishing here closes the app without navigating, since no other
                            // path leads on from a denied permission.
                            okButton { finish() }
                        }.show()
                    }
                }

                private fun navigate(splash: SplashActivity) {

                    val connectivityManager =
                        splash.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // activeNetworkInfo is null when there is no default network, which the next
                    // check treats as offline.
                    val networkInfo = connectivityManager.activeNetworkInfo

                    if (networkInfo != null && networkInfo.isConnected) {

                        if (splash.token == "") {
                            startActivity<StartActivity>()
                        } else {
                            // No screen is opened here; the profile result arrives later through
                            // the responsePerfilEstudiante and errorMessage observers.
                            viewModel.doPerfilEstudiante()
                        }
                    } else {
                        splash.alertDialogError()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing the request shows the system permission prompt again without any
                    // custom rationale.
                    token?.continuePermissionRequest()
                }

            })
            .check()


        //REINICIAR SWITCH DE IDIOMA
        if (Hawk.get<String?>("idioma", "") == "")
            // Removes the key when it is missing or stored as an empty string, so later reads find
            // no language set.
            Hawk.delete("idioma")

        // Only success == true moves on; a false or null flag leaves the user on the splash
        // screen.
        viewModel.responsePerfilEstudiante.observe(this, Observer { usuario ->
            if (usuario.success == true) {

                Hawk.put("usuario", usuario)

                startActivity<HomeActivity>()
            }
        })

        // Matches the exact message text. Both 401 forms and both 500 forms wipe all Hawk data,
        // including the token, before showing their dialog. The host-resolution message keeps the
        // data, any other non-null message gets the general dialog, and null is ignored.
        viewModel.errorMessage.observe(this, Observer { error ->
            when (error) {
                "HTTP 401 " -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401(this)
                }
                "Unable to resolve host backend.example: No address associated with hostname" -> {
                    AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(this)
                }
                "HTTP 500" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(this, error)
                }
                "HTTP 500 Internal Server Error" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(this, error)
                }
                "HTTP 401 Unauthorized" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401(this)
                }
                else -> {
                    error?.let {
                        AlertDialogsComunes().alertError500YGeneral(this, error)
                    }
                }
            }
        })
    }

    /**
     * Shown when navigate finds no network. It reuses a three-button layout and keeps only the
     * first button.
     */
    fun alertDialogError() {

        //Inflar la vista del diálogo
        val mDialogView =
            LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)

        //AlertDialogBuilder
        val mAlertDialog = AlertDialog.Builder(this, R.style.MyDialogThemeBG)
            .setView(mDialogView)
            .create()

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //Instancia de los views
        val mensaje = mDialogView.findViewById<TextView>(R.id.txtMensaje)
        val aceptar = mDialogView.findViewById<Button>(R.id.btnOpcion1)
        val aceptarRed = mDialogView.findViewById<Button>(R.id.btnOpcion2)
        val cancelarRed = mDialogView.findViewById<Button>(R.id.btnOpcion3)

        //Apariencia
        mensaje.text = getString(R.string.noSeEncontroConexionAInternet)
        cancelarRed.visibility = View.GONE
        aceptarRed.visibility = View.GONE
        aceptar.text = getString(R.string.ok)

        //OnClickListeners
        aceptar.setOnClickListener {
            mAlertDialog.dismiss()

            // Uses the token field captured at construction, so a user with a saved token still
            // goes to HomeActivity while offline.
            if (token != "")
                startActivity<HomeActivity>()
            else
                startActivity<StartActivity>()
        }

        mAlertDialog.show()
    }

    /**
     * Builds its own Retrofit client, separate from the one the view model uses, and sends the
     * saved token as a bearer header.
     */
    fun servicioSuscripcion() {

        val logging = HttpLoggingInterceptor()
        // BODY level logs headers and full bodies, so masking Authorization below keeps the token
        // out of the log.
        logging.level = HttpLoggingInterceptor.Level.BODY
        // Keep the bearer token out of the logs
        logging.redactHeader("Authorization")

        val okClient = OkHttpClient.Builder()
            .addInterceptor(logging)


        val retrofit = Retrofit.Builder()
            .baseUrl("https://sandbox.example")
            .client(okClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(FuerzaAPI::class.java)

        service.prueba("Bearer ${Hawk.get<String?>("token", "")}")
            .enqueue(object : Callback<ResponsePerfilEstudiante> {
                override fun onFailure(call: Call<ResponsePerfilEstudiante>, t: Throwable) {

                }

                override fun onResponse(
                    call: Call<ResponsePerfilEstudiante>,
                    response: Response<ResponsePerfilEstudiante>
                ) {

                }

            })
    }
}

/**
 * FLAG_SECURE stops screenshots and screen recording and blanks the window in the recent-apps
 * list. Both activities call it in onCreate.
 */
fun seguridadApp(activity: AppCompatActivity) {
    activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
}
