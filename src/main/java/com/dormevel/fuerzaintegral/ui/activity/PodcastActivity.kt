/*
 * Shows a season of podcast resources in a list and connects the list adapter's play, download and
 * add-to-playlist callbacks to player screens, a download service and playlist requests. When the
 * device is online at creation it asks the view model for the season and the playlists. Each
 * season response fills the adapter through cargarElementos and is cached in Hawk under "podcast".
 * When offline, that cache is shown instead. Playlist responses fill localPlaylist, which the
 * plus-button dialog lists. A play tap builds a queue from paraReproductor, and
 * BackgroundDownloader.BUS events update each row's download state in the adapter.
 */
package com.dormevel.fuerzaintegral.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.ApplicationLanguageHelper
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.backgrounddownloader.BackgroundDownloader
import com.dormevel.fuerzaintegral.backgrounddownloader.Utils
import com.dormevel.fuerzaintegral.databinding.PodcastActivityBinding
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ModelTemporada
import com.dormevel.fuerzaintegral.models.PlaylistModel
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.models.ResponseTemporada
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PlayListAlertDialogAdapter
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.startActivity
import java.io.File

/**
 * Navigation goes through Anko's startActivity, whose name-to-value pairs become intent extras
 * that PlayerActivity and the other screens read by key.
 */
