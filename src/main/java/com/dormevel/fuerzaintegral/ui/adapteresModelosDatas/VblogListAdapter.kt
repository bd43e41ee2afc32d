/*
 * Feeds a list-style view from a fixed list of ResultsDetailsModel, whose size gives the row count
 * and whose entries are returned by position. Each row is built by inflating zz_vblog_model,
 * filling its title and description from the entry's snippet and loading the maxres thumbnail with
 * Glide.
 */
package com.dormevel.fuerzaintegral.ui.adapteresModelosDatas

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dormevel.fuerzaintegral.R
import com.dormevel.fuerzaintegral.models.ResultsDetailsModel

import org.jetbrains.anko.AnkoLogger

class VblogListAdapter (var context: Context, var listaVblog: List<ResultsDetailsModel>): BaseAdapter(), AnkoLogger{
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // A new row view is inflated on every call and is not attached to parent, since
        // attachToRoot is false.
        val view: View = inflater.inflate(R.layout.zz_vblog_model, parent, false)

        val imgVblog = view.findViewById<ImageView>(R.id.imgVblog)
        val titleVblog = view.findViewById<TextView>(R.id.titleVblog)
        val infoVblog = view.findViewById<TextView>(R.id.infoVblog)

        // A missing snippet leaves the labels empty; Glide shows mountain_river while the
        // thumbnail loads.
        titleVblog.text = listaVblog[position].snippet?.title ?: ""
        infoVblog.text = listaVblog[position].snippet?.description ?: ""
        Glide.with(context)
            .load(listaVblog[position].snippet?.thumbnails?.maxres?.url ?: "")
            .placeholder(R.drawable.mountain_river)
            .into(imgVblog)

        return view
    }

    override fun getItem(position: Int): Any {
        return listaVblog[position]
    }

    override fun getItemId(position: Int): Long {
        return listaVblog.size.toLong()
    }

    override fun getCount(): Int {
        return listaVblog.size
    }
}
