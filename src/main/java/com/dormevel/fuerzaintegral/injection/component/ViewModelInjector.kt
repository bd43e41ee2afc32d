/*
 * Dagger component whose inject fills the @Inject fields of a GeneralViewModel from
 * NetworkModule's providers; its builder takes the module instance before build.
 */
package com.dormevel.fuerzaintegral.injection.component

import com.dormevel.fuerzaintegral.injection.module.NetworkModule
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import dagger.Component

/**
 * Component that injects FuerzaAPI into GeneralViewModel; DaggerViewModelInjector implements it.
 */
@Component(modules = [NetworkModule::class])
interface ViewModelInjector {

    fun inject(viewModel: GeneralViewModel)

    @Component.Builder
    interface Builder {
        fun build(): ViewModelInjector

        fun networkModule(networkModule: NetworkModule): Builder
    }
}
