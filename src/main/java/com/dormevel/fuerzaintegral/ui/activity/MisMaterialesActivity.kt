/*
 * Shows the student's materials screen as two tabs: a tree of modules, classes and resources, and
 * the student's own playlists. Both tabs are flattened into one mixed list and rendered through
 * viewModel.materialesAdapter. onCreate picks a data source once: GeneralViewModel requests when a
 * network is active, or the Hawk cache when it is not. LiveData observers rebuild items (first
 * tab) and local (second tab) as responses arrive, and adapter click actions expand rows, edit
 * playlists, download files or start PlayerActivity. Expanding inserts children right after their
 * parent row and collapsing removes them. Several refreshes depend on asynchronous responses, some
 * after fixed delays. Downloads run in the BackgroundDownloader service and report back through
 * its BUS.
 */
package com.dormevel.fuerzaintegral.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.ApplicationLanguageHelper
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.backgrounddownloader.BackgroundDownloader
import com.dormevel.fuerzaintegral.backgrounddownloader.Utils
import com.dormevel.fuerzaintegral.databinding.MisMaterialesActivityBinding
import com.dormevel.fuerzaintegral.models.ClaseModulosModel
import com.dormevel.fuerzaintegral.models.ClasesDataModel
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ModulesModel
import com.dormevel.fuerzaintegral.models.PlaylistModel
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.models.ResponsePlaylist
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PlayListAlertDialogAdapter
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel

import java.io.File
import java.io.Serializable

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

class MisMaterialesActivity : AppCompatActivity(), AnkoLogger {

    /**
     * Set by the edit button. The next playlist click then opens ReorderPlaylistActivity instead
     * of expanding, and this is reset to false, so only one click is affected.
     */
    var toEditPlaylist = false

    private val STORAGE_PERMISSION_CODE = 1000
    private val skuList = mutableListOf("fianualpay", "fimespay")
    private var conComprasPendientes = false

    /**
     * First tab's flat list: a leading "" row, then ModulesModel rows, then ClaseModulosModel rows
     * under open modules and resources under open classes.
     */
    private var items = mutableListOf<Any>()
    /**
     * Assigned the same list object as items after each rebuild, not a copy, so tab 0 can restore
     * items from it after tab 1 was shown.
     */
    private var tmpItems = mutableListOf<Any>()

    /**
     * Every resource ever inserted by cargarRecursos. It only grows, and it is used to find rows
     * to remove when a class or module collapses.
     */
    private val recursosCargados = mutableListOf<ClasesRecursosModel>()
    /**
     * Resources of the last expanded class or playlist. It is cleared before each refill.
     */
    private val paraReproductor = mutableListOf<ClasesRecursosModel>()
    /**
     * Classes whose resources are currently loaded, one entry per cargarRecursos call. An entry is
     * removed when its class collapses. It is searched to find a clicked resource's parent class
     * and to check it against forBlockRes.
     */
    private val tmpClases = mutableListOf<ClasesDataModel>()
    /**
     * Second tab's flat list: each PlaylistModel except "__inicio" and "__reto", followed by its
     * resources in NullablePivotOrderComparator order.
     */
    private var local = mutableListOf<Any>()
    /**
     * Id of the most recently created playlist, taken from responseCreadaPlaylist.
     */
    private var idPlaylist: Int? = -1
    /**
     * What a plus-button dialog adds to the playlist it is creating, run with the new id once the
     * creation is answered.
     */
    private var alCrearPlaylist: ((Int) -> Unit)? = null
    /**
     * Set by cargarCrearPlaylist. The next successful playlist response then pushes local to the
     * adapter and clears this flag, so only creations from the button refresh the tab directly.
     */
    var listaCreadaBool = false
    private var selectedSku: String? = ""
    private var compra = false
    /**
     * Selected tab, 0 or 1. onResume re-selects it and then resets it to 0.
     */
    var segmentedCache = 0

    /**
     * Unfiltered playlist list from the last successful playlist response, including "__inicio"
     * and "__reto". The add-to-playlist dialogs use it to map a clicked name back to an id.
     */
    private var localPlaylist : List<PlaylistModel?>? = null

    /**
     * Classes of flag-false modules, collected when such a module is expanded. A later click marks
     * the matching entry as not clickable.
     */
    private val excludedListFlagFalse = mutableListOf<ClaseModulosModel>()
    /**
     * Modules whose flag is false, appended on every modules response.
     */
    private val excludedModulesFlagFalse = mutableListOf<ModulesModel>()

    /**
     * Every module from a response whose tipo is "nodisponible". It accumulates across responses.
     * While it holds anything, resource clicks only run the subscription check.
     */
    private val forBlockRes = mutableListOf<ModulesModel>()

    private var permiteBackPress = true

    private lateinit var binding: MisMaterialesActivityBinding
    private lateinit var viewModel: GeneralViewModel
    private var banderaReproducirRecurso = false
    /**
     * Starts true and is set false only in onCreate's offline branch. That branch runs before the
     * check that installs the click actions, so the choice holds for the activity's lifetime.
     */
    var isConnected = true
    /**
     * Every class response is appended here, and the whole list is written to Hawk under "clases".
     * Offline class expansion reads it from there.
     */
    var listaClases = mutableListOf<ClasesDataModel>()
    /**
     * onResume runs after onCreate, so isConnected already reflects the network check made at
     * creation.
     */
    override fun onResume() {
        super.onResume()
        // Re-selects the tab remembered in segmentedCache; the reset to 0 below means this restore
        // happens once per resume.
        binding.segmentedControl.setSelectedSegment(segmentedCache)
        if (isConnected) {
            viewModel.doPerfilEstudiante()
        }
        val audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        segmentedCache = 0

    }

