/*
 * Loads the string returned by the view model's Vimeo request into a web view on a portrait-only
 * screen. onCreate binds the layout to a GeneralViewModel, subscribes to responseVimeoObserver and
 * only then calls doVimeo, so the observer is registered before the request starts. The screen is
 * held on from onResume until onPause.
 */
package com.dormevel.fuerzaintegral.ui.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.ApplicationLanguageHelper
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.ActivityVimeoBinding
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import org.jetbrains.anko.AnkoLogger

class VimeoActivity: AppCompatActivity(), AnkoLogger  {
    override fun attachBaseContext(newBase: Context?) {
        // The stored language has an empty-string default, so wrap always gets a non-null value;
        // newBase!! throws if the framework ever passes null.
        var idioma = Hawk.get<String>("idioma", "")
        super.attachBaseContext(ApplicationLanguageHelper.wrap(newBase!!,idioma))
    }

    private lateinit var binding: ActivityVimeoBinding
    private lateinit var viewModel: GeneralViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_vimeo
        )
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        seguridadApp(this)

        binding.viewModel = viewModel

        viewModel.responseVimeoObserver.observe(this){
            // A null data field is turned into an empty string, so null and empty both end up at
            // finish().
            var dataVimeo = it.data ?: ""
            if (dataVimeo.length > 0){
                binding.webViewSuite.startLoading(dataVimeo)
            }else{
                finish()
            }
        }

        viewModel.doVimeo()
    }

    override fun onResume() {
        super.onResume()
        // Added on every resume and cleared in onPause, so the screen stays on only while this
        // activity is in the foreground.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    override fun onPause() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onPause()

    }
}
