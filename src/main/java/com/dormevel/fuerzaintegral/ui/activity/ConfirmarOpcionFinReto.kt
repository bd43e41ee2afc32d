/*
 * Handles the confirm action of the end-of-challenge dialog by reading the checked radio button in
 * viewRadioGroup and acting on the option whose label matches a string resource. Restarting asks
 * the activity's view model to reset the challenge with tipo 2. Configuring opens
 * ConfiguracionRetosActivity for permitted users. Sharing calls alertShare with the given week.
 */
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

suspend fun confirmarOpcionFinReto(
    coroutineScope: CoroutineScope,
    builderItem: View,
    viewRadioGroup: RadioGroup,
    activity: RetosActivity,
    semana: Int,
    dialog:AlertDialog
) {
    // RadioGroup reports -1 when no button is checked; the else branch then leaves the dialog
    // open.
    if(viewRadioGroup.checkedRadioButtonId != -1){
        val radioButton = viewRadioGroup.findViewById<RadioButton>(viewRadioGroup.checkedRadioButtonId)
        // Options are matched by displayed text, so each label must equal its string resource
        // exactly; text that matches no branch does nothing but still dismisses the dialog.
        when{
            radioButton.text == activity.getString(R.string.reiniciarElMismoReto) -> activity.viewModel.doReiniciarReto(tipo = 2)
            radioButton.text == activity.getString(R.string.configurarUnoNuevo) -> {
                // Users whose tipo is "nodisponible" or "alumnonuevo" cannot configure a new
                // challenge and only see a toast.
                if (activity.usuario.tipo!="nodisponible"&&activity.usuario.tipo!="alumnonuevo"){
                    // retoFinalizado is stored in Hawk before the configuration screen opens.
                    Hawk.put("retoFinalizado",true)
                    activity.startActivity<ConfiguracionRetosActivity>()
                }
                else {
                    val message = activity.getString(R.string.noPuedesSeleccionarEsaOpcion)
                    Toast.makeText(activity,message, Toast.LENGTH_SHORT).show()
                }
            }

            radioButton.text == activity.getString(R.string.soloCompartirLogro) -> {
                activity.alertShare(semana)
            }



        }
        // Closes for every selected option, including the blocked configuration choice.
        dialog.dismiss()
    }  else{
        val message = activity.getString(R.string.debesSeleccionarUnaOpcion)
        Toast.makeText(activity,message, Toast.LENGTH_SHORT).show()
    }
}
