/*
 * Turns touches on the start button into two actions, a short tap or a five-second hold.
 * ACTION_DOWN stamps the fragment's tiempoEnMS, sets presionado and starts a background loop.
 * ACTION_UP within 4999 ms clears the flag and starts the player, or the podcast alert first. If
 * the hold reaches 5000 ms, the loop clears the flag and builds the immediate-start dialog on the
 * UI thread. That dialog lists modules, playlists or seasons through the fragment's view model
 * adapter, expanding and collapsing rows in fragment.items in place and adding the chosen playlist
 * or resource to the user's start playlist.
 */
package com.dormevel.fuerzaintegral.ui.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.AlertInicioInmediatoBinding
import com.dormevel.fuerzaintegral.models.ClaseModulosModel
import com.dormevel.fuerzaintegral.models.ClasesDataModel
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ModelTemporada
import com.dormevel.fuerzaintegral.models.ModulesModel
import com.dormevel.fuerzaintegral.models.PlaylistModel
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Listener del botón de inicio: una pulsación corta inicia el reproductor y
 * mantenerlo pulsado 5 segundos abre el diálogo de inicio inmediato.
 */
class InicioTouchListener(
    val fragment: FragmentHome,
    val inflater: LayoutInflater,
    val container: ViewGroup?
) : View.OnTouchListener {


    /**
     * True while a press is being timed; the background loop keeps polling while it holds.
     * Volatile, so the loop thread sees ACTION_UP's write.
     */
    @Volatile var presionado = false
    /**
     * Set during a short press when localInicio holds an entry with id 46 or 53; reset after every
     * ACTION_UP so each tap checks again.
     */
    var conPodcast = false

    /**
     * Called when a touch event is dispatched to a view. This allows listeners to
     * get a chance to respond before the target view.
     *
     * @param v The view the touch event has been dispatched to.
     * @param event The MotionEvent object containing full information about
     *        the event.
     * @return True if the listener has consumed the event, false otherwise.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // ACTION_DOWN sets the flag. ACTION_UP clears it again when the press is short.
            presionado = true
            // The start time is kept on the fragment, so both the background loop and the
            // ACTION_UP branch measure from this single timestamp.
            fragment.tiempoEnMS = System.currentTimeMillis()
            // Espera en segundo plano hasta que se cumplan 5 s de pulsación
            doAsync {
                // Busy-polls with no sleep. A short tap ends it through ACTION_UP clearing
                // presionado; a long hold ends it through the write in the branch below.
                while (presionado) {
                    // The dialog branch runs once 5000 ms have passed. Clearing presionado
                    // straight after ends the loop, so one press builds at most one dialog.
                    if (System.currentTimeMillis() - fragment.tiempoEnMS >= 5000L) {
                        presionado = false
                        // Read from the loop thread. When false, only the connection error alert
                        // is shown and no dialog is built.
                        if (fragment.isConnected) {
                            uiThread {

                                // Inflating with the container but attachToRoot false gives the
                                // root layout params from the parent without adding it to the view
                                // tree, as the dialog owns it.
                                val dialogBinding = DataBindingUtil.inflate<AlertInicioInmediatoBinding>(
                                    inflater,
                                    R.layout.alert_inicio_inmediato, container, false
                                )
                                val dialog =
                                    AlertDialog.Builder(fragment.requireContext(), R.style.InicioInmediatoStyle).setView(dialogBinding.root)
                                        .create()
                                // The transparent window background lets the inflated layout's own
                                // background show instead of the default dialog frame.
                                dialog.window?.setBackgroundDrawable(
                                    ColorDrawable(
                                        Color.TRANSPARENT
                                    )
                                )
                                dialogBinding.rvInicio.layoutManager = LinearLayoutManager(fragment.requireContext(),
                                    RecyclerView.VERTICAL,false)
                                dialogBinding.viewModel = fragment.viewModel
                                val segmentedControl = dialogBinding.segmentedControl
                                // Each segment tap first empties the adapter, so the previous
                                // tab's rows never show while the new ones load.
                                segmentedControl.addOnSegmentClickListener { holder ->
                                    fragment.viewModel.inicioInmediatoAdapter.updateList(ArrayList<Any>())
                                    when (holder.sectionPosition) {
                                        // Segment 0 restores the cached module rows, with any
                                        // expansions kept in tmpItemsRecurso, and calls doModulos
                                        // only when that cache is empty.
                                        0 -> {
                                            fragment.items = fragment.tmpItemsRecurso
                                            if (fragment.items.isEmpty()) {
                                                fragment.viewModel.doModulos()
                                            } else {
                                                fragment.viewModel.inicioInmediatoAdapter.updateList(fragment.items)
                                            }
                                        }
                                        1 -> {
                                            fragment.viewModel.doVerPlaylist()
                                            fragment.viewModel.inicioInmediatoAdapter.updateList(fragment.local)
                                        }
                                        else -> {
                                            // The podcast segment restores tmpItemsPodcast, calls
                                            // doTemporada and shows the cached rows right away.
                                            fragment.items = fragment.tmpItemsPodcast
                                            fragment.viewModel.doTemporada()
                                            fragment.viewModel.inicioInmediatoAdapter.updateList(fragment.items)

                                        }
                                    }
                                }
                                // Called before the click handler and the first segment selection,
                                // so playlist data is requested as soon as the dialog is built.
                                fragment.viewModel.doVerPlaylist()
                                fragment.viewModel.inicioInmediatoAdapter.setClickAction {
                                    when (it) {
                                        is PlaylistModel -> {
                                            // Missing playlist or user ids are sent as -1. The
                                            // dialog is then dismissed and every PlaylistModel in
                                            // fragment.local is marked open before the playlist is
                                            // requested again.
                                            fragment.viewModel.doAgregarPlaylistInicio(
                                                idPlaylist = it.id ?: -1,
                                                idReto = fragment.usuario?.idinicio ?: -1
                                            )
                                            dialog.dismiss()
                                            fragment.local.forEach {
                                                if (it is PlaylistModel)
                                                    it.isOpen = true
                                            }
                                            fragment.viewModel.doVerPlaylist()
                                        }
                                        is ModulesModel -> {
                                            // Any excludedModulesFlagFalse entry whose id matches
                                            // the tapped module is marked not clickable; the check
                                            // below reads the tapped item's own flag.
                                            fragment.excludedModulesFlagFalse.forEach { v ->
                                                if (v.id == it.id) {
                                                    v.isClickeable = false
                                                }
                                            }
                                            val modulo = it
                                            if (modulo.isClickeable) {
                                                modulo.isOpen = !modulo.isOpen
                                                if (modulo.isOpen) {
                                                    // Rebuilds the list by copying each row and
                                                    // inserting the module's classes right after the row
                                                    // with the same titulo. For example [M1, M2] with M1
                                                    // holding C1 and C2 becomes [M1, C1, C2, M2]. A null
                                                    // class throws at the !! below.
                                                    val list = arrayListOf<Any>()
                                                    fragment.items.forEach { item ->
                                                        list.add(item)
                                                        if (item is ModulesModel) {
                                                            if (item.titulo == modulo.titulo) {
                                                                modulo.clase?.forEach { c ->
                                                                    list.add(c!!)
                                                                }
                                                            }
                                                        }
                                                    }
                                                    fragment.items = list
                                                    // Cached so that returning to segment 0 shows the
                                                    // expanded rows without fetching again.
                                                    fragment.tmpItemsRecurso = fragment.items
                                                } else if (!modulo.isOpen) {
                                                    // Collapsing removes each class's resource rows and
                                                    // each class row, and marks those classes closed so
                                                    // they start collapsed next time.
                                                    modulo.clase?.forEach { clase ->
                                                        clase?.recursos?.filterNotNull()?.forEach {
                                                            // remove drops only the first equal element, which
                                                            // matches the single copy that expanding inserted.
                                                            fragment.items.remove(it)
                                                        }
                                                        clase?.isOpen = false
                                                        fragment.items.remove(clase as Any)
                                                    }
                                                }
                                                fragment.viewModel.inicioInmediatoAdapter.updateList(
                                                    fragment.items
                                                )
                                            }
                                        }
                                        is ClaseModulosModel -> {
                                            val clase = it
                                            if (clase.isClickeable) {
                                                clase.isOpen = !clase.isOpen
                                                if (clase.isOpen) {
                                                    // Opening a class calls doClases with the class id,
                                                    // or -1 if it has none. No rows are inserted here.
                                                    fragment.viewModel.doClases(idClase = it.id ?: -1)
                                                } else {
                                                    // Closing a class removes its resource rows, matched
                                                    // by id through recursosInsertados. It then drops the matching
                                                    // tmpClases entry.
                                                    var clasesRemove: ClasesDataModel? = null
                                                    // In this branch isOpen is already false, so only
                                                    // the id comparison filters. Resource rows are found
                                                    // by matching ids in recursosInsertados against the
                                                    // tmpClases entry's recursos, and null recursos
                                                    // throw at the !!.
                                                    fragment.tmpClases.forEach { p ->
                                                        if (p.id == clase.id && !clase.isOpen) {
                                                            p.recursos!!.forEach { v ->
                                                                fragment.recursosInsertados.forEach { f ->
                                                                    if (f.id == v!!.id) {
                                                                        fragment.items.remove(f)
                                                                    }
                                                                }
                                                            }
                                                            clasesRemove = p
                                                        }
                                                    }
                                                    // Removes every tmpClases element equal to the last
                                                    // matching entry found above.
                                                    fragment.tmpClases.removeAll { r ->
                                                        r == clasesRemove
                                                    }
                                                }
                                                fragment.viewModel.inicioInmediatoAdapter.updateList(
                                                    fragment.items
                                                )
                                            }
                                        }
                                        is ModelTemporada -> {
                                            val temporada =
                                                it
                                            if (temporada.isClickeable) {
                                                temporada.isOpen =
                                                    !temporada.isOpen
                                                if (temporada.isOpen) {
                                                    val list = arrayListOf<Any>()
                                                    // Same insertion as for modules, keyed by nombre. A
                                                    // season with null recursos is treated as an empty
                                                    // list, so opening it changes nothing but its flag.
                                                    fragment.items.forEach { item ->
                                                        list.add(item)
                                                        if (item is ModelTemporada) {
                                                            if (item.nombre == temporada.nombre) {
                                                                (temporada.recursos
                                                                    ?: arrayListOf<ClasesRecursosModel>()).forEach { c ->
                                                                        list.add(c!!)
                                                                    }
                                                            }
                                                        }
                                                    }
                                                    fragment.items = list
                                                    // Cached so the podcast segment reopens with this
                                                    // season expanded.
                                                    fragment.tmpItemsPodcast = fragment.items
                                                } else if (!temporada.isOpen) {
                                                    // Collapsing removes the season's own resource rows,
                                                    // one of each, as opening inserted them.
                                                    temporada.recursos?.let {
                                                        it.forEach { w ->
                                                            fragment.items.remove(
                                                                w
                                                            )
                                                        }
                                                    }
                                                }
                                                // The adapter is refreshed only for clickable
                                                // seasons. Taps on non-clickable items leave both
                                                // the list and the adapter unchanged.
                                                fragment.viewModel.inicioInmediatoAdapter.updateList(
                                                    fragment.items
                                                )
                                            }
                                        }
                                        is ClasesRecursosModel -> {
                                            // A resource inside a class of any forBlockRes module
                                            // closes the dialog and shows the "cannot select"
                                            // alert. Any other resource is added to the playlist.
                                            var bloqueado = false
                                            // Scans every class of every forBlockRes module for a
                                            // resource with the tapped id. A null resource id is
                                            // compared as -1.
                                            if (fragment.forBlockRes.isNotEmpty()) {
                                                fragment.forBlockRes.forEach { f ->
                                                    f.clase?.forEach { c ->
                                                        c?.recursos?.forEach { r ->
                                                            if ((r?.id ?: -1) == it.id) {
                                                                bloqueado = true
                                                                dialog.dismiss()
                                                                AlertDialogsComunes().alertNoPuedeSeleccionarRecurso(fragment.requireContext())
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            if (!bloqueado) {
                                                // The resource goes into the playlist whose id is
                                                // usuario.idinicio, or -1 when there is no user. A
                                                // resource with a null id throws at the !!.
                                                fragment.viewModel.doAgregarRecursoPlaylist(
                                                    idRecurso = it.id!!, idPlaylist = fragment.usuario?.idinicio ?: -1
                                                )
                                                dialog.dismiss()
                                            }

                                        }
                                    }
                                }
                                // The dialog opens on segment 0: the module list is requested and
                                // the segmented control is set to its first segment before the
                                // dialog is shown.
                                fragment.viewModel.doModulos()
                                dialogBinding.segmentedControl.setSelectedSegment(0)
                                dialog.show()
                            }
                        } else {
                            uiThread {
                                AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(fragment.requireContext())
                            }
                        }
                    }
                }
            }
        } else if (event.action == MotionEvent.ACTION_UP) {
            // A press of 4999 ms or less counts as a tap. For example, down at t and up at t+3200
            // gives 3200, so the flag is cleared and the player starts. A hold whose end is past
            // 4999 ms skips this, since the loop has already opened the dialog.
            if (System.currentTimeMillis() - fragment.tiempoEnMS <= 4999L) {
                presionado = false
                // The popup path is taken only when the user's reto is false and the Hawk key
                // sinpopupReto is false or missing. A null usuario gives null, which is not false,
                // so the player starts directly.
                if (fragment.usuario?.reto == false && Hawk.get("sinpopupReto",false) == false) {
                    fragment.localInicio.forEach { f ->
                        if (f.id == 46 || f.id == 53) {
                            conPodcast = true
                        }
                    }
                    // The alert needs recurso11; until it is loaded the list plays at once.
                    if (conPodcast && fragment.recurso11 != null) {
                        // recurso11 is checked for null just above, so the !! here cannot fail
                        // unless another thread changes it in between.
                        fragment.alertPodcastOnceInicio(fragment.recurso11!!)
                    } else {
                        fragment.iniciarActivityPlayerFalse()
                    }
                } else {
                    fragment.iniciarActivityPlayerFalse()
                }


            }
            conPodcast = false
        }
        // Every event is reported as consumed, including moves, so the view's own onTouchEvent
        // handling never runs for this button.
        return true
    }


}
