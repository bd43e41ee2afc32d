/*
 * Supplies region names to a spinner. getView builds the collapsed view from zzz_spinner_text, and
 * getDropDownView builds each row from the platform dropdown layout. Both read the region of the
 * list item at the given position. A new view is inflated on every call instead of reusing
 * convertView.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.models.EstadosModel
import org.jetbrains.anko.AnkoLogger

class EstadosListAdapter(
    var context: Context,
    var listaEstados:List<EstadosModel>): BaseAdapter(),
    AnkoLogger {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        val mView = mInflater.inflate(R.layout.zzz_spinner_text, parent,false)

        val textView = mView.findViewById<TextView>(R.id.spinnerText)

        textView.text = listaEstados.get(position).region

        return mView
    }

    override fun getItem(position: Int): Any? {
        return listaEstados.get(position)
    }

    /**
     * Ids equal positions, so they are stable only while the list keeps its order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return listaEstados.size
    }


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        val mView = mInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent,false)

        // Valid because the platform dropdown item layout's root view is a TextView.
        var textView = mView as TextView
        textView.text = listaEstados.get(position).region

        return mView
    }
}
