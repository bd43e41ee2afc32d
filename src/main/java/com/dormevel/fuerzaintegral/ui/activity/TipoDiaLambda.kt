package com.dormevel.fuerzaintegral.ui.activity

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.R

import kotlinx.coroutines.CoroutineScope

import org.jetbrains.anko.startActivity

suspend fun tipoDiaLambda(
    coroutineScope: CoroutineScope,
    builderItem: View,
    viewRadioGroup: RadioGroup,
    view: RetosActivity,
    no: Int,
    dialog:AlertDialog
) {
    if(viewRadioGroup.checkedRadioButtonId != -1){
        val radioButton = viewRadioGroup.findViewById<RadioButton>(viewRadioGroup.checkedRadioButtonId)
        when{
            radioButton.text == view.getString(R.string.reiniciarElMismoReto) -> view.viewModel.doReiniciarReto(tipo = 2)
            radioButton.text == view.getString(R.string.configurarUnoNuevo) -> {
                // Users whose tipo is "nodisponible" or "alumnonuevo" cannot configure a new
                // challenge and only see a toast.
                if (view.usuario.tipo!="nodisponible"&&view.usuario.tipo!="alumnonuevo"){
                    // retoFinalizado is stored in Hawk before the configuration screen opens.
                    Hawk.put("retoFinalizado",true)
                    view.startActivity<ConfiguracionRetosActivity>()
                }
                else {
                    val message = view.getString(R.string.noPuedesSeleccionarEsaOpcion)
                    Toast.makeText(view,message, Toast.LENGTH_SHORT).show()
                }
            }

            radioButton.text == view.getString(R.string.soloCompartirLogro) -> {
                view.alertShare(no)
            }



        }
        // Closes for every selected option, including the blocked configuration choice.
        dialog.dismiss()
    }  else{
        val message = view.getString(R.string.debesSeleccionarUnaOpcion)
        Toast.makeText(view,message, Toast.LENGTH_SHORT).show()
    }
}