    /**
     * Order matters here. binding and viewModel must exist before any observer or adapter action
     * is registered, and isConnected must be settled before the isConnected check further down
     * installs the click actions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.mis_materiales_activity
        )
        viewModel = ViewModelProvider(this)[GeneralViewModel::class.java]
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        seguridadApp(this)
        binding.viewModel = viewModel
        actualizarDescargas()

        // Rows are listed vertically, top to bottom.
        binding.rvMateriales.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        //region trae perfil estudiante
        val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, and that case counts as offline.
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {
            viewModel.doPerfilEstudiante()

        } else {
            // Offline start: the no-connection dialog is shown, and both tabs are then filled from
            // data cached by earlier online runs.
            alertDialogError()
            //trae hawk playlist
            (Hawk.get<ResponsePlaylist>("playlist", ResponsePlaylist())).playlist?.forEach {playlistModel->
                if (playlistModel!!.name !="__inicio" && playlistModel.name != "__reto"){
                    local.add(playlistModel)
                    playlistModel.recursos!!.toMutableList().sortedWith(NullablePivotOrderComparator())
                        .forEach { clasesRecursos ->
                        local.add(clasesRecursos!!)
                    }
                }
            }
            // Reads the profile cached under "usuario"; data is assumed present.
            val perfilEstudiante = Hawk.get<ResponsePerfilEstudiante>("usuario")
            val modulosHawk = Hawk.get<List<ModulesModel>>("modulos", listOf())
            // Set before cargarElementos and before the click actions are chosen, so this offline
            // start installs the dialog-only actions.
            isConnected = false
            cargarElementos(modulosHawk)
            // Initials come from the first characters of nombres and apPaterno. For example, "Ana"
            // and "Lopez" give 'A' and 'L' as format arguments. An empty apPaterno shows "FI"
            // instead.
            if (perfilEstudiante.data!!.apPaterno!="") {
                binding.txtLogo.text = getString(R.string.nombreFotoPerfil,perfilEstudiante.data!!.nombres!![0],perfilEstudiante.data!!.apPaterno!![0])
                binding.txtNombre.text = "${perfilEstudiante.data?.nombres?:""} ${perfilEstudiante.data?.apPaterno?:""} ${perfilEstudiante.data?.apMaterno?:""}"
            }
            else binding.txtLogo.text = "FI"
        }
        viewModel.materialesAdapter.setContext(this)
        // Each tab switch first empties the adapter and then shows the cached list for that tab.
        // The list is fetched only if it is empty and the activity is online.
        binding.segmentedControl.addOnSegmentClickListener {
            viewModel.materialesAdapter.updateList(arrayListOf())
            if (it.sectionPosition == 0) {
                segmentedCache = 0
                // Points items back at tmpItems, which holds the first tab's last rebuilt list.
                items = tmpItems
                if (items.isEmpty()) {
                    if (isConnected) {
                        // Both lists are requested. The modules observer rebuilds items through
                        // cargarElementos.
                        viewModel.doModulos()
                        viewModel.doVerPlaylist()
                    }
                } else {
                    viewModel.materialesAdapter.updateList(items)
                }
                binding.btnCrearPlaylist.visibility = View.GONE

                binding.btnEditarPlaylist?.visibility = View.GONE
            } else {
                segmentedCache = 1
                binding.btnCrearPlaylist.visibility = View.VISIBLE
                binding.btnEditarPlaylist?.visibility = View.GONE
                if (local.isEmpty()) {
                    if (isConnected) {
                        viewModel.doVerPlaylist()
                        // The list is pushed 500 ms later with whatever local holds then. The
                        // responsePlaylist observer itself updates the adapter only when
                        // listaCreadaBool is set.
                        Handler().postDelayed({
                            viewModel.materialesAdapter.updateList(local)
                        },500L)
                    }
                } else {
                    viewModel.materialesAdapter.updateList(local)
                }

            }

        }
        //endregion

        viewModel.responsePerfilEstudiante.observe(this, Observer { perfilEstudiante ->
            if (perfilEstudiante.success==true){
                // A successful profile sets the full name, with missing parts as empty strings.
                binding.txtNombre.text = getString(R.string.nombreEstudiante, "${perfilEstudiante.data!!.nombres?:""}",
                    "${perfilEstudiante.data!!.apPaterno?:""}","${perfilEstudiante.data!!.apMaterno?:""}")
                // Three cases: no picture with a paternal surname shows initials; no picture and
                // no surname shows "FI"; otherwise Glide loads the presigned picture and the
                // initials view is hidden.
                if (perfilEstudiante.data!!.profile_picture_presigned == "" && perfilEstudiante.data!!.apPaterno!="") binding.txtLogo.text = getString(
                    R.string.nombreFotoPerfil,
                    perfilEstudiante.data!!.nombres!![0],
                    perfilEstudiante.data!!.apPaterno!![0]
                )
                else if (perfilEstudiante.data!!.profile_picture_presigned == "" && perfilEstudiante.data!!.apPaterno==""){
                    binding.txtLogo.text = "FI"
                }else{
                    Glide.with(this)
                        .load(perfilEstudiante.data!!.profile_picture_presigned)
                        .into(binding.imgProfileRegistro)
                    binding.txtLogo.visibility = View.GONE
                }
            }
            else {
                 // A failed profile response leaves the name blank.
                 binding.txtNombre.text = getString(R.string.nombreEstudiante, "","","")
            }
        })
        // The module list is rebuilt first, and flag-false modules are recorded afterwards. Both
        // use the same objects, so later isClickeable changes affect the rows shown.
        viewModel.responseModulosObserver.observe(this, Observer { responseModulos ->
            cargarElementos(responseModulos.data)
            responseModulos.data?.forEach {modulito ->
                if (modulito!=null && modulito.flag==false) excludedModulesFlagFalse.add(modulito)
            }
            // Every module of a "nodisponible" response is added to forBlockRes. A null module
            // element would throw here.
            if (responseModulos.tipo == "nodisponible") {
                responseModulos.data?.forEach { moduloItem ->
                    forBlockRes.add(moduloItem!!)
                }
            }
            else if (responseModulos.message == "Sección estará disponible tan pronto se gradue de alguno de nuestros cursos.")
                // The message is matched as an exact string; any other wording falls through to
                // the tipo check.
                alertDialogsError(8)
            else if (responseModulos.tipo == "alumnonuevo") binding.avisoLayout?.visibility = View.VISIBLE

        })
        // Inserts the class's resources under its row, then appends the class to listaClases and
        // caches it.
        viewModel.responseClasesObserver.observe(this, Observer { responseClases ->
            cargarRecursos(responseClases.data)
            listaClases.add(responseClases.data!!)
            Hawk.put("clases",listaClases)
        })
        // Only a successful response rebuilds local. A failed one leaves the previous list and
        // localPlaylist unchanged.
        viewModel.responsePlaylist.observe(this, Observer {
            if (it.success ==true ){
                local.clear()
                val localTemporal = (it.playlist ?: mutableListOf()).toMutableList()
                // Kept unfiltered, including "__inicio" and "__reto"; the dialogs filter these
                // names themselves.
                localPlaylist = it.playlist ?: mutableListOf()
                localTemporal.forEach { playlistModelElement->
                    if (playlistModelElement!!.name !="__inicio" && playlistModelElement.name != "__reto"){
                        local.add(playlistModelElement)
                        playlistModelElement.recursos!!.toMutableList().sortedWith(NullablePivotOrderComparator()).forEach {recursoItem->
                            local.add(recursoItem!!)
                        }
                    }
                }
                if (listaCreadaBool) viewModel.materialesAdapter.updateList(local)
                listaCreadaBool = false
            }

        })
        // After a creation response, the pending add action runs with the new id. local is then
        // cleared and refetched, so the new playlist appears once the playlist response arrives.
        viewModel.responseCreadaPlaylist.observe(this, Observer {
            if (it.success==true){
                idPlaylist = it.playlist!!.id
                alCrearPlaylist?.invoke(idPlaylist!!)
                local.clear()
                viewModel.doVerPlaylist()
            }
            // Cleared on success and failure alike, so a pending action runs for at most one
            // creation response.
            alCrearPlaylist = null


        })
        // After removing an element, the playlists are refetched, and the adapter shows local 500
        // ms later.
        viewModel.responseEliminarElemento.observe(this, Observer {
            if (it.success == true) {
                viewModel.doVerPlaylist()
                Handler().postDelayed({
                    viewModel.materialesAdapter.updateList(local)
                },500L)
            }
        })
        // Same as element removal, but with a 1000 ms wait before local is shown.
        viewModel.responseEliminarPlaylist.observe(this, Observer {
            if (it.success == true) {
                viewModel.doVerPlaylist()
                Handler().postDelayed({
                    viewModel.materialesAdapter.updateList(local)
                },1000L)
            }
        })
        // Refetches the playlists so local reflects the added resource or class.
        viewModel.responseResourcesAddesPlaylist.observe(this, Observer {
            if (it.success == true) {
                viewModel.doVerPlaylist()
            }
        })

        // A successful receipt clears items and refetches the modules, then tells the student to
        // wait while the subscription is validated.
        viewModel.responseReciboObserver.observe(this, Observer {
            if (it.success==true){
                items.clear()
                viewModel.doModulos()
                val dialogBuilder =  LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios,null)
                val builder = AlertDialog.Builder(this,R.style.MyDialogThemeBG).setView(dialogBuilder)
                val alertVerificacion = builder.create()
                alertVerificacion.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val txtMensaje=dialogBuilder.findViewById<TextView>(R.id.txtMensaje)
                val btn1 = dialogBuilder.findViewById<Button>(R.id.btnOpcion1)
                val btn2 = dialogBuilder.findViewById<Button>(R.id.btnOpcion2)
                val btn3 = dialogBuilder.findViewById<Button>(R.id.btnOpcion3)
                txtMensaje.text = getString(R.string.espereUnosMinutosEnloQueValidamosSuSuscripcion)
                btn2.visibility = View.GONE
                btn3.visibility = View.GONE
                btn1.text = getString(R.string.vale)
                btn1.setOnClickListener {
                    alertVerificacion.dismiss()
                }
                alertVerificacion.show()
            }
        })
        // Downloads every resource of the requested playlist that is not on disk yet and counts
        // the ones already present.
        viewModel.responsePlaylistIndividual.observe(this, Observer {
            if (it.success==true){
                var contador = 0
                val listaDescargados = mutableListOf<Any>()
                it.playlist?.recursos?.forEach { recursosModel->
                    val folder = Utils.validateHiddenFolderForMedia(this)
                    // Uses the same path as startDownloading and the download action: the media
                    // folder, then "/.", then linkAWSS3. For example, folder "/m" and key "v.mp4"
                    // give "/m/.v.mp4".
                    val dir = "$folder/." + (recursosModel?.linkAWSS3 ?: null)
                    if (!File(dir).exists())  startDownloading(recursosModel ?:ClasesRecursosModel())
                    else {
                        listaDescargados.add(dir)
                        contador ++
                    }
                }
                // Dialog 10 appears only when the present count equals the playlist's reported
                // total. For example, total 3 with all 3 files present gives contador 3.
                if (contador == it.playlist?.total && it.playlist !=null) alertDialogsError(10)
            }
        })
        // Any non-empty message from the mail request is shown in a one-button dialog.
        viewModel.responseMandarCorreoSuscripcion.observe(this, Observer {
            if (it.message !="" ) alertaEnvioSuscripcion(it.message?:"")
        })

        // Error strings are matched exactly. The 401 and 500 variants wipe all Hawk storage,
        // including cached lists and the language key, before showing their dialog.
        viewModel.errorMessage.observe(this, Observer {
            when (it) {
                "HTTP 401 " -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401(this)
                }
                "Unable to resolve host app.example: No address associated with hostname" -> {
                    AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(this)
                }


                "HTTP 500" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(this, it )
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
                    // Any other non-null message shows the general error dialog without clearing
                    // storage.
                    if (it != null) {
                        AlertDialogsComunes().alertError500YGeneral(this, it)

                    }
                }
            }
        })



        // The click handlers are installed once, here. A later change in connectivity does not
        // swap them.
        if (isConnected) {


            // Dispatch by row type. A playlist row offers deleting the playlist. A resource with a
            // pivot sits inside a playlist and offers removal from it. A resource without a pivot,
            // or a class, opens the add-to-playlist dialog.
            viewModel.materialesAdapter.setClickActionPlus { nose ->

                if (nose is PlaylistModel) {

                    // Case 2 deletes the whole playlist; a missing id is sent as -1.
                    alertDialogsEliminarDePlaylist(2, nose.id?:-1, "")

                } else if (nose is ClasesRecursosModel) {
                        // Case 1 removes the resource from its playlist, using the pivot's
                        // playlist_id and the pivot id as a string.
                        if (nose.pivot!=null) alertDialogsEliminarDePlaylist(1,nose.pivot!!.playlist_id!!,nose.pivot!!.id!!.toString())
                    else {
                    // Opens the add-to-playlist dialog: a field to create a new playlist, and a
                    // list of existing ones to choose from.
                    var playlistNombreLista = mutableListOf<String>()
                    val alertPlaylist =
                        LayoutInflater.from(this).inflate(R.layout.alert_playlist, null)
                    val builder =
                        AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(alertPlaylist)
                    val alertaPlaylist = builder.create()
                    val window = alertaPlaylist.window
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val inputNombrePlaylist =
                        alertPlaylist.findViewById<EditText>(R.id.editTextPlaylist)
                    val btnPlaylist = alertPlaylist.findViewById<Button>(R.id.playlistButton)
                    btnPlaylist.setOnClickListener {
                        // The new playlist's id arrives asynchronously through
                        // responseCreadaPlaylist, whose observer then adds the resource to it. A
                        // failed creation adds nothing.
                        alCrearPlaylist = { id ->
                            viewModel.doAgregarRecursoPlaylistSinEliminar(
                                (nose as ClasesRecursosModel).id!!,
                                id
                            )
                        }
                        viewModel.doCrearPlaylist(inputNombrePlaylist.text.toString())
                        alertaPlaylist.dismiss()
                    }
                    // localPlaylist is set only by a successful playlist response. Until one
                    // arrives, no playlist is listed.
                    localPlaylist.orEmpty().forEach {
                        // Lists the student's own playlists by name, leaving out "__inicio" and
                        // "__reto". A playlist with a null name would throw.
                        if (it?.name != "__inicio" && it?.name != "__reto") playlistNombreLista.add(it!!.name!!)
                    }
                    alertPlaylist.findViewById<ListView>(R.id.playlistListView).adapter =
                        PlayListAlertDialogAdapter(
                            this,
                            playlistNombreLista
                        )
                    alertPlaylist.findViewById<ListView>(R.id.playlistListView)
                        .setOnItemClickListener { parent, view, position, id ->
                            val playlistName =
                                parent.getItemAtPosition(position) as String
                            // The clicked name is matched back to an id. If several playlists
                            // share the name, the resource is added to each of them.
                            localPlaylist!!.forEach {
                                if (playlistName == it!!.name) viewModel.doAgregarRecursoPlaylistSinEliminar(
                                    (nose as ClasesRecursosModel).id!!,
                                    it.id!!
                                )
                            }
                            alertaPlaylist.dismiss()
                        }
                    alertaPlaylist.show()

                }
                }
                else if (nose is ClaseModulosModel) {
                    // Same dialog as for a resource, but it adds the whole class through
                    // doAgregarClasesPlaylistSinEliminar.
                    var playlistNombreLista = mutableListOf<String>()
                    val alertPlaylist =
                        LayoutInflater.from(this).inflate(R.layout.alert_playlist, null)
                    val builder =
                        AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(alertPlaylist)
                    val alertaPlaylist = builder.create()
                    alertaPlaylist.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val inputNombrePlaylist =
                        alertPlaylist.findViewById<EditText>(R.id.editTextPlaylist)
                    val btnPlaylist = alertPlaylist.findViewById<Button>(R.id.playlistButton)
                    btnPlaylist.setOnClickListener {
                        // Unlike the resource case, this dialog is dismissed only once the
                        // creation succeeds and the class is added to the new playlist. After a
                        // failed creation, the dialog stays open.
                        alCrearPlaylist = { id ->
                            viewModel.doAgregarClasesPlaylistSinEliminar(
                                (nose as ClaseModulosModel).id!!,
                                id
                            )
                            alertaPlaylist.dismiss()
                        }
                        viewModel.doCrearPlaylist(inputNombrePlaylist.text.toString())


                    }

                    localPlaylist.orEmpty().forEach {
                        if (it?.name != "__inicio" && it?.name != "__reto") playlistNombreLista.add(it!!.name!!)
                    }
                    alertPlaylist.findViewById<ListView>(R.id.playlistListView).adapter =
                        PlayListAlertDialogAdapter(
                            this,
                            playlistNombreLista
                        )
                    alertPlaylist.findViewById<ListView>(R.id.playlistListView)
                        .setOnItemClickListener { parent, view, position, id ->
                            val playlistName =
                                parent.getItemAtPosition(position) as String
                            // Resolves the name to an id as in the resource dialog, adding the
                            // class to every playlist with that name.
                            localPlaylist!!.forEach {
                                if (playlistName == it!!.name) viewModel.doAgregarClasesPlaylistSinEliminar(
                                    (nose as ClaseModulosModel).id!!,
                                    it.id!!
                                )
                            }

                            alertaPlaylist.dismiss()
                        }
                    alertaPlaylist.show()
                }

            }


            // For a resource, an existing file leads to a delete confirmation; otherwise the
            // download starts after a one-second delay. For a playlist, the individual playlist is
            // requested, and its observer downloads the missing files.
            viewModel.materialesAdapter.setClickActionDownload {
                if (it is ClasesRecursosModel) {
                    val folder = Utils.validateHiddenFolderForMedia(this)
                    val dir = "$folder/." + it.linkAWSS3
                    val file = File(dir)
                    val existeArchivo = file.exists()
                    if (existeArchivo) {
                        val dialogBuilder = LayoutInflater.from(this)
                            .inflate(R.layout.alert_dialog_general_ios, null)
                        val build =
                            AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(dialogBuilder)
                        val alertEliminarDescargas = build.create()
                        alertEliminarDescargas.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


                        val txtMensaje = dialogBuilder.findViewById<TextView>(R.id.txtMensaje)
                        val txtTitulo = dialogBuilder.findViewById<TextView>(R.id.txtTitulo)
                        val btn1 = dialogBuilder.findViewById<Button>(R.id.btnOpcion1)
                        val btn2 = dialogBuilder.findViewById<Button>(R.id.btnOpcion2)
                        val btn3 = dialogBuilder.findViewById<Button>(R.id.btnOpcion3)
                        txtTitulo.visibility = View.VISIBLE
                        txtMensaje.text = getString(R.string.confirmacionEliminarDescarga)
                        txtTitulo.text = getString(R.string.eliminarDeMisDescargas)
                        btn2.visibility = View.VISIBLE
                        btn3.visibility = View.GONE
                        btn1.text = getString(R.string.cancelar)
                        btn2.text = getString(R.string.eliminar)
                        btn2.setOnClickListener { _ ->

                            file.delete()
                            alertEliminarDescargas.dismiss()
                            // Download states sent to the adapter: 0 after deletion, 1 when a
                            // download starts, and 2 when BUS reports success. A missing id is
                            // sent as -1.
                            viewModel.materialesAdapter.notifyDownload(it.id ?: -1, 0)
                            // Case 3 also calls actualizarDescargas.
                            alertDialogsError(3)
                        }
                        btn1.setOnClickListener {
                            alertEliminarDescargas.dismiss()
                        }
                        alertEliminarDescargas.show()
                    } else Handler().postDelayed({
                        startDownloading(it )
                    },1000)


                } else if (it is PlaylistModel) {
                    viewModel.doVerPlaylistIndividual(it.id ?: -1)


                }
            }
        }
        else {
            // Offline, both the download and plus actions only show the no-connection dialog.
            viewModel.materialesAdapter.setClickActionDownload {
                alertDialogError()

            }
            viewModel.materialesAdapter.setClickActionPlus {
                alertDialogError()

            }
        }

        // Row clicks: playlists expand or open for reordering, modules and classes expand or
        // collapse, and resources start playback.
        viewModel.materialesAdapter.setClickAction {
            if (it is PlaylistModel) {
                // Outside edit mode, the click toggles isOpen on the clicked playlist.
                if (!toEditPlaylist) {
                    val lista = mutableListOf<Any>()
                    paraReproductor.clear()
                    it.isOpen = !it.isOpen

                    if (it.isOpen) {

                        // Copies every element of local in order. Right after the clicked
                        // playlist's row, its resources are inserted again in sorted order and
                        // collected in paraReproductor.
                        local.forEach { model ->
                            lista.add(model)
                            if (model is PlaylistModel && model.id == it.id) {
                                model.recursos?.toMutableList()?.sortedWith(NullablePivotOrderComparator()).orEmpty().forEach { recurso ->
                                    lista.add(recurso as Any)
                                    paraReproductor.add(recurso)
                                }
                            }
                        }
                        local = lista

                    } else {
                        // remove drops the first equal occurrence of each of the playlist's
                        // resources from local.
                        it.recursos.orEmpty().forEach { recurso ->
                            local.remove(recurso as Any)
                        }
                    }
                } else {
                    // In edit mode, the playlist's resources, name and id are passed to
                    // ReorderPlaylistActivity. A null resource would throw here.
                    val listaEditar = mutableListOf<ClasesRecursosModel>()
                    it.recursos.orEmpty().forEach { recurso->
                        listaEditar.add(recurso!!)
                    }
                    this.startActivity<ReorderPlaylistActivity>(
                        "lista" to listaEditar,
                        "nombre" to it.name,
                        "id" to it.id
                    )
                    toEditPlaylist = false
                }
                // Both branches end by showing local, even after starting the reorder screen.
                viewModel.materialesAdapter.updateList(local)
            }

            else if (it is ModulesModel) {
                // When the clicked row is one of the stored flag-false module objects, this makes
                // the isClickeable check below fail, so that module does not expand.
                excludedModulesFlagFalse.forEach { modulito->
                    if (modulito.id == it.id ){
                        modulito.isClickeable = false
                    }
                }
                if (it.isClickeable){
                    it.isOpen = !it.isOpen
                    if (it.isOpen) {
                        // The header takes the module's color string. Color.parseColor throws on a
                        // string it cannot parse.
                        binding.header.setBackgroundColor(Color.parseColor(it.color))

                        val lista = mutableListOf<Any>()
                        // Classes are inserted after the row whose titulo equals the clicked
                        // module's, so modules are matched by title here, not by id.
                        items.forEach { model ->
                            lista.add(model)
                            if (model is ModulesModel && model.titulo == it.titulo) {
                                it.clase.orEmpty().forEach { clases ->
                                    if (model.flag==false) excludedListFlagFalse.add(clases!!)
                                    lista.add(clases!!)
                                }
                            }
                        }
                        items = lista
                        tmpItems = items
                        // Remembers whether the last expanded module had its flag set.
                        banderaReproducirRecurso = (it.flag == true)
                    } else {
                        binding.header.setBackgroundColor(Color.parseColor("#789920"))
                        // Collapsing a module removes every resource ever tracked in recursosCargados, not only
                        // this module's, and closes each of its classes.
                        it.clase.orEmpty().forEach { clases ->
                            recursosCargados.forEach {
                                items.remove(it)
                            }
                            // Closing each class resets its toggle, so it starts closed the next
                            // time the module opens.
                            clases?.isOpen = false
                            items.remove(clases as Any)
                        }
                    }
                    viewModel.materialesAdapter.updateList(items)
                }
                // Flag-false modules show the not-graduated dialog on every click, whether or not
                // the row toggled.
                if (it.flag==false){
                    val alertNoGraduado = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
                    val builder = AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(alertNoGraduado)
                    val alerta = builder.create()
                    alerta.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val mensaje = alertNoGraduado.findViewById<TextView>(R.id.txtMensaje)
                    val titulo = alertNoGraduado.findViewById<TextView>(R.id.txtTitulo)
                    val btn1 = alertNoGraduado.findViewById<Button>(R.id.btnOpcion1)
                    val btn2 = alertNoGraduado.findViewById<Button>(R.id.btnOpcion2)
                    val btn3 = alertNoGraduado.findViewById<Button>(R.id.btnOpcion3)

                    mensaje.text = getString(R.string.mensajeNoGraduados)
                    titulo.visibility = View.GONE
                    btn2.visibility = View.GONE
                    btn3.visibility = View.GONE
                    btn1.text = getString(R.string.ok)
                    btn1.setOnClickListener {
                        alerta.dismiss()
                    }

                    alerta.show()
                }

            } else if (it is ClaseModulosModel) {
                // Marks the clicked class as not clickable when it belongs to a flag-false module;
                // non-clickable classes get dialog 8 instead.
                excludedListFlagFalse.forEach { excludedClasesModulos ->
                    if (excludedClasesModulos.id ==  it.id ) excludedClasesModulos.isClickeable = false
                }
                if (it.isClickeable){
                    it.isOpen = !it.isOpen

                    if (it.isOpen) {

                        // Online, the class is requested, and the class response inserts its
                        // resources. Offline, every cached class with the same id is loaded
                        // through cargarRecursos.
                        if (isConnected)viewModel.doClases(it.id ?: -1)
                        else {
                            val listaClasesHawk = Hawk.get<List<ClasesDataModel>>("clases", listOf())
                            listaClasesHawk.forEach {model ->
                                if (it.id==model.id) cargarRecursos(model)
                            }
                        }
                    } else {
                        // Finds the loaded class, removes from items each tracked resource whose
                        // id matches one of its resources, and forgets the class. If none matches,
                        // claseCerrada stays null and nothing is removed from tmpClases.
                        var claseCerrada: ClasesDataModel? = null
                        tmpClases.forEach { model ->
                            if (model.id == it.id && !it.isOpen) {
                                model.recursos!!.forEach { recurso ->
                                    recursosCargados.toList().forEach {
                                        if (it.id == recurso!!.id) {
                                            items.remove(it)
                                        }
                                    }

                                }
                                claseCerrada = model
                            }
                        }
                        tmpClases.removeAll { clase -> clase == claseCerrada }
                    }
                    viewModel.materialesAdapter.updateList(items)
                }
                else alertDialogsError(8)

            } else if (it is ClasesRecursosModel) {
                // These two shared queues are emptied on every resource click before a new
                // playback queue is built.
                listaTemporalMenores.clear()
                listaReproductor.clear()
                // While forBlockRes holds any module, a resource click only checks whether the
                // resource's class belongs to a blocked module, and never starts the player. The
                // alert can show once per match.
                if (!forBlockRes.isNullOrEmpty())
                    tmpClases.map { mapClases ->
                        mapClases.recursos?.forEach { recursosItem ->
                            if ((recursosItem?.id ?: -1) == it.id) {
                                forBlockRes.map { mapForBlock ->
                                    mapForBlock.clase?.forEach { claseItem ->
                                        if ((claseItem?.id ?: -1) == mapClases.id!!) {
                                            mostrarAlertaSuscripcion()
                                        }
                                    }
                                }

                            }
                        }
                    }

                else if (it.pivot== null){

                    // Finds the class holding the clicked resource by id; if several classes hold
                    // it, the last one wins.
                    var idClasePadre = -1
                    tmpClases.toList().forEach { recursosPadre ->
                        recursosPadre.recursos.orEmpty().forEach { recurso ->
                            if ((recurso?.id ?: -1) == it.id) idClasePadre = recursosPadre.id!!
                        }
                    }
                    // Splits the parent class's resources by id and keeps their stored order. For
                    // example, ids 4, 5, 6 with 5 clicked give 5, 6 and then 4.
                    tmpClases.forEach { clasePadre ->
                        if ((clasePadre.id ?: -1) == idClasePadre) {
                            clasePadre.recursos.orEmpty().forEach { recursos ->
                                if ((recursos?.id ?: -1) >= (it.id ?: -1)) listaReproductor.add(recursos!!)
                                else {
                                    listaTemporalMenores.add(recursos!!)

                                }
                            }
                        }
                    }
                    if (listaTemporalMenores.isNotEmpty()) {
                        listaTemporalMenores.forEach {
                            listaReproductor.add(it)
                        }

                    }
                    // The queue is passed as the "recursos" extra, with fixed values for the three
                    // other extras.
                    startActivity<PlayerActivity>(
                        "recursos" to listaReproductor,
                        "retoCumplido" to false,
                        "numeroSemana" to -1,
                        "fromRetos" to false
                    )}
                else {
                    // A resource opened from a playlist is queued the same way, but by pivot.order
                    // instead of id. For example, with orders 1, 2, 3 and order 2 clicked, the
                    // queue is 2, 3, 1. Only resources whose pivot.playlist_id matches the clicked
                    // one are taken. A resource in local's playlists without a pivot sorts first
                    // (order -1) and is left out; only the clicked resource must have a pivot.
                    local.forEach { elemento ->
                        if (elemento is PlaylistModel){
                            elemento.recursos.orEmpty().sortedWith(NullablePivotOrderComparator()).forEach { recursosMenores ->
                                if ((recursosMenores?.pivot?.playlist_id ?: -1) == it.pivot!!.playlist_id){
                                    if (it.pivot!!.order == recursosMenores?.pivot?.order) listaReproductor.add(recursosMenores!!)
                                    else{
                                        if ((recursosMenores?.pivot?.order?:-1) >= (it.pivot!!.order?:-1)) listaReproductor.add(recursosMenores!!)
                                        else {
                                            listaTemporalMenores.add(recursosMenores!!)
                                        }
                                    }
                                }
                            }

                        }
                    }
                    // Lower-ordered resources are appended after the ones at or above the clicked
                    // order.
                    listaTemporalMenores.forEach {
                        listaReproductor.add(it)
                    }


                    startActivity<PlayerActivity>(
                        "recursos" to listaReproductor,
                        "retoCumplido" to false,
                        "numeroSemana" to -1,
                        "fromRetos" to false
                    )
                }


            }
        }

        // Opens the standalone create dialog, which also makes the next playlist response refresh
        // the tab.
        binding.btnCrearPlaylist.onClick {
            //alerta crear playlist
             cargarCrearPlaylist()

        }
        // Arms edit mode for one playlist click and tells the student to pick a playlist.
        binding.btnEditarPlaylist?.onClick {
            toEditPlaylist = true
            toast(getString(R.string.seleccioneElPlaylistQueDeseaEditar))
        }
        binding.btnCerrarAviso?.onClick {
            startActivity<HomeActivity>()
        }
        // On a download with an empty error, the first "|"-separated field of the tag is parsed as
        // the resource id and marked as state 2. A non-numeric field would throw.
        BackgroundDownloader.BUS.observe(this, Observer {

                if (it.error == ""){
                    val tag = it.downloadInfo?.tag?.split("|")
                    viewModel.materialesAdapter.notifyDownload(Integer.parseInt(tag!![0]), 2)
                }
            }

        )

    }



    /**
     * Starts a download only when the media folder has at least 1073741824 bytes (1 GiB) usable;
     * otherwise it shows dialog 4.
     */
    fun startDownloading(value: ClasesRecursosModel) {

        val folder = Utils.validateHiddenFolderForMedia(this)
        if (File(folder).usableSpace >= 1073741824) {
                val intent = Intent(this, BackgroundDownloader::class.java)
                // The model is passed as a Serializable extra, along with the display name, the
                // presigned URL and the target path.
                intent.putExtra("itemDescarga", value as Serializable)
                intent.putExtra("name", value.titulopantalla)
                intent.putExtra("url", value.link_presigned)
                intent.putExtra("path", Utils.validateHiddenFolderForMedia(this) + "/." + value.linkAWSS3)
                this.startService(intent)
                // Marks the row as downloading. A null id would throw after the service has
                // already started.
                viewModel.materialesAdapter.notifyDownload(value.id!!, 1)

        } else {
            alertDialogsError(4)
        }
    }

