/*
 * Builds the home screen: it loads playlists, the student profile, modules, podcast seasons and
 * classes through GeneralViewModel, and caches each response in Hawk. When the device is online,
 * both first requests go out and touches are blocked until asignarNombreBoton or the error
 * observer lets them through. When it is offline, the inicio and reto lists are rebuilt from the
 * cached "playlist". Observers keep the "__inicio" and "__reto" playlists present by creating them
 * or adding a resource when they are empty, and each successful add triggers a fresh playlist and
 * profile fetch. Buttons open other activities, and the reto button may first pass through the
 * dialogs, whose choices are kept in Hawk flags.
 */
package com.dormevel.fuerzaintegral.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.StrictMode
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.facebook.FacebookSdk
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.ApplicationLanguageHelper
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.FragmentHomeBinding
import com.dormevel.fuerzaintegral.models.ClaseModulosModel
import com.dormevel.fuerzaintegral.models.ClasesDataModel
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ModelTemporada
import com.dormevel.fuerzaintegral.models.ModulesModel
import com.dormevel.fuerzaintegral.models.PlaylistModel
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.models.ResponsePlaylist
import com.dormevel.fuerzaintegral.ui.activity.ELearningActivity
import com.dormevel.fuerzaintegral.ui.activity.HomeActivity
import com.dormevel.fuerzaintegral.ui.activity.MisMaterialesActivity
import com.dormevel.fuerzaintegral.ui.activity.PlayerActivity
import com.dormevel.fuerzaintegral.ui.activity.PodcastActivity
import com.dormevel.fuerzaintegral.ui.activity.RetosActivity
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.Date

class FragmentHome : Fragment(), AnkoLogger {

    /**
     * Last student profile. It comes from a successful profile response or, offline, from the Hawk
     * "usuario" cache, and may stay null. The button labels, the reto button and the dialog
     * layouts all read it.
     */
    var usuario: ResponsePerfilEstudiante? = null

    private lateinit var binding: FragmentHomeBinding
    internal lateinit var viewModel: GeneralViewModel
    /**
     * Mixed list handed to inicioInmediatoAdapter. Module and podcast loads replace it wholesale,
     * while cargarRecursos copies it and inserts resources after the matching class.
     */
    internal var items: MutableList<Any> = mutableListOf()
    internal var tmpItemsRecurso: MutableList<Any> = mutableListOf()
    internal var tmpItemsPodcast: MutableList<Any> = mutableListOf()
    /**
     * Each resource that cargarRecursos inserts is also appended here. This class never clears it,
     * so it grows across class responses.
     */
    internal val recursosInsertados: MutableList<ClasesRecursosModel> = mutableListOf()
    /**
     * Each class response is appended here, and this class never clears it.
     */
    internal val tmpClases:MutableList<ClasesDataModel> = mutableListOf()
    /**
     * Filled from each successful playlist response: every playlist not named "__inicio" or
     * "__reto" is added, followed by its resources in pivot order.
     */
    internal val local: MutableList<Any> = mutableListOf()

    private val localPlaylist: MutableList<PlaylistModel> = mutableListOf()

    /**
     * Resources of the "__inicio" playlist, passed to PlayerActivity by
     * iniciarActivityPlayerFalse. It is cleared before each refetch and refilled by the playlist
     * observer.
     */
    internal val localInicio: MutableList<ClasesRecursosModel> = mutableListOf()
    /**
     * Resources of the "__reto" playlist, passed as "recursos" to RetosActivity from the reto
     * button and the dialogs.
     */
    private val localReto: MutableList<ClasesRecursosModel> = mutableListOf()

    private val localAny: MutableList<Any> = mutableListOf()

    /**
     * Only modules whose flag is exactly false are listed here; a null flag leaves a module out.
     */
    internal val excludedModulesFlagFalse: MutableList<ModulesModel> = mutableListOf()
    /**
     * Holds every module of the last response when that response's tipo is "nodisponible", and
     * stays empty otherwise.
     */
    internal val forBlockRes: MutableList<ModulesModel> = mutableListOf()

