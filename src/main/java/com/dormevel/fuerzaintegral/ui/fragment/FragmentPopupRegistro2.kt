/*
 * Shows a popup inside BienvenidoActivity that either closes itself or subscribes the device to a
 * Firebase Cloud Messaging topic built from the user stored in Hawk. The notifications button
 * shows a progress dialog and starts the subscription. Once the subscription completes, the popup
 * waits five seconds, then dismisses the dialog and reports the outcome. On success it also saves
 * the notificacionesActivated flag in Hawk, and pressing OK on either outcome's alert closes the
 * popup through the host activity.
 */
package com.dormevel.fuerzaintegral.ui.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.FragmentPopupRegistro2Binding
import com.dormevel.fuerzaintegral.models.ResponseRegistro
import com.dormevel.fuerzaintegral.ui.activity.BienvenidoActivity
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import org.jetbrains.anko.alert
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk27.coroutines.onClick

class FragmentPopupRegistro2 : Fragment(), AnkoLogger {

    private lateinit var binding: FragmentPopupRegistro2Binding
    private lateinit var viewModel: GeneralViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_popup_registro2, container, false)
        // The ViewModel is scoped to this fragment, so each popup instance gets its own rather
        // than sharing the activity's.
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        binding.viewModel = viewModel

        // Assumes the host is BienvenidoActivity; any other host makes this cast throw
        // ClassCastException.
        binding.btnAhoraNo.onClick {
            (activity as BienvenidoActivity).quitarFragmentPopupRegistro()
        }

        binding.btnNotificaciones.onClick {
            val progressDialog = ProgressDialog(requireContext())
            progressDialog.setMessage(getString(R.string.espereUnMomento))
            progressDialog.setTitle(getString(R.string.activandoNotificaciones))
            progressDialog.show()
            // The topic is the user's e-mail with '@' replaced by '.'
            val topic = Hawk.get("nombreUsuario", ResponseRegistro()).user?.email?.replace("@", ".") ?: ""
            // The listener runs on both success and failure, and Handler() binds to the looper of
            // the thread running the callback, so the 5000 ms wait comes before any dialog change.
            FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener { task ->
                Handler().postDelayed({
                    // A popup that left its screen during the wait shows nothing; its window and
                    // dialogs are gone with the screen.
                    if (isAdded) progressDialog.dismiss()
                    if (task.isSuccessful) {
                        // The flag is saved even when the popup is no longer attached, so a
                        // successful subscription is recorded without any UI.
                        Hawk.put("notificacionesActivated", true)
                        if (isAdded) alert(getString(R.string.seHanActivadoLasNotificaciones)) {
                            positiveButton(getString(R.string.ok)) { dialog ->
                                dialog.dismiss()
                                (activity as BienvenidoActivity).quitarFragmentPopupRegistro()
                            }
                        }.show()
                    } else if (isAdded) {
                        // On failure the flag is left as it was, and the popup stays until OK is
                        // pressed.
                        alert(getString(R.string.noSePudieronActivarLasNotificaciones)) {
                            positiveButton(getString(R.string.ok)) { dialog ->
                                dialog.dismiss()
                                (activity as BienvenidoActivity).quitarFragmentPopupRegistro()
                            }
                        }.show()
                    }
                }, 5000)
            }
        }

        return binding.root
    }
}
