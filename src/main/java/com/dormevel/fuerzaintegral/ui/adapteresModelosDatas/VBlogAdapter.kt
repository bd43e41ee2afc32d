/*
 * Shows ResultsDetailsModel entries as RecyclerView rows built from item_vblog. updateList copies
 * the list and redraws all rows; binding a row first passes the item to its VblogViewHolder, then
 * loads the snippet's maxres thumbnail into portadaVblog with Glide.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.ItemVblogBinding
import com.dormevel.fuerzaintegral.models.ResultsDetailsModel

import org.jetbrains.anko.AnkoLogger

class VBlogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AnkoLogger {

    /**
     * Null until updateList, which keeps getItemCount at 0, so onBindViewHolder never reads it
     * before then.
     */
    private var items: List<Any>? = null
    private lateinit var bindingVblog: ItemVblogBinding

    private lateinit var listenerClick: (Any) -> Unit

    /**
     * setContext has to be called before any row is bound, since onBindViewHolder passes this to
     * Glide and reading an unset lateinit throws.
     */
    private lateinit var context: Context

    fun setClickAction(listenerClick: (Any) -> Unit){
        this.listenerClick = listenerClick
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        bindingVblog = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_vblog, parent, false
        )

        return VblogViewHolder(bindingVblog)
    }

    override fun getItemCount() = items?.count() ?: 0

    fun setContext(context: Context) {
        this.context = context
    }

    fun updateList(items: List<Any>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        when(holder){
            is VblogViewHolder -> {
                // Every item has to be a ResultsDetailsModel: updateList accepts any type, and any
                // other type makes this cast throw.
                holder.bind(items?.get(position) as ResultsDetailsModel)
                // If snippet, thumbnails, maxres or url is null, an empty string is loaded
                // instead.
                Glide.with(context)
                    .load((items?.get(position) as ResultsDetailsModel).snippet?.thumbnails?.maxres?.url ?: "")
                    .into(holder.binding.portadaVblog)
            }
        }
    }

}
