/*
 * Shows a help popup whose buttons close it through the host activity, start an email, or open a
 * prefilled messaging link. onCreateView inflates the data-bound layout, attaches a
 * fragment-scoped GeneralViewModel, wires the three click handlers, then returns the root view.
 */
package com.dormevel.fuerzaintegral.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.FragmentPopupRegistroBinding
import com.dormevel.fuerzaintegral.ui.activity.StartActivity
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import java.net.URLEncoder
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk27.coroutines.onClick

class FragmentPopup: Fragment(), AnkoLogger{
    private lateinit var binding: FragmentPopupRegistroBinding
    private lateinit var viewModel: GeneralViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_popup_registro,container,false)
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        binding.viewModel = viewModel

        // Closing is left to the host, which must be a StartActivity for this cast to succeed.
        binding.btnClose.onClick {
            (activity as StartActivity).quitarFragmentPopupRegistro()
        }

        binding.btnCorreo.onClick {
            // ACTION_SENDTO with a mailto URI offers only email apps in the chooser; the subject
            // is preset.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto","info@support.example", null))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Soporte Tecnico")
            startActivity(Intent.createChooser(intent,activity?.getString(R.string.enviar_mail)))
        }

        binding.btnWhatsapp.onClick {
            val mensaje = getString(R.string.mensajeWhatsapp)
            // The message is URL-encoded as UTF-8 so spaces and accented characters survive in the
            // query string.
            val uri = Uri.parse("https://api.whatsapp.com/send?phone={520000000000}&text=" +
                    URLEncoder.encode(mensaje, "UTF-8") )
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        return binding.root
    }


}
