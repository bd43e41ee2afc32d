package com.dormevel.fuerzaintegral.utils

import android.content.ContextWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/**
 * Binding adapters that the layouts' bindings call with the view model's LiveData. No binding is given a
 * lifecycle owner, so each adapter observes the LiveData itself, for the lifecycle of the activity that shows
 * the view; a view bound again (a recycled row) stops observing its former LiveData.
 */
private val observed = WeakHashMap<View, Pair<LiveData<*>, Observer<*>>>()

private fun <T> View.follow(data: MutableLiveData<T>?, apply: (T) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    observed.remove(this)?.let { (liveData, observer) -> (liveData as LiveData<Any?>).removeObserver(observer as Observer<Any?>) }
    if (data == null) return
    var owner = context
    while (owner !is LifecycleOwner && owner is ContextWrapper) owner = owner.baseContext
    val observer = Observer<T> { value -> if (value != null) apply(value) }
    if (owner is LifecycleOwner) data.observe(owner, observer) else data.observeForever(observer)
    observed[this] = data to observer
}

@BindingAdapter("mutableVisibility")
fun setMutableVisibility(view: View, visibility: MutableLiveData<Int>?) {
    view.follow(visibility) { view.visibility = it }
}

@BindingAdapter("adapter")
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    if (view.layoutManager == null) view.layoutManager = LinearLayoutManager(view.context)
    view.adapter = adapter
}

@BindingAdapter("mutableText")
fun setMutableText(view: TextView, text: MutableLiveData<String>?) {
    view.follow(text) { view.text = it }
}

@BindingAdapter("mutableSrc")
fun setMutableSrc(view: ImageView, src: MutableLiveData<Int>?) {
    view.follow(src) { view.setImageResource(it) }
}
