/*
 * Runs a student's weekly challenge screen: a list of weeks whose day taps either open the
 * challenge player, confirm a completed day, or show restart, end-of-challenge, podcast and error
 * dialogs. Connectivity is checked once in onCreate. When online, GeneralViewModel is asked for
 * the weeks and the challenge playlist, and LiveData observers fill listaSemanaPrueba and
 * localRetos. When offline, both lists come from the copies kept in Hawk. The adapter renders
 * listaSemanaPrueba, and player launches from the day taps and comprobarStatusDelReto pass
 * localRetos. The usuario profile drives most branches through its statusreto and tipo, while
 * isConnected, fixed at create time, gates taps, the help and settings buttons and the refresh in
 * onResume.
 */
package com.dormevel.fuerzaintegral.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.ApplicationLanguageHelper
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.ActivityRetosBinding
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.models.ResponsePlaylist
import com.dormevel.fuerzaintegral.models.ResponseRetos
import com.dormevel.fuerzaintegral.models.RetoModel
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel

import java.io.File
import java.io.FileOutputStream

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

class RetosActivity : AppCompatActivity(), AnkoLogger {

    /**
     * Obtained through ViewModelProvider in onCreate, so it is the activity-scoped instance. Every
     * request, every response LiveData and the weeks adapter go through it.
     */
    lateinit var viewModel: GeneralViewModel
    /**
     * Inflated in onCreate. frameRV, helpRetos and settingsRetos are reached with safe calls, so
     * code touching them does nothing when they are null.
     */
    private lateinit var binding: ActivityRetosBinding
    /**
     * Read from Hawk while the activity is being constructed, before onCreate. With a non-null
     * Kotlin type, a missing "podcast11" entry makes construction throw.
     */
    private var recurso11 : ClasesRecursosModel = Hawk.get("podcast11")
    private var retoFinalizado = false
    /**
     * Set to true by actualizarLista and reset to false when an add-day response reports success.
     */
    private var desdeAdapter = false
    var banderapopup = false
    /**
     * Must already be stored in Hawk at construction, or the non-null assignment throws. Replaced
     * by the profile observer on each successful profile response. statusreto and tipo here pick
     * the branches in the tap handler, comprobarStatusDelReto and alertPodcastOnce.
     */
    var usuario: ResponsePerfilEstudiante = Hawk.get("usuario")
    /**
     * Resources of the challenge playlist. The playlist observer refills this list when online;
     * onCreate fills it from the cached "__reto" entry when offline. Every launch of
     * PlayerActivity from a tap or from comprobarStatusDelReto passes this list.
     */
    var localRetos = mutableListOf<ClasesRecursosModel>()
    /**
     * Decided once in onCreate and not recomputed in this activity. A connection that appears or
     * drops later does not change which branches taps, settings and onResume take.
     */
    var isConnected = true
    internal var tiempoEnMS: Long = 0

