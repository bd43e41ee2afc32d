/*
 * Supplies country names to a spinner from a mutable list of PaisesModel. The closed spinner shows
 * each entry's name in a custom text layout, and the open dropdown uses the platform's standard
 * dropdown row. The adapter reads listaPaises directly on every call, so edits to that list appear
 * only when the spinner queries the adapter again.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.models.PaisesModel
import org.jetbrains.anko.AnkoLogger

@SuppressLint("InflateParams")
class PaisesListAdapter (
        var context: Context,
        var listaPaises : MutableList<PaisesModel>)
    : BaseAdapter(),
    AnkoLogger{

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        return listaPaises[position]
    }

    override fun getCount(): Int {
        return listaPaises.count()
    }


    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View{

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // A new row is inflated on every call instead of reusing convertView. Passing parent with
        // attachToRoot false gives the row the parent's layout params without adding it.
        val v = inflater.inflate(R.layout.zzz_spinner_text, parent, false)

        val paisName = v.findViewById<TextView>(R.id.spinnerText)
        paisName.text = listaPaises[position].name

        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The cast relies on the platform dropdown layout's root being a TextView, so its text can
        // be set with no id lookup.
        val v = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false) as TextView
        v.text = listaPaises[position].name // set text

        return v
    }
}
