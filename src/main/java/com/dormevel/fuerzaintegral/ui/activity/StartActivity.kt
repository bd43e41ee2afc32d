/*
 * Hosts a looping, muted background video behind a fragment container and starts with
 * FragmentTipoUsuario. Fragments call back into the public methods to push or remove screens and
 * to slide a registration popup in and out of a second container. Video playback follows the
 * activity lifecycle, starting in onResume and pausing in onPause.
 */
package com.dormevel.fuerzaintegral.ui.activity

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.StartActivityBinding
import com.dormevel.fuerzaintegral.ui.fragment.FragmentPopup
import com.dormevel.fuerzaintegral.ui.fragment.FragmentTipoUsuario
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import com.dormevel.fuerzaintegral.utils.extension.removeFragment
import com.dormevel.fuerzaintegral.utils.extension.replaceFragment
import org.jetbrains.anko.AnkoLogger

class StartActivity : AppCompatActivity(), AnkoLogger {

    private lateinit var binding: StartActivityBinding
    private lateinit var viewModel: GeneralViewModel

    var counter = 0
    private var easter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.start_activity)
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        seguridadApp(this)

        binding.viewModel = viewModel

        configVideo()

        // The first fragment is not added to the back stack, so Back from it leaves the activity
        // instead of showing an empty container.
        replaceFragment(
            FragmentTipoUsuario::class.java.newInstance().apply { arguments = bundleOf() },
            R.id.fl_container
        )
    }

    private fun configVideo() {
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video plays from the APK without being copied.
        val uri = "android.resource://" + packageName + "/" + R.raw.video
        val video = Uri.parse(uri)
        binding.bgVideo.setVideoURI(video)

        binding.bgVideo.setOnPreparedListener {
            // Looping and volume are set in the prepared listener because the MediaPlayer is only
            // available there.
            it.isLooping = true
            it.setVolume(0f, 0f)
        }
    }

    fun putFragment(fragment: Fragment) {
        // Adding to the back stack lets Back return to the fragment that was replaced.
        replaceFragment(fragment, R.id.fl_container) { addToBackStack(null) }
    }

    fun quitarFragment(fragment: Fragment) {
        removeFragment(fragment)
    }

    fun mostrarPopupRegistro() {

        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        // The popup replaces whatever is in forPopups without a back-stack entry, so Back does not
        // close it.
        replaceFragment(
            FragmentPopup(),
            R.id.forPopups
        )
        binding.forPopups.visibility = View.VISIBLE
        binding.forPopups.startAnimation(animation)
    }

    fun quitarFragmentPopupRegistro() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        // Only the container is hidden; the popup fragment stays attached until the next
        // mostrarPopupRegistro replaces it.
        binding.forPopups.visibility = View.GONE
        binding.forPopups.startAnimation(animation)
    }

    //OVERRIDES

    override fun onResume() {
        super.onResume()
        // Playback runs only while the activity is in the foreground and is paused in onPause.
        binding.bgVideo.start()
    }

    override fun onPause() {
        super.onPause()
        binding.bgVideo.pause()
    }
}