    private fun cargarPlaylist() {

        // Not called: it would replace local, the My playlists list, with an empty-string
        // placeholder and only the "__reto" playlist (a ModulesModel with flagBack set, followed
        // by its resources sorted by pivot.order), while that tab keeps "__inicio" and "__reto" out.
        local.clear()
        local.add("")
        localPlaylist!!.forEach {
            if (it!!.name !="__inicio" ) {

                if (it.name == "__reto") {
                    val modulo =
                        ModulesModel(id = it.id,titulo = it.name, flag = true, flagBack = true)
                    local.add(modulo)
                    it.recursos!!.toMutableList().sortedWith(PivotOrderComparator()).forEach { recursosItem->

                        local.add(recursosItem!!)
                }
            }
        }}
    }

    val listaReproductor = mutableListOf<ClasesRecursosModel>()
    val listaTemporalMenores = mutableListOf<ClasesRecursosModel>()

    /**
     * This expands one class inside items. The loaded class's resources are inserted right after
     * the matching ClaseModulosModel and tracked in recursosCargados and paraReproductor.
     */
    private fun cargarRecursos(elements: ClasesDataModel?) {


        val lista = mutableListOf<Any>()
        paraReproductor.clear()
        tmpClases.add(elements!!)
        Hawk.put("items", items)

        items.forEach {
            lista.add(it)
            if (it is ClaseModulosModel) {
                // Every class row in items receives this class's resource list, not only the
                // matching row.
                it.recursos = elements.recursos
                // The fallbacks differ (-1 and -2), so a row and a class that both lack an id
                // never match.
                if ((it.id ?: -1) == (elements.id ?: -2)) {
                    elements.recursos.orEmpty().forEach { recursos ->
                        lista.add(recursos as Any)
                        recursosCargados.add(recursos)
                        paraReproductor.add(recursos)
                    }
                }
            }
        }

        // items is cleared and refilled in place, so tmpItems, which points at the same list, sees
        // the result too.
        items.clear()
        items.addAll(lista)
        tmpItems = items

        viewModel.materialesAdapter.updateList(items)
    }

