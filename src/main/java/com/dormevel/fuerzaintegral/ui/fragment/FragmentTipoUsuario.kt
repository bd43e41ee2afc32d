/*
 * Start screen that offers two paths: one button opens FragmentRegistroOne and the other opens
 * FragmentLogin, each through StartActivity's putFragment followed by quitarFragment. While the
 * screen is visible, a Timer shows a random phrase from R.array.listaFrases in textViewQueTipo
 * every five seconds. onPause cancels the timer and sets it to null. onResume starts a new one
 * only when the field is null.
 */
package com.dormevel.fuerzaintegral.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.FragmentTipoUsuarioBinding
import com.dormevel.fuerzaintegral.ui.activity.StartActivity
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.Timer
import java.util.TimerTask

class FragmentTipoUsuario : Fragment(), AnkoLogger {

    private lateinit var binding: FragmentTipoUsuarioBinding
    private var pos: Int = 0
    private var timer: Timer? = null

    @SuppressLint("SetTextI18n", "InflateParams", "UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_tipo_usuario, container, false)

        // The cast throws ClassCastException unless the host activity is a StartActivity.
        binding.btnNuevo.onClick {
            (activity as StartActivity).putFragment(FragmentRegistroOne::class.java.newInstance().apply { arguments = bundleOf() })
            (activity as StartActivity).quitarFragment(FragmentTipoUsuario::class.java.newInstance().apply { arguments = bundleOf() })
        }

        binding.btnTengoCuenta.onClick {
            (activity as StartActivity).putFragment(FragmentLogin::class.java.newInstance().apply { arguments = bundleOf() })
            (activity as StartActivity).quitarFragment(FragmentTipoUsuario::class.java.newInstance().apply { arguments = bundleOf() })
        }

        mostrarTextos()

        return binding.root
    }

    override fun onPause() {
        // Stops the ticks, which would otherwise keep touching binding after the fragment is
        // paused. A cancelled Timer cannot be rescheduled, so onResume starts a new one.
        timer?.cancel()
        timer = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The null check stops a second timer starting after onCreateView has already started one.
        // On first display, onResume sees a non-null timer and does nothing.
        if (timer == null) mostrarTextos()
    }

    fun mostrarTextos() {
        val frases = requireContext().resources.getStringArray(R.array.listaFrases)
        val animIn = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        val animOut = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)

        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's background thread, so view changes are posted to
                // the main thread. If the fragment has been detached, activity is null and the
                // tick is skipped.
                activity?.runOnUiThread {
                    binding.textViewQueTipo.startAnimation(animOut)

                    val indices = frases.indices
                    // Shuffling the indices and taking the first gives a random index. It can
                    // repeat the phrase already shown, and an empty array makes first() throw.
                    val nuevaPos = indices.shuffled().first()
                    binding.textViewQueTipo.text = frases[nuevaPos]

                    binding.textViewQueTipo.startAnimation(animIn)
                }
            }
        }, 1, 5000)
    }

}