class PodcastActivity : AppCompatActivity(), AnkoLogger {
    private lateinit var binding: PodcastActivityBinding
    private lateinit var viewModel: GeneralViewModel
    /**
     * Rows handed to the adapter: the season model comes first as a header, followed by its
     * resources, so the element type must be Any.
     */
    private val items = mutableListOf<Any>()
    private val local = mutableListOf<PlaylistModel>()
    /**
     * Stays null until the first successful playlist response, so the plus dialog shows an empty
     * list before then.
     */
    private var localPlaylist: List<PlaylistModel?>? = null
    /**
     * Holds the id of the most recently created playlist, taken from the creation response.
     */
    private var idPlaylist: Int? = -1
    /**
     * The resource to add to the playlist being created from the plus-button dialog, until the
     * creation is answered.
     */
    private var recursoParaPlaylist: ClasesRecursosModel? = null
    /**
     * Resources in season order; every play tap builds its queue from this list. cargarElementos
     * appends to it and never clears it.
     */
    private val paraReproductor = mutableListOf<ClasesRecursosModel>()
    /**
     * Receives the resources of a playlist opened through the download callback; new entries are
     * appended after earlier ones.
     */
    var localRetos = mutableListOf<ClasesRecursosModel>()
    /**
     * Read from Hawk when the activity object is constructed, before onCreate. Its reto flag and
     * tipo string decide which dialogs a play tap shows.
     */
    val usuario = Hawk.get<ResponsePerfilEstudiante>("usuario")
    /**
     * Only the offline branch of onCreate writes this field; the checks inside onCreate read the
     * local val of the same name instead.
     */
    var isConnected = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before the view model can be attached to it and before
        // rvPodcast can get its layout manager.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.podcast_activity
        )
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        seguridadApp(this)
        binding.viewModel = viewModel
        binding.rvPodcast.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter needs this context before any list is pushed to it, and cargarElementos can
        // run a few lines below.
        viewModel.podcastAdapter.setContext(this)

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Connectivity is checked once, at creation. A null activeNetworkInfo counts as offline,
        // and every handler set below keeps the result for the activity's lifetime.
        val activeNetwork = connectivityManager.activeNetworkInfo
        val isConnected = activeNetwork != null && activeNetwork.isConnected

        // The requests go out before the observers are registered. Their results are not lost,
        // because LiveData gives its latest value to an observer once that observer becomes
        // active.
        if (isConnected) {
            viewModel.doTemporada()
            viewModel.doVerPlaylist()
        } else {
            // The cache written by the season observer is read here, with an empty
            // ResponseTemporada as the default. Its data can still be null, so an empty
            // ModelTemporada is used and cargarElementos always gets an object.
            val temporada = Hawk.get("podcast", ResponseTemporada()).data
            alertDialogError()
            this.isConnected = false
            cargarElementos(temporada ?: ModelTemporada())
        }
        // Every season response rebuilds the list and overwrites the cache, so the next offline
        // start shows the latest season received.
        viewModel.responseTemporadaObserver.observe(this, androidx.lifecycle.Observer { value ->
            cargarElementos(value.data)
            Hawk.put("podcast", value)
        })
        viewModel.responseCreadaPlaylist.observe(this, androidx.lifecycle.Observer { value ->
            if (value.success == true) {
                // The resource chosen in the plus-button dialog is added to the new playlist.
                idPlaylist = value.playlist!!.id
                recursoParaPlaylist?.let {
                    // Requires both the resource id and the new playlist id to be non-null. The
                    // playlist list is then requested again so localPlaylist includes the new
                    // entry.
                    viewModel.doAgregarRecursoPlaylist(idRecurso = it.id!!, idPlaylist = idPlaylist!!)
                }
                viewModel.doVerPlaylist()
            }
            // Cleared after success and after failure alike, so a later creation cannot add a
            // resource that was chosen earlier.
            recursoParaPlaylist = null
        })
        // Only a successful response replaces the list, and a null playlist field becomes an empty
        // list. A failed response keeps the previous list.
        viewModel.responsePlaylist.observe(this, androidx.lifecycle.Observer { value ->
            if (value.success == true) {
                local.clear()
                localPlaylist = value.playlist ?: listOf()
            }
        })
        viewModel.responsePlaylistIndividual.observe(this, androidx.lifecycle.Observer { value ->
            if (value.success == true) {
                // A missing playlist or a missing resource list adds nothing. Each entry must be
                // non-null.
                for (item in value?.playlist?.recursos ?: listOf()) {
                    localRetos.add(item!!)
                }
            }
        })
        // Messages are compared as exact strings, so "HTTP 401 " with its trailing space and "HTTP
        // 401 Unauthorized" need separate branches. The 401 and 500 branches wipe all Hawk
        // storage, including the cached season and the user, before their dialog. The
        // host-resolution text keeps storage. Any other non-null text is shown in the general
        // dialog.
        viewModel.errorMessage.observe(this, androidx.lifecycle.Observer { value ->
            when (value) {
                "HTTP 401 " -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401(
                        this
                    )
                }
                "Unable to resolve host api.example: No address associated with hostname" -> {
                    AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(
                        this
                    )
                }
                "HTTP 500" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(this, value)
                }
                "HTTP 500 Internal Server Error" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(this, value)
                }
                "HTTP 401 Unauthorized" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401(
                        this
                    )
                }
                else -> if (value != null) {
                    AlertDialogsComunes().alertError500YGeneral(this, value)
                }
            }
            return@Observer
        })

        // The download and plus behaviour depends on the connectivity seen at creation. Offline,
        // both buttons only show the no-connection dialog, even if the network returns later.
        if (isConnected) {
            // A resource row toggles its local download. A playlist row instead requests that
            // playlist's contents, which the individual-playlist observer adds to localRetos.
            viewModel.podcastAdapter.setClickActionDownload {
                if (it is ClasesRecursosModel) {
                    //Verificar si existe ya en la carpeta de descargas
                    val verificarDescarga =
                        File(Utils.validateHiddenFolderForMedia(this) + "/." + it.linkAWSS3)
                    if (verificarDescarga.exists()) {
                        //Mostrar alerta para eliminar
                        val view =
                            LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
                        val dialog =
                            AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(view).create()
                        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        val message = view.findViewById<TextView>(R.id.txtMensaje)
                        val title = view.findViewById<TextView>(R.id.txtTitulo)
                        val button1: Button = view.findViewById(R.id.btnOpcion1)
                        val button2: Button = view.findViewById(R.id.btnOpcion2)
                        val button3: Button = view.findViewById(R.id.btnOpcion3)
                        title.visibility = View.VISIBLE
                        message.text = getString(R.string.confirmacionEliminarDescarga)
                        title.text = getString(R.string.eliminarDeMisDescargas)
                        button2.visibility = View.VISIBLE
                        button3.visibility = View.GONE
                        button1.text = getString(R.string.cancelar)
                        button2.text = getString(R.string.eliminar)
                        // The file is deleted first, then the downloads are refreshed. The row is
                        // reset to state 0 (a missing id becomes -1), and the case 3 dialog
                        // confirms the removal.
                        button2.setOnClickListener { _ ->
                            verificarDescarga.delete()
                            actualizarDescargas()
                            dialog.dismiss()
                            viewModel.podcastAdapter.notifyDownload(it.id ?: -1, 0)
                            alertDialogsError(3)
                        }
                        button1.setOnClickListener {
                            dialog.dismiss()
                        }
                        dialog.show()
                    } else {
                        startDownloading(it)
                    }
                } else if (it is PlaylistModel) {
                    viewModel.doVerPlaylistIndividual(id = it.id ?: -1)
                }
            }
            // Only resource rows open the playlist dialog; taps on other row types do nothing.
            viewModel.podcastAdapter.setClickActionPlus {
                if (it is ClasesRecursosModel) {
                    viewModel.doVerPlaylist()
                    val lista = mutableListOf<String>()
                    //Alert drawable
                    val view =
                        LayoutInflater.from(this).inflate(R.layout.alert_playlist, null)
                    val dialog =
                        AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(view).create()
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    val editText: EditText = view.findViewById(R.id.editTextPlaylist)
                    val boton: Button = view.findViewById(R.id.playlistButton)
                    // A blank name only closes the dialog. Otherwise the resource is remembered
                    // for the creation observer and the playlist is requested.
                    boton.setOnClickListener { _ ->
                        if (editText.text.isNullOrBlank()) {
                            dialog.dismiss()
                        } else {
                            // The resource is added once the new playlist's id arrives
                            recursoParaPlaylist = it
                            viewModel.doCrearPlaylist(name = editText.text.toString())
                        }
                        dialog.dismiss()
                    }
                    // Lists nothing until a playlist response has arrived. doVerPlaylist above
                    // does not refresh the list shown in this dialog, which uses the current value.
                    for (item in localPlaylist.orEmpty()) {
                        // Playlists named "__inicio" and "__reto" are left out of the choices.
                        // Every other playlist must have a non-null name.
                        if (item?.name != "__inicio" && item?.name != "__reto") {
                            lista.add(item!!.name!!)
                        }
                    }
                    view.findViewById<ListView>(R.id.playlistListView).adapter =
                        PlayListAlertDialogAdapter(this, lista)
                    val listView: ListView = view.findViewById(R.id.playlistListView)
                    // The chosen row is matched back to playlists by name, so the resource is
                    // added to every playlist that has that name.
                    listView.setOnItemClickListener { parent, view, position, id ->
                        val selectedItem = parent.getItemAtPosition(position) as String
                        for (item in localPlaylist!!) {
                            if (selectedItem == item!!.name) {
                                viewModel.doAgregarRecursoPlaylistSinEliminar(
                                    recurso = it.id!!,
                                    playListId = item.id!!
                                )
                            }
                        }
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }
        } else {
            // Offline, both buttons ignore the tapped item and only report the missing connection.
            viewModel.podcastAdapter.setClickActionPlus {
               alertDialogError()
            }
            viewModel.podcastAdapter.setClickActionDownload {
                alertDialogError()
            }
        }


        // Playing always starts PlayerActivity with week -1 and both reto flags false, except for
        // the one-time dialog described below.
        viewModel.podcastAdapter.setClickAction {
            if (it is ClasesRecursosModel) {
                val desordenado = mutableListOf<ClasesRecursosModel>()
                val listaresto = mutableListOf<ClasesRecursosModel>()
                // Resources with order 11 or 18 show alertPodcastOnce instead of playing. This
                // happens only when the user's reto flag is false and "sinpopupReto" has not been
                // stored as true. Otherwise they are queued like any other resource.
                if (it.order == 11 || it.order == 18) {
                    if (usuario.reto == false) {
                        if (Hawk.get<Boolean>("sinpopupReto", false) == false) {
                            alertPodcastOnce(it)
                        } else {
                            //Arrancar desde cierto elemento
                            for (item in paraReproductor) {
                                // The queue starts at the tapped id and wraps around. Resources
                                // whose id is greater than or equal to it keep their list order,
                                // and the smaller ids follow. For example, ids [3,5,8,10] with 8
                                // tapped give [8,10,3,5]. A missing id counts as -1.
                                if ((item.id ?: -1) >= (it.id ?: -1)) {
                                    desordenado.add(item)
                                } else {
                                    listaresto.add(item)
                                }
                            }
                            if (listaresto.isNotEmpty()) {
                                for (item in listaresto) {
                                    desordenado.add(item)
                                }
                            }
                            for (item in desordenado) {

                            }
                            startActivity<PlayerActivity>(
                                "recursos" to desordenado,
                                "retoCumplido" to false,
                                "numeroSemana" to -1,
                                "fromRetos" to false
                            )
                        }

                    } else {
                        //Arrancar desde cierto elemento
                        for (item in paraReproductor) {
                            // This is the same rotation as above, used for users whose reto flag
                            // is not false.
                            if ((item.id ?: -1) >= (it.id ?: -1)) {
                                desordenado.add(item)
                            } else {
                                listaresto.add(item)
                            }
                        }
                        if (listaresto.isNotEmpty()) {
                            for (item in listaresto) {
                                desordenado.add(item)
                            }
                        }
                        startActivity<PlayerActivity>(
                            "recursos" to desordenado,
                            "retoCumplido" to false,
                            "numeroSemana" to -1,
                            "fromRetos" to false
                        )
                    }

                } else {
                    //Arrancar desde cierto elemento
                    for (item in paraReproductor) {
                        // Taps on resources with any other order value use the same rotation.
                        if ((item.id ?: -1) >= (it.id ?: -1)) {
                            desordenado.add(item)
                        } else {
                            listaresto.add(item)
                        }
                    }
                    if (listaresto.isNotEmpty()) {
                        for (item in listaresto) {
                            desordenado.add(item)
                        }
                    }
                    startActivity<PlayerActivity>(
                        "recursos" to desordenado,
                        "retoCumplido" to false,
                        "numeroSemana" to -1,
                        "fromRetos" to false
                    )
                }
            }
        }
        // Only events whose error equals "" update a row. The tag must start with the numeric
        // resource id before the first "|": "42|x" marks row 42 with state 2.
        BackgroundDownloader.BUS.observe(this, androidx.lifecycle.Observer {
            if (it.error == "") {
                val split = it.downloadInfo?.tag?.split("|")
                viewModel.podcastAdapter.notifyDownload(split?.get(0)!!.toInt(), 2)
            }
        })

    }

    /**
     * The download starts only when the media folder has at least 1073741824 bytes (1 GiB) of
     * usable space. Otherwise the case 4 dialog is shown. The service gets the resource, its
     * display title, its presigned URL and the same hidden-file path the download check tests. The
     * row is then marked with state 1, which requires a non-null id.
     */
    fun startDownloading(value: ClasesRecursosModel) {
        if (File(Utils.validateHiddenFolderForMedia(this)).usableSpace >= 1073741824L) {
            val intent = Intent(this, BackgroundDownloader::class.java)
            intent.putExtra("itemDescarga", value)
            intent.putExtra("name", value.titulopantalla)
            intent.putExtra("url", value.link_presigned)
            intent.putExtra("path", Utils.validateHiddenFolderForMedia(this) + "/." + value.linkAWSS3)
            startService(intent)
            viewModel.podcastAdapter.notifyDownload(value.id!!, 1)
        } else {
            alertDialogsError(4)
        }
    }

    /**
     * The model must be non-null. items is rebuilt from scratch, with the header first and then
     * each resource, while paraReproductor keeps whatever it already held. A null resource list
     * gives a list holding only the header.
     */
    private fun cargarElementos(elements: ModelTemporada?) {
        items.clear()
        items.add(elements!!)
        for (property in elements.recursos ?: emptyList()) {
            items.add(property)
            paraReproductor.add(property)
        }
        viewModel.podcastAdapter.updateList(items)
    }

    /**
     * Cases 1, 3 and 4 choose the message. Any other value shows the dialog with the initial blank
     * message.
     */
    fun alertDialogsError(caso: Int) {
        var mensaje = ""
        when (caso) {
            1 -> {
                //No se ha podido conectar
                mensaje = getString(R.string.noSeHaPodidoConectar)
            }
            3 -> {
                mensaje = getString(R.string.seHaEliminadoElContenido)
            }
            4 -> {
                mensaje = getString(R.string.noSeHaPodidoDescargar)
            }
        }
        val view =
            LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        val dialog =
            AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(view).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val message = view.findViewById<TextView>(R.id.txtMensaje)
        val button1: Button = view.findViewById(R.id.btnOpcion1)
        val button2: Button = view.findViewById(R.id.btnOpcion2)
        val button3: Button = view.findViewById(R.id.btnOpcion3)
        message.text = mensaje
        // The shared layout has three buttons. Only the first is kept, as an acknowledgement that
        // just closes the dialog.
        button2.visibility = View.GONE
        button3.visibility = View.GONE
        button1.text = getString(R.string.vale)
        button1.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Called after a downloaded file is deleted, so that the configuration read by Utils is
     * fetched again with IgnorarDescargasCallback.
     */
    fun actualizarDescargas() {
        Utils.fetchConfig(this, IgnorarDescargasCallback)
    }


    /**
     * Users whose tipo is "nodisponible" or "alumnonuevo" get one layout, and all others get
     * another. Both buttons do the same thing: they open the player with only this resource and
     * fromRetos true. Each press stores the checkbox state under "tipsInicioActivityRetos".
     */
    fun alertTips(value: ClasesRecursosModel) {
        var check = false
        if (usuario.tipo == "nodisponible" || usuario.tipo == "alumnonuevo") {
            val view =
                LayoutInflater.from(this).inflate(R.layout.alert_tips_no_disponible, null)
            val dialog =
                AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(view).create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            val boton: Button = view.findViewById(R.id.btnInicioReto)
            val checkBox: CheckBox = view.findViewById(R.id.checkBoxRetos)
            boton.setOnClickListener {
                // Only the single resource is played; the season queue built by the play handler
                // is not used here.
                startActivity<PlayerActivity>(
                    "recursos" to arrayListOf(value),
                    "retoCumplido" to false,
                    "numeroSemana" to -1,
                    "fromRetos" to true
                )
                dialog.dismiss()
                // The stored value matches the checkbox every time, so a later press with the box
                // cleared sets the flag back to false.
                if (check) {
                    Hawk.put("tipsInicioActivityRetos", true)
                } else {
                    Hawk.put("tipsInicioActivityRetos", false)
                }
            }
            // The listener keeps check in step with the box, because the button handler reads
            // check and not the CheckBox itself.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                check = isChecked
            }
            dialog.show()
        } else {
            //DISPONIBLE
            val view =
                LayoutInflater.from(this).inflate(R.layout.alert_tips_disponible, null)
            val dialog =
                AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(view).create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            val boton: Button = view.findViewById(R.id.btnInicioReto)
            val checkBox: CheckBox = view.findViewById(R.id.checkBoxRetos)
            boton.setOnClickListener {
                startActivity<PlayerActivity>(
                    "recursos" to arrayListOf(value),
                    "retoCumplido" to false,
                    "numeroSemana" to -1,
                    "fromRetos" to true
                )
                dialog.dismiss()
                if (check) {
                    Hawk.put("tipsInicioActivityRetos", true)
                } else {
                    Hawk.put("tipsInicioActivityRetos", false)
                }
            }
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                check = isChecked
            }
            dialog.show()
        }
    }

    /**
     * Each kind of student gets its own layout. For restricted user types, "si" opens RetosActivity
     * and leaves the dialog open. For other types it stores both flags and shows the tips. "no"
     * stores "sinpopupReto" only when the box is checked, then plays the single resource with
     * numeroSemana 99.
     */
    fun alertPodcastOnce(value: ClasesRecursosModel) {
        var check = false
        if (usuario.tipo == "nodisponible" || usuario.tipo == "alumnonuevo") {
            val view =
                LayoutInflater.from(this).inflate(R.layout.alert_podcast_once_no_disponible, null)
            val alerta =
                AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(view).create()
            alerta.window?.setBackgroundDrawable(ColorDrawable(0))
            val si: Button = view.findViewById(R.id.btnSi)
            val no: Button = view.findViewById(R.id.btnNo)
            val checkBox: CheckBox = view.findViewById(R.id.checkBoxRetos)
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                check = isChecked
            }
            si.setOnClickListener {
                startActivity<RetosActivity>()
            }
            no.setOnClickListener {
                alerta.dismiss()
                if (check) {
                    Hawk.put("sinpopupReto", true)
                }
                startActivity<PlayerActivity>(
                    "recursos" to arrayListOf(value),
                    "retoCumplido" to false,
                    "numeroSemana" to 99,
                    "fromRetos" to false
                )
            }
            alerta.show()
        } else {
            //DISPONIBLE
            val view =
                LayoutInflater.from(this).inflate(R.layout.alert_podcast_once_disponible, null)
            val alerta =
                AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(view).create()
            alerta.window?.setBackgroundDrawable(ColorDrawable(0))
            val si: Button = view.findViewById(R.id.btnSi)
            val no: Button = view.findViewById(R.id.btnNo)
            val checkBox: CheckBox = view.findViewById(R.id.checkBoxRetos)
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                check = isChecked
            }
            si.setOnClickListener {
                alerta.dismiss()
                // Storing "sinpopupReto" here means later taps on order 11 or 18 resources go
                // straight to the rotated queue instead of showing this dialog again.
                Hawk.put("sinpopupReto", true)
                Hawk.put("retoIniciado", true)
                alertTips(value)
            }
            no.setOnClickListener {
                alerta.dismiss()
                if (check) {
                    Hawk.put("sinpopupReto", true)
                }
                startActivity<PlayerActivity>(
                    "recursos" to arrayListOf(value),
                    "retoCumplido" to false,
                    "numeroSemana" to 99,
                    "fromRetos" to false
                )
            }
            alerta.show()
        }
    }

    /**
     * Shown at an offline start and by both offline button handlers. It has a single OK button
     * that only dismisses the dialog.
     */
    fun alertDialogError() {
        val view =
            LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        val dialog =
            AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(view).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val message = view.findViewById<TextView>(R.id.txtMensaje)
        val button1: Button = view.findViewById(R.id.btnOpcion1)
        val button2: Button = view.findViewById(R.id.btnOpcion2)
        val button3: Button = view.findViewById(R.id.btnOpcion3)
        message.text = getString(R.string.noSeEncontroConexionAInternet)
        button3.visibility = View.GONE
        button2.visibility = View.GONE
        button1.text = getString(R.string.ok)
        button1.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The error text becomes the visible title under a fixed explanatory message. With caso 1, OK
     * also opens StartActivity; any other value only dismisses the dialog.
     */
    fun alertDialogErrorEspecifico(error: String, caso: Int) {
        val view =
            LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        val dialog =
            AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(view).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        val message = view.findViewById<TextView>(R.id.txtMensaje)
        val title = view.findViewById<TextView>(R.id.txtTitulo)
        val button1: Button = view.findViewById(R.id.btnOpcion1)
        val button2: Button = view.findViewById(R.id.btnOpcion2)
        val button3: Button = view.findViewById(R.id.btnOpcion3)
        title.text = error
        message.text = getString(R.string.seHaProducidoUnaSituacion)
        title.visibility = View.VISIBLE
        button3.visibility = View.GONE
        button2.visibility = View.GONE
        button1.text = getString(R.string.ok)
        if (caso == 1) {
            button1.setOnClickListener {
                dialog.dismiss()
                startActivity<StartActivity>()
            }
        } else {
            button1.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    override fun attachBaseContext(newBase: Context?) {
        // The language stored under "idioma" wraps the base context before onCreate, so getString
        // and the layouts use it. A missing key falls back to the given default, and newBase must
        // be non-null.
        val languageToLoad: String = Hawk.get("idioma", "")
        super.attachBaseContext(ApplicationLanguageHelper.wrap(newBase!!, languageToLoad))
    }
}
