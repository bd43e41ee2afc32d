/*
 * Shows a playlist's resources in a vertical list that the user can reorder by dragging, and sends
 * each finished drag to the server through the view model. onCreate reads the resource list,
 * playlist name and playlist id from the intent extras, fills the adapter and the profile header,
 * then attaches an ItemTouchHelper. Its onMove swaps items in the intent list and records the
 * dragged item's pivot id, and clearView sends doReorderPlaylist once per drag. A LiveData
 * observer shows a toast when the server reports success.
 */
package com.dormevel.fuerzaintegral.ui.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.DOWN
import androidx.recyclerview.widget.ItemTouchHelper.UP
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.ApplicationLanguageHelper
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.ActivityReorderPlaylistBinding
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import org.jetbrains.anko.AnkoLogger
import java.util.Collections

class ReorderPlaylistActivity : AppCompatActivity(), AnkoLogger {

    private lateinit var binding: ActivityReorderPlaylistBinding
    lateinit var viewModel: GeneralViewModel
    var touchHelper: ItemTouchHelper? = null
    /**
     * Target position of the latest move in the current drag.
     */
    var posicionFinal: Int = 0
    /**
     * Pivot id of the dragged item after its latest move, or -1 if that item has no pivot; reset
     * to 0 after each drag, so 0 means no move happened.
     */
    var pivotId: Int = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reorder_playlist)
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.viewModel = viewModel
        binding.rvMateriales.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL, false)

        viewModel.reorderPlaylistAdapter.setContext(this)
        // onMove swaps entries of this list in place with Collections.swap, so the deserialized
        // object must be a list that supports set.
        var listaRecursos = intent.getSerializableExtra("lista") as List<ClasesRecursosModel>
        var nombrePlaylist = intent.getSerializableExtra("nombre") as String


        val perfil = Hawk.get<ResponsePerfilEstudiante>("usuario")
        var idPlaylist = intent.getSerializableExtra("id") as Int

        viewModel.reorderPlaylistAdapter.updateList(listaRecursos)

        binding.txtNombre.text =  getString(R.string.nombreEstudiante, perfil.data!!.nombres.orEmpty(), perfil.data!!.apPaterno.orEmpty(), perfil.data!!.apMaterno.orEmpty())
        // With no profile photo, the header shows the first letters of the first name and the
        // paternal surname instead of an image.
        if (perfil.data!!.profile_picture == "") {
            binding.txtLogo.text = getString(R.string.nombreFotoPerfil,perfil.data!!.nombres!![0], perfil.data!!.apPaterno!![0])
        } else {
            Glide.with(this)
                .load(perfil?.data?.profile_picture_presigned ?: "")
                .into(binding.imgProfileRegistro)
            binding.txtLogo.visibility = View.GONE
        }

        // Drags are allowed up and down only, and the swipe flags are 0, so onSwiped has no work
        // to do.
        val touchHelperCallback = object : ItemTouchHelper.SimpleCallback(
            UP or DOWN, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // onMove runs once per slot the item passes, so dragging from 2 to 4 calls
                // swap(2,3) and then swap(3,4), which leaves posicionFinal at 4.
                val fromPosition: Int = viewHolder.adapterPosition
                val toPosition: Int = target.adapterPosition
                    Collections.swap(listaRecursos, fromPosition, toPosition)
                    viewModel.reorderPlaylistAdapter.notifyItemMoved(fromPosition, toPosition)

                // After the swap, the dragged item sits at toPosition, so its pivot id is the one
                // that gets sent.
                pivotId = listaRecursos[toPosition].pivot?.id ?: -1
                posicionFinal = toPosition

                target.isRecyclable
                return true
            }

            // Runs once when the drag gesture ends, so the server gets a single reorder request
            // per drag that moved an item rather than one per step; pivotId is 0 until onMove runs.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                // The first parameter keeps its default value
                if (pivotId != 0) viewModel.doReorderPlaylist(pivotId = pivotId, posicion = viewHolder.absoluteAdapterPosition, idPlaylist = idPlaylist)
                pivotId = 0
                super.clearView(recyclerView, viewHolder)
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }

        touchHelper = ItemTouchHelper(touchHelperCallback)
        touchHelper!!.attachToRecyclerView(binding.rvMateriales)

        binding.textNombreLista.text = nombrePlaylist
        // The observer is tied to this activity's lifecycle and reacts only when success is true,
        // so a failed reorder shows no message.
        viewModel.responseReorderPlaylist.observe(this) {
            if (it.success == true) {
                Toast.makeText(this, getString(R.string.cambioGuardadoConExito), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * This runs before onCreate, so every getString call in this activity resolves in the language
     * saved under idioma.
     */
    override fun attachBaseContext(newBase: Context?) {
        val lang = Hawk.get<String>("idioma", "")
        super.attachBaseContext(ApplicationLanguageHelper.wrap(newBase!!, lang))
    }
}
