/*
 * Holds the display values for list rows as LiveData fields that layouts can bind to. The
 * overloaded bind methods choose which fields to fill from the item's type. Each overload writes
 * only its own fields and leaves the rest as they were, so an instance reused for a different item
 * type keeps old values. The .value setter must be called on the main thread.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import androidx.lifecycle.MutableLiveData
import com.dormevel.fuerzaintegral.base.BaseViewModel
import com.dormevel.fuerzaintegral.models.ClaseModulosModel
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ModulesModel
import com.dormevel.fuerzaintegral.models.PlaylistModel
import org.jetbrains.anko.AnkoLogger

class MaterialesItemViewModel : BaseViewModel(), AnkoLogger {
    val titulo = MutableLiveData<String>()
    val tituloModulo = MutableLiveData<String>()
    val tituloClase = MutableLiveData<String>()
    val subtituloClase = MutableLiveData<String>()
    val duracionClase = MutableLiveData<String>()

    val tituloPantallaRecurso = MutableLiveData<String>()
    val duracionRecurso = MutableLiveData<String>()


    val iconoDescarga  = MutableLiveData<Int>()



    fun bind(item: String) {
        titulo.value = item
    }

    /**
     * Writes the same field as bind(ModulesModel), so whichever of the two runs last sets
     * tituloModulo.
     */
    fun bind(item: PlaylistModel) {
        tituloModulo.value = item.name
    }

    fun bind(item: ClasesRecursosModel) {
        tituloPantallaRecurso.value = item.titulopantalla
        duracionRecurso.value = item.duration
    }

    fun bind(item: ClaseModulosModel) {
        tituloClase.value = item.nombre
        subtituloClase.value = item.descripcion
        duracionClase.value = item.duration
    }

    fun bind(item: ModulesModel) {
        tituloModulo.value = item.titulo
    }
}
