/*
 * Pairs the open-class binding with its own item view model, set on the binding before the class
 * name, description and duration are filled in.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import com.dormevel.fuerzaintegral.databinding.ItemClaseOpenBinding
import com.dormevel.fuerzaintegral.models.ClaseModulosModel

class ClaseOpenViewHolder(
    private val binding: ItemClaseOpenBinding
) {
    private val viewModel = MaterialesItemViewModel()

    fun bind(item: ClaseModulosModel) {
        binding.viewModel = viewModel
        viewModel.bind(item)
    }
}
