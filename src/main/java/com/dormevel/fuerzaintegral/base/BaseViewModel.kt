package com.dormevel.fuerzaintegral.base

import androidx.lifecycle.ViewModel
import com.dormevel.fuerzaintegral.injection.component.DaggerViewModelInjector
import com.dormevel.fuerzaintegral.injection.module.NetworkModule
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel

/**
 * Base of every view model. Only GeneralViewModel needs injection: it gets its FuerzaAPI here,
 * before its own initializers run (fuerzaAPI is lateinit, so they don't overwrite it).
 */
open class BaseViewModel : ViewModel() {

    init {
        inject()
    }

    private fun inject() {
        if (this is GeneralViewModel) {
            DaggerViewModelInjector.builder()
                .networkModule(NetworkModule)
                .build()
                .inject(this)
        }
    }
}
