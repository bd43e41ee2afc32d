/*
 * Builds a screen with one button that opens a picker dialog, where the user chooses a module
 * resource, a playlist or a season episode to start or change a challenge. Server responses arrive
 * through GeneralViewModel LiveData observers, which rebuild the shared `items` list (or `local`
 * for playlists) and push it to the view model's inicioInmediatoAdapter. Taps in the dialog expand
 * or collapse rows by inserting or removing child objects in that same list. Expanding a class
 * only sends doClases, and its resources are inserted later by cargarRecursos when the response
 * arrives. Choosing a resource or playlist leads to alertDialogCambiarReto, whose successful
 * requests end in alertConfirmacionCambio and a start of RetosActivity.
 */
package com.dormevel.fuerzaintegral.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.FacebookSdk
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.AlertInicioInmediatoBinding
import com.dormevel.fuerzaintegral.databinding.FragmentConfiguracionRetosPrincipalBinding
import com.dormevel.fuerzaintegral.models.ClaseModulosModel
import com.dormevel.fuerzaintegral.models.ClasesDataModel
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ModelTemporada
import com.dormevel.fuerzaintegral.models.ModulesModel
import com.dormevel.fuerzaintegral.models.PlaylistModel
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.ui.activity.RetosActivity
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * A simple [Fragment] subclass.
 */
class FragmentConfiguracionRetosPrincipal : Fragment(), AnkoLogger {

