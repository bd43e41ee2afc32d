/*
 * Runs a sign-up screen whose country, state and city spinners load each other in turn through
 * GeneralViewModel, then checks the form and sends it to doRegistro. onCreateView checks
 * connectivity, requests countries, and registers observers that refill the shared lists and set
 * new adapters. Picking a country clears the city choice and requests states, and picking a state
 * requests cities. The fields pais, estado, ciudad and genero are written by the selection
 * listeners and read by the register button. A successful registration stores the result with Hawk
 * and opens BienvenidoActivity, and errors are shown through AlertDialogsComunes.
 */
package com.dormevel.fuerzaintegral.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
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
import com.dormevel.fuerzaintegral.databinding.FragmentRegistroBinding
import com.dormevel.fuerzaintegral.models.CiudadesModel
import com.dormevel.fuerzaintegral.models.EstadosModel
import com.dormevel.fuerzaintegral.models.PaisesModel
import com.dormevel.fuerzaintegral.ui.activity.BienvenidoActivity
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.CiudadesListAdapter
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.EstadosListAdapter
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.PaisesListAdapter
import com.dormevel.fuerzaintegral.ui.adapteresModelosDatas.SpinnerGeneroModel
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.alert
import org.jetbrains.anko.customView
import org.jetbrains.anko.dip
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * The selection fields and lists are plain properties shared between the spinner listeners, the
 * LiveData observers and the register click handler, all set up inside onCreateView.
 */
class FragmentRegistro : Fragment(), AnkoLogger {
    private lateinit var binding: FragmentRegistroBinding
    private lateinit var viewModel: GeneralViewModel
    /**
     * Holds the code of the selected country, and is empty while the prompt row or a country
     * without a code is selected; the register check rejects an empty value.
     */
    var pais = ""
    /**
     * Holds the region of the selected state; it is cleared to "" whenever a real country is
     * picked, and the register check rejects it only when it equals the state prompt text.
     */
    var estado = ""
    var ciudad = ""
    /**
     * The adapters receive these same list objects, so each observer clears and refills a list and
     * then sets a fresh adapter over it.
     */
    var listaPaises : MutableList<PaisesModel> = mutableListOf()
    var listaEstados : MutableList<EstadosModel> = mutableListOf()
    var listaCiudades : MutableList<CiudadesModel> = mutableListOf()

