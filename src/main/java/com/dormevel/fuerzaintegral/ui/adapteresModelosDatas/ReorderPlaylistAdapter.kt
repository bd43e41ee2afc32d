/*
 * Shows ClasesRecursosModel entries as rows in a RecyclerView. updateList copies the given list
 * and redraws every row; onCreateViewHolder inflates item_reorder_recurso_playlist and wraps it in
 * a ReorderViewHolder, and onBindViewHolder hands that holder the item at its position, which the
 * holder passes on to its own ReorderItemViewHolder.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.ItemReorderRecursoPlaylistBinding
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel

import org.jetbrains.anko.AnkoLogger

class ReorderPlaylistAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AnkoLogger {

    /**
     * Stays null until updateList runs, so getItemCount reports 0 and no row is bound before then.
     */
    private var items: List<Any>? = null
    private lateinit var bindingRecurso: ItemReorderRecursoPlaylistBinding
    private lateinit var generalViewModel: GeneralViewModel

    private lateinit var listenerClick: (Any) -> Unit

    private lateinit var context: Context

    fun setClickAction(listenerClick: (Any) -> Unit){
        this.listenerClick = listenerClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each call gets its own fresh ViewModelStore
        generalViewModel = ViewModelProvider(object : ViewModelStoreOwner{
            override val viewModelStore: ViewModelStore
                get() = ViewModelStore()
        }).get(GeneralViewModel::class.java)
        // The field is overwritten on every call; each returned holder keeps its own reference to
        // the binding it was built with.
        bindingRecurso = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_reorder_recurso_playlist, parent, false
        )

        return ReorderViewHolder(bindingRecurso)
    }

    override fun getItemCount() = items?.count() ?: 0

    fun setContext(context: Context) {
        this.context = context
    }

    fun updateList(items: List<ClasesRecursosModel>) {

        // Copies into a new list, so later changes to the caller's list do not show until
        // updateList is called again.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row's view for
        // another position.
        holder.setIsRecyclable(false)
        when(holder){
            is ReorderViewHolder -> {
                // The cast holds because updateList only accepts ClasesRecursosModel items.
                holder.bind(items?.get(position) as ClasesRecursosModel)}
        }
    }

    class ReorderViewHolder(private val binding: ItemReorderRecursoPlaylistBinding): RecyclerView.ViewHolder(binding.root), AnkoLogger {
        private val viewModel: ReorderItemViewHolder = ReorderItemViewHolder()

        fun bind(item: ClasesRecursosModel) {
            binding.viewModel = viewModel
            viewModel.bind(item)
        }

    }

}