    /**
     * Replaces items in place with the "" row followed by the modules, caches the modules under
     * "modulos" for offline starts, and shows the list. A null module element would throw.
     */
    private fun cargarElementos(elements: List<ModulesModel?>?) {
        items.clear()
        items.add("")
        elements?.forEach {
            items.add(it!!)
        }
        tmpItems = items
        Hawk.put("modulos", elements)
        viewModel.materialesAdapter.updateList(items)

    }

    /**
     * Creates a playlist from a typed name. A blank name only closes the dialog, and nothing is
     * sent.
     */
    fun cargarCrearPlaylist(){
        val alertPlaylist = LayoutInflater.from(this).inflate(R.layout.alert_playlist2,null)
        val builder = AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(alertPlaylist)
        val alertaPlaylist = builder.create()
        alertaPlaylist.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inputNombrePlaylist = alertPlaylist.findViewById<EditText>(R.id.editTextPlaylist)
        val btnPlaylist = alertPlaylist.findViewById<Button>(R.id.playlistButton)
        btnPlaylist.text = getString(R.string.crearPlaylist)
        btnPlaylist.setOnClickListener {
            //            alerta crear playlist
            if (inputNombrePlaylist.text?.isNotBlank() == true) {
                // Set before the request, so the next successful playlist response pushes local to
                // the adapter.
                listaCreadaBool = true
                viewModel.doCrearPlaylist(inputNombrePlaylist.text.toString())

                alertaPlaylist.dismiss()
            } else alertaPlaylist.dismiss()
        }
        alertaPlaylist.show()
    }

