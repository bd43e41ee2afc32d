/*
 * Exposes podcast row text as LiveData for data binding: one bind overload fills the title,
 * subtitle and duration from a ClasesRecursosModel, and the other fills only the season title from
 * a ModelTemporada.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import androidx.lifecycle.MutableLiveData

import com.dormevel.fuerzaintegral.base.BaseViewModel
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ModelTemporada

import org.jetbrains.anko.AnkoLogger

class PodcastItemViewModel: BaseViewModel, AnkoLogger {

    constructor() : super()

    val tituloTemporada = MutableLiveData<String>()
    val tituloPodcast = MutableLiveData<String>()
    val subtituloPodcast = MutableLiveData<String>()
    val duracionPodcast = MutableLiveData<String>()
    val iconoDescarga = MutableLiveData<Int>()

    /**
     * Leaves tituloTemporada as it was; assigning value to these MutableLiveData fields has to
     * happen on the main thread.
     */
    fun bind(item: ClasesRecursosModel){
        tituloPodcast.value = item.titulo
        subtituloPodcast.value = item.description
        duracionPodcast.value = item.duration
    }

    fun bind(item: ModelTemporada){
        tituloTemporada.value = item.nombre
    }
}
