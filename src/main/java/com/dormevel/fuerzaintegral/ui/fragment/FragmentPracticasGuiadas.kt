/*
 * Shows the guided-practice list and reacts to load errors. onCreateView binds the layout to a
 * fragment-scoped GeneralViewModel, sets a vertical list, stores a "practicas" flag in Hawk and
 * starts the load. It then observes two LiveData streams. Each list response goes through
 * cargarElementos into the view model's adapter. Each error string is matched exactly to pick a
 * dialog, and the 401 and 500 variants also wipe Hawk storage. The two public dialog helpers build
 * the same custom alert layout with a single OK button.
 */
package com.dormevel.fuerzaintegral.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.FragmentPracticasGuiadasBinding
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.models.ResultsDetailsModel
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import org.jetbrains.anko.AnkoLogger

class FragmentPracticasGuiadas : Fragment(), AnkoLogger {

    private lateinit var binding: FragmentPracticasGuiadasBinding
    private lateinit var viewModel: GeneralViewModel
    /**
     * Reused for every response: it is cleared and refilled, and the same instance is handed to
     * the adapter each time.
     */
    private var items: MutableList<Any> = mutableListOf()
    /**
     * Read once when the fragment instance is created, so it is null if nothing was stored under
     * "usuario" at that moment.
     */
    val usuario: ResponsePerfilEstudiante? = Hawk.get("usuario")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practicas_guiadas, container, false)
        // Scoped to this fragment, so the view model and its adapter outlive view recreation but
        // are not shared with other fragments.
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        binding.viewModel = viewModel
        binding.rvVblog.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        Hawk.put("practicas", true)

        // The load starts before the observers below are attached. A value already set still
        // reaches them, because LiveData delivers its latest value to a newly active observer.
        viewModel.doPracticasGuiadas()

        // The "type" argument is read but its value is not used.
        arguments?.getInt("type", -1)
        viewModel.vblogAdapter.setContext(requireContext())
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.responseVlogObserver.observe(viewLifecycleOwner, Observer { response ->
            cargarElementos(response.data?.results)
        })

        // Matching is on the exact text. "HTTP 401 " with its trailing space and "HTTP 401
        // Unauthorized" both reach the 401 dialog, while "HTTP 401" with no trailing space falls
        // through to the general dialog in else.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
                errorCodigo ->
            when (errorCodigo) {
                "HTTP 401 " -> {
                    // Clears every Hawk entry, including "usuario" and the "practicas" flag,
                    // before the dialog opens.
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401(requireContext())
                }
                "Unable to resolve host app-api.example: No address associated with hostname" -> {
                    // Unlike the 401 and 500 branches, this one keeps stored data.
                    AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(requireContext())
                }
                "HTTP 500" ->{
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(requireContext(), errorCodigo)
                }
                "HTTP 500 Internal Server Error" ->{
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError500YGeneral(requireContext(), errorCodigo)
                }
                "HTTP 401 Unauthorized" ->{
                    Hawk.deleteAll()
                    AlertDialogsComunes().alertError401(requireContext())
                }
                else ->{
                    // A null message shows no dialog.
                    errorCodigo?.let {
                        AlertDialogsComunes().alertError500YGeneral(requireContext(), it)
                    }

                }
            }
        })
        return binding.root
    }


    private fun cargarElementos(elements: List<ResultsDetailsModel?>?) {
        items.clear()
        // A null list clears the adapter's contents. A null element inside the list throws
        // NullPointerException through !!.
        elements?.forEach { items.add(it!!) }
        viewModel.vblogAdapter.updateList(items)
    }

    fun alertDialogError() {
        val builder: AlertDialog.Builder
        val inflater = LayoutInflater.from(requireContext())
        val view: View = inflater.inflate(R.layout.alert_dialog_general_ios, null)

        builder = AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG)
        builder.setView(view)
        val dialog = builder.create()
        // The transparent window lets the inflated layout's own background define the dialog's
        // shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txtMensajeDialog = view.findViewById<TextView>(R.id.txtMensaje)
        val btnOpcion1 = view.findViewById<Button>(R.id.btnOpcion1)
        val btnOpcion2 = view.findViewById<Button>(R.id.btnOpcion2)
        val btnOpcion3 = view.findViewById<Button>(R.id.btnOpcion3)

        txtMensajeDialog.text = getString(R.string.noSeEncontroConexionAInternet)
        // With options 2 and 3 hidden, the only button left is OK.
        btnOpcion3.visibility = View.GONE
        btnOpcion2.visibility = View.GONE
        btnOpcion1.text = getString(R.string.ok)

        btnOpcion1.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The raw error text becomes the visible title, and the body is a fixed message. For any value
     * of caso, OK only dismisses the dialog.
     */
    fun alertDialogErrorEspecifico(error: String, caso: Int) {
        val builder: AlertDialog.Builder
        val inflater = LayoutInflater.from(requireContext())
        val view: View = inflater.inflate(R.layout.alert_dialog_general_ios, null)

        builder = AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG)
        builder.setView(view)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val txtMensajeDialog = view.findViewById<TextView>(R.id.txtMensaje)
        val txtTituloDialog = view.findViewById<TextView>(R.id.txtTitulo)

        val btnOpcion1 = view.findViewById<Button>(R.id.btnOpcion1)
        val btnOpcion2 = view.findViewById<Button>(R.id.btnOpcion2)
        val btnOpcion3 = view.findViewById<Button>(R.id.btnOpcion3)

        txtTituloDialog.text = error
        txtMensajeDialog.text = getString(R.string.seHaProducidoUnaSituacion)
        txtTituloDialog.visibility = View.VISIBLE
        btnOpcion3.visibility = View.GONE
        btnOpcion2.visibility = View.GONE
        btnOpcion1.text = getString(R.string.ok)

        if (caso == 1)
            btnOpcion1.setOnClickListener {
                dialog.dismiss()
            }
        else
            btnOpcion1.setOnClickListener {
                dialog.dismiss()
            }

        dialog.show()
    }
}
