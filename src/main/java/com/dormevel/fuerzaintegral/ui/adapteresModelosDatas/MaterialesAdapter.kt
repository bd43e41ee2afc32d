/*
 * Drives a RecyclerView that mixes module, playlist, class, resource and header rows in one list.
 * getItemViewType picks a layout for each item and onBindViewHolder fills it in. Callers must call
 * setContext before any closed-class, open-class or resource row is bound, and then supply data
 * through updateList. Taps go back out through three optional callbacks (row, plus/delete,
 * download), each receiving the tapped item. notifyDownload records the current download id and
 * case in shared fields and redraws every row, so each resource row works out its cloud button
 * from that state on every bind, while the user's tipo read from Hawk decides whether action
 * buttons are hidden.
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
import com.dormevel.fuerzaintegral.databinding.ItemClaseCloseBinding
import com.dormevel.fuerzaintegral.databinding.ItemClaseOpenBinding
import com.dormevel.fuerzaintegral.databinding.ItemHeaderBinding
import com.dormevel.fuerzaintegral.databinding.ItemModuloBinding
import com.dormevel.fuerzaintegral.databinding.ItemRecursoBinding
import com.dormevel.fuerzaintegral.models.ClaseModulosModel
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ModulesModel
import com.dormevel.fuerzaintegral.models.PlaylistModel
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.error
import java.io.File

/**
 * AnkoLogger is mixed in so the download branch can log through error(...).
 */
class MaterialesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),AnkoLogger {

    /**
     * Stays null until updateList runs, so getItemCount returns 0 and no bind or view-type lookup
     * reaches items!! before then.
     */
    private var items: List<Any>? = null
    /**
     * Row-tap callback, called with the bound item. While it is null the safe invoke makes taps do
     * nothing.
     */
    private var listenerClick : ((Any) -> Unit)? = null
    /**
     * Fires for the plus button on open-class and resource rows and for the delete image on
     * playlist rows.
     */
    private var listenerPlus : ((Any) -> Unit)? = null
    /**
     * Fires for the cloud button on playlist and resource rows.
     */
    private var listenerDownload : ((Any) -> Unit)? = null
    /**
     * Set only by setContext. Binding a closed-class, open-class or resource row earlier throws,
     * because Glide and the media-folder path both read it.
     */
    private lateinit var context: Context
    /**
     * Each binding field keeps only the binding from the latest onCreateViewHolder of its type.
     * The bind branches attach listeners and images through each holder's own binding instead.
     */
    private lateinit var bindingModulo: ItemModuloBinding
    private lateinit var bindingClaseClose: ItemClaseCloseBinding
    private lateinit var bindingClaseOpen: ItemClaseOpenBinding
    private lateinit var bindingRecurso: ItemRecursoBinding
    private lateinit var bindingHeader: ItemHeaderBinding

    /**
     * Id from the latest notifyDownload call. Case 2 matches resource rows against it.
     */
    private var idDownload = -1
    /**
     * Case from the latest notifyDownload call. 1 adds the id to idDescargas and animates matching
     * rows, 2 checks that id's local file, and 0 sets the plain cloud icon. The starting value -1
     * matches no branch.
     */
    private var caseDownload = -1
    /**
     * Gets one entry per case-1 notifyDownload, duplicates included. Entries leave only when a
     * case-2 bind finds the matching file on disk.
     */
    private val idDescargas: MutableList<Int> = mutableListOf()



    /**
     * Each setter replaces the earlier callback of its kind; only one listener of each kind is
     * held.
     */
    fun setClickAction(listenerClick: (mClickItem: Any) -> Unit) {
        this.listenerClick = listenerClick
    }

    fun setClickActionPlus(listenerPlus: (mClickItem: Any) -> Unit) {
        this.listenerPlus = listenerPlus
    }

    fun setClickActionDownload(listenerDownload: (mClickItem: Any) -> Unit) {
        this.listenerDownload = listenerDownload
    }




