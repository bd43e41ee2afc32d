/*
 * Binds one module row by attaching a fresh MaterialesItemViewModel to the layout binding and then
 * passing the module to it.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import com.dormevel.fuerzaintegral.databinding.ItemModuloBinding
import com.dormevel.fuerzaintegral.models.ModulesModel

class ModuloViewHolder(private val binding: ItemModuloBinding) {

    private val viewModel: MaterialesItemViewModel = MaterialesItemViewModel()

    fun bind( item: ModulesModel){
        binding.viewModel = viewModel
        viewModel.bind( item )
    }

}
