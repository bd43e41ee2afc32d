/*
 * Stores the header string in the titulo value of a view model created and owned by this holder.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import com.dormevel.fuerzaintegral.databinding.ItemHeaderBinding

class HeaderViewHolder(
    private val binding: ItemHeaderBinding
) {
    private val viewModel = MaterialesItemViewModel()

    fun bind(item: String) {
        viewModel.bind(item)
    }
}
