/*
 * Supplies city names to a spinner. getView builds the collapsed view from zzz_spinner_text, and
 * getDropDownView builds each open-list row from the platform's simple_spinner_dropdown_item. Both
 * read the city field of the list item at the given position and inflate a new view on every call,
 * ignoring convertView.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.models.CiudadesModel
import org.jetbrains.anko.AnkoLogger

class CiudadesListAdapter(
    var context: Context,
    var listaCiudades:List<CiudadesModel>): BaseAdapter(),
    AnkoLogger {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        val mView = mInflater.inflate(R.layout.zzz_spinner_text, parent,false)

        val textView = mView.findViewById<TextView>(R.id.spinnerText)

        textView.text = listaCiudades.get(position).city

        return mView
    }

    override fun getItem(position: Int): Any? {
        return listaCiudades.get(position)
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so an item's id changes if the list is reordered.
        return position.toLong()
    }

    override fun getCount(): Int {
        return listaCiudades.size
    }


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater
        val mView = mInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent,false)

        // The cast holds because the root of the platform dropdown layout is a TextView.
        var textView = mView as TextView
        textView.text = listaCiudades.get(position).city

        return mView
    }
}