    /**
     * Server id of the "__inicio" playlist, or -1 until a playlist or creation response supplies
     * one. A missing id in a response also maps to -1. It is the target of
     * doAgregarRecursoPlaylist.
     */
    private var idInicio = -1
    /**
     * Server id of the "__reto" playlist, with the same -1 rule as idInicio.
     */
    private var idReto = -1

    private var idPlaylist: Int? = -1

    internal var tiempoEnMS = 0L

    /**
     * The individual podcast resource, taken from the "podcast11" cache or from the podcast
     * response. The reto button only shows alertPodcastOnce once this is non-null.
     */
    internal var recurso11:ClasesRecursosModel?=null

    /**
     * Set to false only when no network is found while the view is created; nothing in this class
     * sets it back to true.
     */
    var isConnected = true

    /**
     * Wires the whole screen: it issues the first requests or loads the offline cache, registers
     * every observer against viewLifecycleOwner, and attaches the button handlers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Installs a VM policy built with no detections enabled, replacing whatever VM policy the
        // process had.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

        // The view model is scoped to this fragment, so its LiveData and the shared adapter belong
        // to this screen.
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        binding.viewModel = viewModel

        //Seteo de informacion globlal del adapter
        viewModel.inicioInmediatoAdapter.setContext(FacebookSdk.getApplicationContext())

        ApplicationLanguageHelper.wrap(requireContext(), Hawk.get("idioma", ""))

        // activeNetworkInfo is null when there is no default network, which sends control to the
        // offline branch.
        val connManagerHome = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfoHome = connManagerHome.activeNetworkInfo
        if (networkInfoHome != null && networkInfoHome.isConnected) {
            // Both requests go out together. FLAG_NOT_TOUCHABLE stays set until asignarNombreBoton
            // runs or an error arrives.
            viewModel.doVerPlaylist()
            viewModel.doPerfilEstudiante()
            //bloquear los toques mientras carga
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            isConnected = false
            //        SE CARGA INCIO Y RETO
            // Nothing is cached before the first online visit or after a wipe; the lists stay empty.
            val playlist = Hawk.get<ResponsePlaylist>("playlist")
            // Offline, only the two special playlists are read. idInicio and idReto keep -1, and
            // local stays empty.
            playlist?.playlist?.forEach {
                if (it?.name == "__inicio" ) {
                    it!!.recursos?.forEach {
                        localInicio.add(it!!)
                    }
                }
                if (it?.name == "__reto" ) {
                    it!!.recursos?.forEach {
                        localReto.add(it!!)
                    }
                }
            }
            // usuario may be null here. asignarNombreBoton then leaves the labels alone and only
            // hides the spinner and restores touch.
            usuario = Hawk.get<ResponsePerfilEstudiante>("usuario", null)
            asignarNombreBoton()
        }

        // The podcast is requested only when nothing is cached. The response observer stores it,
        // so later creations read the cache unless an error wipe has removed it.
        if(Hawk.get<Any>("podcast11") == null){
            viewModel.doRecursoPodcastIndividual()
        }else{
            recurso11 = Hawk.get<ClasesRecursosModel>("podcast11")
        }

        // Only successful profile responses are handled. A failed one changes nothing here.
        viewModel.responsePerfilEstudiante.observe(viewLifecycleOwner) {
            if (it.success == true) {
                Hawk.put("usuario", it)
                if(Hawk.get("notificacionesActivated", false) == true) {
                    //subscribe to topic
                    if(!Hawk.get("alreadySubscribed",false)) {
                        (activity as HomeActivity).suscripcionNotificacion((it.data!!.correo!!).replace("@", "."))
                        if (it.tipo == "disponible") {
                            (activity as HomeActivity).suscripcionNotificacion("alumno_graduado")
                        }
                        Hawk.put("alreadySubscribed",true)
                    }
                }
                //se setea la foto de perfil del alumno
                if(it.data?.profile_picture?:""!=""){
                    (activity as HomeActivity).ponerFotoPerfil(it)
                }
                // ***************************************************************** ID INICIO *****************************************************************
                if (it.idinicio == null) {viewModel.doCrearPlaylist(name = "__inicio")}

                // ***************************************************************** ID RETO *****************************************************************
                if (it.idreto == null) { Handler().postDelayed({ viewModel.doCrearPlaylist(name = "__reto") }, 1000) }
                // usuario is assigned after the checks above, so the delayed asignarNombreBoton in
                // the playlist observer reads this profile.
                usuario = it
            }
        }

        // Each modules response replaces items and is cached under "modulos".
        viewModel.responseModulosObserver.observe(viewLifecycleOwner) { data ->
            cargarElementosModulos(data.data)
            Hawk.put("modulos", data.data)
            // Both lists are refilled from each modules response.
            excludedModulesFlagFalse.clear()
            forBlockRes.clear()
            //EXCLUIR MODULOS CON FLAG EN FALSE
            data.data?.forEach {
                when(it?.flag){
                    false -> excludedModulesFlagFalse.add(it!!)
                    else -> {}
                }
            }
            //RESTRINGIR COMPONENTES SI EL TIPO ES NODISPONIBLE
            when(data.tipo){
                "nodisponible"->{
                    // With tipo "nodisponible", every module goes into forBlockRes. Any other tipo
                    // leaves it empty after the clear above.
                    data.data?.forEach {
                        forBlockRes.add(it!!)
                    }
                }
            }
        }
        viewModel.responseTemporadaObserver.observe(viewLifecycleOwner) {it ->
            cargarElementosPodcast(it.data)
        }
        viewModel.responseClasesObserver.observe(viewLifecycleOwner) {it ->
            cargarRecursos(it.data)
        }

        // Caches the full response and then rebuilds local, localInicio and localReto from
        // scratch, so nothing from an earlier response survives.
        viewModel.responsePlaylist.observe(viewLifecycleOwner) {
            if (it.success == true) {
                Hawk.put("playlist", it)
                // The suggested-playlist dialog appears on every successful response that has
                // especial set, not just the first one.
                if (it.especial == true) {
                    alertPlaylistNueva(it.especialname ?: "")
                }
                local.clear()
                localInicio.clear()
                localReto.clear()
                it.playlist?.forEach {
                    when(it?.name){
                        "__inicio" -> {
                            idInicio = it!!.id ?: -1
                            // An empty inicio playlist gets resource 46 added, and localInicio
                            // stays empty until a later playlist response brings resources.
                            if (it.recursos!!.isNotEmpty()) {
                                it.recursos.forEach {
                                    localInicio.add(it!!)
                                }
                            } else {
                                viewModel.doAgregarRecursoPlaylist(idRecurso = 46, idPlaylist = idInicio)
                            }
                        }
                        "__reto" -> {
                            idReto = it!!.id ?: -1
                            if (it.recursos!!.isNotEmpty()) {
                                it.recursos.forEach {
                                    localReto.add(it!!)
                                }
                                // Online, this delayed call is the only path in this class that
                                // names the buttons and lifts the touch block. If reto is empty,
                                // the block stays until a later response with reto resources, or
                                // until an error.
                                Handler().postDelayed({asignarNombreBoton()}, 2000)
                            } else {
                                Handler().postDelayed({ viewModel.doAgregarRecursoPlaylist(idRecurso = 46, idPlaylist = idReto) }, 2000)
                            }

                        }
                        else -> {
                            local.add(it ?: "")
                            // Resources appear in ascending pivot order, so orders 3, 1, 2 are
                            // added as 1, 2, 3 after their playlist entry.
                            it?.recursos!!.toMutableList().sortedBy { recursos -> recursos!!.pivot!!.order }.forEach {
                                local.add(it as Any)
                            }
                        }
                    }

                }
            }
        }

        // A newly created special playlist stores its id, and resource 46 is added to it at once.
        // Failures are ignored.
        viewModel.responseCreadaPlaylist.observe(viewLifecycleOwner) {
            when (it.success) {
                 true -> {
                     when(it.playlist?.name){
                         "__inicio" -> {
                             idInicio = it.playlist!!.id ?: -1
                             viewModel.doAgregarRecursoPlaylist(idRecurso = 46, idPlaylist = idInicio)

                         }
                         "__reto" ->{
                             idReto = it.playlist!!.id ?: -1
                             viewModel.doAgregarRecursoPlaylist(idRecurso = 46, idPlaylist = idReto)

                         }
                     }
                }
                else -> {}
            }
        }

        // After a successful add, localInicio is cleared and the playlist refetched. Two seconds
        // later the profile is refetched, with touches blocked and the spinner shown again.
        viewModel.responseResourcesAddesPlaylist.observe(viewLifecycleOwner) {
            when(it.success){
                true ->{
                    localInicio.clear()
                    viewModel.doVerPlaylist()
                    Handler().postDelayed({
                        viewModel.doPerfilEstudiante()
                        //bloquear los toques mientras carga
                        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        binding.progressBar?.setVisibility(View.VISIBLE)
                    }, 2000)
                }
                else -> {}
            }
        }

        // Same refetch as the add observer above, except touches are blocked and the spinner shown
        // before the requests rather than after the delay.
        viewModel.responseAgregarPlaylistInicio.observe(viewLifecycleOwner) {
            when (it.success) {
                true -> {
                        //bloquear los toques mientras carga
                        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        binding.progressBar?.setVisibility(View.VISIBLE)
                        localInicio.clear()
                        viewModel.doVerPlaylist()
                        Handler().postDelayed({
                             viewModel.doPerfilEstudiante()
                         }, 2000)

                }
                else -> {}
            }
        }

        // A successful response both sets recurso11 and caches it, so the reto prompt can show
        // from then on.
        viewModel.responsePodcastIndividual.observe(viewLifecycleOwner){
            if(it.success==true){
                recurso11 = it.data
                Hawk.put("podcast11",it.data)
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner){
            // A failed request ends the loading: the spinner is hidden and touches are let through.
            binding.progressBar?.setVisibility(View.GONE)
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            // Messages are matched exactly. The 500 and 401 variants wipe all Hawk data, including
            // the cached profile, playlist, podcast and every flag. The host-resolution error
            // shows the no-connection dialog and keeps the cache.
            when (it) {
                "Unable to resolve host api.example: No address associated with hostname" -> {
                    AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(requireContext())
                }
                "HTTP 500" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(requireContext(), it!!)
                }
                "HTTP 500 Internal Server Error" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(requireContext(), it!!)
                }
                "HTTP 401 Unauthorized" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401(requireContext())
                }
                "HTTP 401 " -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401(requireContext())
                }
                else -> {
                    // Any other non-null message gets the general dialog. A null message shows
                    // nothing, but the spinner and touch block are still cleared above.
                    if(it!=null){
                        AlertDialogsComunes().alertError500YGeneral(requireContext(), it)
                    }
                }
            }
        }

        binding.btnInicio.setOnTouchListener(InicioTouchListener(this, inflater, container))

        binding.btnDestacado.onClick {
            AnkoInternals.internalStartActivity(requireActivity(), MisMaterialesActivity::class.java, arrayOf() )
        }
        binding.btnReto.onClick {
            // INICIO EVENTO ONCLICK PODCAST11
            when(usuario?.reto){
                false->{
                    // The prompt needs recurso11, from the "podcast11" cache or the podcast
                    // response; until it is loaded the retos open as when the prompt is off.
                    when(Hawk.get("sinpopupReto",false) || recurso11 == null){
                        false->{
                            alertPodcastOnce(recurso11!!)
                        }
                        true->{
                            AnkoInternals.internalStartActivity(requireActivity(), RetosActivity::class.java, arrayOf("recursos" to localReto)  )
                        }
                    }
                }
                else->{AnkoInternals.internalStartActivity(requireActivity(), RetosActivity::class.java, arrayOf("recursos" to localReto) )}
            }
            //FIN EVENTO ONCLICK PODCAST11
        }

        binding.btnPodcast.onClick {
            activity?.let { it1 -> AnkoInternals.internalStartActivity(it1, PodcastActivity::class.java, arrayOf() ) }
        }


        binding.btneLearning.onClick {
            // The click does nothing while the image is disabled.
            if(this@FragmentHome.view!!.findViewById<ImageView>(R.id.btneLearning).isEnabled) {
                AnkoInternals.internalStartActivity(requireActivity(), ELearningActivity::class.java, arrayOf())
            }
        }

        binding.btnAlumnoGraduado.onClick {
            activity?.let { it1 -> AnkoInternals.internalStartActivity(it1, MisMaterialesActivity::class.java, arrayOf() ) }
        }

        binding.btnDestacado.onClick {
            activity?.let { it1 -> AnkoInternals.internalStartActivity(it1, MisMaterialesActivity::class.java, arrayOf() ) }
        }


        return binding.root
    }


    /**
     * The list always starts with an empty-string entry, so a null or empty response leaves just
     * that entry. The adapter receives the same list instance.
     */
    private fun cargarElementosModulos(elements: List<ModulesModel>?) {
        items.clear()
        items.add("")
        elements?.forEach{
            items.add(it!!)
        }

        viewModel.inicioInmediatoAdapter.updateList(items)
    }