    /**
     * Stays "" when the gender prompt row is chosen, and is sent to doRegistro as is, because the
     * register checks do not require it.
     */
    var genero = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_registro,
            container,
            false
        )
        // Scoped to this fragment, so the view model and its LiveData outlive a recreated view.
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        binding.viewModel = viewModel

        // Each list starts with a prompt row at index 0 that has an empty second field. The
        // selection handlers treat that row as "nothing chosen", so it must stay first. A
        // recreated view starts the lists over.
        listaPaises.clear()
        listaEstados.clear()
        listaCiudades.clear()
        listaPaises.add(PaisesModel(getString(R.string.seleccionarPais),""))
        listaEstados.add(EstadosModel(getString(R.string.seleccionarEstado),""))
        listaCiudades.add(CiudadesModel(getString(R.string.seleccionarCiudad),""))


        //si tiene conexión pide los países, sino muestra un mensaje de error
        val conMgr = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, which counts as offline here.
        val networkInfo = conMgr.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected) {

            viewModel.doVerPaises()

        } else {
            // When offline, the country spinner gets only the prompt row and no request is made,
            // so the state and city lists never load on this view.
            alertDialogError()
            binding.spinnerPais.adapter = PaisesListAdapter(this.requireContext(),listaPaises)

        }


        //oculta el teclado
        binding.spinnerPais.setOnTouchListener { v, event ->
            val imm = FacebookSdk.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view!!.findViewById<Spinner>(R.id.spinner_pais).windowToken, 0)
            // Returning false leaves the touch unconsumed, so the spinner still opens its dropdown
            // after the keyboard is hidden.
            false
        }
        // The country listener is attached further down, so this selection runs before any country
        // handler exists.
        binding.spinnerPais.setSelection(0)

        // Registered after doVerPaises is called; LiveData hands the latest value to an observer
        // once it is active, so an early response still arrives here.
        viewModel.responsePaises.observe(viewLifecycleOwner, Observer {

            // A failed response changes nothing, and the spinner keeps whatever adapter it already
            // had.
            if (it.success==true){
                listaPaises.clear()
                listaPaises.add(PaisesModel(getString(R.string.seleccionarPais),""))
                // A null country list counts as empty, which leaves only the prompt row.
                for (item in (it.paises ?: arrayListOf())) {
                    listaPaises.add(item)
                }

                // Countries follow the prompt row, and then a new adapter is set so
                // the spinner shows them.
                binding.spinnerPais.adapter = PaisesListAdapter(this.requireContext(),listaPaises)

            }

        })

        viewModel.responseEstados.observe(viewLifecycleOwner, Observer {

            // This list is cleared before the success check, so a failed response leaves it empty
            // and sets no new adapter.
            listaEstados.clear()
            if (it.success==true){
                listaEstados.add(EstadosModel(getString(R.string.seleccionarEstado),""))
                for (item in (it.regiones ?: arrayListOf())) {
                    listaEstados.add(item)
                }

                binding.spinnerEstado.adapter = EstadosListAdapter(this.requireContext(),listaEstados)

            }

        })

        viewModel.responseCiudades.observe(viewLifecycleOwner, Observer {

            // On failure the city list is left as it is, unlike the state list above.
            if (it.success==true){
                listaCiudades.clear()
                listaCiudades.add(CiudadesModel(getString(R.string.seleccionarCiudad),""))
                for (item in (it.ciudades ?: arrayListOf())) {
                    listaCiudades.add(item)
                }

                binding.spinnerCiudad.adapter = CiudadesListAdapter(this.requireContext(),listaCiudades)

            }

        })

        viewModel.responseRegistroObserver.observe(viewLifecycleOwner, Observer {
            if (it.success==true){
                // The whole response is stored under two keys and the token under its own key, so
                // later screens can read them from Hawk storage.
                Hawk.put("nombreUsuario",it)
                Hawk.put("token",it.token)
                Hawk.put("usuarioNuevo",it)
                // Anko starts the activity with no extras, and this fragment's activity is not
                // finished here.
                AnkoInternals.internalStartActivity(requireActivity(), BienvenidoActivity::class.java, emptyArray<Pair<String, Any?>>())
            }else{
                val mDialogView = LayoutInflater.from(requireContext()).inflate(R.layout.alert_dialog_general_ios, null)
                val mBuilder = AlertDialog.Builder(requireContext(),R.style.MyDialogThemeBG).setView(mDialogView)
                val mAlertDialog = mBuilder.create()
                mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

                val txtMensaje = mDialogView.findViewById<TextView>(R.id.txtMensaje)
                val btnOpcion1 = mDialogView.findViewById<Button>(R.id.btnOpcion1)
                val btnOpcion2 = mDialogView.findViewById<Button>(R.id.btnOpcion2)
                val btnOpcion3 = mDialogView.findViewById<Button>(R.id.btnOpcion3)

                // A failed response must carry a message, because !! throws NullPointerException
                // on null.
                val mensaje = it.message!!

                txtMensaje.text = mensaje
                btnOpcion2.visibility = View.GONE
                btnOpcion3.visibility = View.GONE
                btnOpcion1.text = getString(R.string.vale)

                btnOpcion1.setOnClickListener {
                    mAlertDialog.dismiss()
                }
                mAlertDialog.show()
            }

        })

        // Each matched case returns early, so the general alert below does not show a second time.
        // The server-error and 401 cases wipe all Hawk storage, but the host-resolution case does
        // not.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {

            when(it){
                "HTTP 500" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(requireContext(),it)
                    return@Observer
                }
                "HTTP 500 Internal Server Error" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(requireContext(),it)
                    return@Observer
                }
                "Unable to resolve host app.example: No address associated with hostname" -> {
                    AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(requireContext())
                    return@Observer
                }
                "HTTP 401 Unauthorized" -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401SinStartActivity(requireContext())
                    return@Observer
                }
                "HTTP 401 " -> {
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401SinStartActivity(requireContext())
                    return@Observer
                }
            }

            //si el error es diferente a los anteriores
            if (it != null) {
                // Any other non-null text, such as "HTTP 404 Not Found", goes to the general
                // alert, and a null value shows nothing.
                AlertDialogsComunes().alertError500YGeneral(requireContext(),it)
            }

        })


        // The closed spinner uses zzz_spinner_text, and the open list uses the platform dropdown
        // row set on the next line.
        val adapter: ArrayAdapter<*> = ArrayAdapter.createFromResource(this.requireContext(), R.array.listaGeneros, R.layout.zzz_spinner_text)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerGenero.adapter = adapter

        binding.spinnerGenero.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Row 0 is the prompt, so it leaves the gender empty.
                val generoModel = SpinnerGeneroModel(parent!!.getItemAtPosition(position).toString(), position)
                genero = if (generoModel.generoId == 0) "" else generoModel.genero
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        // Until a country is picked, the state and city spinners show only their prompt rows.
        binding.spinnerEstado.adapter = EstadosListAdapter(this.requireContext(),listaEstados)
        binding.spinnerCiudad.adapter = CiudadesListAdapter(this.requireContext(),listaCiudades)

        binding.spinnerPais.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // The cast relies on the adapter returning PaisesModel rows from listaPaises.
                val paisCode = parent?.getItemAtPosition(position) as PaisesModel
                pais = paisCode.code ?: ""

                // Going back to the prompt empties pais but leaves estado and ciudad from the
                // earlier choice; the register check still fails on the empty pais.
                if (pais == getString(R.string.seleccionarPais) || pais == ""){
                }else {
                    //una vez que selecciono el pais, llama la funcion para obtener los estados de ese pais
                    listaCiudades.clear()
                    estado = ""
                    ciudad = ""
                    listaCiudades.add(CiudadesModel(getString(R.string.seleccionarCiudad),""))

                    binding.spinnerCiudad.adapter = CiudadesListAdapter(requireContext(),listaCiudades)

                    viewModel.doVerEstados(pais)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        binding.spinnerEstado.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                val estadoCode = parent?.getItemAtPosition(position) as EstadosModel
                // The next check compares estado with the state prompt text, so the prompt row is
                // recognized only if its region holds that text.
                estado = estadoCode.region ?: ""

                if (estado == getString(R.string.seleccionarEstado)){
                }else{

                    //una vez seleccionado estado, llama la funcion para buscar las ciudades del estado y país
                    ciudad = ""
                    // Sends the current pais together with the state, and responseCiudades then
                    // refills listaCiudades.
                    viewModel.doVerCiudades(pais, estado)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        binding.spinnerCiudad.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                val ciudadCode = parent?.getItemAtPosition(position) as CiudadesModel
                ciudad = ciudadCode.city ?: ""

                // When only the prompt row is loaded, ciudad is forced to "". For example, right
                // after a country change the list has size 1, so any selection gives "".
                if (listaCiudades.size<=1){
                    ciudad = ""
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        //ver password
        binding.showPassBtn.onClick {
            // The state comes from identity with the shared PasswordTransformationMethod instance.
            // When the text is hidden, it is shown with HideReturnsTransformationMethod and the
            // icon switches to ic_visibility_off_grey; otherwise it is masked again.
            val contrasenaOculta = view!!.findViewById<EditText>(R.id.edt_pass).transformationMethod == PasswordTransformationMethod.getInstance()
    
            if ( contrasenaOculta ){
                binding.showPassBtn.setImageResource(R.drawable.ic_visibility_off_grey)
                view!!.findViewById<EditText>(R.id.edt_pass).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.showPassBtn.setImageResource(R.drawable.ic_see_password)
                view!!.findViewById<EditText>(R.id.edt_pass).transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    
        //ver password 2
        binding.showPassBtn2.onClick {
            // Same toggle for the confirmation field, with its own button and separate state.
            val contrasenaOculta = view!!.findViewById<EditText>(R.id.edt_confirmPass).transformationMethod == PasswordTransformationMethod.getInstance()
    
            if ( contrasenaOculta ){
                binding.showPassBtn2.setImageResource(R.drawable.ic_visibility_off_grey)
                view!!.findViewById<EditText>(R.id.edt_confirmPass).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.showPassBtn2.setImageResource(R.drawable.ic_see_password)
                view!!.findViewById<EditText>(R.id.edt_confirmPass).transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        //registrar
        binding.btnRegistrar.onClick {

            val nombres = binding.edtNombres.text.toString()
            val apellidos = binding.edtApellidos.text.toString()
            val correo = binding.edtCorreo.text.toString()
            val pass = binding.edtPass.text.toString()
            val edad = binding.edad.text.toString()
            val codigoPostal = binding.codigoPostal.text.toString()

            val confirmPass = binding.edtConfirmPass.text.toString()

            // Six fields must be non-blank, while edad is not checked and may be sent empty. The
            // checks run in order: blank fields, then email format, then password match, then
            // location, and each failure shows a message and stops.
            if (!binding.edtCorreo.text.isNullOrBlank() && !binding.edtNombres.text.isNullOrBlank() && !binding.edtApellidos.text.isNullOrBlank() &&
                !binding.edtPass.text.isNullOrBlank() && !binding.edtConfirmPass.text.isNullOrBlank() && !binding.codigoPostal.text.isNullOrBlank()){

                if (validarEmail(correo)){

                    if (pass == confirmPass){

                        // These three comparisons are the whole location check. A non-empty pais,
                        // with estado and ciudad taken from loaded rows, passes.
                        if (pais == "" || estado == getString(R.string.seleccionarEstado) || ciudad == getString(R.string.seleccionarCiudad)){
                            Snackbar.make(
                                binding.root,
                                getString(R.string.noSeHanLlenadoCompletamenteElFormulario),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }else{

                            // The arguments are positional in this order: correo, nombres,
                            // apellidos, pass, edad, genero, ciudad, pais, estado, codigoPostal.
                            // Any change must keep the same order as the doRegistro parameter
                            // list.
                            viewModel.doRegistro(correo, nombres, apellidos, pass, edad,
                                genero, ciudad, pais, estado, codigoPostal)

                        }

                    }else{
                        Snackbar.make(
                            binding.root,
                            getString(R.string.contrasenasNoCoinciden),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }

                }else{

                    // An email that fails the pattern gets the same incomplete-form text, shown in
                    // an Anko dialog instead of a Snackbar.
                    requireActivity().alert {
                        customView {
                            linearLayout {
                                padding = dip(20)
                                textView {
                                    textColor = Color.BLACK
                                    textSize = 20f
                                    text = getString(R.string.noSeHanLlenadoCompletamenteElFormulario)
                                }
                            }
                        }

                        negativeButton(getString(R.string.vale)) { it.dismiss() }
                    }.show()
                }

            }else{
                Snackbar.make(
                    binding.root,
                    getString(R.string.noSeHanLlenadoCompletamenteElFormulario),
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

        return binding.root
    }

    /**
     * Builds the same transparent-background dialog as a failed registration, but with the fixed
     * no-internet text and a single button that closes it.
     */
    fun alertDialogError(){

        val mDialogView = LayoutInflater.from(requireContext()).inflate(R.layout.alert_dialog_general_ios, null)
        val mBuilder = AlertDialog.Builder(requireContext(),R.style.MyDialogThemeBG).setView(mDialogView)
        val mAlertDialog = mBuilder.create()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        val txtMensaje = mDialogView.findViewById<TextView>(R.id.txtMensaje)
        val btnOpcion1 = mDialogView.findViewById<Button>(R.id.btnOpcion1)
        val btnOpcion2 = mDialogView.findViewById<Button>(R.id.btnOpcion2)
        val btnOpcion3 = mDialogView.findViewById<Button>(R.id.btnOpcion3)

        val mensaje = getString(R.string.noSeEncontroConexionAInternet)

        txtMensaje.text = mensaje
        btnOpcion3.visibility = View.GONE
        btnOpcion2.visibility = View.GONE
        btnOpcion1.text = getString(R.string.ok)

        btnOpcion1.setOnClickListener {
            mAlertDialog.dismiss()
        }
        mAlertDialog.show()
    }

    //validador EMAIL con patterns
    private fun validarEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
