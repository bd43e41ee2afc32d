/*
 * Wraps an item_recurso binding and gives it its own MaterialesItemViewModel, which bind attaches
 * to the binding before handing that view model the item.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import com.dormevel.fuerzaintegral.databinding.ItemRecursoBinding
import com.dormevel.fuerzaintegral.models.ClasesRecursosModel

class RecursoViewHolder (private val binding: ItemRecursoBinding) {

    private val viewModel: MaterialesItemViewModel = MaterialesItemViewModel()

    fun bind(item: ClasesRecursosModel) {
        binding.viewModel = viewModel
        viewModel.bind(item)
    }

}