    /**
     * When true, the week-1 tap branch and the "noiniciado" case of comprobarStatusDelReto launch
     * no player. In the week-1 branch it also skips the lost-challenge check.
     */
    var wasPressed = false
    @Volatile var presionado = false // ACTION_UP's write must reach MantenerPresionadoTouchListener's loop thread
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: every later step reads binding or its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_retos)
        viewModel = ViewModelProvider(this)[GeneralViewModel::class.java]
        // Locks the screen to portrait, so rotation does not recreate the activity and repeat the
        // requests and dialogs of onCreate.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        seguridadApp(this)
        // Hands the ViewModel to the layout so its data-binding expressions can read it.
        binding.viewModel = viewModel

        binding.rvSemanas.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Gives the adapter this activity as its context before any list is pushed into it below.
        viewModel.retosSemanaAdapter.setContext(this)


        // The only connectivity check. Its result picks the online or the cached path and is
        // stored in isConnected at the end of the else branch.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        if(activeNetwork != null && activeNetwork.isConnected){
            // Issued before the observers below are attached. LiveData keeps the latest value and
            // delivers it once the activity is started, so no response is lost.
            viewModel.doVerReto()

            // A profile without idreto sends -1 as the playlist id.
            viewModel.doVerPlaylistIndividual(id = usuario.idreto ?: -1)
        }else{
            // Cached by the responseVerRetos observer on each successful response. An empty
            // ResponseRetos is the default when nothing was ever cached, which leaves the list
            // empty.
            val semanaRetos = Hawk.get("semanaRetos", ResponseRetos())
            listaSemanaPrueba.clear()
            semanaRetos.reto.orEmpty().forEach {
                // A null week from the cache becomes a default RetoModel, so the row count matches
                // the cached array.
                listaSemanaPrueba.add(it ?: RetoModel())
            }
            viewModel.retosSemanaAdapter.updateList(listaSemanaPrueba)

            // Offline challenge resources come from the cached general playlist, not from the
            // individual playlist requested online.
            val recursosLocales = Hawk.get<ResponsePlaylist>("playlist", ResponsePlaylist())

            for (item in recursosLocales.playlist.orEmpty()){
                // Only entries named exactly "__reto" contribute. If several match, their
                // resources are appended one after another.
                if(item?.name == "__reto"){
                    item.recursos.orEmpty().forEach {
                        // A null resource inside a matching entry throws here.
                        localRetos.add(it!!)
                    }
                }
            }
            isConnected = false
        }

        // The tips dialog appears on every visit until the "tipsInicioActivityRetos" key holds
        // true. That only happens when the student ticks the checkbox in caso 0 and presses OK.
        if(Hawk.get("tipsInicioActivityRetos", false) == false) {
            alertTipsInicioActivity(0)
        }

        viewModel.responseVerRetos.observe(this, Observer { response ->
            if(response.success == true) {
                // This cached copy is what the offline path reads on a later start without
                // connection.
                Hawk.put("semanaRetos", response)
                listaSemanaPrueba.clear()
                response.reto.orEmpty().forEach {
                    // Unlike the cached path, a null week in a live response throws instead of
                    // becoming a default model.
                    listaSemanaPrueba.add(it!!)
                }

                // The same listaSemanaPrueba instance is cleared and refilled by each response,
                // then pushed to the adapter again.
                viewModel.retosSemanaAdapter.updateList(listaSemanaPrueba)
            }
        })

        viewModel.responsePlaylistIndividual.observe(this, Observer { response ->
            if(response.success == true){
                // Cleared only on success, so a failed response keeps the previous resources.
                localRetos.clear()
                // Sorted with PivotOrderComparator before being stored. A missing playlist or
                // recursos gives a null list, which orEmpty turns into nothing, leaving localRetos
                // empty.
                val sortedList = response?.playlist?.recursos?.toMutableList()?.sortedWith(PivotOrderComparator())
                sortedList.orEmpty().onEach { recurso ->
                    localRetos.add(recurso!!)
                }
            }
        })

        // Handles the restart response. The week list is emptied before success is checked, so an
        // unsuccessful response leaves it empty and the adapter is not updated.
        viewModel.responseVerReinicioReto.observe(this, Observer { response ->
            listaSemanaPrueba.clear()
            if(response.success == true) {
                // A restart changes the challenge status, so the profile is requested again; the
                // observer below then replaces usuario and its statusreto.
                viewModel.doPerfilEstudiante()
                response.reto.orEmpty().forEach {
                    listaSemanaPrueba.add(it!!)
                }

                viewModel.retosSemanaAdapter.updateList(listaSemanaPrueba)
            }
        })

        viewModel.responsePerfilEstudiante.observe(this, Observer { response ->
            if(response.success == true) {
                // Storing it keeps Hawk and the in-memory usuario in step. alertTipsInicioActivity
                // reads the stored copy rather than the field.
                Hawk.put("usuario", response)
                usuario = response
            }
        })

        // Answers the request sent by actualizarLista. That method hid frameRV, and only this
        // observer shows it again.
        viewModel.responseAgregarDiaRetos.observe(this, Observer { response ->
            val fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in)
            // With success null neither branch runs, so frameRV stays hidden.
            if(response.success != null) {
                if (response.success == true) {
                    listaSemanaPrueba.clear()

                    // Reset after a successful add, matching the true set in actualizarLista.
                    desdeAdapter = false
                    response.reto.orEmpty().forEach {
                        listaSemanaPrueba.add(it!!)
                    }
                    viewModel.retosSemanaAdapter.updateList(listaSemanaPrueba)

                    for (list in listaSemanaPrueba){

                    }

                    // After one second the list is shown with a fade-in. An empty list instead
                    // shows the generic error dialog and leaves frameRV hidden.
                    Handler().postDelayed({
                        if(listaSemanaPrueba.isNotEmpty()) {
                            binding.frameRV?.visibility = View.VISIBLE
                            binding.frameRV?.startAnimation(fadeIn)
                        }else{
                            alertDialogError()
                        }

                    }, 1000)

                } else {
                    // On failure the list is left untouched, so the frame reappears with the weeks
                    // it had before the request. The server's message is shown in a one-button
                    // dialog.
                    Handler().postDelayed({
                        if(listaSemanaPrueba.isNotEmpty()) {
                            binding.frameRV?.visibility = View.VISIBLE
                            binding.frameRV?.startAnimation(fadeIn)
                        }else{
                            alertDialogError()
                        }

                    }, 1000)

                    val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
                    // mBuilder
                    val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG)
                        .setView(alertDialog)
                    val mAlertDialog = mBuilder.create()
                    mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    //  Botones
                    val txtMensaje = alertDialog.findViewById<TextView>(R.id.txtMensaje)
                    val btnOpcion1 = alertDialog.findViewById<Button>(R.id.btnOpcion1)
                    val btnOpcion2 = alertDialog.findViewById<Button>(R.id.btnOpcion2)
                    val btnOpcion3 = alertDialog.findViewById<Button>(R.id.btnOpcion3)

                    // Shows the server's own text for why the day could not be added.
                    txtMensaje.text = response.message
                    btnOpcion2.visibility = View.GONE
                    btnOpcion3.visibility = View.GONE
                    btnOpcion1.text = getString(R.string.vale)
                    btnOpcion1.setOnClickListener {
                        mAlertDialog.dismiss()
                    }

                    mAlertDialog.show()
                }
            }
        })

        // Messages are matched as exact strings, including spacing. "HTTP 401 " with a trailing
        // space and "HTTP 401 Unauthorized" are separate cases with the same handling.
        viewModel.errorMessage.observe(this, Observer { message ->
            if(message != null){
                when(message){
                    "HTTP 401 " -> {
                        // Hawk.deleteAll removes every stored key, including "usuario",
                        // "semanaRetos" and the playlist cache used offline. It runs before the
                        // common alert is shown.
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError401(this)
                        return@Observer
                    }
                    "Unable to resolve host service.example: No address associated with hostname" -> {
                        // The host-resolution failure only shows the no-connection alert and keeps
                        // all stored data.
                        AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(this)
                        return@Observer
                    }
                    "HTTP 500" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError500YGeneral(this, message)
                        return@Observer
                    }
                    "HTTP 500 Internal Server Error" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError500YGeneral(this, message)
                        return@Observer
                    }
                    "HTTP 401 Unauthorized" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError401(this)
                        return@Observer
                    }
                }
            }
            // Any other non-null message reaches this line only because no case above returned. It
            // gets the general alert without clearing storage.
            if(message != null) {
                AlertDialogsComunes().alertError500YGeneral(this, message)
            }
        })

        // Taps only act when online; offline they show the "with playlist" notice. i is the tapped
        // day number passed to tipoDia. Week 1 with dayone 0 starts the challenge playlist
        // directly, unless the challenge is lost; any other week value outside 1..4 is ignored.
        viewModel.retosSemanaAdapter.setClickAction { item, i ->
            if(isConnected) {
                // Rows whose item is not a RetoModel are ignored.
                if (item is RetoModel) {
                    // Weeks 2 to 4, and week 1 when dayone is not 0, all go to tipoDia with the
                    // tapped day and the week number.
                    when (item.semana) {
                        1 -> {
                            when {
                                // Week 1 whose first day is still 0 opens the challenge playlist
                                // itself instead of going through tipoDia.
                                item.dayone == 0 -> {
                                    // With no resources the loop body never runs, so the tap does
                                    // nothing. With exactly one resource, order 11 or 18 shows the
                                    // podcast prompt, whose buttons launch the player, instead of
                                    // launching it for the same tap.
                                    if (localRetos.size <= 1) {
                                        localRetos.forEach { recurso ->

                                            if (recurso.order == 11) {
                                                alertPodcastOnce(localRetos)
                                            } else if (recurso.order == 18) {
                                                alertPodcastOnce(localRetos)
                                            }

                                            // Checked on each loop pass, after the podcast prompt
                                            // may already have opened for the same resource.
                                            if (!wasPressed) {
                                                // A lost challenge goes to comprobarStatusDelReto,
                                                // which for "perdido" offers the restart dialog
                                                // instead of playing.
                                                if (usuario.statusreto == "perdido") {
                                                    comprobarStatusDelReto()
                                                } else if (recurso.order != 11 && recurso.order != 18) {
                                                    // Launched once per matching resource. With the size
                                                    // limit above, that is at most one launch.
                                                    startActivity<PlayerActivity>(
                                                        "recursos" to localRetos,
                                                        "retoCumplido" to true,
                                                        "numeroSemana" to -1,
                                                        "fromRetos" to true
                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        // With two or more resources no podcast prompt is shown. A
                                        // lost challenge still gets the restart dialog, and any
                                        // other status opens the full list in the player.
                                        if (!wasPressed && usuario.statusreto == "perdido") {
                                            comprobarStatusDelReto()
                                        } else if (!wasPressed) {
                                            startActivity<PlayerActivity>(
                                                "recursos" to localRetos,
                                                "retoCumplido" to true,
                                                "numeroSemana" to -1,
                                                "fromRetos" to true
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    tipoDia(item, i, item.semana!!)
                                }
                            }
                        }
                        2 -> {
                            tipoDia(item, i, item.semana!!)
                        }
                        3 -> {
                            tipoDia(item, i, item.semana!!)
                        }
                        4 -> {
                            tipoDia(item, i, item.semana!!)
                        }
                    }
                }
            }else{
                // Offline the tap only shows a notice. That notice's second button can still run
                // comprobarStatusDelReto with the cached resources.
                alertDialogErrorRetoConPlaylist()
            }
        }
        // Touches reach the rows and their click action; a hold of 3 s refreshes the list and
        // records the day, and the rest of that gesture is intercepted, so its release reaches no row.
        binding.rvSemanas.addOnItemTouchListener(MantenerPresionadoTouchListener(this))

        // Online it reopens the tips with caso 1, which hides the don't-show-again checkbox.
        // Offline it shows the no-connection notice.
        binding.helpRetos?.onClick {
            if(isConnected) {
                alertTipsInicioActivity(1)
            }else{
                alertDialogErrorReto()
            }
        }

        // A second observer on the same LiveData. Every non-null message also opens the generic
        // error dialog, on top of whatever the observer above showed.
        viewModel.errorMessage.observe(this, Observer { message ->
            if(message != null){
                alertDialogError()
            }
        })

        // The click behaviour is chosen once here from isConnected and is not re-evaluated when
        // the connection changes.
        if(isConnected){
            binding.settingsRetos?.onClick {
                startActivity<ConfiguracionRetosActivity>()
            }
        }else{
            binding.settingsRetos?.onClick {
                alertDialogErrorReto()
            }
        }

        // Runs after the listeners are set, so for these two profile types the settings button is
        // hidden regardless of connectivity.
        if(usuario.tipo == "nodisponible" || usuario.tipo == "alumnonuevo") binding.settingsRetos?.visibility = View.GONE
    }

    /**
     * Offers sharing of the badge for weeks 1 to 4. Any other semana leaves imgSemana without an
     * image.
     */
    fun alertShare(semana: Int){
        val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_share, null)
        // mBuilder
        val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG)
            .setView(alertDialog)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //  Botones
        val btnOpcion1 = alertDialog.findViewById<Button>(R.id.btnOpcion1)
        val btnOpcion2 = alertDialog.findViewById<Button>(R.id.btnOpcion2)
        val imgSemana = alertDialog.findViewById<ImageView>(R.id.imgSemana)

        btnOpcion1.text = getString(R.string.compartir)
        btnOpcion2.text = getString(R.string.enOtroMomento)


        when (semana) {
            1 -> imgSemana.setImageDrawable(resources.getDrawable(R.drawable.reto__1))
            2 -> imgSemana.setImageDrawable(resources.getDrawable(R.drawable.reto__2))
            3 -> imgSemana.setImageDrawable(resources.getDrawable(R.drawable.reto__3))
            4 -> imgSemana.setImageDrawable(resources.getDrawable(R.drawable.reto__4))
        }


        // Each press writes a new file named after the current time in milliseconds, so repeated
        // shares do not overwrite one another.
        btnOpcion1.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)

            // The week's image is written as a PNG to the external cache and shared from there
            val myFile =
                File(externalCacheDir, System.currentTimeMillis().toString() + ".png")
            val fOut = FileOutputStream(myFile)
            // The cast requires each week drawable to be a BitmapDrawable. For a semana outside 1
            // to 4 this is null and the file is left empty.
            val bitmap = when (semana) {
                1 -> (resources.getDrawable(R.drawable.reto__1) as BitmapDrawable).bitmap
                2 -> (resources.getDrawable(R.drawable.reto__2) as BitmapDrawable).bitmap
                3 -> (resources.getDrawable(R.drawable.reto__3) as BitmapDrawable).bitmap
                4 -> (resources.getDrawable(R.drawable.reto__4) as BitmapDrawable).bitmap
                else -> null
            }
            bitmap?.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            // Closed before the URI is handed out, so the receiving app reads the complete PNG.
            fOut.close()

            // Shared through the app's FileProvider: a file:// URI may not leave the app on Android 7+
            val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", myFile)
            // A wildcard MIME type lets the chooser list any app that accepts a stream.
            share.type = "*/*"
            share.putExtra(Intent.EXTRA_STREAM, uri)
            // Without this flag the receiving app could not open the content URI.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            this.startActivity(Intent.createChooser(share, "Compartir logro"))
            mAlertDialog.dismiss()
        }

        btnOpcion2.setOnClickListener {
            mAlertDialog.dismiss()
        }

        mAlertDialog.show()
    }

    /**
     * Generic one-button error dialog. It is used when an add-day response ends with an empty list
     * and by the second errorMessage observer.
     */
    fun alertDialogError(){

        val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        // mBuilder
        val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG)
            .setView(alertDialog)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //  Botones
        val txtMensaje = alertDialog.findViewById<TextView>(R.id.txtMensaje)
        val btnOpcion1 = alertDialog.findViewById<Button>(R.id.btnOpcion1)
        val btnOpcion2 = alertDialog.findViewById<Button>(R.id.btnOpcion2)
        val btnOpcion3 = alertDialog.findViewById<Button>(R.id.btnOpcion3)

        txtMensaje.text = getString(R.string.seHaProducidoUnaSituacion)
        btnOpcion2.visibility = View.GONE
        btnOpcion3.visibility = View.GONE
        btnOpcion1.text = getString(R.string.vale)
        btnOpcion1.setOnClickListener {
            mAlertDialog.dismiss()
        }

        mAlertDialog.show()
    }

    /**
     * Called from outside this file, for example after the long press described above onCreate's
     * touch listener. It hides the list and asks the server to record the day. The list comes back
     * through the responseAgregarDiaRetos observer one second after the answer.
     */
    fun actualizarLista() {
        desdeAdapter = true
        // A lost challenge sends no request; it goes to the restart flow in comprobarStatusDelReto
        // instead.
        if(usuario.statusreto!="perdido" ) {

            val fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out)
            // The frame is hidden right away, so it stays invisible until the observer shows it
            // again.
            binding.frameRV?.startAnimation(fadeOut)
            binding.frameRV?.visibility = View.GONE
            viewModel.doAgrearDiaReto()
        }else{
            comprobarStatusDelReto()
        }
    }

    /**
     * Decides what a tap on day 1 to 6 does from that week's day flags, where 1 means done and 0
     * means not done. A completed day shows a toast. An open day whose previous day is 0 shows the
     * oops dialog. An open day whose previous day is 1 goes to comprobarStatusDelReto. Worked
     * example: day 3 with daytwo 1 and daythree 0 reaches comprobarStatusDelReto; with daytwo 0 it
     * shows oops. Flag values other than 0 and 1, and days outside 1 to 6, do nothing.
     */
    fun tipoDia(item: RetoModel, day: Int, semana: Int){
        when(day){
            1 -> when(item.dayone){
                1 -> {
                    Toast.makeText(this, getString(R.string.yaCumplisteEseDia), Toast.LENGTH_SHORT).show()
                }
                0 -> {
                    // Only the in-memory usuario is changed; nothing is written to Hawk here. Week
                    // 1 with dayone 0 never gets here, because the tap handler catches it first.
                    usuario.reto = false
                    comprobarStatusDelReto()
                }
            }
            2 -> when(item.daytwo){
                1 -> {
                    Toast.makeText(this, getString(R.string.yaCumplisteEseDia), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    // Day 2 cannot be done before day 1. The same rule repeats for days 3 to 6,
                    // each against the day before it.
                    if(item.dayone == 0)
                        alertDialogOops()
                    else {
                        if(item.daytwo == 0 && item.dayone == 1){
                            comprobarStatusDelReto()
                        }
                    }

                }
            }
            3 -> when(item.daythree){
                1 -> {
                    Toast.makeText(this, getString(R.string.yaCumplisteEseDia), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    if(item.daytwo == 0)
                        alertDialogOops()
                    else {
                        if(item.daythree == 0 && item.daytwo == 1){
                            comprobarStatusDelReto()
                        }
                    }
                }
            }
            4 -> when(item.dayfour){
                1 -> {
                    Toast.makeText(this, getString(R.string.yaCumplisteEseDia), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    if(item.daythree == 0)
                        alertDialogOops()
                    else {
                        if(item.dayfour == 0 && item.daythree == 1){
                            comprobarStatusDelReto()
                        }
                    }
                }
            }
            5 -> when(item.dayfive){
                1 -> {
                    Toast.makeText(this, getString(R.string.yaCumplisteEseDia), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    if(item.dayfour == 0)
                        alertDialogOops()
                    else {
                        if(item.dayfive == 0 && item.dayfour == 1){
                            comprobarStatusDelReto()
                        }
                    }
                }
            }
            // A completed sixth day ends the challenge. Besides the toast, it opens the closing
            // dialog with a choice in radioGroup.
            6 -> when(item.daysix){
                1 -> {
                    Toast.makeText(this, getString(R.string.yaCumplisteEseDia), Toast.LENGTH_SHORT).show()
                    val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_fin_retos, null)
                    // mBuilder
                    val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG).setView(alertDialog)
                    val mAlertDialog = mBuilder.create()
                    mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    val txtMensaje = alertDialog.findViewById<TextView>(R.id.txtMensaje)
                    val radioGroup = alertDialog.findViewById<RadioGroup>(R.id.radioGroup)
                    val btnConfirmar = alertDialog.findViewById<Button>(R.id.btnConfirmar)

                    txtMensaje.text = getString(R.string.felicidadesAcabasteElReto)
                    btnConfirmar.onClick {
                        // The chosen option, the week number and the dialog are handed to
                        // confirmarOpcionFinReto, which receives the dialog so it can close it.
                        confirmarOpcionFinReto(this, it!!, radioGroup, this@RetosActivity, semana, mAlertDialog)
                    }
                    mAlertDialog.show()
                }
                else -> {
                    if(item.dayfive == 0)
                        alertDialogOops()
                    else {
                        if(item.daysix == 0 && item.dayfive == 1){
                            comprobarStatusDelReto()
                        }
                    }

                }
            }
        }
    }

    /**
     * One-button dialog with the oops text. It is shown when a day is tapped before the previous
     * one is done, and for the "iniciado" status.
     */
    fun alertDialogOops() {
        val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        // mBuilder
        val mBuilder = AlertDialog.Builder(this, R.style.MyDialogThemeBG)
            .setView(alertDialog)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val author = alertDialog.findViewById<TextView>(R.id.txtMensaje)
        val opcion1 = alertDialog.findViewById<Button>(R.id.btnOpcion1)
        val opcion2 = alertDialog.findViewById<Button>(R.id.btnOpcion2)
        val opcion3 = alertDialog.findViewById<Button>(R.id.btnOpcion3)

        opcion1.setOnClickListener {
            mAlertDialog.dismiss()
        }

        mAlertDialog.show()
        author.text = getString(R.string.oopsTxt)
        opcion2.visibility = View.GONE
        opcion3.visibility = View.GONE
        opcion1.text = getString(R.string.oopsButton)

        opcion1.setOnClickListener {
            mAlertDialog.dismiss()
        }
        mAlertDialog.show()
    }

    /**
     * caso 0 is the first-visit tips, whose OK stores the checkbox state in
     * "tipsInicioActivityRetos". Any other caso, such as the help button's 1, hides the checkbox
     * and stores nothing. "disponible" students get their own layout; every other tipo, null
     * included, gets the no-disponible layout.
     */
    fun alertTipsInicioActivity(caso: Int){
        // Reads the profile stored in Hawk rather than the usuario field. It reflects the last
        // profile the observer stored.
        val usuarioTips = Hawk.get<ResponsePerfilEstudiante>("usuario")
        when(caso){
            0 -> {
                when(usuarioTips.tipo){
                    "disponible" -> {
                        //ALERT DIALOG PARA ALUMNOS de USUARIO DISPONIBLE
                        var checkboxChecked = false
                        val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_tips_disponible, null)
                        // mBuilder
                        val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG).setView(alertDialog)
                        val mAlertDialog = mBuilder.create()
                        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        val btnOk = alertDialog.findViewById<Button>(R.id.btnInicioReto)
                        val cbxDontshowagain = alertDialog.findViewById<CheckBox>(R.id.checkBoxRetos)
                        btnOk.text = this.getString(R.string.ok)

                        btnOk.setOnClickListener {
                            mAlertDialog.dismiss()
                            // Pressing OK without the box ticked writes false, so the tips come
                            // back next time. Closing the dialog without OK writes nothing.
                            if(checkboxChecked){
                                Hawk.put("tipsInicioActivityRetos",true)
                            }else{
                                Hawk.put("tipsInicioActivityRetos",false)
                            }
                        }

                        cbxDontshowagain.setOnCheckedChangeListener{ buttonView, checked ->
                            checkboxChecked = checked

                        }

                        mAlertDialog.show()
                    }
                    else-> {
                        var checkboxChecked = false
                        val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_tips_no_disponible, null)
                        // mBuilder
                        val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG).setView(alertDialog)
                        val mAlertDialog = mBuilder.create()
                        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        val btnOk = alertDialog.findViewById<Button>(R.id.btnInicioReto)
                        val cbxDontshowagain = alertDialog.findViewById<CheckBox>(R.id.checkBoxRetos)
                        btnOk.text = this.getString(R.string.ok)

                        btnOk.setOnClickListener {
                            mAlertDialog.dismiss()
                            if(checkboxChecked){
                                Hawk.put("tipsInicioActivityRetos",true)
                            }else{
                                Hawk.put("tipsInicioActivityRetos",false)
                            }
                        }

                        cbxDontshowagain.setOnCheckedChangeListener{ buttonView, checked ->
                            checkboxChecked = checked

                        }

                        mAlertDialog.show()
                    }
                }
            }
            else -> {
                when(usuarioTips.tipo){
                    "disponible" -> {
                        //ALERT DIALOG PARA ALUMNOS de USUARIO DISPONIBLE
                        val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_tips_disponible, null)
                        // mBuilder
                        val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG).setView(alertDialog)
                        val mAlertDialog = mBuilder.create()
                        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        val btnOk = alertDialog.findViewById<Button>(R.id.btnInicioReto)
                        val cbxDontshowagain = alertDialog.findViewById<CheckBox>(R.id.checkBoxRetos)
                        btnOk.text = this.getString(R.string.ok)
                        // On help-button visits the checkbox is hidden, so the stored setting
                        // cannot change from here.
                        cbxDontshowagain.visibility = View.GONE

                        btnOk.setOnClickListener {
                            mAlertDialog.dismiss()
                        }

                        mAlertDialog.show()
                    }
                    else-> {

                        val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_tips_no_disponible, null)
                        // mBuilder
                        val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG).setView(alertDialog)
                        val mAlertDialog = mBuilder.create()
                        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        val btnOk = alertDialog.findViewById<Button>(R.id.btnInicioReto)
                        val cbxDontshowagain = alertDialog.findViewById<CheckBox>(R.id.checkBoxRetos)
                        btnOk.text = this.getString(R.string.ok)
                        cbxDontshowagain.visibility = View.GONE

                        btnOk.setOnClickListener {
                            mAlertDialog.dismiss()
                        }

                        mAlertDialog.show()
                    }
                }
            }
        }

    }

    /**
     * Each kind of student gets its own layout. Sí plays the resources as the challenge's
     * (fromRetos true) and No plays them with fromRetos false. Every launch from here uses
     * numeroSemana 99 and retoCumplido false.
     */
    fun alertPodcastOnce(value: List<ClasesRecursosModel>){
        // Shared by the checkbox listener and the No button of whichever branch runs.
        var ischecked = false

        // Every tipo except "nodisponible" and "alumnonuevo", null included, gets the disponible
        // layout. The two branches differ only in that layout.
        if(usuario.tipo != "nodisponible" && usuario.tipo !="alumnonuevo") {
            val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_podcast_once_disponible, null)
            val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG)
                .setView(alertDialog)

            val mAlertDialog = mBuilder.create()
            mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val btnSi = alertDialog.findViewById<Button>(R.id.btnSi)
            val btnNo = alertDialog.findViewById<Button>(R.id.btnNo)
            val cbx = alertDialog.findViewById<CheckBox>(R.id.checkBoxRetos)


            cbx.setOnCheckedChangeListener{ buttonView, checked ->
                ischecked = checked

            }

            btnSi.setOnClickListener {
                mAlertDialog.dismiss()
                // Sí always stores "sinpopupReto" as true, whatever the checkbox says.
                Hawk.put("sinpopupReto", true)
                startActivity<PlayerActivity>(
                    "recursos" to value,
                    "retoCumplido" to false,
                    "numeroSemana" to 99,
                    "fromRetos" to true
                )
            }
            btnNo.setOnClickListener {
                mAlertDialog.dismiss()
                // No stores the flag only when the checkbox was ticked, then still opens the
                // player.
                if(ischecked) {
                    Hawk.put("sinpopupReto", true)
                }

                startActivity<PlayerActivity>(
                    "recursos" to value,
                    "retoCumplido" to false,
                    "numeroSemana" to 99,
                    "fromRetos" to false
                )
            }

            mAlertDialog.show()
        }else{
            val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_podcast_once_no_disponible, null)
            val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG)
                .setView(alertDialog)

            val mAlertDialog = mBuilder.create()
            mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val btnSi = alertDialog.findViewById<Button>(R.id.btnSi)
            val btnNo = alertDialog.findViewById<Button>(R.id.btnNo)
            val cbx = alertDialog.findViewById<CheckBox>(R.id.checkBoxRetos)


            cbx.setOnCheckedChangeListener{ buttonView, checked ->
                ischecked = checked

            }

            btnSi.setOnClickListener {
                mAlertDialog.dismiss()

                Hawk.put("sinpopupReto", true)
                startActivity<PlayerActivity>(
                    "recursos" to value,
                    "retoCumplido" to false,
                    "numeroSemana" to 99,
                    "fromRetos" to true
                )
            }
            btnNo.setOnClickListener {
                mAlertDialog.dismiss()
                if(ischecked) {
                    Hawk.put("sinpopupReto", true)
                }

                startActivity<PlayerActivity>(
                    "recursos" to value,
                    "retoCumplido" to false,
                    "numeroSemana" to 99,
                    "fromRetos" to false
                )
            }

            mAlertDialog.show()
        }
    }

    /**
     * Acts on usuario.statusreto. "iniciado" shows the oops dialog. "noiniciado" opens the
     * challenge playlist unless wasPressed is set. "perdido" offers the restart choices. A null or
     * any other status does nothing.
     */
    fun comprobarStatusDelReto(){

        when(usuario.statusreto){
            "iniciado" -> {
                alertDialogOops()
            }
            "noiniciado" -> {
                // Uses the current localRetos. When offline, that is the cached "__reto" resources
                // loaded in onCreate.
                if(!wasPressed) {
                    startActivity<PlayerActivity>(
                        "recursos" to localRetos,
                        "retoCumplido" to true,
                        "numeroSemana" to -1,
                        "fromRetos" to true
                    )
                }

            }
            "perdido" -> {
                val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_retos_reinicio, null)
                val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG)
                    .setView(alertDialog)

                val mAlertDialog = mBuilder.create()
                mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val txtMensaje = alertDialog.findViewById<TextView>(R.id.txtMensaje)
                val radioGroup = alertDialog.findViewById<RadioGroup>(R.id.radioGroup)
                val btnConfirmar = alertDialog.findViewById<Button>(R.id.btnConfirmar)

                txtMensaje.text = getString(R.string.elFracasoEsSoloLaExperiencia)
                btnConfirmar.onClick {
                    // The selected option and the dialog go to confirmarOpcionReinicioReto, which
                    // receives the dialog so it can close it.
                    confirmarOpcionReinicioReto(this, it!!, radioGroup, this@RetosActivity, mAlertDialog)
                }
                mAlertDialog.show()
            }
        }
    }

    /**
     * onResume also runs right after the first onStart, so an online first start sends the
     * playlist and weeks requests twice: once from onCreate and once here.
     */
    override fun onResume() {
        super.onResume()
        if(isConnected) {
            viewModel.doVerPlaylistIndividual(id = usuario.idreto ?: -1)
            viewModel.doVerReto()
            // Keeps usuario current after returning from the player or settings, since statusreto
            // steers the next tap.
            viewModel.doPerfilEstudiante()
            // Pushes the list as it is now; the fresh weeks replace it when their response
            // arrives.
            viewModel.retosSemanaAdapter.updateList(listaSemanaPrueba)
        }
    }

    /**
     * No-connection notice used offline by the help and settings buttons. It only dismisses.
     */
    fun alertDialogErrorReto(){
        //  ALERT DIALOG GENERAL SIN INTERNET
        val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        // mBuilder
        val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG).setView(alertDialog)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //  Botones
        val txtMensaje = alertDialog.findViewById<TextView>(R.id.txtMensaje)
        val btnOpcion1 = alertDialog.findViewById<Button>(R.id.btnOpcion1)
        val btnOpcion2 = alertDialog.findViewById<Button>(R.id.btnOpcion2)
        val btnOpcion3 = alertDialog.findViewById<Button>(R.id.btnOpcion3)

        txtMensaje.text = getString(R.string.noSeEncontroConexionRetos)
        btnOpcion3.visibility = View.GONE
        btnOpcion2.visibility = View.GONE
        btnOpcion1.text = getString(R.string.ok)
        btnOpcion1.setOnClickListener {
            mAlertDialog.dismiss()
        }

        mAlertDialog.show()
    }

    /**
     * Offline notice for a day tap. Besides OK, it offers to run the challenge with the cached
     * playlist.
     */
    fun alertDialogErrorRetoConPlaylist(){
        //  ALERT DIALOG GENERAL SIN INTERNET
        val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        // mBuilder
        val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG).setView(alertDialog)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //  Botones
        val txtMensaje = alertDialog.findViewById<TextView>(R.id.txtMensaje)
        val btnOpcion1 = alertDialog.findViewById<Button>(R.id.btnOpcion1)
        val btnOpcion2 = alertDialog.findViewById<Button>(R.id.btnOpcion2)
        val btnOpcion3 = alertDialog.findViewById<Button>(R.id.btnOpcion3)

        txtMensaje.text = getString(R.string.noSeEncontroConexionRetosConPlaylist)
        btnOpcion3.visibility = View.GONE
        btnOpcion2.text = getString(R.string.realizarReto)
        btnOpcion1.text = getString(R.string.ok)

        // comprobarStatusDelReto runs without dismissing this dialog, so it stays open beneath
        // whatever that opens.
        btnOpcion2.setOnClickListener {
            comprobarStatusDelReto()
        }
        btnOpcion1.setOnClickListener {
            mAlertDialog.dismiss()
        }

        mAlertDialog.show()
    }

    /**
     * Shows error as the title above the generic text. caso 1 sends the student to StartActivity
     * on OK; any other value only dismisses.
     */
    fun alertDialogErrorEspecifico(error: String, caso: Int){
        //  ALERT DIALOG GENERAL CON ERROR ESPECIFICO
        val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        // mBuilder
        val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG).setView(alertDialog)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //  Botones
        val txtMensaje = alertDialog.findViewById<TextView>(R.id.txtMensaje)
        val txtTitulo = alertDialog.findViewById<TextView>(R.id.txtTitulo)
        val btnOpcion1 = alertDialog.findViewById<Button>(R.id.btnOpcion1)
        val btnOpcion2 = alertDialog.findViewById<Button>(R.id.btnOpcion2)
        val btnOpcion3 = alertDialog.findViewById<Button>(R.id.btnOpcion3)

        txtTitulo.text = error
        txtMensaje.text = getString(R.string.seHaProducidoUnaSituacion)
        txtTitulo.visibility = View.VISIBLE
        btnOpcion3.visibility = View.GONE
        btnOpcion2.visibility = View.GONE
        btnOpcion1.text = getString(R.string.ok)
        if(caso == 1) {
            btnOpcion1.setOnClickListener {
                mAlertDialog.dismiss()
                startActivity<StartActivity>()
            }
        }else{
            btnOpcion1.setOnClickListener {
                mAlertDialog.dismiss()
            }
        }

        mAlertDialog.show()
    }

    /**
     * No-internet dialog whose OK leaves for HomeActivity after dismissing.
     */
    fun alertDialogErrorEspecial(){
        //  ALERT DIALOG GENERAL SIN INTERNET
        val alertDialog = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        // mBuilder
        val mBuilder = AlertDialog.Builder(this@RetosActivity, R.style.MyDialogThemeBG).setView(alertDialog)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        //  Botones
        val txtMensaje = alertDialog.findViewById<TextView>(R.id.txtMensaje)
        val btnOpcion1 = alertDialog.findViewById<Button>(R.id.btnOpcion1)
        val btnOpcion2 = alertDialog.findViewById<Button>(R.id.btnOpcion2)
        val btnOpcion3 = alertDialog.findViewById<Button>(R.id.btnOpcion3)

        txtMensaje.text = getString(R.string.noSeEncontroConexionAInternet)
        btnOpcion3.visibility = View.GONE
        btnOpcion2.visibility = View.GONE
        btnOpcion1.text = getString(R.string.ok)
        btnOpcion1.setOnClickListener {
            mAlertDialog.dismiss()
            startActivity<HomeActivity>()
        }

        mAlertDialog.show()
    }

    /**
     * Runs before onCreate, so the stored language applies to every resource and string this
     * activity loads. A null newBase throws on the !!.
     */
    override fun attachBaseContext(newBase: Context?) {
        val lan: String = Hawk.get("idioma", "")
        super.attachBaseContext(ApplicationLanguageHelper.wrap(newBase!!, lan))
    }


    /**
     * Declared last but still created during construction, before onCreate fills it. Every
     * observer clears and refills this same instance before passing it to the adapter.
     */
    val listaSemanaPrueba = mutableListOf<RetoModel>()
}
