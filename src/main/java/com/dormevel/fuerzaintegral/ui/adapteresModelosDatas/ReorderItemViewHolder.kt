/*
 * Holds the screen title and duration of a ClasesRecursosModel as LiveData, which each
 * ReorderPlaylistAdapter row reads through data binding once bind copies the values in.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import androidx.lifecycle.MutableLiveData

import com.dormevel.fuerzaintegral.base.BaseViewModel
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel

import org.jetbrains.anko.AnkoLogger

class ReorderItemViewHolder: BaseViewModel, AnkoLogger {

    constructor() : super()

    val tituloPantallaRecurso = MutableLiveData<String>()
    val duracionRecurso = MutableLiveData<String>()

    fun bind(item: ClasesRecursosModel){
        tituloPantallaRecurso.value = item.titulopantalla
        duracionRecurso.value = item.duration
    }
}