    /**
     * Maps a case number to a message and shows it. An unknown case shows an empty message with
     * the single-button layout.
     */
    fun alertDialogsError(caso: Int) {

        var msj = ""

        when (caso) {
            1 -> msj = getString(R.string.noSeHaPodidoConectar)
            2 -> {
                msj = getString(R.string.noGraduado)
            }
            3 -> {
                msj = getString(R.string.seHaEliminadoElContenido)
                // After a deletion, the download configuration is fetched again.
                actualizarDescargas()

            }
            4 -> msj = getString(R.string.noSeHaPodidoDescargar)
            5 -> msj = getString(R.string.noAbandondeLaAplicacion)
            6 -> {
                msj = getString(R.string.noSeHaPodidoValidadElPago)
            }
            7 -> {
                msj = getString(R.string.pagoNoRealizado)
            }
            8 -> msj = getString(R.string.noGraduado)
            9 -> {
                msj = getString(R.string.noGraduado)
                // Case 9 makes the dialog non-cancelable, and its button opens HomeActivity
                // without dismissing the dialog.
                permiteBackPress=false
            }
            10 -> msj= getString(R.string.yaDescargasteTodosLosElementosDeEstaPlaylist)
        11 -> msj = getString(R.string.noSeHaPodidoDescaargarDesconocido)

        }

        val dialogBuilder = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        val builder = AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(dialogBuilder)
        val alertMsjGral = builder.create()
        alertMsjGral.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txtMensaje = dialogBuilder.findViewById<TextView>(R.id.txtMensaje)
        val btn1 = dialogBuilder.findViewById<Button>(R.id.btnOpcion1)
        val btn2 = dialogBuilder.findViewById<Button>(R.id.btnOpcion2)
        val btn3 = dialogBuilder.findViewById<Button>(R.id.btnOpcion3)

        if (caso==9)alertMsjGral.setCancelable(false)
        // Case 2 shows two buttons, and both only dismiss the dialog.
        if (caso == 2) {

            txtMensaje.text = msj
            btn2.visibility = View.VISIBLE
            btn3.visibility = View.GONE
            btn1.text = getString(R.string.ahoraNo)
            btn2.text = getString(R.string.comprar)
            btn1.setOnClickListener {
                alertMsjGral.dismiss()
            }
            btn2.setOnClickListener {
                alertMsjGral.dismiss()
            }
        } else {

            txtMensaje.text = msj
            btn2.visibility = View.GONE
            btn3.visibility = View.GONE
            btn1.text = getString(R.string.vale)
            if (caso == 9) {
                btn1.setOnClickListener {
                    startActivity<HomeActivity>()
                }
            }
            else btn1.setOnClickListener {
                    alertMsjGral.dismiss()
                }

        }



        alertMsjGral.show()
    }

