/*
 * Shows a data-bound registration screen that lets the user pick one of two registration fragments
 * and hands that fragment to the host activity. Two buttons lead to FragmentRegistroGraduados and
 * two lead to FragmentRegistro. Every click builds a fresh fragment with an empty argument bundle
 * and passes it to StartActivity.putFragment. The host must be a StartActivity.
 */
package com.dormevel.fuerzaintegral.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.FragmentRegistroOneBinding
import com.dormevel.fuerzaintegral.ui.activity.StartActivity
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk27.coroutines.onClick

class FragmentRegistroOne : Fragment(), AnkoLogger {

    private lateinit var binding: FragmentRegistroOneBinding
    private lateinit var viewModel: GeneralViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot because the fragment system adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_registro_one,
                container,
                false
        )
        // Scoping to this fragment gives it its own GeneralViewModel, not one shared with the
        // activity.
        viewModel = ViewModelProviders.of(this).get(GeneralViewModel::class.java)

        binding.viewModel = viewModel

        binding.btnGradudado.onClick {
            // The cast throws if the fragment is detached (activity null) or hosted by another
            // activity type.
            val startActivity = activity as StartActivity
            // Reflection calls the no-argument constructor.
            val fragment = FragmentRegistroGraduados::class.java.newInstance()
            // The empty bundle means the destination receives no data from this screen.
            fragment.arguments = bundleOf()
            startActivity.putFragment(fragment)
        }

        binding.btnGradudado2.onClick {
            val startActivity = activity as StartActivity
            val fragment = FragmentRegistroGraduados::class.java.newInstance()
            fragment.arguments = bundleOf()
            startActivity.putFragment(fragment)
        }

        binding.btnNoGradudado.onClick {
            val startActivity = activity as StartActivity
            val fragment = FragmentRegistro::class.java.newInstance()
            fragment.arguments = bundleOf()
            startActivity.putFragment(fragment)
        }

        binding.btnNoGradudado2.onClick {
            val startActivity = activity as StartActivity
            val fragment = FragmentRegistro::class.java.newInstance()
            fragment.arguments = bundleOf()
            startActivity.putFragment(fragment)
        }

        return binding.root
    }
}
