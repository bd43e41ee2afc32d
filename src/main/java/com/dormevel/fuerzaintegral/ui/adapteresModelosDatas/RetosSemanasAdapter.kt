/*
 * Shows one row per challenge week in a RecyclerView, each with six numbered day icons, colors
 * that rotate over four week styles, and flower images for days whose flag equals 1. Items are
 * stored as a list of Any but are cast to RetoModel on every bind. setContext must run before any
 * row is bound, and updateList supplies the data and refreshes the list. Taps on a day icon go to
 * one shared listener with the row's item and the icon's number.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.RetoSemanaLayoutBinding
import com.dormevel.fuerzaintegral.models.RetoModel
import org.jetbrains.anko.AnkoLogger

class RetosSemanasAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AnkoLogger {
   /**
    * Stays uninitialized until updateList runs. getItemCount reports zero until then, so no bind
    * can touch it early.
    */
   private lateinit var items: List<Any>
   /**
    * While null, taps on the day icons do nothing.
    */
   private var listenerClick: ((Any, Int) -> Unit)? = null
   lateinit private var context: Context
   /**
    * Holds only the most recently inflated binding. Binding code reads the holder's own binding
    * instead.
    */
   lateinit private var bindingSemana: RetoSemanaLayoutBinding

    /**
     * Shared across rows and rewritten on each bind, so it always holds the colors of the last
     * bound week. If semana is negative, the remainder is negative, no color branch matches, and
     * the previous row's value is kept.
     */
    var colorSemana : Int? = null
    var colorSemanaFinal : Int? = null

    var presionado: Boolean = false
    internal var tiempoEnMS: Long = 0

    /**
     * Replaces any listener set earlier. The second argument is the icon number 1 to 6, not the
     * adapter position.
     */
    fun setClickAction(listenerClick: (item: Any, position: Int) -> Unit) {
        this.listenerClick = listenerClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        bindingSemana = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.reto_semana_layout, parent, false)

        return retoSemanaViewHolder(bindingSemana)
    }

    override fun getItemCount(): Int {
        // Guards the lateinit list so the RecyclerView can ask for a count before data arrives.
        return if (::items.isInitialized) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The day branches below only paint a view when its flag is 1 and never reset it. Turning
        // off recycling stops a reused view from showing another week's filled flowers.
        holder.setIsRecyclable(false)
        when(holder){
            is retoSemanaViewHolder ->{
                val bindingSemana = holder.binding

                holder.bind (items[position] as RetoModel)

                // The position is captured when the row is bound, and the click sends the item
                // found at that index when the tap happens.
                bindingSemana.icono1.setOnClickListener { listenerClick?.invoke(items[position], 1) }
                bindingSemana.icono2.setOnClickListener { listenerClick?.invoke(items[position], 2) }
                bindingSemana.icono3.setOnClickListener { listenerClick?.invoke(items[position], 3) }
                bindingSemana.icono4.setOnClickListener { listenerClick?.invoke(items[position], 4) }
                bindingSemana.icono5.setOnClickListener { listenerClick?.invoke(items[position], 5) }
                bindingSemana.icono6.setOnClickListener { listenerClick?.invoke(items[position], 6) }

                // A null week number is shown as 0, and the same default is used for the day
                // arithmetic.
                bindingSemana.semana.text = context.getString(R.string.semana, ((items[position] as RetoModel).semana ?: 0).toString())
                val semana = (items[position] as RetoModel).semana ?: 0
                // Each week covers six consecutive day numbers ending at semana times six. For
                // example, week 3 gives 18, so the icons read 13 through 18.
                var diasSemana = semana * 6
                // Picks one of four color pairs. Weeks 1, 5 and 9 give remainder 1, and weeks 4
                // and 8 give remainder 0, which maps to the semana4 pair.
                val paraEscojerColor = semana % 4

                bindingSemana.numero6.text = (diasSemana).toString()
                bindingSemana.numero5.text = (diasSemana-1).toString()
                bindingSemana.numero4.text = (diasSemana-2).toString()
                bindingSemana.numero3.text = (diasSemana-3).toString()
                bindingSemana.numero2.text = (diasSemana-4).toString()
                bindingSemana.numero1.text = (diasSemana-5).toString()

                when(paraEscojerColor){
                    0 -> {
                        colorSemana = ContextCompat.getColor(context, R.color.semana460)
                        colorSemanaFinal = ContextCompat.getColor(context, R.color.semana4)
                    }
                    1 ->{
                        colorSemana = ContextCompat.getColor(context, R.color.semana160)
                        colorSemanaFinal = ContextCompat.getColor(context, R.color.semana1)
                    }
                    2 ->{
                        colorSemana = ContextCompat.getColor(context, R.color.semana260)
                        colorSemanaFinal = ContextCompat.getColor(context, R.color.semana2)
                    }
                    3 ->{
                        colorSemana = ContextCompat.getColor(context, R.color.semana360)
                        colorSemanaFinal = ContextCompat.getColor(context, R.color.semana3)
                    }
                }

                val primerDia = (items[position] as RetoModel).dayone
                // A flag of 1 fills the flower with the week color, tints its circle white and
                // swaps in that day's flower image. Any other value leaves the layout defaults.
                if(primerDia == 1){
                    bindingSemana.flor1.setCircleBackgroundColor(colorSemana!!)
                    bindingSemana.circulo1.setColorFilter(ContextCompat.getColor(context, R.color.white))
                    bindingSemana.flor1.setImageResource(R.drawable.flor_1)
                    bindingSemana.flor1.borderColor = colorSemana!!
                }
                val segundoDia = (items[position] as RetoModel).daytwo
                if(segundoDia == 1){
                    bindingSemana.flor2.setCircleBackgroundColor(colorSemana!!)
                    bindingSemana.circulo2.setColorFilter(ContextCompat.getColor(context, R.color.white))
                    bindingSemana.flor2.setImageResource(R.drawable.flor_2)
                    bindingSemana.flor2.borderColor = colorSemana!!
                }

                val tercerDia = (items[position] as RetoModel).daythree
                if(tercerDia == 1){
                    bindingSemana.flor3.setCircleBackgroundColor(colorSemana!!)
                    bindingSemana.circulo3.setColorFilter(ContextCompat.getColor(context, R.color.white))
                    bindingSemana.flor3.setImageResource(R.drawable.flor_3)
                    bindingSemana.flor3.borderColor = colorSemana!!
                }

                val cuartoDia = (items[position] as RetoModel).dayfour
                if(cuartoDia == 1){
                    bindingSemana.flor4.setCircleBackgroundColor(colorSemana!!)
                    bindingSemana.circulo4.setColorFilter(ContextCompat.getColor(context, R.color.white))
                    bindingSemana.flor4.setImageResource(R.drawable.flor_4)
                    bindingSemana.flor4.borderColor = colorSemana!!
                }

                val quintoDia = (items[position] as RetoModel).dayfive
                if(quintoDia == 1){
                    bindingSemana.flor5.setCircleBackgroundColor(colorSemana!!)
                    bindingSemana.circulo5.setColorFilter(ContextCompat.getColor(context, R.color.white))
                    bindingSemana.flor5.setImageResource(R.drawable.flor_5)
                    bindingSemana.flor5.borderColor = colorSemana!!
                }

                val sextoDia = (items[position] as RetoModel).daysix
                if(sextoDia == 1){
                    // The sixth day uses the final color for its fill and circle tint, but its
                    // border keeps the regular week color.
                    bindingSemana.flor6.setCircleBackgroundColor(colorSemanaFinal!!)
                    bindingSemana.flor6.borderColor = colorSemana!!
                    bindingSemana.circulo6.setColorFilter(colorSemanaFinal!!)
                    bindingSemana.flor6.setImageResource(R.drawable.flor_6)
                }
            }
        }
    }

    /**
     * Needed before the first bind, because string and color lookups read this lateinit field.
     */
    fun setContext (context: Context) {
        this.context = context
    }

    fun updateList(items: List<Any>) {
        // The adapter keeps its own mutable copy, so later changes to the caller's list don't
        // reach the adapter until updateList is called again.
        this.items = items.toMutableList()

        notifyDataSetChanged()
    }


    /**
     * Exposes the binding so the adapter can set the texts, colors and click handlers directly.
     * bind only forwards the item to the holder's own RetosSemanaItemViewModel.
     */
    class retoSemanaViewHolder(val binding : RetoSemanaLayoutBinding): RecyclerView.ViewHolder(binding.root) {
        private val viewModel = RetosSemanaItemViewModel()

        fun bind(item: RetoModel) {
            viewModel.bind(item)
        }


    }

}