    /**
     * viewType comes from getItemViewType: 0 module, 1 closed class, 2 open class, 3 resource, 4
     * playlist, and anything else (-1) falls to the header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                bindingModulo = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_modulo,
                    parent,
                    false
                )
                return ModuloViewHolder(bindingModulo)
            }
            1 -> {
                bindingClaseClose = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_clase_close,
                        parent,
                        false
                )
                return ClaseCloseViewHolder(bindingClaseClose)
            }
            2 -> {
                bindingClaseOpen = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_clase_open,
                        parent,
                        false
                )
                return ClaseOpenViewHolder(bindingClaseOpen)
            }
            3 -> {
                bindingRecurso = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_recurso,
                        parent,
                        false
                )
                return RecursoViewHolder(bindingRecurso)
            }
            4 -> {
                // Playlists reuse the module layout and ModuloViewHolder. At creation the only
                // difference is that the delete image is made visible here; onBind may hide it
                // again for some user types.
                bindingModulo = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_modulo,
                        parent,
                        false
                )
                bindingModulo.imgDelete.visibility= View.VISIBLE
                return ModuloViewHolder(bindingModulo)
            }
            else -> {
                bindingHeader = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_header,
                    parent,
                    false
                )
                return HeaderViewHolder(bindingHeader)
            }
        }
    }


    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Keeps rows out of the recycle pool. Several branches below set an icon or visibility in
        // only one case and never set it back, so a reused holder would carry another item's
        // state.
        holder.setIsRecyclable(false)
        // Read again on every bind. Its tipo decides below which buttons playlist, open-class and
        // resource rows show.
        val user :ResponsePerfilEstudiante =Hawk.get("usuario")

        when (holder) {
            is HeaderViewHolder -> {
                val bindingHeader = holder.binding
                // Gets an empty string, so nothing from the item itself reaches the header
                // binding.
                holder.bind("")
                bindingHeader.root.setOnClickListener {
                    // position is captured at bind time, and items is indexed with it again when
                    // the tap happens.
                    listenerClick?.invoke(items!![position])
                }

            }

            is ModuloViewHolder -> {
                val bindingModulo = holder.binding
                // Types 0 and 4 share this holder, so the item's runtime class picks the branch.
                if (items!![position] is ModulesModel){


                    holder.bind(items!![position] as ModulesModel)
                    bindingModulo.root.setOnClickListener {
                        listenerClick?.invoke(items!![position])
                    }

                    // Only flag == false shows the lock. Any other value shows the open or closed
                    // arrow, chosen by isOpen.
                    if ((items!![position] as ModulesModel).flag == false){
                        bindingModulo.imgIcon.setImageResource(R.drawable.candado_small)
                    }else{
                        if ((items!![position] as ModulesModel).isOpen){
                            bindingModulo.imgIcon.setImageResource(R.drawable.ic_row_open_v2)
                        }else{
                            bindingModulo.imgIcon.setImageResource(R.drawable.ic_row_close_v2)
                        }
                    }

                }else if (items!![position] is PlaylistModel){
                    holder.bind(items!![position] as PlaylistModel)

                    bindingModulo.imgDelete.setOnClickListener {
                        listenerPlus?.invoke(items!![position])
                    }

                    bindingModulo.root.setOnClickListener {
                        listenerClick?.invoke(items!![position])
                    }

                    bindingModulo.cloudButton?.setOnClickListener {
                        listenerDownload?.invoke(items!![position])
                    }

                    // For these two tipo values both playlist buttons are hidden. Other users get
                    // the cloud button shown, while the delete image keeps the visibility it was
                    // given when the holder was created.
                    if (user.tipo=="alumnonuevo" ||user.tipo=="nodisponible"){
                        bindingModulo.cloudButton?.visibility = View.GONE
                        bindingModulo.imgDelete.visibility = View.GONE
                    }else{
                        bindingModulo.cloudButton?.visibility = View.VISIBLE
                    }



                    if ((items!![position] as PlaylistModel).isOpen){
                            bindingModulo.imgIcon.setImageResource(R.drawable.ic_row_open_v2)
                    }else{
                            bindingModulo.imgIcon.setImageResource(R.drawable.ic_row_close_v2)
                    }

                }

            }

            is ClaseCloseViewHolder -> {
                val bindingClaseClose = holder.binding

                // getItemViewType gives types 1 and 2 only to ClaseModulosModel, so this cast
                // holds as long as items still matches what that lookup saw.
                holder.bind(items!![position]as ClaseModulosModel)
                bindingClaseClose.root.setOnClickListener {
                    listenerClick?.invoke(items!![position])


                }

                // Loads the cover with the context from setContext rather than the row's own view
                // context.
                Glide.with(context).load((items!![position]as ClaseModulosModel).portada).into(bindingClaseClose.imgClase)




            }

            is ClaseOpenViewHolder -> {
                val bindingClaseOpen = holder.binding

                holder.bind(items!![position]as ClaseModulosModel)
                bindingClaseOpen.root.setOnClickListener {
                    listenerClick?.invoke(items!![position])

                }

                bindingClaseOpen.plusButton.setOnClickListener {
                    listenerPlus?.invoke(items!![position])
                }

                Glide.with(context).load((items!![position]as ClaseModulosModel).portada).into(bindingClaseOpen.imgClase)

                // Only hides the plus button; no branch here shows it again.
                if (user.tipo=="alumnonuevo" ||user.tipo=="nodisponible"){
                    bindingClaseOpen.plusButton.visibility = View.GONE
                }


            }

            is RecursoViewHolder -> {
                val bindingRecurso = holder.binding

                holder.bind(items!![position]as ClasesRecursosModel)
                bindingRecurso.root.setOnClickListener {
                    listenerClick?.invoke(items!![position])
                }
                bindingRecurso.plusButton.setOnClickListener {
                    listenerPlus?.invoke(items!![position])
                }
                bindingRecurso.cloudButton.setOnClickListener {
                    listenerDownload?.invoke(items!![position])
                }
                if (user.tipo=="alumnonuevo" ||user.tipo=="nodisponible"){
                    bindingRecurso.cloudButton.visibility = View.GONE
                    bindingRecurso.plusButton.visibility = View.GONE
                }



                // Looks for a local copy under the folder path returned by
                // Utils.validateHiddenFolderForMedia, with a dot before linkAWSS3. For example,
                // folder "/m" and linkAWSS3 "a.pdf" give "/m/.a.pdf".
                val file = File(Utils.validateHiddenFolderForMedia(context) + "/." +  (items!![position]as ClasesRecursosModel).linkAWSS3)

                // An existing file shows the full icon and enables the button. The download-state
                // block below can still override this.
                if (file.exists()) {
                    bindingRecurso.cloudButton.setImageResource(R.drawable.ic_download_full_v2)
                    bindingRecurso.cloudButton.isEnabled = true
                }


                // A non-null pivot hides both buttons for the two restricted tipo values. For
                // other users it swaps the plus icon for the minus icon.
                if ((items!![position]as ClasesRecursosModel).pivot != null){
                    if (user.tipo=="alumnonuevo" ||user.tipo=="nodisponible"){
                        bindingRecurso.cloudButton.visibility = View.GONE
                        bindingRecurso.plusButton.visibility = View.GONE
                    }else{
                        bindingRecurso.plusButton.setImageResource(R.drawable.ic_minus_download_v2)
                    }
                }

                when{
                    // Download state applies only while idDescargas holds an id. Once it is empty,
                    // cases 0, 1 and 2 change nothing here.
                    idDescargas.isNotEmpty() -> {
                        when (caseDownload) {
                            0 -> {
                                // Case 0 sets the cloud icon on every resource row bound while the
                                // list is non-empty. It leaves background and enabled state as
                                // they are.
                                bindingRecurso.cloudButton.setImageResource(R.drawable.ic_cloud_download_v2)

                            }
                            1 ->
                                for (element in idDescargas) {
                                    if (( items!![position]as ClasesRecursosModel).id == element) {

                                        // The background becomes the frame animation and the
                                        // foreground image turns transparent, so only the
                                        // animation shows. Disabling the button blocks another tap
                                        // while it runs.
                                        bindingRecurso.cloudButton.setBackgroundResource(R.drawable.animation)
                                        val frameAnimation: AnimationDrawable? = bindingRecurso.cloudButton.background as AnimationDrawable
                                        frameAnimation?.start()
                                        bindingRecurso.cloudButton.setImageResource(R.drawable.transparent)
                                        bindingRecurso.cloudButton.isEnabled = false
                                    }

                                }
                            // Example: after notifyDownload(5,1) and notifyDownload(8,1) the list
                            // is [5, 8]. Then notifyDownload(5,2) finishes row 5 here if its file
                            // exists, and row 8 takes the else branch and keeps animating.
                            2 -> if ((items!![position]as ClasesRecursosModel).id == idDownload) {
                                val localFile =
                                    File(Utils.validateHiddenFolderForMedia(context) + "/." + (items!![position]as ClasesRecursosModel).linkAWSS3)

                                // Logs whether the local file exists at error level through
                                // AnkoLogger.
                                error(localFile.exists().toString())

                                // If the file is missing, the id stays in idDescargas and this row
                                // gets no animation in this pass.
                                if (localFile.exists()) {
                                    bindingRecurso.cloudButton.setImageResource(R.drawable.ic_download_full_v2)
                                    bindingRecurso.cloudButton.setBackgroundResource(R.drawable.transparent)
                                    bindingRecurso.cloudButton.isEnabled = true
                                    // Removes every copy of the id, so a repeated case-1 call such
                                    // as [5, 5] still ends as an empty list.
                                    val iterator = idDescargas.iterator()
                                    while (iterator.hasNext()){
                                        if (iterator.next() == idDownload){
                                            iterator.remove()
                                        }
                                    }

                                }

                            }else{
                                // Rows other than idDownload that are still recorded keep their
                                // animation during a case-2 refresh.
                                for (element in idDescargas) {
                                    if (( items!![position]as ClasesRecursosModel).id == element) {

                                        bindingRecurso.cloudButton.setBackgroundResource(R.drawable.animation)
                                        val frameAnimation: AnimationDrawable? = bindingRecurso.cloudButton.background as AnimationDrawable
                                        frameAnimation?.start()
                                        bindingRecurso.cloudButton.setImageResource(R.drawable.transparent)
                                        bindingRecurso.cloudButton.isEnabled = false
                                    }

                                }
                            }


                        }
                    }
                }

            }
        }
    }

    /**
     * The first matching branch wins. A ClaseModulosModel switches between types 2 and 1 as its
     * isOpen changes, but only after the list is refreshed. Items of any other class get -1 and
     * become header rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items!![position]) {
            is PlaylistModel -> 4
            is ClasesRecursosModel -> 3
            is ClaseModulosModel ->
                if ((items!![position]as ClaseModulosModel).isOpen){
                    2
                }else{
                    1
                }
            is ModulesModel -> 0

            else -> {
                -1
            }
        }
    }

    class ModuloViewHolder(val binding: ItemModuloBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder owns one view model, which is attached to the binding and given the new item
         * on every bind.
         */
        private var viewModel: MaterialesItemViewModel = MaterialesItemViewModel()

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
        private var viewModel: MaterialesItemViewModel = MaterialesItemViewModel()

