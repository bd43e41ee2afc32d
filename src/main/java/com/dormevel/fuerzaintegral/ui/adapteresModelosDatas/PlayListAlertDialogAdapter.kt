/*
 * Shows playlist names as plain text rows, inflating a new zzz_nombres_playlist_list view for each
 * position and writing the string into its nombrePlaylist TextView. listaPlaylist is read directly
 * on every call, and getItem returns the raw String.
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
import org.jetbrains.anko.AnkoLogger

@SuppressLint("InflateParams")
class PlayListAlertDialogAdapter (
        var context: Context,
        var listaPlaylist : MutableList<String>)
    : BaseAdapter(),
    AnkoLogger {

    override fun getItemId(position: Int): Long {
        return listaPlaylist.size.toLong()
    }

    override fun getItem(position: Int): Any {
        return listaPlaylist[position]
    }

    override fun getCount(): Int {
        return listaPlaylist.count()
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View{
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing parent with attachToRoot false applies its layout params while leaving it to the
        // list widget to attach the row.
        val v = inflater.inflate(R.layout.zzz_nombres_playlist_list, parent, false)
        val nombrePlaylist = v.findViewById<TextView>(R.id.nombrePlaylist)
        nombrePlaylist.text = listaPlaylist[position]
        return v
    }


}
