/*
 * Builds a graduate sign-up form: country, then state, then city are picked from three linked
 * spinners, and email, password and postal code are sent through GeneralViewModel. Each spinner is
 * backed by a mutable list whose item 0 is a prompt entry. LiveData observers refill those lists
 * and install new adapters, and the selection listeners store the chosen value in pais, estado or
 * ciudad and request the next level. Countries are requested only if a network connection is
 * active when the view is created. On success the token and response go into Hawk and the welcome
 * activity opens; failures show dialogs.
 */
package com.dormevel.fuerzaintegral.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.facebook.FacebookSdk
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.FragmentRegistroGraduadosBinding
import com.dormevel.fuerzaintegral.models.CiudadesModel
import com.dormevel.fuerzaintegral.models.EstadosModel
import com.dormevel.fuerzaintegral.models.PaisesModel
import com.dormevel.fuerzaintegral.ui.activity.BienvenidoActivity
import com.dormevel.fuerzaintegral.ui.activity.StartActivity
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.CiudadesListAdapter
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.EstadosListAdapter
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PaisesListAdapter
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Must be hosted by StartActivity, because onCreateView casts its activity to that type without a
 * check.
 */
class FragmentRegistroGraduados : Fragment(), AnkoLogger {

    private lateinit var binding: FragmentRegistroGraduadosBinding
    private lateinit var viewModel: GeneralViewModel

    /**
     * The current picks: pais holds the country code, estado the region and ciudad the city. Each
     * starts empty, and choosing a higher level blanks the lower ones, so the submit check always
     * reads values consistent with the spinners.
     */
    var pais: String = ""
    var estado: String = ""
    var ciudad: String = ""

    /**
     * The three lists are shared by the adapters and the observers. Every change is shown by
     * building a new adapter over the list, not by notifying the old one.
     */
    var listaPaises = mutableListOf<PaisesModel>()
    var listaEstados = mutableListOf<EstadosModel>()
    var listaCiudades = mutableListOf<CiudadesModel>()