    fun actualizarDescargas(){
        // Runs at creation and after each deletion confirmed through case 3.
        Utils.fetchConfig(context = this, IgnorarDescargasCallback)
    }

    /**
     * Confirms removal. Case 1 removes the element given by playlist id and pivot id; case 2
     * deletes the playlist with that id.
     */
    fun alertDialogsEliminarDePlaylist(caso: Int, idElemento: Int, pivot: String) {

        var msj = ""

        when (caso) {
            1 -> {
                msj = getString(R.string.eliminarDeEstaLista)
            }
            2 -> {
                msj = getString(R.string.eliminarPlaylist)
            }

        }
        val dialogBuilder = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        val builder = AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(dialogBuilder)
        val alertEliminar = builder.create()
        alertEliminar.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtMensaje = dialogBuilder.findViewById<TextView>(R.id.txtMensaje)
        val btn1 = dialogBuilder.findViewById<Button>(R.id.btnOpcion1)
        val btn2 = dialogBuilder.findViewById<Button>(R.id.btnOpcion2)
        val btn3 = dialogBuilder.findViewById<Button>(R.id.btnOpcion3)
        txtMensaje.text = msj
        btn2.visibility = View.VISIBLE
        btn3.visibility = View.GONE
        btn1.text = getString(R.string.cancelar)
        btn2.text = getString(R.string.eliminar)
        btn2.setOnClickListener {
            if (caso == 1) {
                viewModel.doEliminarElementoPlaylist(
                    idElemento,
                    pivot
                )
            } else if (caso == 2) {
                viewModel.doEliminarPlaylist(idElemento)
            }
            alertEliminar.dismiss()
            // local is shown immediately, before the deletion is answered. The response observers
            // refresh it again after their delays.
            viewModel.materialesAdapter.updateList(local)
        }
        btn1.setOnClickListener {
            alertEliminar.dismiss()
        }
        alertEliminar.show()
    }

