/*
 * Shows a mixed list of modules, playlists, classes, podcast seasons and resources in one
 * RecyclerView, choosing each row layout from the item's runtime type. updateList replaces the
 * list and redraws. getItemViewType maps each item to a number, onCreateViewHolder inflates the
 * matching data-binding layout into a holder, and onBindViewHolder casts the item back and fills
 * that holder. Each holder pushes its item into its own item view model, and the adapter then sets
 * icons, images and button visibility directly on the binding. Taps on any row go to the single
 * callback from setClickAction, and setContext must run before class or podcast-resource rows are
 * bound, because image loading uses that context.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.ItemClaseCloseBinding
import com.dormevel.fuerzaintegral.databinding.ItemClaseOpenBinding
import com.dormevel.fuerzaintegral.databinding.ItemHeaderBinding
import com.dormevel.fuerzaintegral.databinding.ItemModuloBinding
import com.dormevel.fuerzaintegral.databinding.ItemPodcastBinding
import com.dormevel.fuerzaintegral.databinding.ItemPodcastOpenBinding
import com.dormevel.fuerzaintegral.databinding.ItemRecursoBinding
import com.dormevel.fuerzaintegral.models.ClaseModulosModel
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ModelTemporada
import com.dormevel.fuerzaintegral.models.ModulesModel
import com.dormevel.fuerzaintegral.models.PlaylistModel
import org.jetbrains.anko.AnkoLogger

class InicioInmediatoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AnkoLogger {

    /**
     * Holds the rows as plain objects and has no value until the first updateList call, which is
     * why getItemCount guards it.
     */
    private lateinit var items:MutableList<Any>
    /**
     * Used only by Glide in onBindViewHolder; it has no value until setContext runs, and reading
     * it earlier throws.
     */
    private lateinit var context:Context
    /**
     * Single callback shared by every row type; it stays null until setClickAction is called, and
     * the safe calls make taps before then do nothing.
     */
    private var listenerClick: ((Any) -> Unit)? = null

    fun setClickAction(listenerClick: ((Any) -> Unit)) {
        this.listenerClick = listenerClick
    }

    /**
     * Header rows are bound with an empty string in onBindViewHolder, whatever item sits at that
     * position.
     */
    class HeaderViewHolder(val binding: ItemHeaderBinding):RecyclerView.ViewHolder(binding.root) {
        private val viewModel: MaterialesItemViewModel = MaterialesItemViewModel()

        fun bind(item:String) {
            viewModel.bind(item)
        }
    }



    /**
     * Serves both module rows (type 0) and playlist rows (type 6); both bind overloads feed the
     * same view model instance.
     */
    class ModuloViewHolder(val binding:ItemModuloBinding) :RecyclerView.ViewHolder(binding.root) {

        private val viewModel:MaterialesItemViewModel =MaterialesItemViewModel()

        fun bind(item: ModulesModel) {
            binding.viewModel = viewModel
            viewModel.bind(item)
        }

        fun bind(item: PlaylistModel) {
            binding.viewModel = viewModel
            viewModel.bind(item)
        }

    }

    class ClaseCloseViewHolder(val binding: ItemClaseCloseBinding) : RecyclerView.ViewHolder(binding.root) {

        private val viewModel: MaterialesItemViewModel = MaterialesItemViewModel()

        fun bind(item: ClaseModulosModel) {
            binding.viewModel = viewModel
            viewModel.bind(item)
        }

    }

    class ClaseOpenViewHolder(val binding: ItemClaseOpenBinding) : RecyclerView.ViewHolder(binding.root) {

        private val viewModel: MaterialesItemViewModel = MaterialesItemViewModel()

        fun bind(item: ClaseModulosModel) {
            binding.viewModel = viewModel
            viewModel.bind(item)
        }

    }

    class PodcastViewHolder(val binding: ItemPodcastBinding) : RecyclerView.ViewHolder(binding.root) {

        private val viewModel: PodcastItemViewModel = PodcastItemViewModel()

        fun bind(item: ModelTemporada) {
            binding.viewModel = viewModel
            viewModel.bind(item)
        }

    }

    /**
     * Takes a ClasesRecursosModel like RecursoViewHolder, but routes it through
     * PodcastItemViewModel.
     */
    class PodcastOpenViewHolder(val binding: ItemPodcastOpenBinding) : RecyclerView.ViewHolder(binding.root) {

        private val viewModel: PodcastItemViewModel = PodcastItemViewModel()

        fun bind(item: ClasesRecursosModel) {
            binding.viewModel = viewModel
            viewModel.bind(item)
        }

    }

    class RecursoViewHolder(val binding: ItemRecursoBinding) : RecyclerView.ViewHolder(binding.root) {

        private val viewModel: MaterialesItemViewModel = MaterialesItemViewModel()

        fun bind(item: ClasesRecursosModel) {
            binding.viewModel = viewModel
            viewModel.bind(item)
        }

    }


    /**
     * These hold the most recently inflated binding of each layout, not one per holder;
     * onBindViewHolder reads each holder's own binding instead.
     */
    private lateinit var bindingModulo:ItemModuloBinding
    private lateinit var bindingHeader:ItemHeaderBinding
    private lateinit var bindingClaseClose: ItemClaseCloseBinding
    private lateinit var bindingClaseOpen: ItemClaseOpenBinding
    private lateinit var bindingPodcast: ItemPodcastBinding
    private lateinit var bindingPodcastOpen: ItemPodcastOpenBinding
    private lateinit var bindingRecurso: ItemRecursoBinding


    /**
     * Each viewType from getItemViewType picks a layout, and any value outside 0 to 6, such as the
     * header's -1, falls to the header layout. Every inflation passes attachToRoot false because
     * RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when(viewType) {

            0 -> {
                bindingModulo = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_modulo,parent,false)
                ModuloViewHolder(bindingModulo)
            }

            1 -> {
                bindingClaseClose = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_clase_close, parent, false)
                ClaseCloseViewHolder(bindingClaseClose)
            }

            2 -> {
                bindingClaseOpen = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_clase_open, parent, false)
                ClaseOpenViewHolder(bindingClaseOpen)
            }

            3 -> {
                bindingRecurso = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_recurso, parent, false)
                RecursoViewHolder(bindingRecurso)
            }

            4 -> {
                bindingPodcast = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_podcast, parent, false)
                PodcastViewHolder(bindingPodcast)
            }

            5 -> {
                bindingPodcastOpen = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_podcast_open, parent, false)
                PodcastOpenViewHolder(bindingPodcastOpen)
            }

            // Type 6 reuses the module layout and makes the delete icon visible when the row is
            // created.
            6 -> {
                bindingModulo = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_modulo,parent,false)
                bindingModulo.imgDelete.visibility = View.VISIBLE
                ModuloViewHolder(bindingModulo)
            }

            else -> {
                bindingHeader = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.item_header,parent,false)
                HeaderViewHolder(bindingHeader)
            }
        }


    }

    /**
     * Returns 0 until updateList has assigned items, so RecyclerView asks for no view types or
     * bindings before a list exists.
     */
    override fun getItemCount() = if (this::items.isInitialized) items.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Keeps this holder out of the recycle pool. Each branch below works on the holder's own
        // binding.
        holder.setIsRecyclable(false)

        // Branches are chosen by holder class, and each one casts items[position] to the model
        // that getItemViewType mapped to that holder, so the list must not change between those
        // two calls.
        if (holder is HeaderViewHolder) {
            val bindingHeader = holder.binding
            holder.bind("")
            bindingHeader.root.setOnClickListener {
                // The listener reads items[position] at tap time, using the position captured when
                // the row was bound and whatever list is current when the tap happens.
                listenerClick?.invoke(items[position])
            }
        } else if (holder is ModuloViewHolder) {
            val bindingModulo = holder.binding
            val item = items[position]

            if (item is ModulesModel) {
                holder.bind(item)
                bindingModulo.root.setOnClickListener {
                    listenerClick?.invoke(items[position])
                }

                // A module whose flag is false shows a lock, and any other flag value shows the
                // open or closed arrow according to isOpen. For example, flag true and isOpen
                // false gives ic_row_close_v2.
                if (item.flag == false) bindingModulo.imgIcon.setImageResource(R.drawable.candado_small)
                else {
                    if (item.isOpen) {
                        bindingModulo.imgIcon.setImageResource(R.drawable.ic_row_open_v2)
                    } else {
                        bindingModulo.imgIcon.setImageResource(R.drawable.ic_row_close_v2)
                        }
                }

            } else if (item is PlaylistModel) {
                holder.bind(item)
                bindingModulo.root.setOnClickListener {
                    listenerClick?.invoke(items[position])
                }
                bindingModulo.imgDelete.visibility = View.GONE

                // Playlist rows have no lock state and pick the arrow from isOpen alone.
                if (item.isOpen) {
                    bindingModulo.imgIcon.setImageResource(R.drawable.ic_row_open_v2)
                } else {
                    bindingModulo.imgIcon.setImageResource(R.drawable.ic_row_close_v2)
                }
            }

        }else if (holder is ClaseCloseViewHolder) {
            val bindingClaseClose = holder.binding
            holder.bind((items[position]) as ClaseModulosModel)
            bindingClaseClose.root.setOnClickListener {
                listenerClick?.invoke(items[position])
            }

            // Loads the class cover image into the row through the adapter's context.
            Glide.with(context).load((items[position] as ClaseModulosModel).portada)
                .into(bindingClaseClose.imgClase)
        } else if (holder is ClaseOpenViewHolder) {
            val bindingClaseOpen = holder.binding
            holder.bind((items[position]) as ClaseModulosModel)
            bindingClaseOpen.root.setOnClickListener {
                listenerClick?.invoke(items[position])
            }

            Glide.with(context).load((items[position] as ClaseModulosModel).portada)
                .into(bindingClaseOpen.imgClase)

            // Open class rows hide the plus button.
            bindingClaseOpen.plusButton.visibility = View.GONE

        } else if (holder is PodcastViewHolder) {
            val bindingPodcast = holder.binding
            holder.bind((items[position]) as ModelTemporada)
            bindingPodcast.root.setOnClickListener {
                listenerClick?.invoke(items[position])
            }

            // Season rows show the open arrow when isOpen is true and the closed arrow otherwise.
            if ((items[position] as ModelTemporada).isOpen) {
                bindingPodcast.imgIcon.setImageResource(R.drawable.ic_row_open_v2)
            } else {
                bindingPodcast.imgIcon.setImageResource(R.drawable.ic_row_close_v2)
            }


        } else if (holder is PodcastOpenViewHolder) {
            val bindingPodcastOpen = holder.binding
            holder.bind((items[position]) as ClasesRecursosModel)


            // Loads the resource's link as the podcast image; link must be non-null here, because
            // the !! throws otherwise.
            Glide.with(context).load((items[position] as ClasesRecursosModel).link!!)
                .into(bindingPodcastOpen.imgPodcast)
            bindingPodcastOpen.root.setOnClickListener {
                listenerClick?.invoke(items[position])
            }
            // The cloud and plus buttons are hidden on these rows.
            bindingPodcastOpen.cloudButton.visibility = View.GONE
            bindingPodcastOpen.plusButton.visibility = View.GONE

        } else if (holder is RecursoViewHolder) {
            val bindingRecurso = holder.binding
            holder.bind((items[position]) as ClasesRecursosModel)
            bindingRecurso.root.setOnClickListener {
                listenerClick?.invoke(items[position])
            }

            // Resource rows hide the same two buttons as the podcast resource rows.
            bindingRecurso.cloudButton.visibility = View.GONE
            bindingRecurso.plusButton.visibility = View.GONE

        }

    }

    // View types: 0 module, 1/2 closed/open class, 3 resource, 4 podcast season,
    // 5 podcast resource, 6 playlist, -1 header
    override fun getItemViewType(position: Int): Int {

        // The checks run top to bottom, so the first matching type decides. For example, a
        // ClasesRecursosModel with pivot null and tipo "podcast" gives 5, one with pivot null and
        // any other tipo gives 3, and one with a pivot gives 3 whatever its tipo; a
        // ClaseModulosModel with isOpen true gives 2.
        return when (val item = items[position]) {
            is PlaylistModel -> 6
            is ModelTemporada -> 4
            is ClasesRecursosModel -> {
                if (item.pivot == null) {
                    if (item.tipo == "podcast") 5
                    else 3
                } else {
                    3
                }
            }
            is ClaseModulosModel -> if (item.isOpen) 2 else 1
            is ModulesModel -> 0
            else -> -1
        }

    }

    /**
     * Must be called before any class or podcast-resource row is bound.
     */
    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Copies the items into a new mutable list, so later changes to the caller's list do not reach
     * the adapter, then redraws every row.
     */
    fun updateList(items:List<Any>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }


}
