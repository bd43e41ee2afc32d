/*
 * Turns a RetoModel's semana value into text held in a LiveData for a bound layout; each bind call
 * replaces the previous value.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import androidx.lifecycle.MutableLiveData

import com.dormevel.fuerzaintegral.base.BaseViewModel
import com.dormevel.fuerzaintegral.models.RetoModel

import org.jetbrains.anko.AnkoLogger

class RetosSemanaItemViewModel : BaseViewModel, AnkoLogger {

    constructor() : super()

    val numeroSemana = MutableLiveData<String>()

    fun bind(item: RetoModel) {
        numeroSemana.value = item.semana.toString()
    }

}
