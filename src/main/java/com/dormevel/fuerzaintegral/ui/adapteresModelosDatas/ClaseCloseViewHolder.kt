/*
 * Owns one MaterialesItemViewModel per binding; bind attaches it to the layout, then copies the
 * item's nombre, descripcion and duration into it.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import com.dormevel.fuerzaintegral.databinding.ItemClaseCloseBinding
import com.dormevel.fuerzaintegral.models.ClaseModulosModel

class ClaseCloseViewHolder(
    private val binding: ItemClaseCloseBinding
) {
    private val viewModel = MaterialesItemViewModel()

    fun bind(item: ClaseModulosModel) {
        binding.viewModel = viewModel
        viewModel.bind(item)
    }
}