    /**
     * A non-cancelable notice whose only button requests the subscription mail. The mail response
     * is then shown by alertaEnvioSuscripcion.
     */
    fun mostrarAlertaSuscripcion(){
        val dialogBuilder =
            LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        val build = AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(dialogBuilder)
        val alert = build.create()
        alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtMensaje2 = dialogBuilder.findViewById<TextView>(R.id.txtMensaje)
        val txtTitulo2 = dialogBuilder.findViewById<TextView>(R.id.txtTitulo)
        val btn12 = dialogBuilder.findViewById<Button>(R.id.btnOpcion1)
        val btn22 = dialogBuilder.findViewById<Button>(R.id.btnOpcion2)
        val btn32 = dialogBuilder.findViewById<Button>(R.id.btnOpcion3)
        alert.setCancelable(false)
        txtMensaje2.text = getString(R.string.suscripcionAlContenido2)
        txtTitulo2.text = getString(R.string.suscripcionAlContenido)
        // The title text is set, but the view is hidden, so only the message shows.
        txtTitulo2.visibility = View.GONE
        btn32.visibility = View.GONE
        btn22.visibility = View.GONE
        btn12.text = getString(R.string.saberMas)
        btn12.setOnClickListener {
            viewModel.doSendSubcriptionMail()

            alert.dismiss()
        }

        alert.show()
    }