    private fun cargarElementosPodcast(elements: ModelTemporada?) {
        // The season is cached wrapped in a ResponseTemporada, then items is replaced by the
        // season followed by its episodes. Any modules shown before are dropped.
        Hawk.put("podcast", com.dormevel.fuerzaintegral.models.ResponseTemporada(data = elements))

        items.clear()
        items.add(elements!!)
        // The season is listed with its episodes, so it starts open and a first tap closes it.
        elements.isOpen = true
        elements.recursos?.forEach {
            items.add(it as Any)
        }
        viewModel.inicioInmediatoAdapter.updateList(items)
    }

    /**
     * Caches the response as a one-element list and rebuilds items. Each existing entry is copied,
     * and right after the class whose id equals the response id, its resources are inserted.
     * Example: ["", M, C5, C7] with class 7 holding r1 and r2 becomes ["", M, C5, C7, r1, r2].
     */
    private fun cargarRecursos(elements: ClasesDataModel?) {
        Hawk.put("clases",listOf(elements))
        val auxList: MutableList<Any> = arrayListOf()
        tmpClases.add(elements!!)

        items.forEach {
            auxList.add(it)
            when(it){
                is ClaseModulosModel->{
                    // Only the matching class gets these recursos, assigned and inserted into
                    // the list.
                    when(it.id ?: -1){
                        elements.id ?: -2 ->{
                           it.recursos = elements.recursos
                           elements.recursos?.forEach {
                                auxList.add(it as Any)
                                recursosInsertados.add(it)
                            }
                        }
                    }
                }
            }
        }
        items.clear()
        items.addAll(auxList)
        viewModel.inicioInmediatoAdapter.updateList(items)
    }

