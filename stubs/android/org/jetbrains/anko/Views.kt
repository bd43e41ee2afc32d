// Stand-in for Anko (org.jetbrains.anko, Anko layouts / commons view helpers), which no registry
// here serves. Only the members the app calls: linearLayout, textView, padding, dip, textColor,
// imageResource.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The context new child views of this manager are made with. */
private val ViewManager.viewContext: Context
    get() = when (this) {
        is ViewGroup -> context
        is CustomViewHolder -> ctx
        else -> throw IllegalArgumentException("No context for view manager $this")
    }

/** Runs [init] on [view], then adds it to this manager. */
private fun <V : View> ViewManager.addNewView(view: V, init: V.() -> Unit): V {
    view.init()
    if (this is ViewGroup) addView(view) else addView(view, null)
    return view
}

fun ViewManager.linearLayout(init: LinearLayout.() -> Unit): LinearLayout =
    addNewView(LinearLayout(viewContext), init)

fun ViewManager.textView(init: TextView.() -> Unit): TextView =
    addNewView(TextView(viewContext), init)

/** Pixels for [value] density-independent pixels. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)

/** Sets the same padding on all four sides. Write-only: the sides may differ, so there is no single value to read. */
var View.padding: Int
    get() = throw UnsupportedOperationException("padding is write-only")
    set(value) = setPadding(value, value, value, value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

/** Sets the image from a drawable resource. Write-only: an ImageView does not keep the resource id. */
var ImageView.imageResource: Int
    get() = throw UnsupportedOperationException("imageResource is write-only")
    set(value) = setImageResource(value)
