/*
 * Handles confirmation of the restart-challenge dialog by matching the checked radio button's
 * label to a restart type on the activity's view model, then dismissing the dialog; with nothing
 * checked it shows a short toast and keeps the dialog open.
 */
package com.dormevel.fuerzaintegral.ui.activity

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.dormevel.fuerzaintegral.R

import kotlinx.coroutines.CoroutineScope

suspend fun confirmarOpcionReinicioReto(
    coroutineScope: CoroutineScope,
    builderItem: View,
    viewRadioGroup: RadioGroup,
    activity: RetosActivity,
    dialog:AlertDialog
){
    // RadioGroup reports -1 when no button is checked.
    if(viewRadioGroup.checkedRadioButtonId != -1){
        val radioButton = viewRadioGroup.findViewById<RadioButton>(viewRadioGroup.checkedRadioButtonId)
        // Matching is by displayed text, so a label not listed here changes nothing but still
        // closes the dialog.
        when{
            radioButton.text == activity.getString(R.string.reiniciarMiRetoDesdeElPrincipio) -> activity.viewModel.doReiniciarReto(tipo = 2)
            radioButton.text == activity.getString(R.string.reiniciarMiRetoSemanal)-> activity.viewModel.doReiniciarReto(tipo = 1)
            radioButton.text == activity.getString(R.string.siPractiquePeroOlvideRegistrarlo) -> {
                // this option only closes the dialog
            }
        }
        dialog.dismiss()
    }  else{
        val message = activity.getString(R.string.debesSeleccionarUnaOpcion)
        Toast.makeText(activity,message, Toast.LENGTH_SHORT).show()
    }

}