        fun bind(item: ClaseModulosModel) {
            binding.viewModel = viewModel
            viewModel.bind(item)
        }
    }

    class ClaseOpenViewHolder(val binding: ItemClaseOpenBinding) : RecyclerView.ViewHolder(binding.root) {
        private var viewModel: MaterialesItemViewModel = MaterialesItemViewModel()

        fun bind(item: ClaseModulosModel) {
            binding.viewModel = viewModel
            viewModel.bind(item)
        }
    }

    class RecursoViewHolder(val binding: ItemRecursoBinding) : RecyclerView.ViewHolder(binding.root) {
        private var viewModel: MaterialesItemViewModel = MaterialesItemViewModel()

        fun bind(item: ClasesRecursosModel) {
            binding.viewModel = viewModel
            viewModel.bind(item)
        }
    }

    class HeaderViewHolder(val binding: ItemHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        private var viewModel: MaterialesItemViewModel = MaterialesItemViewModel()

        /**
         * Unlike the other holders, this one never sets the view model on its binding.
         */
        fun bind(item: String) {
            viewModel.bind(item)
        }
    }

    /**
     * Must run before any row that loads a cover image or checks the media folder is bound.
     */
    fun setContext(context: Context){
        this.context = context

    }

    fun updateList(items: List<Any>) {
        // toMutableList copies the list, so later changes to the caller's list don't reach the
        // adapter until updateList is called again.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Example: notifyDownload(3,1) stores idDownload 3 and case 1 and adds 3 to idDescargas. Only
     * case 1 grows the list; case 2 removals happen later, during binding.
     */
    fun notifyDownload(id:Int,caseDownload : Int){
        this.idDownload = id
        this.caseDownload = caseDownload
        if (caseDownload == 1){
            idDescargas.add(id)
        }
        // Redraws every row because any resource row's cloud button may depend on the new state.
        notifyDataSetChanged()
    }



}
