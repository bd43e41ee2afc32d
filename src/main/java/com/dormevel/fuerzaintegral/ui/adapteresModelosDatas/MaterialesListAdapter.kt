/*
 * Feeds an adapter-backed list widget a flat, mixed list of modules, classes and resources. It
 * picks each row's layout from the item's runtime type and, for classes, from their isOpen flag.
 * updateList swaps in a copy of the caller's list and notifies observers. getItemViewType then
 * steers getView, which inflates a data-binding layout, hands the item to a per-type view holder
 * and wires taps to whichever of the three listener lambdas is set. Listeners may be set before or
 * after updateList, since each tap reads the current field when it happens.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.ItemClaseCloseBinding
import com.dormevel.fuerzaintegral.databinding.ItemClaseOpenBinding
import com.dormevel.fuerzaintegral.databinding.ItemHeaderBinding
import com.dormevel.fuerzaintegral.databinding.ItemModuloBinding
import com.dormevel.fuerzaintegral.databinding.ItemRecursoBinding
import com.dormevel.fuerzaintegral.models.ClaseModulosModel
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ModulesModel
import org.jetbrains.anko.AnkoLogger

@SuppressLint("InflateParams")
class MaterialesListAdapter (val context: Context)
    : BaseAdapter(),
    AnkoLogger {

    /**
     * Starts empty, so getCount returns 0 before the first updateList; it is only ever replaced
     * whole, never edited in place.
     */
    private var items: List<Any> = ArrayList()
    private val inflater: LayoutInflater = LayoutInflater.from( context )

    /**
     * Each binding field holds only the row of its type that was inflated most recently, and
     * getView overwrites it on every call, so nothing outside that call should rely on it.
     */
    private lateinit var bindingModulo: ItemModuloBinding
    private lateinit var bindingRecurso: ItemRecursoBinding
    private lateinit var bindingClaseClose: ItemClaseCloseBinding
    private lateinit var bindingClaseOpen: ItemClaseOpenBinding
    private lateinit var bindingHeader: ItemHeaderBinding

    /**
     * Optional callbacks; a null one makes the matching tap do nothing through the safe call in
     * getView. Each one receives the raw item at the tapped position, so callers must check its
     * type themselves.
     */
    private var listenerClick: ((item: Any) -> Unit)? = null
    private var listenerPlus: ((item: Any) -> Unit)? = null
    private var listenerDownload: ((item: Any) -> Unit)? = null

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so an id only identifies the same item until the list is
        // replaced.
        return position.toLong()
    }

    /**
     * Fired by a tap anywhere on a row, for every row type, including headers.
     */
    fun setClickAction ( listenerClick: (any: Any) -> Unit ){
        this.listenerClick = listenerClick
    }

    /**
     * Only resource rows (type 3) have the plus button that fires this.
     */
    fun setClickActionPlus ( listenerPlus: (any: Any) -> Unit ){
        this.listenerPlus = listenerPlus
    }

    /**
     * Only resource rows (type 3) fire this, from their cloud button.
     */
    fun setClickActionDownload ( listenerDownload: (any: Any) -> Unit ){
        this.listenerDownload = listenerDownload
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        // Every row is inflated and bound for its position. A recycled convertView is not reused,
        // since it may hold another row type's layout and another position's item.
        run {

            // The code from getItemViewType chooses the layout; any value other than 0 to 3 falls
            // through to the header branch.
            when(getItemViewType(position)) {

                0 -> {
                    bindingModulo = DataBindingUtil.inflate(inflater,R.layout.item_modulo,parent, false)
                    val viewHolder = ModuloViewHolder( bindingModulo )
                    viewHolder.bind(items[position] as ModulesModel)
                    bindingModulo.root.setOnClickListener {
                        listenerClick?.invoke(items[position])
                    }

                    // The open or closed arrow is set here, after the holder's bind, from the
                    // module's own isOpen flag.
                    if ((items[position] as ModulesModel).isOpen) {
                        bindingModulo.imgIcon.setImageResource(R.drawable.ic_row_open_v2)
                    } else {
                        bindingModulo.imgIcon.setImageResource(R.drawable.ic_row_close_v2)
                    }

                    view = bindingModulo.root
                }
                1 -> {
                    bindingClaseClose = DataBindingUtil.inflate(inflater,R.layout.item_clase_close,parent,false)
                    val viewHolder = ClaseCloseViewHolder(bindingClaseClose)
                    viewHolder.bind(items[position] as ClaseModulosModel)
                    bindingClaseClose.root.setOnClickListener {
                        listenerClick?.invoke(items[position])
                    }


                    // Glide loads the portada cover asynchronously into imgClase, so the row is
                    // returned before the image arrives.
                    Glide.with(context).load((items[position] as ClaseModulosModel).portada)
                            .into(bindingClaseClose.imgClase)

                    view = bindingClaseClose.root
                }
                2 -> {
                    bindingClaseOpen = DataBindingUtil.inflate(inflater,R.layout.item_clase_open, parent, false)
                    val viewHolder = ClaseOpenViewHolder(bindingClaseOpen)
                    viewHolder.bind(items[position] as ClaseModulosModel)
                    bindingClaseOpen.root.setOnClickListener {
                        listenerClick?.invoke(items[position])
                    }
                    Glide.with(context).load((items[position] as ClaseModulosModel).portada)
                            .into(bindingClaseOpen.imgClase)
                    view = bindingClaseOpen.root
                }
                3 -> {
                    bindingRecurso  = DataBindingUtil.inflate(inflater, R.layout.item_recurso, parent, false)
                    val viewHolder = RecursoViewHolder(bindingRecurso)
                    viewHolder.bind( items[position] as ClasesRecursosModel )
                    bindingRecurso.root.setOnClickListener {
                        listenerClick?.invoke(items[position])
                    }
                    // The plus and cloud buttons get their own listeners, so their taps go to
                    // listenerPlus or listenerDownload instead of the row-wide listenerClick.
                    bindingRecurso.plusButton.setOnClickListener {
                        listenerPlus?.invoke(items[position])
                    }
                    bindingRecurso.cloudButton.setOnClickListener {
                        listenerDownload?.invoke(items[position])
                    }
                    view = bindingRecurso.root
                }
                else -> {
                    bindingHeader = DataBindingUtil.inflate(inflater, R.layout.item_header, parent, false)
                    val viewHolder = HeaderViewHolder( bindingHeader )
                    // The header holder gets no data from the item; only the tap passes
                    // items[position] on.
                    viewHolder.bind( "" )
                    bindingHeader.root.setOnClickListener {
                        listenerClick?.invoke(items[position])
                    }
                    view = bindingHeader.root
                }
            }
            return view
        }
    }

    override fun getItem(p0: Int): Any {
        return items[p0]
    }

    // 0: module, 1: closed class, 2: open class, 3: resource, -1: anything else (header)
    override fun getItemViewType(position: Int): Int {

        return when(items[position]){
            is ModulesModel      -> 0
            is ClaseModulosModel -> if ( (items[position] as ClaseModulosModel).isOpen )2 else 1
            is ClasesRecursosModel -> 3
            else -> -1
        }
    }


    override fun getCount(): Int {
        return items.size
    }


    fun updateList ( items: List<Any> ){
        // Copies the caller's list so later edits to it leave the rows unchanged until the next
        // updateList. notifyDataSetChanged then makes the widget query getCount and getView again.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }



}
