/*
 * Shows a vertical list of vlog entries fetched through GeneralViewModel. onCreateView binds the
 * view model, calls doVlog and observes two LiveData streams. Each response goes through
 * cargarElementos, which rebuilds the shared items list and hands it to the view model's adapter.
 * Each non-null error string is matched exactly against known HTTP and connectivity messages to
 * pick a dialog from AlertDialogsComunes, and the 500 and 401 cases also wipe Hawk storage. Two
 * public helpers build their own dialog from the alert_dialog_general_ios layout, hiding two of
 * its three buttons so that only an OK button that dismisses the dialog is left.
 */
package com.dormevel.fuerzaintegral.ui.fragment

import android.annotation.SuppressLint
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.AlertDialogsComunes
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.FragmentTestimoniosBinding
import com.dormevel.fuerzaintegral.models.ResponsePerfilEstudiante
import com.dormevel.fuerzaintegral.models.ResultsDetailsModel
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import org.jetbrains.anko.AnkoLogger

class FragmentTestimonios : Fragment(), AnkoLogger {

    private lateinit var binding: FragmentTestimoniosBinding
    private lateinit var viewModel: GeneralViewModel
    /**
     * Reused across responses: cargarElementos empties it and refills it, so a new response
     * replaces the old rows instead of adding to them.
     */
    private val items = ArrayList<Any>()

    /**
     * Read from Hawk once, when the fragment object is constructed, not on each onCreateView call.
     */
    val usuario = Hawk.get<ResponsePerfilEstudiante>("usuario")

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_testimonios, container, false)
        viewModel = ViewModelProvider(this)[GeneralViewModel::class.java]
        binding.viewModel = viewModel

        // Vertical and not reversed, so the first result is drawn at the top.
        binding.rvVblog.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        viewModel.doVlog()

        // Stored as false every time the view is created, whatever value was saved before.
        Hawk.put("practicas", false)

        arguments?.getInt("type", -1)

        // Done before the observers are registered, so the adapter already has a context when the
        // first list reaches it.
        viewModel.vblogAdapter.setContext(requireContext())

        // A response whose data is null passes null, which cargarElementos treats as an empty
        // list.
        viewModel.responseVlogObserver.observe(viewLifecycleOwner, { response ->
            cargarElementos(response.data?.results)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, { error ->
            if (error != null) {
                // Comparisons are exact string equality. For example, "HTTP 401" with no trailing
                // space matches neither 401 branch, and "HTTP 404 Not Found" also falls through.
                // Both go to the general dialog with storage kept.
                when {
                    error == "HTTP 500" -> {
                        // Clears every Hawk key, including "usuario" and "practicas", before the
                        // dialog is shown.
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError500YGeneral(requireContext(), error)
                    }
                    error == "HTTP 500 Internal Server Error" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError500YGeneral(requireContext(), error)
                    }
                    error == "HTTP 401 Unauthorized" -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError401(requireContext())
                    }
                    error == "HTTP 401 " -> {
                        Hawk.deleteAll()
                        AlertDialogsComunes().alertError401(requireContext())
                    }
                    // The connectivity case shows its dialog but leaves Hawk storage untouched.
                    error == "Unable to resolve host api.example: No address associated with hostname" -> {
                        AlertDialogsComunes().alertErrorUnableToResolveHostYSinConexion(requireContext())
                    }
                    else -> {
                        AlertDialogsComunes().alertError500YGeneral(requireContext(), error)
                    }
                }

            }
        })

        return binding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun cargarElementos(array: List<ResultsDetailsModel?>?) {
        // A null list is replaced by an empty one, so the adapter then receives an empty list.
        items.clear()
        (array ?: arrayListOf()).forEach {
            items.add(it!!)
        }
        viewModel.vblogAdapter.updateList(items)
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    @Suppress("DEPRECATION")
    fun alertDialogError() {

        val dialog: AlertDialog
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG)

        val viewInflated: View = LayoutInflater.from(requireContext()).inflate(
            R.layout.alert_dialog_general_ios,
            null
        )

        alertDialog.setView(viewInflated)
        dialog = alertDialog.create()

        // Removes the default dialog background so that only the inflated layout's own drawing
        // shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val mensaje = viewInflated.findViewById<TextView>(R.id.txtMensaje)
        val opcion1 = viewInflated.findViewById<Button>(R.id.btnOpcion1)
        val opcion2 = viewInflated.findViewById<Button>(R.id.btnOpcion2)
        val opcion3 = viewInflated.findViewById<Button>(R.id.btnOpcion3)

        mensaje.text = getString(R.string.noSeEncontroConexionAInternet)
        // The layout has three buttons. Only the first is kept, relabelled OK, and it closes the
        // dialog.
        opcion3.visibility = View.GONE
        opcion2.visibility = View.GONE
        opcion1.text = getString(R.string.ok)

        opcion1.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    @SuppressLint("InflateParams", "SetTextI18n")
    @Suppress("DEPRECATION")
    fun alertDialogErrorEspecifico(error: String, caso: Int) {

        val dialog: AlertDialog
        val alertDialog = AlertDialog.Builder(requireContext(), R.style.MyDialogThemeBG)

        val viewInflated: View = LayoutInflater.from(requireContext()).inflate(
            R.layout.alert_dialog_general_ios,
            null
        )

        alertDialog.setView(viewInflated)
        dialog = alertDialog.create()

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val mensaje = viewInflated.findViewById<TextView>(R.id.txtMensaje)
        val tituloMensaje = viewInflated.findViewById<TextView>(R.id.txtTitulo)
        val opcion1 = viewInflated.findViewById<Button>(R.id.btnOpcion1)
        val opcion2 = viewInflated.findViewById<Button>(R.id.btnOpcion2)
        val opcion3 = viewInflated.findViewById<Button>(R.id.btnOpcion3)

        // The title view shows the raw error text, while the body shows a fixed string resource.
        tituloMensaje.text = error
        mensaje.text = getString(R.string.seHaProducidoUnaSituacion)
        tituloMensaje.visibility = View.VISIBLE
        opcion3.visibility = View.GONE
        opcion2.visibility = View.GONE
        opcion1.text = getString(R.string.ok)

        if (caso == 1) {
            opcion1.setOnClickListener {
                dialog.dismiss()
            }
        } else {
            opcion1.setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

}