    /**
     * Written only by the failed-registration branch, with the server's message.
     */
    var mensajeError = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout binds to viewModel so that its fields can reach the view model directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_registro_graduados, container, false)

        // The view model is scoped to this fragment, so its LiveData and requests live as long as
        // the fragment instance.
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        binding.viewModel = viewModel

        // The lists are fields, so each call to onCreateView appends another prompt entry to
        // whatever they already hold.
        listaPaises.add(PaisesModel(getString(R.string.seleccionarPais), ""))
        listaEstados.add(EstadosModel(getString(R.string.seleccionarEstado), ""))
        listaCiudades.add(CiudadesModel(getString(R.string.seleccionarCiudad), ""))

        (activity as StartActivity).mostrarPopupRegistro()

        // Connectivity is checked only here. Without a connection the country spinner gets just
        // the prompt list, and no later request is made from this fragment.
        val cm = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val isConnected: Boolean = activeNetwork?.isConnected == true
        if (isConnected) {
            viewModel.doVerPaises()
        } else {
            alertDialogError()
            binding.spinnerPais.adapter = PaisesListAdapter(requireContext(), listaPaises)
        }

        // Selecting position 0 selects the prompt. The country listener's guard skips values equal
        // to the prompt string or empty, so no state request follows from it.
        binding.spinnerPais.setSelection(0)
        binding.spinnerEstado.adapter = EstadosListAdapter(requireContext(), listaEstados)
        binding.spinnerCiudad.adapter = CiudadesListAdapter(requireContext(), listaCiudades)

        // Countries are appended without clearing the list, so the prompt stays at position 0. If
        // several emissions arrive, the country list holds each batch in turn.
        viewModel.responsePaises.observe(viewLifecycleOwner, Observer {
            if (it.success == true) {
                for (c in it.paises ?: mutableListOf()) {
                    listaPaises.add(c!!)
                }
                binding.spinnerPais.adapter = PaisesListAdapter(requireContext(), listaPaises)
            }
        })

        // The state list is cleared before success is checked. After a failed response it is
        // empty, but no new adapter is set.
        viewModel.responseEstados.observe(viewLifecycleOwner, Observer {
            listaEstados.clear()
            if (it.success == true) {
                listaEstados.add(EstadosModel(getString(R.string.seleccionarEstado), ""))
                for (c in it.regiones ?: mutableListOf()) {
                    listaEstados.add(c!!)
                }
                binding.spinnerEstado.adapter = EstadosListAdapter(requireContext(), listaEstados)
            }
        })

        // The city list is cleared only on success, so a failed response leaves the previous
        // cities in place.
        viewModel.responseCiudades.observe(viewLifecycleOwner, Observer {
            if (it.success == true) {
                listaCiudades.clear()
                listaCiudades.add(CiudadesModel(getString(R.string.seleccionarCiudad), ""))
                for (c in it.ciudades ?: mutableListOf()) {
                    listaCiudades.add(c!!)
                }
                binding.spinnerCiudad.adapter = CiudadesListAdapter(requireContext(), listaCiudades)
            }
        })

        binding.spinnerPais.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Example: picking the country at position 3 reads its code. That selection blanks
                // estado and ciudad, reduces the city spinner to its prompt and calls doVerEstados
                // with the code. The state response then rebuilds the state spinner through the
                // observer above.
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    pais = (p0?.getItemAtPosition(p2) as PaisesModel).code ?: ""
                    if (pais != getString(R.string.seleccionarPais) && pais != "") {
                        listaCiudades.clear()
                        estado = ""
                        ciudad = ""
                        listaCiudades.add(CiudadesModel(getString(R.string.seleccionarCiudad), ""))
                        binding.spinnerCiudad.adapter = CiudadesListAdapter(requireContext(), listaCiudades)
                        viewModel.doVerEstados(pais)
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) { }
            }

        binding.spinnerEstado.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // Only the prompt string is filtered out here, so doVerCiudades runs for any
                    // other region value with the current pais.
                    estado = (p0?.getItemAtPosition(p2) as EstadosModel).region ?: ""
                    if (estado != getString(R.string.seleccionarEstado)) {
                        ciudad = ""
                        viewModel.doVerCiudades(pais, estado)
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) { }
            }

        binding.spinnerCiudad.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // A city is kept only when real cities are loaded. With just the prompt (size
                    // 1) ciudad is blanked, whatever the item returned.
                    ciudad = (p0?.getItemAtPosition(p2) as CiudadesModel).city ?: ""
                    if (listaCiudades.size <= 1) {
                        ciudad = ""
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) { }
            }

        // The visibility state is read from the field itself: the field counts as hidden when its
        // transformation is the PasswordTransformationMethod singleton.
        // HideReturnsTransformationMethod shows the text, and the icon is switched to match.
        binding.showPassBtn.onClick {
            val contrasenaOculta: Boolean = requireView().findViewById<EditText>(R.id.edt_password).transformationMethod == PasswordTransformationMethod.getInstance()
            if (contrasenaOculta) {
                binding.showPassBtn.setImageResource(R.drawable.ic_visibility_off_grey)
                requireView().findViewById<EditText>(R.id.edt_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.showPassBtn.setImageResource(R.drawable.ic_see_password)
                requireView().findViewById<EditText>(R.id.edt_password).transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        // Same toggle as above, applied to the confirmation field and its own button.
        binding.showPassBtn2.onClick {
            val contrasenaOculta: Boolean = requireView().findViewById<EditText>(R.id.edt_confirm_password).transformationMethod == PasswordTransformationMethod.getInstance()
            if (contrasenaOculta) {
                binding.showPassBtn2.setImageResource(R.drawable.ic_visibility_off_grey)
                requireView().findViewById<EditText>(R.id.edt_confirm_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.showPassBtn2.setImageResource(R.drawable.ic_see_password)
                requireView().findViewById<EditText>(R.id.edt_confirm_password).transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        // Hides the soft keyboard when the country spinner is touched. Returning false leaves the
        // touch unconsumed, so the spinner still opens its dropdown.
        binding.spinnerPais.setOnTouchListener { v, event ->
            val inputMethodManager: InputMethodManager = FacebookSdk.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(requireView().findViewById<Spinner>(R.id.spinnerPais).windowToken, 0)
            false
        }

        binding.btnRegistrar.onClick {
            val email = binding.edtCorreo.text.toString()
            val password = binding.edtPassword.text.toString()
            val confirmPassword = binding.edtConfirmPassword.text.toString()
            val postalCode = binding.codigoPostal.text.toString()

            // Blank fields are rejected first. The email format, the password match and the
            // location choice are then checked in that order, and only the first failure is
            // reported.
            if (binding.edtCorreo.text.isBlank() || binding.edtPassword.text.isBlank() || binding.edtConfirmPassword.text.isBlank() || postalCode.isBlank()) {
                Snackbar.make(binding.root, getString(R.string.noSeHanLlenadoCompletamenteElFormulario), Snackbar.LENGTH_LONG).show()
                return@onClick
            }

            if (validarEmail(email)) {
                if (password == confirmPassword) {
                    // The location check compares estado and ciudad against the prompt strings and
                    // requires a non-empty country code.
                    if (pais != "" && estado != getString(R.string.seleccionarEstado) && ciudad != getString(R.string.seleccionarCiudad)) {
                        // The argument order is email, password, city, country, state, postal
                        // code.
                        viewModel.doRegistroGraduados(email, password, ciudad, pais, estado, postalCode)
                    } else {
                        Snackbar.make(binding.root, getString(R.string.noSeHanLlenadoCompletamenteElFormulario), Snackbar.LENGTH_LONG).show()
                    }
                } else {
                    Snackbar.make(binding.root, getString(R.string.contrasenasNoCoinciden), Snackbar.LENGTH_LONG).show()
                }
            } else {
                Snackbar.make(binding.root, getString(R.string.elCorreoNoEsCorrecto), Snackbar.LENGTH_LONG).show()
            }
        }

        // The result of doRegistroGraduados arrives here instead of being returned by the click
        // handler.
        viewModel.responseRegistroGraduadosObserver.observe(viewLifecycleOwner, Observer {
            if (it.success == true) {
                // The token and the whole response object are stored in Hawk, the second under
                // "nombreUsuario".
                Hawk.put("token", it.token)
                Hawk.put("nombreUsuario", it)
                AnkoInternals.internalStartActivity(requireActivity(), BienvenidoActivity::class.java, emptyArray())
            } else {
                // A failed response must carry a message, because !! throws if it is null.
                mensajeError = it.message!!

                @SuppressLint("InflateParams")
                val v = LayoutInflater.from(requireContext()).inflate(R.layout.alert_dialog_general_ios, null)
                // A transparent window background lets the custom layout's shape show instead of
                // the default dialog frame. Only the first button is kept, and it just dismisses
                // the dialog.
                val builder = AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(v)
                val alertDialog = builder.create()
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val txtMensaje = v.findViewById<TextView>(R.id.txtMensaje)
                val btnOpcion1 = v.findViewById<Button>(R.id.btnOpcion1)
                val btnOpcion2 = v.findViewById<Button>(R.id.btnOpcion2)
                val btnOpcion3 = v.findViewById<Button>(R.id.btnOpcion3)

                txtMensaje.text = it.message!!
                btnOpcion2.visibility = View.GONE
                btnOpcion3.visibility = View.GONE
                btnOpcion1.text = getString(R.string.vale)
                btnOpcion1.setOnClickListener { alertDialog.dismiss() }

                alertDialog.show()
            }
        })

        // Error strings are matched exactly, so both "HTTP 401 " with its trailing space and "HTTP
        // 401 Unauthorized" need their own branch. The 401 and 500 branches wipe all Hawk storage,
        // while the host-resolution branch only shows a no-connection dialog.
        viewModel.errorMessage.observe(this, Observer {
            when (it) {
                "HTTP 401 " -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401SinStartActivity(requireContext())
                    // Each return@Observer stops the general dialog below from also appearing for
                    // a message already handled.
                    return@Observer
                }
                "Unable to resolve host api.example: No address associated with hostname" -> {
                    AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(requireContext())
                    return@Observer
                }
                "HTTP 500" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(requireContext(), it)
                    return@Observer
                }
                "HTTP 500 Internal Server Error" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(requireContext(), it)
                    return@Observer
                }
                "HTTP 401 Unauthorized" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401SinStartActivity(requireContext())
                    return@Observer
                }
            }
            // Any other non-null message falls through to the general error dialog.
            if (it != null){
                AlertDialogsComunes().alertError500YGeneral(requireContext(), it)
            }
        })
        return binding.root
    }

    /**
     * Patterns.EMAIL_ADDRESS with matches() requires the entire string to be an address, so
     * leading or trailing text fails.
     */
    private fun validarEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Called from onCreateView when no connection is found. It uses the same custom layout as the
     * registration error dialog, with one OK button that dismisses it.
     */
    fun alertDialogError() {
        @SuppressLint("InflateParams")
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.alert_dialog_general_ios, null)
        val builder = AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG).setView(v)
        val alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txtMensaje = v.findViewById<TextView>(R.id.txtMensaje)
        val btnOpcion1 = v.findViewById<Button>(R.id.btnOpcion1)
        val btnOpcion2 = v.findViewById<Button>(R.id.btnOpcion2)
        val btnOpcion3 = v.findViewById<Button>(R.id.btnOpcion3)

        txtMensaje.text = getString(R.string.noSeEncontroConexionAInternet)
        btnOpcion3.visibility = View.GONE
        btnOpcion2.visibility = View.GONE
        btnOpcion1.text = getString(R.string.ok)
        btnOpcion1.setOnClickListener { alertDialog.dismiss() }

        alertDialog.show()
    }
}