    /**
     * A one-button dialog showing the given text as it is.
     */
    fun alertaEnvioSuscripcion(mensaje :String){

        val dialogBuilder = LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        val builder =AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(dialogBuilder)
        val alertNoGraduado = builder.create()
        alertNoGraduado.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtMensaje = dialogBuilder.findViewById<TextView>(R.id.txtMensaje)
        val btn1 = dialogBuilder.findViewById<Button>(R.id.btnOpcion1)
        val btn2 = dialogBuilder.findViewById<Button>(R.id.btnOpcion2)
        val btn3 = dialogBuilder.findViewById<Button>(R.id.btnOpcion3)
        txtMensaje.text =mensaje
        btn3.visibility = View.GONE
        btn2.visibility = View.GONE
        btn1.text = getString(R.string.vale)
        btn1.setOnClickListener {  alertNoGraduado.dismiss() }
        alertNoGraduado.show()
    }

    /**
     * The no-connection dialog used for the offline start and for every offline download or plus
     * click.
     */
    fun alertDialogError(){
        val dialogBuilder =LayoutInflater.from(this).inflate(R.layout.alert_dialog_general_ios, null)
        val build = AlertDialog.Builder(this, R.style.MyDialogThemeBG).setView(dialogBuilder)
        val alertError = build.create()
        alertError.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtMensaje = dialogBuilder.findViewById<TextView>(R.id.txtMensaje)
        val btn1 = dialogBuilder.findViewById<Button>(R.id.btnOpcion1)
        val btn2 = dialogBuilder.findViewById<Button>(R.id.btnOpcion2)
        val btn3 = dialogBuilder.findViewById<Button>(R.id.btnOpcion3)
        txtMensaje.text = getString(R.string.noSeEncontroConexionAInternet)
        btn3.visibility = View.GONE
        btn2.visibility = View.GONE
        btn1.text = getString(R.string.ok)
        btn1.setOnClickListener {
            alertError.dismiss() }
        alertError.show()
    }

    /**
     * Runs before onCreate, so the whole activity uses the language stored under "idioma", with ""
     * when none is stored. The incoming context is assumed non-null.
     */
    override fun attachBaseContext(newBase: Context?) {
        val keyLanguaje = Hawk.get("idioma","")
        super.attachBaseContext(ApplicationLanguageHelper.wrap(newBase!!, keyLanguaje))
    }
}