    private lateinit var binding: FragmentConfiguracionRetosPrincipalBinding
    lateinit var viewModel: GeneralViewModel
    /**
     * The rows now shown in the picker, mixing strings, ModulesModel, ClaseModulosModel,
     * ClasesRecursosModel and ModelTemporada objects. Some branches reassign it and others clear
     * and refill it in place, so it can be the very same list object as tmpItems, tmpItemsRecurso
     * or tmpItemsPodcast.
     */
    var items: MutableList<Any> = ArrayList()
    /**
     * Set to the same list object as items by cargarRecursos and cargarElementos.
     */
    private var tmpItems: MutableList<Any> = ArrayList()
    /**
     * Collects every resource that cargarRecursos inserts into items. Collapsing a class looks
     * here for objects with matching ids to remove.
     */
    var recursosInsertados: MutableList<ClasesRecursosModel> = ArrayList()
    /**
     * The module tab's list, saved when a module expands. Segment 0 shows it again, or reloads the
     * modules when it is empty.
     */
    var tmpItemsRecurso: MutableList<Any> = ArrayList()
    /**
     * One ClasesDataModel for each class response received. Collapsing a class removes its entry.
     */
    var tmpClases: MutableList<ClasesDataModel> = ArrayList()
    /**
     * The season tab's list, saved when a season expands.
     */
    var tmpItemsPodcast: MutableList<Any> = ArrayList()
    /**
     * Flattened playlist rows: each playlist is followed by its resources in pivot order.
     */
    var local: MutableList<Any> = ArrayList()
    private var excludedListFlagFalse: MutableList<ClaseModulosModel> = ArrayList()
    /**
     * Modules whose flag is false. A tap marks them not clickable, so they never expand.
     */
    var excludedModulesFlagFalse: MutableList<ModulesModel> = ArrayList()
    /**
     * Holds every module of a response whose tipo is "nodisponible", and is empty for any other
     * tipo. Resources under these modules cannot be picked.
     */
    var forBlockRes: MutableList<ModulesModel> = ArrayList()
     /**
      * Read from Hawk when the fragment is constructed. Its reto and idreto values decide between
      * a direct add and the change dialog, and supply the ids sent.
      */
     var usuario :ResponsePerfilEstudiante  =  Hawk.get("usuario")
    /**
     * Chooses which of the two dialogs alertDialogCambiarReto shows.
     */
    private var retoFinalizado: Boolean? = Hawk.get("retoFinalizado", false)
    /**
     * Set to the mutable copy of the last successful playlist response.
     */
    private var localPlaylist: List<PlaylistModel?>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        this.binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_configuracion_retos_principal, container, false
        )
        // Scoped to this fragment. The dialog binding gets the same instance, so both share one
        // adapter.
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        this.binding.viewModel = viewModel
        // The adapter is given the application context from FacebookSdk, not the fragment's
        // context.
        viewModel.inicioInmediatoAdapter.setContext(FacebookSdk.getApplicationContext())

        // A season response replaces items through cargarPodcast.
        viewModel.responseTemporadaObserver.observe(viewLifecycleOwner, Observer { modelTemporada ->
            cargarPodcast(modelTemporada.data)
        })
        // Only a successful response rebuilds local. On failure local keeps its previous rows.
        viewModel.responsePlaylist.observe(viewLifecycleOwner, Observer {
            if (it.success == true) {
                local.clear()
                // A null playlist array is treated as empty, so local ends up empty.
                val localPlay = it.playlist ?: ArrayList()

                localPlay.toMutableList().also {
                    localPlaylist = it
                }
                    .map {

                        // Playlists named "__inicio" or "__reto" are left out along with their
                        // resources. For example, playlists A, __reto and B give local = A, A's
                        // resources, B, B's resources.
                        if (!(it!!.name == "__inicio" || it.name == "__reto")) {
                            local.add(it)

                            // Resources are sorted by pivot order, ascending. The !! operators
                            // throw if a resource or its pivot is null.
                            it.recursos!!.toMutableList()
                                .sortedWith(compareBy { it!!.pivot!!.order })
                                .map {
                                    local.add(it as Any)
                                }
                        }
                    }
            }

        })

        // A class response, requested when a class row opens, is merged into items by
        // cargarRecursos.
        viewModel.responseClasesObserver.observe(viewLifecycleOwner, Observer { clasesModel ->
            cargarRecursos(clasesModel.data)
        })

        // Each modules response rebuilds items first. The flag and block lists are rebuilt after
        // that from the same data.
        viewModel.responseModulosObserver.observe(viewLifecycleOwner, Observer { modelRes ->
            cargarElementos(modelRes.data)
            // Both lists are refilled from each modules response.
            excludedModulesFlagFalse.clear()
            forBlockRes.clear()

            modelRes.data?.forEach {
                if (it?.flag == false) excludedModulesFlagFalse.add(it)
            }

            // With tipo "nodisponible" every module is blocked. Every resource under them then
            // fails in the ClasesRecursosModel branch below.
            if (modelRes.tipo == "nodisponible") modelRes.data?.forEach {
                forBlockRes.add(it!!)
            }
        })

        // Adding a resource to the playlist and adding a playlist to the challenge both end in the
        // same confirmation.
        viewModel.responseResourcesAddesPlaylist.observe(viewLifecycleOwner, Observer {
            if (it.success == true) {
                alertConfirmacionCambio()
            }
        })

        viewModel.responseAgregarPlaylistInicio.observe(viewLifecycleOwner, Observer {
            if (it.success == true) {
                alertConfirmacionCambio()
            }
        })

        // The message is compared with exact strings. The 500 and 401 cases wipe all Hawk storage
        // before their alert.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {

            it?.let { it ->
                when (it) {
                    "Unable to resolve host api.example: No address associated with hostname" -> {
                        AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(requireContext())
                        // Each matched case returns here, so the general alert below is not shown
                        // as well.
                        return@Observer
                    }
                    "HTTP 500" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError500YGeneral(requireContext(), it)
                        return@Observer
                    }
                    "HTTP 401 " -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError401(requireContext())
                        return@Observer
                    }
                    "HTTP 401 Unauthorized" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError401(requireContext())
                        return@Observer
                    }
                    "HTTP 500 Internal Server Error" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError500YGeneral(requireContext(), it)
                        return@Observer
                    }
                }
            }

            // Reached only when the message matched no case above, and it is shown with the
            // general alert.
            it?.let { it1 ->
                AlertDialogsComunes().alertError500YGeneral(requireContext(), it1)
            }
        })

        // Each tap builds a new dialog. It also registers the segment listener and the adapter
        // click action again.
        binding.btnAjusteRetos.onClick {

            val dialogBinding = DataBindingUtil.inflate<AlertInicioInmediatoBinding>(
                inflater, R.layout.alert_inicio_inmediato, container, false
            )

            // This uses the platform AlertDialog. The alerts further down use the AppCompat one.
            val dialog = android.app.AlertDialog.Builder(requireContext(), R.style.InicioInmediatoStyle)
                .setView(dialogBinding.root)
                .create().apply {
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

            dialogBinding.rvInicio.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )

            dialogBinding.viewModel = viewModel

            dialogBinding.segmentedControl.addOnSegmentClickListener {
                // The list is emptied first, so old rows don't stay on screen while a request is
                // pending.
                viewModel.inicioInmediatoAdapter.updateList(ArrayList())

                when (it.sectionPosition) {
                    0 -> {
                        // Segment 0 points items at the saved module list. An empty list means no
                        // module has been expanded, so the modules are fetched.
                        items = tmpItemsRecurso


                        if (items.isEmpty()) {
                            viewModel.doModulos()
                        } else viewModel.inicioInmediatoAdapter.updateList(items)
                    }
                    1 -> {
                        // Shows local as it is now. The doVerPlaylist response refills local in
                        // place, but that observer does not call updateList.
                        viewModel.doVerPlaylist()
                        viewModel.inicioInmediatoAdapter.updateList(local)
                    }

                    else -> {
                        // Segment 2 points items at the saved season list and reloads the season.
                        // cargarPodcast then clears that same list object and refills it.
                        items = tmpItemsPodcast

                        viewModel.doTemporada()
                        viewModel.inicioInmediatoAdapter.updateList(items)

                    }
                }
            }


            // Playlists are requested as the dialog opens, so local can be filled before segment 1
            // is chosen.
            viewModel.doVerPlaylist()


            // One click action for all rows. It branches on the runtime type of the tapped item.
            viewModel.inicioInmediatoAdapter.setClickAction {


                when (it) {

                    is PlaylistModel -> {

                        // Every playlist in local is marked open, not only the one tapped.
                        local.forEach {
                            if (it is PlaylistModel) it.isOpen = true
                        }

                        // A user with no active challenge gets the playlist added at once.
                        // Otherwise the change dialog runs with playlistId set, so it takes the
                        // playlist path and never reads the resource's id.
                        if (usuario.reto == false) {
                            viewModel.doAgregarPlaylistInicio(
                                idPlaylist = it.id ?: -1,
                                idReto = usuario.idreto?: -1
                            )
                        } else alertDialogCambiarReto(
                            ClasesRecursosModel(-1),
                            it.id ?: -1
                        )

                        viewModel.doVerPlaylist()
                    }

                    is ModulesModel -> {

                        // Flag-false modules are marked not clickable before the check below, so
                        // tapping one does nothing.
                        excludedModulesFlagFalse.forEach { modulo ->
                            if (modulo.id == it.id) modulo.isClickeable = false
                        }
                        if (it.isClickeable) {

                            it.isOpen = !it.isOpen

                            if (it.isOpen) {

                                // A new list copies items and inserts the module's classes right
                                // after the row whose titulo matches. For example, ["", M1, M2]
                                // with M1 holding C1 and C2 becomes ["", M1, C1, C2, M2].
                                val recursosModule: MutableList<Any> = ArrayList()

                                items.forEach { ite ->

                                    recursosModule.add(ite)
                                    if (ite is ModulesModel) {
                                        if (ite.titulo == it.titulo) {
                                            it.clase?.forEach {
                                                recursosModule.add(it!!)
                                            }
                                        }
                                    }
                                }
                                // items and tmpItemsRecurso become the same new object, so
                                // returning to segment 0 keeps the expanded state.
                                items = recursosModule
                                tmpItemsRecurso = items

                            } else if (!it.isOpen) {

                                // Collapsing removes the resources of this module's classes. Each
                                // class is reset to closed so a later expand shows it folded.
                                it.clase?.forEach { clase ->
                                    clase?.recursos?.filterNotNull()?.forEach { ite ->
                                        items.remove(ite)
                                    }
                                    clase?.isOpen = false
                                    items.remove(clase as Any)
                                }
                            }
                            // Reached after both expand and collapse, so the adapter always gets
                            // the current items.
                            viewModel.inicioInmediatoAdapter.updateList(items)
                        }
                    }

                    is ClaseModulosModel -> {

                        if (it.isClickeable) {
                            it.isOpen = !it.isOpen
                            if (it.isOpen) {
                                // Opening only sends the request. The rows appear when the
                                // response reaches cargarRecursos.
                                viewModel.doClases(idClase = it.id ?: -1)
                            } else {

                                var claseCerrada: ClasesDataModel? = null

                                // The class's resources are found by id in recursosInsertados and those
                                // objects are removed from items.
                                tmpClases.forEach { ite ->

                                    if (ite.id == it.id && !it.isOpen) {

                                        // The ids of the class's resources are matched against
                                        // recursosInsertados. Every inserted object with a
                                        // matching id is removed from items.
                                        ite.recursos!!.forEach { rec ->

                                            recursosInsertados.forEach { recurso ->
                                                if (recurso.id == rec!!.id)
                                                    items.remove(recurso)
                                            }
                                        }
                                        claseCerrada = ite
                                    }
                                }

                                // An iterator is used so entries can be removed while walking
                                // tmpClases. If no class matched, claseCerrada stays null and
                                // nothing is removed.
                                var removeIterator: MutableIterator<ClasesDataModel> =
                                    tmpClases.iterator()
                                while (removeIterator.hasNext()) {
                                    if (removeIterator.next() == claseCerrada)
                                        removeIterator.remove()
                                }
                            }
                            viewModel.inicioInmediatoAdapter.updateList(items)
                        }
                    }


                    is ModelTemporada -> {

                        if (it.isClickeable) {

                            it.isOpen = !it.isOpen

                            if (it.isOpen) {

                                // Same insertion as for modules, but it matches rows by nombre and
                                // inserts the season's resources.
                                val recursosTemporada: MutableList<Any> = ArrayList()

                                items.forEach { ite ->

                                    recursosTemporada.add(ite)
                                    if (ite is ModelTemporada) {
                                        if (ite.nombre == it.nombre) {
                                            it.recursos?.forEach {
                                                recursosTemporada.add(it!!)
                                            }
                                        }
                                    }
                                }
                                // items and tmpItemsPodcast now share the expanded list, which
                                // segment 2 reuses.
                                items = recursosTemporada
                                tmpItemsPodcast = items

                            } else if (!it.isOpen) {

                                // The season's own resources are removed from items, one of each,
                                // as expanding inserted them.
                                it.recursos?.forEach { rec ->
                                    items.remove(rec)
                                }
                            }
                            viewModel.inicioInmediatoAdapter.updateList(items)
                        }
                    }

                    is ClasesRecursosModel -> {

                        // While any module is blocked, a resource found in the blocked modules
                        // closes the picker and shows the alert. Any other resource goes on to
                        // the change dialog.
                        var bloqueado = false
                        if (forBlockRes.isNotEmpty()) {
                            for (modulo in forBlockRes) {
                                modulo.clase?.forEach { clase ->
                                    clase?.recursos?.forEach { rec ->

                                        if ((rec?.id ?: -1) == it.id) {
                                            bloqueado = true
                                            dialog.dismiss()
                                            alertNoPuedeSeleccionarRecurso()
                                        }
                                    }
                                }
                            }
                        }
                        // The change dialog runs only when no blocked module holds a resource with
                        // this id.
                        if (!bloqueado) alertDialogCambiarReto(it)
                    }
                }
            }

            // The modules are requested and segment 0 is selected before the dialog is shown.
            viewModel.doModulos()

            dialogBinding.segmentedControl.setSelectedSegment(0)

            dialog.show()
        }

        return binding.root
    }

    /**
     * Replaces items with one season row followed by its episodes. A null season throws at the !!
     * below.
     */
    private fun cargarPodcast(elements: ModelTemporada?) {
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
     * Rebuilds items, inserting the response's resources after the class row with the same id. For
     * example, ["", M1, C1, C2, M2] with a response for C1 holding R1 and R2 becomes ["", M1, C1,
     * R1, R2, C2, M2].
     */
    private fun cargarRecursos(elements: ClasesDataModel?) {
        val recursosClase: MutableList<Any> = ArrayList()

        // Recorded so that collapsing this class can find its resources again.
        tmpClases.add(elements!!)

        items.forEach { ite ->
            recursosClase.add(ite)
            if (ite is ClaseModulosModel) {
                // Only the matching class gets these resources, assigned and inserted as rows
                // after it. The differing fallbacks (-1 vs -2) mean a null id on either side never
                // matches. For example, ids null and null compare -1 == -2, which is false.
                if ((ite.id ?: -1) == (elements.id ?: -2)
                ) {
                    // The class row keeps the response's resources in its own recursos field.
                    ite.recursos = elements.recursos
                    elements.recursos?.forEach {
                        recursosClase.add(it as Any)
                        // recursosInsertados records inserted resources so the collapse branches can remove them
                        // from items.
                        recursosInsertados.add(it)
                    }

                }
            }
        }

        // items is cleared and refilled in place, not reassigned. Any field that holds the same
        // list object sees the new rows.
        items.clear()
        items.addAll(recursosClase)

        tmpItems = items

        viewModel.inicioInmediatoAdapter.updateList(items)
    }

    /**
     * Replaces items with an empty-string first row followed by every module. A null module throws
     * at the !!.
     */
    private fun cargarElementos(elements: List<ModulesModel?>?) {
        items.clear()
        items.add("")
        elements?.forEach {
            items.add(it!!)
        }
        // tmpItems and items are the same object here, so the adapter gets that list.
        tmpItems = items
        viewModel.inicioInmediatoAdapter.updateList(tmpItems)
    }

    /**
     * With playlistId -1, the value's id is added as a resource, and value.id must not be null.
     * Any other playlistId adds that playlist instead, and value is not read. In both cases
     * usuario.idreto is sent as the target, with -1 when it is null.
     */
    fun alertDialogCambiarReto(value: ClasesRecursosModel, playlistId: Int = -1) {

        // A finished challenge gets a yes/no confirmation, where yes restarts the challenge and
        // then adds. Otherwise there are two choices: start a new challenge (restart then add) or
        // modify the current one (add only).
        if (retoFinalizado == true) {


            val viewAct = LayoutInflater.from(requireContext())
                .inflate(R.layout.alert_dialog_general_ios, null)

            val builder: AlertDialog = AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG)
                .setView(viewAct)
                .create()
                .apply {
                    window?.setBackgroundDrawable(
                        ColorDrawable(
                            Color.TRANSPARENT

                        )
                    )
                }

            val txtMensaje = viewAct.findViewById(R.id.txtMensaje) as TextView
            val btnOpcion1 = viewAct.findViewById(R.id.btnOpcion1) as Button
            val btnOpcion2 = viewAct.findViewById(R.id.btnOpcion2) as Button
            val btnOpcion3 = viewAct.findViewById(R.id.btnOpcion3) as Button

            btnOpcion1.setOnClickListener {
                builder.dismiss()
            }

            builder.show()

            // Texts are set on the dialog's views after show. These views belong to the layout
            // already given to the dialog.
            txtMensaje.text = getString(R.string.estasSeguroDeUtilizarEsteRecurso)
            btnOpcion3.visibility = View.GONE
            btnOpcion1.text = getString(R.string.si)
            btnOpcion2.text = getString(R.string.no)



            btnOpcion1.setOnClickListener {
                // The restart request with tipo 2 is issued just before the add request. Which of
                // them completes first depends on the view model.
                viewModel.doReiniciarReto(tipo = 2)
                if (playlistId != -1)
                    viewModel.doAgregarPlaylistInicio(
                        idPlaylist = playlistId,
                        idReto = usuario.idreto ?: -1
                    ) else viewModel.doAgregarRecursoPlaylist(
                    idRecurso = value.id!!,
                    idPlaylist = usuario.idreto ?: -1
                )
                builder.dismiss()
            }

            btnOpcion2.setOnClickListener {
                builder.dismiss()
            }

            builder.show()

        } else {

            val viewAct = LayoutInflater.from(requireContext())
                .inflate(R.layout.alert_reinicio_recurso_reto, null)

            val builder: AlertDialog = AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG)
                .setView(viewAct)
                .create()
                .apply {
                    window?.setBackgroundDrawable(
                        ColorDrawable(
                            Color.TRANSPARENT

                        )
                    )
                }

            val btnActual = viewAct.findViewById(R.id.modificarActual) as Button
            val btnNuevo = viewAct.findViewById(R.id.iniciarNuevo) as Button

            btnNuevo.setOnClickListener {
                viewModel.doReiniciarReto(tipo = 2)
                if (playlistId != -1)
                    viewModel.doAgregarPlaylistInicio(
                        idPlaylist = playlistId,
                        idReto = usuario.idreto ?: -1
                    ) else viewModel.doAgregarRecursoPlaylist(
                    idRecurso = value.id!!,
                    idPlaylist = usuario.idreto ?: -1
                )
                builder.dismiss()
            }

            // Keeps the current challenge: only the add request is sent, with no restart.
            btnActual.setOnClickListener {
                if (playlistId != -1)
                    viewModel.doAgregarPlaylistInicio(
                        idPlaylist = playlistId,
                        idReto = usuario.idreto ?: -1
                    ) else viewModel.doAgregarRecursoPlaylist(
                    idRecurso = value.id!!,
                    idPlaylist = usuario.idreto ?: -1
                )
                builder.dismiss()
            }

            builder.show()
        }
    }

    /**
     * A single OK button. Tapping it dismisses the dialog and starts RetosActivity with no extras.
     */
    fun alertConfirmacionCambio() {
        val viewAct = LayoutInflater.from(requireContext())
            .inflate(R.layout.alert_dialog_general_ios, null)

        val builder: AlertDialog = AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG)
            .setView(viewAct)
            .create()
            .apply {
                window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT

                    )
                )
            }

        val txtMensaje = viewAct.findViewById(R.id.txtMensaje) as TextView
        val btnOpcion1 = viewAct.findViewById(R.id.btnOpcion1) as Button
        val btnOpcion2 = viewAct.findViewById(R.id.btnOpcion2) as Button
        val btnOpcion3 = viewAct.findViewById(R.id.btnOpcion3) as Button

        txtMensaje.text = getString(R.string.retoPersonalizadoExitosamente)
        btnOpcion3.visibility = View.GONE
        btnOpcion2.visibility = View.GONE
        btnOpcion1.text = getString(R.string.ok)
        btnOpcion1.setOnClickListener {
            builder.dismiss()
            AnkoInternals.internalStartActivity(requireActivity(), RetosActivity::class.java, emptyArray())
        }
        builder.show()
    }

    /**
     * Hides the title and shows the noGraduado message with a single OK button, which only
     * dismisses the dialog.
     */
    fun alertNoPuedeSeleccionarRecurso() {
        val viewAct = LayoutInflater.from(requireContext())
            .inflate(R.layout.alert_dialog_general_ios, null)

        val builder: AlertDialog = AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG)
            .setView(viewAct)
            .create()
            .apply {
                window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT

                    )
                )
            }

        val txtMensaje = viewAct.findViewById(R.id.txtMensaje) as TextView
        val txtTitulo = viewAct.findViewById(R.id.txtTitulo) as TextView
        val btnOpcion1 = viewAct.findViewById(R.id.btnOpcion1) as Button
        val btnOpcion2 = viewAct.findViewById(R.id.btnOpcion2) as Button
        val btnOpcion3 = viewAct.findViewById(R.id.btnOpcion3) as Button

        txtTitulo.visibility = View.GONE

        txtMensaje.text = getString(R.string.noGraduado)
        btnOpcion3.visibility = View.GONE
        btnOpcion2.visibility = View.GONE
        btnOpcion1.text = getString(R.string.ok)
        btnOpcion1.setOnClickListener {
            builder.dismiss()
        }
        builder.show()
    }

}
