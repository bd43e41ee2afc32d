/*
 * Feeds a RecyclerView with a mixed list in which ModelTemporada entries become season rows and
 * ClasesRecursosModel entries become episode rows with plus and download buttons. The host sets
 * the context and the three callbacks, then supplies data through updateList, and each tap hands
 * the tapped item back through those callbacks. Download progress arrives through notifyDownload,
 * which records an id and a state code and redraws every row. onBindViewHolder then reads that
 * shared state, together with the files on disk, to choose each cloud button's look. setContext
 * must run before any episode row is bound.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.backgrounddownloader.Utils
import com.dormevel.fuerzaintegral.databinding.ItemPodcastBinding
import com.dormevel.fuerzaintegral.databinding.ItemPodcastOpenBinding
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ModelTemporada
import com.dormevel.fuerzaintegral.models.PlaylistModel
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import java.io.File
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.imageResource

class PodcastAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AnkoLogger {
    /**
     * Rows in display order; the casts in onBindViewHolder need every entry to be a ModelTemporada
     * or a ClasesRecursosModel.
     */
    private lateinit var items: List<Any>
    private var listenerClick: ((Any) -> Unit)? = null
    private var listenerDownload: ((Any) -> Unit)? = null
    private var listenerPlus: ((Any) -> Unit)? = null
    /**
     * Id from the latest notifyDownload call; in state 2 it names the episode whose download
     * ended.
     */
    private var idDownload: Int = -1
    /**
     * Latest state code from notifyDownload: 0 shows the plain cloud icon, 1 means a download is
     * running and 2 means one has finished; it is -1 until the first call.
     */
    private var caseDownload: Int = -1
    private lateinit var bindingPodcast: ItemPodcastBinding
    private lateinit var bindingPodcastOpen: ItemPodcastOpenBinding
    private lateinit var context: Context

    private val localPlaylist: MutableList<PlaylistModel> = mutableListOf()

    /**
     * Ids of running downloads: state 1 adds to it, and binding the row of the finished id in
     * state 2 removes it; every copy of a duplicated id is removed.
     */
    private var idDescargas: MutableList<Int> = mutableListOf()

    /**
     * Receives the item behind a tap on any season or episode row.
     */
    fun setClickAction(listenerClick: (Any) -> Unit) {
        this.listenerClick = listenerClick
    }

    fun setClickActionPlus(listenerPlus: (Any) -> Unit) {
        this.listenerPlus = listenerPlus
    }

    /**
     * Receives the episode behind a cloud button tap; the adapter only shows download state, and
     * the caller reports progress back through notifyDownload.
     */
    fun setClickActionDownload(listenerDownload: (Any) -> Unit) {
        this.listenerDownload = listenerDownload
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType: 0 builds a season row, 1 an episode row, and any
        // other value falls back to the season layout.
        return when (viewType) {
            0 -> {
                // The field is overwritten on each inflation, so it only ever holds the latest
                // season row's binding.
                bindingPodcast = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_podcast,
                    parent,
                    false
                )
                PodcastViewHolder(bindingPodcast)
            }
            1 -> {
                bindingPodcastOpen = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_podcast_open,
                    parent,
                    false
                )
                PodcastOpenViewHolder(bindingPodcastOpen)
            }
            else -> {
                bindingPodcast = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_podcast,
                    parent,
                    false
                )
                PodcastViewHolder(bindingPodcast)
            }
        }
    }

    /**
     * Reports no rows until updateList has supplied a list.
     */
    override fun getItemCount(): Int = if (::items.isInitialized) items.size else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Reads the stored profile on every bind; its tipo decides at the end whether the download
        // and plus buttons appear.
        val estudiante: ResponsePerfilEstudiante = Hawk.get("usuario")
        // Holders are not recycled, so the icon, background and enabled state set below never
        // carry over from an earlier item.
        holder.setIsRecyclable(false)
        when (holder) {
            is PodcastViewHolder -> {
                val bindingPodcast = holder.binding
                holder.bind(items[position] as ModelTemporada)

                bindingPodcast.root.setOnClickListener {
                    listenerClick?.invoke(items[position])
                }
                if ((items[position] as ModelTemporada).isOpen) {
                    bindingPodcast.imgIcon.imageResource = R.drawable.ic_row_open_v2
                } else {
                    bindingPodcast.imgIcon.imageResource = R.drawable.ic_row_close_v2
                }
                // The podcast screen always lists a season's episodes below it and never
                // collapses it, so the row shows the open arrow.
                bindingPodcast.imgIcon.imageResource = R.drawable.ic_row_open_v2
            }
            is PodcastOpenViewHolder -> {
                val bindingPodcastOpen = holder.binding
                holder.bind(items[position] as ClasesRecursosModel)
                bindingPodcastOpen.root.setOnClickListener {
                    listenerClick?.invoke(items[position])
                }
                bindingPodcastOpen.plusButton.setOnClickListener {
                    listenerPlus?.invoke(items[position])
                }
                bindingPodcastOpen.cloudButton.setOnClickListener {
                    listenerDownload?.invoke(items[position])

                }
                bindingPodcastOpen.root.setOnClickListener {
                    listenerClick?.invoke(items[position])
                }
                // The image comes from link, which must be non-null or the !! throws while
                // binding.
                Glide.with(context).load((items[position] as ClasesRecursosModel).link!!)
                    .into(bindingPodcastOpen.imgPodcast)

                // The local copy is a dot-prefixed file named after linkAWSS3 in the hidden media
                // folder, e.g. "ep1.mp3" maps to "<folder>/.ep1.mp3"; if it exists, the button
                // shows the downloaded icon.
                val file = File("${Utils.validateHiddenFolderForMedia(context)}/." + (items[position] as ClasesRecursosModel).linkAWSS3)
                if (file.exists()) {
                    bindingPodcastOpen.cloudButton.setImageResource(R.drawable.ic_download_full_v2)
                    bindingPodcastOpen.cloudButton.isEnabled = true
                }
                // States apply only while some download is tracked; with an empty list, the file
                // check above decides the icon alone.
                if (!idDescargas.isNullOrEmpty()) {

                    when (caseDownload) {
                        0 -> {
                            // State 0 puts the cloud icon on every episode row, replacing any
                            // downloaded icon set above.
                            bindingPodcastOpen.cloudButton.imageResource = R.drawable.ic_cloud_download_v2
                        }
                        1 -> {

                            // State 1: every row whose id is tracked gets the frame animation as
                            // background, a transparent image and a disabled button.
                            for (i in idDescargas) {
                                if ((items[position] as ClasesRecursosModel).id == i) {
                                    bindingPodcastOpen.cloudButton.setBackgroundResource(R.drawable.animation)
                                    val frameAnimation: AnimationDrawable =
                                        bindingPodcastOpen.cloudButton.background as AnimationDrawable
                                    frameAnimation.start()
                                    bindingPodcastOpen.cloudButton.setImageResource(R.drawable.transparent)
                                    bindingPodcastOpen.cloudButton.isEnabled = false
                                }
                            }
                        }
                        2 -> {
                            // State 2: the finished row gets the downloaded icon back and is
                            // re-enabled only if its file exists, then its id leaves idDescargas;
                            // other tracked rows keep animating. E.g. after notifyDownload(7,1),
                            // notifyDownload(3,1) and notifyDownload(7,2), row 7 shows as
                            // downloaded and idDescargas is [3].
                            if ((items[position] as ClasesRecursosModel).id == idDownload) {
                                val localFile = File("${Utils.validateHiddenFolderForMedia(context)}/." + (items[position] as ClasesRecursosModel).linkAWSS3)
                                if (localFile.exists()) {
                                    bindingPodcastOpen.cloudButton.setImageResource(R.drawable.ic_download_full_v2)
                                    bindingPodcastOpen.cloudButton.setBackgroundResource(R.drawable.transparent)
                                    bindingPodcastOpen.cloudButton.isEnabled = true
                                }
                                // Removing through the iterator avoids the
                                // ConcurrentModificationException that removing inside a for loop
                                // over the same list would raise.
                                val iterator = idDescargas.iterator()
                                while (iterator.hasNext()) {
                                    if (iterator.next() == idDownload) iterator.remove()
                                }
                            } else {
                                for (i in idDescargas) {
                                    if ((items[position] as ClasesRecursosModel).id == i) {
                                        bindingPodcastOpen.cloudButton.setBackgroundResource(R.drawable.animation)
                                        val frameAnimation: AnimationDrawable = bindingPodcastOpen.cloudButton.background as AnimationDrawable
                                        frameAnimation.start()
                                        bindingPodcastOpen.cloudButton.setImageResource(R.drawable.transparent)
                                        bindingPodcastOpen.cloudButton.isEnabled = false
                                    }
                                }

                            }
                        }
                    }

                }
                // These two profile types get neither the download nor the plus button, whatever
                // the download state.
                if(estudiante.tipo=="alumnonuevo" || estudiante.tipo=="nodisponible"){
                    bindingPodcastOpen.cloudButton.visibility = View.GONE
                    bindingPodcastOpen.plusButton.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Maps the item's class to the viewType used by onCreateViewHolder; any other class yields -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ModelTemporada -> 0
            is ClasesRecursosModel -> 1
            else -> -1
        }
    }

    /**
     * Glide and the media folder lookup in onBindViewHolder both use this context.
     */
    fun setContext(context: Context) {
        this.context = context
    }

    class PodcastViewHolder(val binding: ItemPodcastBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder keeps one PodcastItemViewModel and refills it with the item on every bind.
         */
        private val viewModel = PodcastItemViewModel()
        fun bind(item: ModelTemporada) {
            binding.viewModel = viewModel
            viewModel.bind(item)
        }
    }

    class PodcastOpenViewHolder(val binding: ItemPodcastOpenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val viewModel = PodcastItemViewModel()
        fun bind(item: ClasesRecursosModel) {
            binding.viewModel = viewModel
            viewModel.bind(item)
        }
    }

    fun updateList(items: List<Any>) {
        // Copies the caller's list, so later changes to it don't alter the rows, then redraws
        // every row.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Stores the event and redraws every row; only state 1 adds to idDescargas, while removal for
     * state 2 happens during binding.
     */
    fun notifyDownload(id: Int, caseDownload: Int) {
        idDownload = id
        this.caseDownload = caseDownload
        if (caseDownload == 1) {
            idDescargas.add(id)
        }
        notifyDataSetChanged()
    }
}
