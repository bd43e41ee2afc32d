/*
 * Runs the login screen: it reads email and password from the data-bound layout, passes them to a
 * GeneralViewModel, and reacts to the LiveData results that the view model publishes. A successful
 * login stores the token with Hawk, requests the student profile and moves on to HomeActivity. A
 * failed login shows a one-button dialog that leads to StartActivity. The same screen also offers
 * a password-reset dialog and a show/hide password toggle, and it maps error strings to shared
 * alert dialogs. onCreateView must create the binding and view model before it wires the clicks
 * and observers, because every handler uses them.
 */
package com.dormevel.fuerzaintegral.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.commonClasses
import com.dormevel.fuerzaintegral.databinding.FragmentLoginBinding
import com.dormevel.fuerzaintegral.models.ResponseEstudiante
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.models.ResponseReestablecerContrasena
import com.dormevel.fuerzaintegral.ui.activity.HomeActivity
import com.dormevel.fuerzaintegral.ui.activity.StartActivity
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick
import androidx.fragment.app.Fragment

class FragmentLogin: Fragment(), AnkoLogger{
    private lateinit var binding: FragmentLoginBinding
    /**
     * Obtained with ViewModelProvider(this), so it is scoped to this fragment and the layout, the
     * click handlers and the observers all share one instance.
     */
    private lateinit var viewModel: GeneralViewModel
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)

        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        // Gives layout binding expressions access to the same view model that the observers below
        // listen to.
        binding.viewModel = viewModel
        
        // A new reset dialog is inflated and built on every click, so no text or state carries
        // over from an earlier opening.
        binding.btnOlvideContrasenia.onClick {
            val alertDialog: AlertDialog
            val viewAlertDialog = LayoutInflater.from(context).inflate(R.layout.alert_olvide_contrasena,null)
            //Builder para crear el alerta
            val builder = AlertDialog.Builder(this@FragmentLogin.requireContext(), R.style.MyDialogThemeBG).setView(viewAlertDialog)
            // This reference is captured by the send button's listener so the dialog can close
            // itself after a request.
            alertDialog = builder.create()
            //Para que quite del contorno y aplique el container de la vista
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            //Aqui traemos la data del layout alert_olvide_contrasena
            val botonRecuperarContrasena = viewAlertDialog.findViewById(R.id.btnEnviarEmail) as Button
            val edtCorreoContrasena = viewAlertDialog.findViewById(R.id.edtEmail) as EditText


            botonRecuperarContrasena.setOnClickListener {
                // Only blankness is checked: empty or whitespace-only input shows the Snackbar,
                // and any other text, such as "abc", is sent as is.
                if(edtCorreoContrasena.text.toString().isBlank()){
                    //Si el correo esta vacio muestra al usuario un error de informacion incompleta
                    Snackbar.make(viewAlertDialog,"No ingresaste un email correcto",Snackbar.LENGTH_SHORT).show()
                }else{
                    // The reply arrives later through responseReestablecerContrasena and is shown
                    // by onResponseReestablecer, so the dialog can close right away.
                    viewModel.doReestablecerContrasena(edtCorreoContrasena.text.toString())
                    alertDialog.dismiss()

                }
            }

            alertDialog.show()
        }

        /*
        Boton para ocultar o mostrar la contraseña
         */
        val passTransformation = PasswordTransformationMethod.getInstance()
        // The toggle compares the field's current transformation with the shared
        // PasswordTransformationMethod instance: when it is masked, the text is revealed and the
        // icon changes to the "off" image; otherwise masking is restored.
        binding.showPassBtn.onClick {
            if(requireView().findViewById<EditText>(R.id.edt_password).transformationMethod == passTransformation){
                binding.showPassBtn.setImageResource(R.drawable.ic_visibility_off_grey)
                requireView().findViewById<EditText>(R.id.edt_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                binding.showPassBtn.setImageResource(R.drawable.ic_see_password)
                requireView().findViewById<EditText>(R.id.edt_password).transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        binding.btnLogin.onClick {
            // The raw field text is sent without trimming or an empty check, and the result comes
            // back through responseEstudianteObserver or errorMessage.
            viewModel.doLogin(binding.edtCorreo.text.toString(), binding.edtPassword.text.toString())
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onCreateView without piling up.
        viewModel.responseEstudianteObserver.observe(viewLifecycleOwner, {login ->
            onResponseEstudiante(login)
        })

        viewModel.responseReestablecerContrasena.observe(viewLifecycleOwner, {contrasena->
            onResponseReestablecer(contrasena)
        })

        viewModel.responsePerfilEstudiante.observe(viewLifecycleOwner, { estudiante ->
            onResponsePerfilEstudiante(estudiante)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, {errorMensaje->
            if (errorMensaje != null) onErrorMessage(errorMensaje)
        })
        return binding.root
    }
    /**
     * success is compared with true, so a null success is handled as a failed login.
     */
    private fun onResponseEstudiante(estudiante: ResponseEstudiante){
        if(estudiante.success==true){
            // The token is saved under "token" before the profile request is issued.
            Hawk.put("token",estudiante.token)
            viewModel.doPerfilEstudiante()
            // Navigation starts straight after the profile request and does not wait for its
            // response.
            commonClasses().clearFlagstoActivities(requireContext(),HomeActivity::class.java)
        }else{
            val bindingDialogOlvideContrasena = LayoutInflater.from(requireContext()).inflate(R.layout.alert_dialog_general_ios,null)
            val alertDialogOlvideContrasena = AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(bindingDialogOlvideContrasena).create()
            alertDialogOlvideContrasena.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val txtMensajeOlvideContrasena = bindingDialogOlvideContrasena.findViewById<TextView>(R.id.txtMensaje)
            val btnOpcion1OlvideContrasena = bindingDialogOlvideContrasena.findViewById<Button>(R.id.btnOpcion1)
            val btnOpcion2OlvideContrasena = bindingDialogOlvideContrasena.findViewById<Button>(R.id.btnOpcion2)
            val btnOpcion3OlvideContrasena = bindingDialogOlvideContrasena.findViewById<Button>(R.id.btnOpcion3)
            // A failed response with a null message throws here because of the non-null assertion.
            txtMensajeOlvideContrasena.text = estudiante.message!!
            // The shared dialog layout has three buttons, and only the first is kept, labelled
            // with R.string.vale.
            btnOpcion2OlvideContrasena.visibility = View.GONE
            btnOpcion3OlvideContrasena.visibility = View.GONE
            btnOpcion1OlvideContrasena.text = getString(R.string.vale)
            btnOpcion1OlvideContrasena.setOnClickListener {
                alertDialogOlvideContrasena.dismiss()
                // Closing this dialog also opens StartActivity with no extras.
                AnkoInternals.internalStartActivity(requireActivity(), StartActivity::class.java, emptyArray<Pair<String, Any?>>())
            }

            alertDialogOlvideContrasena.show()
        }
    }

    private fun onResponsePerfilEstudiante(estudiante: ResponsePerfilEstudiante){
        if(estudiante.success==true){
            // The whole response object is stored under "usuario", and an unsuccessful response
            // leaves any earlier stored value in place.
            Hawk.put("usuario",estudiante)
        }
    }
    private fun onResponseReestablecer(contrasena: ResponseReestablecerContrasena){
        // Only a message equal to the empty string skips the dialog, so a null message still opens
        // it.
        if(contrasena.message!=""){

            val bindingDialogRegistro = LayoutInflater.from(this@FragmentLogin.requireContext()).inflate(R.layout.alert_dialog_general_ios, null)
            val alertDialog = AlertDialog.Builder(this@FragmentLogin.requireContext(), R.style.MyDialogThemeBG).setView(bindingDialogRegistro).create()
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val txtMensaje = bindingDialogRegistro.findViewById<TextView>(R.id.txtMensaje)
            val btnOpcion1 = bindingDialogRegistro.findViewById<Button>(R.id.btnOpcion1)
            val btnOpcion2 = bindingDialogRegistro.findViewById<Button>(R.id.btnOpcion2)
            val btnOpcion3 = bindingDialogRegistro.findViewById<Button>(R.id.btnOpcion3)
            txtMensaje.text = contrasena.message
            btnOpcion2.visibility = View.GONE
            btnOpcion3.visibility = View.GONE
            btnOpcion1.text = getString(R.string.vale)
            // Unlike the login-failure dialog, this one only closes and does not navigate.
            btnOpcion1.setOnClickListener { alertDialog.dismiss() }

            alertDialog.show()
        }
    }

    private fun onErrorMessage(errorMensaje: String){
        // Matching uses the exact message text, so "HTTP 401 " with its trailing space and "HTTP
        // 401 Unauthorized" are separate cases that share the same handling, and any other text
        // falls through to the generic dialog.
        when(errorMensaje) {
            "HTTP 401 " ->{
                // deleteAll clears every Hawk entry, including the stored "token" and "usuario"
                // values.
                Hawk.deleteAll()
                AlertDialogsComunes().alertError401SinStartActivity(requireContext())
            }


            "Unable to resolve host appfuerzaintegral.com: No address associated with hostname" ->
                AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(requireContext())
            "HTTP 500 Internal Server Error" -> {
                // Both forms of the 500 message wipe storage before the shared 500 dialog appears,
                // while the else branch below shows the same dialog and keeps storage.
                Hawk.deleteAll()
                AlertDialogsComunes().alertError500YGeneral(requireContext(),errorMensaje)
            }

            "HTTP 500" -> {
                Hawk.deleteAll()
                AlertDialogsComunes().alertError500YGeneral(requireContext(),errorMensaje)
            }

            "HTTP 401 Unauthorized" ->{
                Hawk.deleteAll()
                AlertDialogsComunes().alertError401SinStartActivity(requireContext())
            }

            else ->
                AlertDialogsComunes().alertError500YGeneral(requireContext(),errorMensaje)
        }
    }

}