    /**
     * Each label is replaced only when the profile supplies a name. The reto label also keeps its
     * text for the two names listed below. Hiding the spinner and clearing the flag happen
     * whatever the profile holds.
     */
    fun asignarNombreBoton() {
        if(usuario?.nameinicio != null) binding.textViewInicio2.setText((usuario?.nameinicio) ?: "")
        if(usuario?.namereto != null) if (!(usuario?.namereto == "ZU CHANG FA" || usuario?.namereto == "ZU CHANG FA DIRECTO")) binding.textViewReto2.setText((usuario?.namereto) ?: "")
        // Besides the error observer, this is the one place in this file that hides the spinner
        // and clears FLAG_NOT_TOUCHABLE.
        binding.progressBar?.setVisibility(View.GONE)
        //volver a permitir los toques
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Shows the tips dialog for a reto resource. "disponible" and any other or missing tipo use
     * the disponible layout, while "nodisponible" and "alumnonuevo" use the no_disponible one. The
     * checkbox state is saved under "tipsInicioActivityRetos" only when the start button is
     * pressed.
     */
    fun alertTips(value:ClasesRecursosModel){

        var alertChecked = false

        var viewTips:View?=null

        val builder = when(usuario?.tipo){
            "disponible"->{
                viewTips = LayoutInflater.from(requireContext()).inflate(R.layout.alert_tips_disponible, null)
                AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(viewTips!!)
            }
            "nodisponible"->{
                viewTips = LayoutInflater.from(requireContext()).inflate(R.layout.alert_tips_no_disponible, null)
                AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(viewTips!!)
            }
            "alumnonuevo"->{
                viewTips = LayoutInflater.from(requireContext()).inflate(R.layout.alert_tips_no_disponible, null)
                AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(viewTips!!)
            }
            else->{
                viewTips = LayoutInflater.from(requireContext()).inflate(R.layout.alert_tips_disponible, null)
                AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(viewTips!!)}
        }

        val dialogTips = builder.create()
        dialogTips.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnInicioReto = viewTips.findViewById<Button>(R.id.btnInicioReto)
        val checkBoxRetos = viewTips.findViewById<CheckBox>(R.id.checkBoxRetos)


        btnInicioReto.setOnClickListener {
            // Plays just this resource, with fromRetos true and numeroSemana -1.
            AnkoInternals.internalStartActivity(requireActivity(), PlayerActivity::class.java, arrayOf("recursos" to arrayListOf(value),"retoCumplido" to false, "numeroSemana" to -1, "fromRetos" to true))
            dialogTips.dismiss()

            Hawk.put("tipsInicioActivityRetos",alertChecked)
        }

        checkBoxRetos.setOnCheckedChangeListener { _, isChecked ->
            alertChecked = isChecked
        }
        dialogTips.show()

    }

    // para los retos cuando retos no esta iniciado
    fun alertPodcastOnce(value:ClasesRecursosModel){
        var alertChecked = false

        var viewTips:View?=null

        val esDisponible = usuario?.tipo != "nodisponible" && usuario?.tipo != "alumnonuevo"

        val builder = when(usuario?.tipo){
            "disponible"->{
                viewTips = LayoutInflater.from(requireContext()).inflate(R.layout.alert_podcast_once_disponible, null)
                AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(viewTips!!)
            }
            "nodisponible"->{
                viewTips = LayoutInflater.from(requireContext()).inflate(R.layout.alert_podcast_once_no_disponible, null)
                AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(viewTips!!)}
            "alumnonuevo"->{
                viewTips = LayoutInflater.from(requireContext()).inflate(R.layout.alert_podcast_once_no_disponible, null)
                AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(viewTips!!)
            }
            else->{
                viewTips = LayoutInflater.from(requireContext()).inflate(R.layout.alert_podcast_once_disponible, null)
                AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(viewTips!!)
            }
        }

        val dialogPodcastOnce = builder.create()
        dialogPodcastOnce.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnSi= viewTips.findViewById<Button>(R.id.btnSi)

        val btnNo= viewTips.findViewById<Button>(R.id.btnNo)

        val checkBoxRetos = viewTips.findViewById<CheckBox>(R.id.checkBoxRetos)


        checkBoxRetos.setOnCheckedChangeListener{
            _, isChecked ->
            alertChecked = isChecked
        }

        // Disponible users move on to the tips dialog. Others open RetosActivity with no extras,
        // unlike the No button, which passes localReto.
        btnSi.setOnClickListener {
            if (esDisponible) {
                // INICIO ALERT TIPS RETOS
                dialogPodcastOnce.dismiss()
                Hawk.put("sinpopupReto", true)
                Hawk.put("retoIniciado",true)
                alertTips(value)
                // FIN ALERT TIPS RETOS
            } else {
                dialogPodcastOnce.dismiss()
                Hawk.put("sinpopupReto", true)
                AnkoInternals.internalStartActivity(requireActivity(), RetosActivity::class.java, arrayOf() )
            }
        }

        btnNo.setOnClickListener {
            dialogPodcastOnce.dismiss()
            // Declining only stops future prompts when the checkbox was ticked.
            if(alertChecked){
                Hawk.put("sinpopupReto", true)
            }
            AnkoInternals.internalStartActivity(requireActivity(), RetosActivity::class.java, arrayOf("recursos" to localReto)  )
        }

        dialogPodcastOnce.show()
    }


    /**
     * Every tipo inflates the no_disponible layout; only esDisponible changes what the Si button
     * does.
     */
    fun alertPodcastOnceInicio(value: ClasesRecursosModel){
        var alertChecked = false

        var viewTips:View?=null

        val esDisponible = usuario?.tipo != "nodisponible" && usuario?.tipo != "alumnonuevo"

        val builder = when(usuario?.tipo){
            "disponible"->{
                viewTips = LayoutInflater.from(requireContext()).inflate(R.layout.alert_podcast_once_no_disponible, null)
                AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(viewTips!!)
            }
            "nodisponible"->{
                viewTips = LayoutInflater.from(requireContext()).inflate(R.layout.alert_podcast_once_no_disponible, null)
                AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(viewTips!!)}
            "alumnonuevo"->{
                viewTips = LayoutInflater.from(requireContext()).inflate(R.layout.alert_podcast_once_no_disponible, null)
                AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(viewTips!!)
            }
            else->{
                viewTips = LayoutInflater.from(requireContext()).inflate(R.layout.alert_podcast_once_no_disponible, null)
                AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(viewTips!!)
            }
        }

        val dialogPodcastOnce = builder.create()
        dialogPodcastOnce.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnSi= viewTips.findViewById<Button>(R.id.btnSi)

        val btnNo= viewTips.findViewById<Button>(R.id.btnNo)

        val checkBoxRetos = viewTips.findViewById<CheckBox>(R.id.checkBoxRetos)


        checkBoxRetos.setOnCheckedChangeListener{
                _, isChecked ->
            alertChecked = isChecked
        }

        btnSi.setOnClickListener {
            if (esDisponible) {
                dialogPodcastOnce.dismiss()
                Hawk.put("sinpopupReto", true)
                Hawk.put("retoIniciado",true)
                alertTips(value)
            } else {
                // INICIO ALERT TIPS RETOS
                dialogPodcastOnce.dismiss()
                Hawk.put("retoIniciado",true)
                alertTips(value)
                // FIN ALERT TIPS RETOS
                Hawk.put("sinpopupReto", true)
                AnkoInternals.internalStartActivity(requireActivity(), RetosActivity::class.java, arrayOf() )
            }
        }


        btnNo.setOnClickListener {
            dialogPodcastOnce.dismiss()
            if(alertChecked){
                Hawk.put("sinpopupReto", true)
            }
            // Declining plays the inicio list instead of starting the reto.
            iniciarActivityPlayerFalse()
        }

        dialogPodcastOnce.show()
    }

    /**
     * Passes the current localInicio, which is empty when no inicio resources have loaded yet.
     */
    fun iniciarActivityPlayerFalse(){
        AnkoInternals.internalStartActivity(requireActivity(), PlayerActivity::class.java, arrayOf("recursos" to localInicio,"retoCumplido" to false, "numeroSemana" to -1, "fromRetos" to false))
    }

    /**
     * The dialog cannot be cancelled, so the only way out is the single visible button, which
     * accepts the suggested playlist named in the message.
     */
    fun alertPlaylistNueva(mensaje : String) {
        // INICIO PLAYLIST SUGERIDA
        val viewAlert = LayoutInflater.from(requireContext()).inflate(R.layout.alert_dialog_general_ios, null)
        val builder = AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(viewAlert)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val txtAlertMensaje = viewAlert.findViewById<TextView>(R.id.txtMensaje)
        val btnOpcion1 = viewAlert.findViewById<Button>(R.id.btnOpcion1)
        val btnOpcion2 = viewAlert.findViewById<Button>(R.id.btnOpcion2)
        val btnOpcion3 = viewAlert.findViewById<Button>(R.id.btnOpcion3)

        dialog.setCancelable(false)

        txtAlertMensaje.setText(getString(R.string.playlistSugerida,mensaje))

        // OCULTAMOS LOS DOS BOTONES QUE NO ESTAN A UTILIZAR
        btnOpcion2.visibility=View.GONE
        btnOpcion3.visibility=View.GONE
        btnOpcion1.setText(getString(R.string.vale))
        btnOpcion1.setOnClickListener {
            viewModel.doAcceptSuggestedPlaylist()
            dialog.dismiss()
        }
        dialog.show()
        // FIN PLAYLIST SUGERIDA
    }

}
