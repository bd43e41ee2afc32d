/*
 * Hosts the challenge configuration screen: it binds activity_configuracion_retos to a
 * GeneralViewModel, locks the orientation to portrait and places
 * FragmentConfiguracionRetosPrincipal into the contentView container. The activity holds no logic
 * beyond this setup and the language wrapping in attachBaseContext.
 */
package com.dormevel.fuerzaintegral.ui.activity

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.orhanobut.hawk.Hawk
import com.dormevel.fuerzaintegral.ApplicationLanguageHelper
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.databinding.ActivityConfiguracionRetosBinding
import com.dormevel.fuerzaintegral.models.ClaseModulosModel
import com.dormevel.fuerzaintegral.models.ClasesDataModel
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel
import com.dormevel.fuerzaintegral.models.ModulesModel
import com.dormevel.fuerzaintegral.models.PlaylistModel
import com.dormevel.fuerzaintegral.ui.fragment.FragmentConfiguracionRetosPrincipal
import com.dormevel.fuerzaintegral.ui.viewModel.GeneralViewModel
import com.dormevel.fuerzaintegral.utils.extension.replaceFragment

import org.jetbrains.anko.AnkoLogger

class ConfiguracionRetosActivity : AppCompatActivity(), AnkoLogger {

    private var retoIniciado: Boolean? = null
    private lateinit var binding: ActivityConfiguracionRetosBinding
    private lateinit var viewModel: GeneralViewModel

    /**
     * Each list field starts as an empty ArrayList but is typed as a read-only List, so changing
     * its contents means assigning a new list to the field.
     */
    private var items: List<Any> = ArrayList()
    private var tmpItems: List<Any> = ArrayList()
    private var tmp: List<ClasesRecursosModel> = ArrayList()
    private var tmpItemsRecurso: List<Any> = ArrayList()
    private var tmpClases: List<ClasesDataModel> = ArrayList()
    private var tmpItemsPodcast: List<Any> = ArrayList()
    private var local: List<Any> = ArrayList()
    /**
     * Unlike the lists around it, this field starts as null, so any reader must handle the case
     * where it has not been set.
     */
    private var localPlaylist: List<PlaylistModel>? = null
    private var excludedListFlagFalse: List<ClaseModulosModel> = ArrayList()
    private var excludedModulesFlagFalse: List<ModulesModel> = ArrayList()
    private var forBlockRes: List<ModulesModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuracion_retos)
        viewModel = ViewModelProvider(this).get(GeneralViewModel::class.java)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        seguridadApp(this)
        binding.viewModel = this.viewModel

        // newInstance is called reflectively, which requires the fragment to keep a public
        // no-argument constructor; the fragment gets an empty arguments bundle rather than null.
        replaceFragment(
            FragmentConfiguracionRetosPrincipal::class.java.newInstance().apply { arguments = bundleOf() },
            R.id.contentView
        )
    }

    /**
     * Runs before onCreate and wraps the base context with the language saved under Hawk key
     * "idioma", so the hosted fragment's strings load in that language.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ApplicationLanguageHelper.wrap(newBase!!, Hawk.get("idioma", "")))
    }
}
